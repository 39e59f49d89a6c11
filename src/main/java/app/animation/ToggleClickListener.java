package app.animation;

import android.view.View;

import com.solnerix.whitenoisepro.WhiteNoiseActivity;


/**
 * Index 0 selects sound 5 and any other index selects 8. Both first close the fan and clear its
 * static flag.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int index;
    public final WhiteNoiseActivity activity;

    public ToggleClickListener(WhiteNoiseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.animateButtonsOut();
                WhiteNoiseActivity.fanOpen = false;
                activity.selectSound(5, true);
                return;
            default:
                activity.animateButtonsOut();
                WhiteNoiseActivity.fanOpen = false;
                activity.selectSound(8, true);
                return;
        }
    }
}
