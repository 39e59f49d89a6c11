package app.animation;

import android.media.MediaPlayer;

/**
 * Takes no action on prepare.
 */
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
    }
}
