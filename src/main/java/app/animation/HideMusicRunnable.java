package app.animation;

import android.view.View;

import com.solnerix.whitenoisepro.WhiteNoiseActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Hides the ExtendedFloatingActionButton held in container.y. The variants differ only in the
 * label passed with the container, and every branch has the same effect.
 */
public final class HideMusicRunnable implements Runnable {
    public final T6.r_2 container;
    public final int variant;

    public HideMusicRunnable(T6.r_2 containerHolder, int variant) {
        this.variant = variant;
        this.container = containerHolder;
    }

    @Override
    public void run() {
        // Any variant outside 0 to 3 takes the default branch, so no int value is rejected.
        switch (variant) {
            case 0: {
                T6.r_2 mus3 = this.container;
                boolean timerEnabled = WhiteNoiseActivity.sleepTimerEnabled;
                // A view of another type in container.y makes the cast throw ClassCastException.
                // GONE also frees the button's layout space, unlike INVISIBLE.
                T6.i_2.e(mus3, "$mus3");
                ((ExtendedFloatingActionButton) mus3.y).setVisibility(View.GONE);
                break;
            }
            case 1: {
                T6.r_2 fab4 = this.container;
                boolean timerEnabled = WhiteNoiseActivity.sleepTimerEnabled;
                T6.i_2.e(fab4, "$fab4");
                ((ExtendedFloatingActionButton) fab4.y).setVisibility(View.GONE);
                break;
            }
            case 2: {
                T6.r_2 mus2 = this.container;
                boolean timerEnabled = WhiteNoiseActivity.sleepTimerEnabled;
                T6.i_2.e(mus2, "$mus2");
                ((ExtendedFloatingActionButton) mus2.y).setVisibility(View.GONE);
                break;
            }
            case 3: {
                T6.r_2 fab2 = this.container;
                boolean timerEnabled = WhiteNoiseActivity.sleepTimerEnabled;
                T6.i_2.e(fab2, "$fab2");
                ((ExtendedFloatingActionButton) fab2.y).setVisibility(View.GONE);
                break;
            }
            default: {
                T6.r_2 mus0 = this.container;
                boolean timerEnabled = WhiteNoiseActivity.sleepTimerEnabled;
                T6.i_2.e(mus0, "$mus0");
                ((ExtendedFloatingActionButton) mus0.y).setVisibility(View.GONE);
                break;
            }
        }
    }
}
