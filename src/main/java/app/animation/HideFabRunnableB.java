package app.animation;

import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kotlin.jvm.internal.Ref;

/**
 * Hides the ExtendedFloatingActionButton held in container.element. The variants differ only in the
 * label passed with the container, and every branch has the same effect.
 */
public final class HideFabRunnableB implements Runnable {
    public final Ref.ObjectRef container;
    public final int variant;

    public HideFabRunnableB(Ref.ObjectRef containerHolder, int variant) {
        this.variant = variant;
        this.container = containerHolder;
    }

    @Override
    public void run() {
        // Any variant outside 0 to 3 takes the default branch, so no int value is rejected.
        switch (variant) {
            case 0: {
                Ref.ObjectRef mus4 = this.container;
                // A view of another type in container.element makes the cast throw ClassCastException.
                // GONE also frees the button's layout space, unlike INVISIBLE.
                ((ExtendedFloatingActionButton) mus4.element).setVisibility(View.GONE);
                break;
            }
            case 1: {
                Ref.ObjectRef fab5 = this.container;
                ((ExtendedFloatingActionButton) fab5.element).setVisibility(View.GONE);
                break;
            }
            case 2: {
                Ref.ObjectRef fab0 = this.container;
                ((ExtendedFloatingActionButton) fab0.element).setVisibility(View.GONE);
                break;
            }
            case 3: {
                Ref.ObjectRef fab3 = this.container;
                ((ExtendedFloatingActionButton) fab3.element).setVisibility(View.GONE);
                break;
            }
            default: {
                Ref.ObjectRef mus1 = this.container;
                ((ExtendedFloatingActionButton) mus1.element).setVisibility(View.GONE);
                break;
            }
        }
    }
}
