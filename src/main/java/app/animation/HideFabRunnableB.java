package app.animation;

import android.view.View;

import com.solnerix.whitenoisepro.WhiteNoiseActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Hides the ExtendedFloatingActionButton held in container.y. The variants differ only in the
 * label passed with the container, and every branch has the same effect.
 */
public final class HideFabRunnableB implements Runnable {
    public final T6.r_2 container;
    public final int variant;

    public HideFabRunnableB(T6.r_2 containerHolder, int variant) {
        this.variant = variant;
        this.container = containerHolder;
    }

    @Override
    public void run() {
        // Any variant outside 0 to 3 takes the default branch, so no int value is rejected.
        switch (variant) {
            case 0: {
                T6.r_2 mus4 = this.container;
                boolean timerEnabled = WhiteNoiseActivity.sleepTimerEnabled;
                // A view of another type in container.y makes the cast throw ClassCastException.
                // GONE also frees the button's layout space, unlike INVISIBLE.
                T6.i_2.e(mus4, "$mus4");
                ((ExtendedFloatingActionButton) mus4.y).setVisibility(View.GONE);
                break;
            }
            case 1: {
                T6.r_2 fab5 = this.container;
                boolean timerEnabled = WhiteNoiseActivity.sleepTimerEnabled;
                T6.i_2.e(fab5, "$fab5");
                ((ExtendedFloatingActionButton) fab5.y).setVisibility(View.GONE);
                break;
            }
            case 2: {
                T6.r_2 fab0 = this.container;
                boolean timerEnabled = WhiteNoiseActivity.sleepTimerEnabled;
                T6.i_2.e(fab0, "$fab0");
                ((ExtendedFloatingActionButton) fab0.y).setVisibility(View.GONE);
                break;
            }
            case 3: {
                T6.r_2 fab3 = this.container;
                boolean timerEnabled = WhiteNoiseActivity.sleepTimerEnabled;
                T6.i_2.e(fab3, "$fab3");
                ((ExtendedFloatingActionButton) fab3.y).setVisibility(View.GONE);
                break;
            }
            default: {
                T6.r_2 mus1 = this.container;
                boolean timerEnabled = WhiteNoiseActivity.sleepTimerEnabled;
                T6.i_2.e(mus1, "$mus1");
                ((ExtendedFloatingActionButton) mus1.y).setVisibility(View.GONE);
                break;
            }
        }
    }
}
