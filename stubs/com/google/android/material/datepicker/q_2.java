// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.ViewClickListener that no path of this app reaches (a date picker).
package com.google.android.material.datepicker;

import android.widget.Button;

import com.google.android.material.internal.CheckableImageButton;

public class q_2 {
    public Button f1;
    public CheckableImageButton d1;
    public int S0;

    public Selector Q() {
        return null;
    }

    public void T() {}

    public void U(CheckableImageButton toggle) {}

    public interface Selector {
        boolean s();
    }
}
