package app.animation;

import android.view.View;

import com.solnerix.whitenoisepro.WhiteNoiseActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Hides the ExtendedFloatingActionButton held in container.y. Every variant has the same effect
 * and differs only in the label passed.
 */
public final class HideMusicRunnableB implements Runnable {
    public final T6.r_2 container;
    public final int variant;

    public HideMusicRunnableB(T6.r_2 containerHolder, int variant) {
        this.variant = variant;
        this.container = containerHolder;
    }

    @Override
    public void run() {
        // Any variant outside 0 to 2 takes the default branch, so no int value is rejected.
        switch (variant) {
            case 0: {
                T6.r_2 mus5 = this.container;
                boolean timerEnabled = WhiteNoiseActivity.sleepTimerEnabled;
                // A view of another type in container.y makes the cast throw ClassCastException.
                // GONE frees its layout space.
                T6.i_2.e(mus5, "$mus5");
                ((ExtendedFloatingActionButton) mus5.y).setVisibility(View.GONE);
                break;
            }
            case 1: {
                T6.r_2 fab6 = this.container;
                boolean timerEnabled = WhiteNoiseActivity.sleepTimerEnabled;
                T6.i_2.e(fab6, "$fab6");
                ((ExtendedFloatingActionButton) fab6.y).setVisibility(View.GONE);
                break;
            }
            case 2: {
                T6.r_2 mus3 = this.container;
                boolean timerEnabled = WhiteNoiseActivity.sleepTimerEnabled;
                T6.i_2.e(mus3, "$mus3");
                ((ExtendedFloatingActionButton) mus3.y).setVisibility(View.GONE);
                break;
            }
            default: {
                T6.r_2 mus2 = this.container;
                boolean timerEnabled = WhiteNoiseActivity.sleepTimerEnabled;
                T6.i_2.e(mus2, "$mus2");
                ((ExtendedFloatingActionButton) mus2.y).setVisibility(View.GONE);
                break;
            }
        }
    }
}
