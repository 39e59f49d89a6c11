/*
 * Extends c_2 with two opt-in flags read from layout attributes. When attached to a
 * ConstraintLayout, it copies its own visibility onto each referenced view and adds its elevation
 * to their translationZ. Later visibility or elevation changes call c() after the super call.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.c_2;

import widgets.WidgetContainer;

public abstract class ReferencedViewsHelper extends c_2 {
    public boolean applyVisibility;
    public boolean applyElevation;

    public ReferencedViewsHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void e(AttributeSet attrs) {
        // super.e runs first. Attribute index 6 turns on visibility copying and index 13 turns on
        // elevation copying, and both can be set together.
        super.e(attrs);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.layoutAttrs);
            int count = a.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = a.getIndex(i);
                if (attr == 6) {
                    applyVisibility = true;
                } else if (attr == 13) {
                    applyElevation = true;
                }
            }
            // The TypedArray is recycled once every index has been read.
            a.recycle();
        }
    }

    /**
     * Empty hook that subclasses can override to act on the container with the given width and
     * height.
     */
    public void applyConstraints(WidgetContainer container, int width, int height) {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Returns early when neither flag is set, so a helper without those attributes never
        // touches its referenced views.
        if (!applyVisibility && !applyElevation) {
            return;
        }
        ViewParent parent = getParent();
        // Any parent that is not a ConstraintLayout, or no parent, leaves the referenced views
        // unchanged.
        if (parent == null || !(parent instanceof ConstraintLayout)) {
            return;
        }
        ConstraintLayout layout = (ConstraintLayout) parent;
        int visibility = getVisibility();
        float elevation = getElevation();
        // Propagate this helper's visibility and elevation to every referenced view
        for (int i = 0; i < z; i++) {
            // Each of the first z entries of y is looked up in the layout's y_3, and entries
            // without a view are skipped.
            int referrer = y[i];
            View referredView = layout.y_3.get(referrer);
            if (referredView != null) {
                if (applyVisibility) {
                    referredView.setVisibility(visibility);
                }
                // Elevation is added, not assigned, and only when positive, so each attach adds it
                // again. For example, a view at translationZ 2 with elevation 4 becomes 6, then 10
                // after a second attach.
                if (applyElevation && elevation > 0.0f) {
                    referredView.setTranslationZ(referredView.getTranslationZ() + elevation);
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        // c() runs only after super has stored the new value.
        c();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        c();
    }
}
