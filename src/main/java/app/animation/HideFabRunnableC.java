package app.animation;

import android.view.View;

import com.solnerix.whitenoisepro.WhiteNoiseActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Hides the ExtendedFloatingActionButton held in container.y. Every variant has the same effect.
 */
public final class HideFabRunnableC implements Runnable {
    public final T6.r_2 container;
    public final int variant;

    public HideFabRunnableC(T6.r_2 containerHolder, int variant) {
        this.variant = variant;
        this.container = containerHolder;
    }

    @Override
    public void run() {
        // Only 0 and 1 have their own branch, and every other value goes to the default.
        switch (variant) {
            case 0: {
                T6.r_2 fab1 = this.container;
                boolean timerEnabled = WhiteNoiseActivity.sleepTimerEnabled;
                // A view of another type in container.y makes the cast throw ClassCastException.
                T6.i_2.e(fab1, "$fab1");
                ((ExtendedFloatingActionButton) fab1.y).setVisibility(View.GONE);
                break;
            }
            case 1: {
                T6.r_2 mus4 = this.container;
                boolean timerEnabled = WhiteNoiseActivity.sleepTimerEnabled;
                T6.i_2.e(mus4, "$mus4");
                ((ExtendedFloatingActionButton) mus4.y).setVisibility(View.GONE);
                break;
            }
            default: {
                T6.r_2 fab4 = this.container;
                boolean timerEnabled = WhiteNoiseActivity.sleepTimerEnabled;
                T6.i_2.e(fab4, "$fab4");
                ((ExtendedFloatingActionButton) fab4.y).setVisibility(View.GONE);
                break;
            }
        }
    }
}
