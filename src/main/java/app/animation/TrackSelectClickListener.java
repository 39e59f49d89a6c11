/*
 * Handles a click by kind. Kinds 0 and 1 close the fan and select sounds 11 and 9 on a
 * WhiteNoiseActivity target. Other kinds cast the target to d_2.i_2 and change track parameters
 * through its this$0$ field.
 */
package app.animation;

import android.view.View;

import com.solnerix.whitenoisepro.WhiteNoiseActivity;


import playback.PlaybackController;

import tracks.TrackParameters;

public final class TrackSelectClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TrackSelectClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                WhiteNoiseActivity activity = (WhiteNoiseActivity) this.target;
                activity.animateButtonsOut();
                WhiteNoiseActivity.fanOpen = false;
                activity.selectSound(11, true);
                return;
            case 1:
                WhiteNoiseActivity activity1 = (WhiteNoiseActivity) this.target;
                activity1.animateButtonsOut();
                WhiteNoiseActivity.fanOpen = false;
                activity1.selectSound(9, true);
                return;
            default:
                com.google.android.exoplayer2.ui.d_2 controlView =
                        ((com.google.android.exoplayer2.ui.d_2.i_2) this.target).this$0$;
                PlaybackController controller = controlView.F0;
                if (controller != null && controller.canRun(29)) {
                    TrackParameters parameters = controlView.F0.getTrackParameters();
                    // Derives new parameters from the current ones with buildUpon, clears type 3,
                    // resets text flags, and sets the result back on the same controller.
                    controlView.F0.setTrackParameters(parameters.buildUpon().clearType(3).resetTextFlags().build());
                    controlView.I.dismiss();
                }
                return;
        }
    }
}
