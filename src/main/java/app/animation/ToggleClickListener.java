package app.animation;

import android.view.View;

import com.solnerix.whitenoisepro.WhiteNoiseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 selects sound 5 and any other index selects 8. Both first close the fan and clear its
 * static flag.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int index;
    public final WhiteNoiseActivity activity;

    public ToggleClickListener(WhiteNoiseActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                WhiteNoiseActivity activity = this.activity;
                boolean timerEnabled = WhiteNoiseActivity.fanOpen;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.animateButtonsOut();
                WhiteNoiseActivity.fanOpen = false;
                activity.selectSound(5, true);
                return;
            default:
                WhiteNoiseActivity activity1 = this.activity;
                boolean timerEnabled2 = WhiteNoiseActivity.fanOpen;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                activity1.animateButtonsOut();
                WhiteNoiseActivity.fanOpen = false;
                activity1.selectSound(8, true);
                return;
        }
    }
}
