package app.animation;

import android.media.MediaPlayer;

import com.solnerix.whitenoisepro.WhiteNoiseActivity;

/**
 * On prepare this only reads the static sleep-timer flag and takes no other action.
 */
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        boolean timerEnabled = WhiteNoiseActivity.fanOpen;
    }
}
