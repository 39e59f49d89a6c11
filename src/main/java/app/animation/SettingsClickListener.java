/*
 * Dispatches a click by kind. Kind 0 selects sound 3 and kind 1 selects sound 0 on a
 * WhiteNoiseActivity. Any other kind casts the target to d_2.a_2 and works through its this$0$
 * field, changing track parameters and a stored label.
 */
package app.animation;

import android.view.View;

import com.solnerix.whitenoisepro.WhiteNoiseActivity;


import playback.PlaybackController;

import playerutil.PlayerUtil;

import tracks.TrackParameters;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                WhiteNoiseActivity activity = (WhiteNoiseActivity) this.target;
                // As with the other sound buttons, the fan closes and its flag is cleared first.
                activity.animateButtonsOut();
                WhiteNoiseActivity.fanOpen = false;
                activity.selectSound(3, true);
                return;
            case 1:
                WhiteNoiseActivity activity1 = (WhiteNoiseActivity) this.target;
                activity1.animateButtonsOut();
                WhiteNoiseActivity.fanOpen = false;
                activity1.selectSound(0, true);
                return;
            default:
                com.google.android.exoplayer2.ui.d_2 controlView =
                        ((com.google.android.exoplayer2.ui.d_2.a_2) this.target).this$0$;
                PlaybackController controller = controlView.F0;
                // Nothing below runs unless the controller F0 exists and canRun(29) is true. The
                // parameter change, label update and dismissal happen together or not at all.
                if (controller != null && controller.canRun(29)) {
                    TrackParameters parameters = controlView.F0.getTrackParameters();
                    PlaybackController controller1 = controlView.F0;
                    int sdkVersion = PlayerUtil.sdkVersion;
                    // Starts a builder from the current parameters, clears type 1 and then enables
                    // type 1, and sets the built result back on F0.
                    controller1.setTrackParameters(parameters.buildUpon().clearType(1).enableType(1).build());
                    // Loads a string by resource id and stores it at index 1 of the array D.e,
                    // then dismisses I.
                    String label = controlView.getResources().getString(2131951752);
                    controlView.D.e[1] = label;
                    controlView.I.dismiss();
                }
                return;
        }
    }
}
