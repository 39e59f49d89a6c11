package app.animation;

import android.view.View;

import com.solnerix.whitenoisepro.WhiteNoiseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several buttons, and index picks the sound: 0 selects 1, 1 selects 6,
 * and any other value selects 10.
 */
public final class SoundSelectClickListener implements View.OnClickListener {
    public final int index;
    public final WhiteNoiseActivity activity;

    public SoundSelectClickListener(WhiteNoiseActivity activity, int i) {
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
                // The fan is closed and its static flag cleared before switching.
                activity.animateButtonsOut();
                WhiteNoiseActivity.fanOpen = false;
                activity.selectSound(1, true);
                return;
            case 1:
                WhiteNoiseActivity activity1 = this.activity;
                boolean timerEnabled2 = WhiteNoiseActivity.fanOpen;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                activity1.animateButtonsOut();
                WhiteNoiseActivity.fanOpen = false;
                activity1.selectSound(6, true);
                return;
            default:
                WhiteNoiseActivity activity2 = this.activity;
                boolean timerEnabled3 = WhiteNoiseActivity.fanOpen;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.animateButtonsOut();
                WhiteNoiseActivity.fanOpen = false;
                activity2.selectSound(10, true);
                return;
        }
    }
}
