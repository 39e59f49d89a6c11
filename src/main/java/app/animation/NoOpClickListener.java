package app.animation;

import android.view.View;

import com.solnerix.whitenoisepro.WhiteNoiseActivity;

/**
 * A click only reads WhiteNoiseActivity.fanOpen, so nothing on screen changes.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        boolean timerEnabled = WhiteNoiseActivity.fanOpen;
    }
}
