// Declaration-only stand-in for a library internal, named only by merged branches of the click listeners in app.animation that no path of this app reaches (a player).
package playback;

import tracks.TrackParameters;

public interface PlaybackController {
    boolean canRun(int command);

    TrackParameters getTrackParameters();

    void setTrackParameters(TrackParameters parameters);
}
