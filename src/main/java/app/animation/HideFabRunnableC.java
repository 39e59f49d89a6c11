/*
 * Sets the ExtendedFloatingActionButton held in a shared Ref.ObjectRef to GONE when run. Variant
 * 0, variant 1 and every other value all run the same statement.
 */
package app.animation;

import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kotlin.jvm.internal.Ref;

/**
 * Hides the ExtendedFloatingActionButton held in container.element. Every variant has the same effect.
 */
public final class HideFabRunnableC implements Runnable {
    /**
     * The holder is read only inside run, so the view hidden is whatever element holds at that
     * moment, not at construction. A null element throws NullPointerException at setVisibility.
     */
    public final Ref.ObjectRef container;
    public final int variant;

    public HideFabRunnableC(Ref.ObjectRef containerHolder, int variant) {
        this.variant = variant;
        this.container = containerHolder;
    }

    @Override
    public void run() {
        // Any int, including negatives, falls to the default branch.
        switch (variant) {
            case 0: {
                Ref.ObjectRef fab1 = this.container;
                // A view of another type in container.element makes the cast throw ClassCastException.
                ((ExtendedFloatingActionButton) fab1.element).setVisibility(View.GONE);
                break;
            }
            case 1: {
                Ref.ObjectRef mus4 = this.container;
                ((ExtendedFloatingActionButton) mus4.element).setVisibility(View.GONE);
                break;
            }
            default: {
                Ref.ObjectRef fab4 = this.container;
                ((ExtendedFloatingActionButton) fab4.element).setVisibility(View.GONE);
                break;
            }
        }
    }
}
