package app.animation;

import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kotlin.jvm.internal.Ref;

/**
 * Hides the ExtendedFloatingActionButton held in container.element. Every variant has the same effect
 * and differs only in the label passed.
 */
public final class HideFabRunnableD implements Runnable {
    public final Ref.ObjectRef container;
    public final int variant;

    public HideFabRunnableD(Ref.ObjectRef containerHolder, int variant) {
        this.variant = variant;
        this.container = containerHolder;
    }

    @Override
    public void run() {
        // Any variant outside 0 to 2 takes the default branch, so no int value is rejected.
        switch (variant) {
            case 0: {
                Ref.ObjectRef fab2 = this.container;
                // A view of another type in container.element makes the cast throw ClassCastException.
                // GONE frees its layout space.
                ((ExtendedFloatingActionButton) fab2.element).setVisibility(View.GONE);
                break;
            }
            case 1: {
                Ref.ObjectRef mus0 = this.container;
                ((ExtendedFloatingActionButton) mus0.element).setVisibility(View.GONE);
                break;
            }
            case 2: {
                Ref.ObjectRef mus5 = this.container;
                ((ExtendedFloatingActionButton) mus5.element).setVisibility(View.GONE);
                break;
            }
            default: {
                Ref.ObjectRef fab5 = this.container;
                ((ExtendedFloatingActionButton) fab5.element).setVisibility(View.GONE);
                break;
            }
        }
    }
}
