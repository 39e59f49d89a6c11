/*
 * Maps a button index fixed at construction to a sound number: 0 selects 2, 1 selects 7, and
 * anything else selects 12. Each branch passes true to selectSound.
 */
package app.animation;

import android.view.View;

import com.solnerix.whitenoisepro.WhiteNoiseActivity;


public final class PresetSelectClickListener implements View.OnClickListener {
    public final int index;
    public final WhiteNoiseActivity activity;

    public PresetSelectClickListener(WhiteNoiseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // The fan is closed and its static flag cleared before switching.
                activity.animateButtonsOut();
                WhiteNoiseActivity.fanOpen = false;
                activity.selectSound(2, true);
                return;
            case 1:
                activity.animateButtonsOut();
                WhiteNoiseActivity.fanOpen = false;
                activity.selectSound(7, true);
                return;
            // Every index other than 0 or 1, negatives included, lands here. A bad index therefore
            // selects sound 12 instead of throwing.
            default:
                activity.animateButtonsOut();
                WhiteNoiseActivity.fanOpen = false;
                activity.selectSound(12, true);
                return;
        }
    }
}
