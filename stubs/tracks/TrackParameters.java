// Declaration-only stand-in for a library internal, named only by merged branches of the click listeners in app.animation that no path of this app reaches (track selection parameters).
package tracks;

public class TrackParameters {
    public Builder buildUpon() {
        return new Builder();
    }

    public static class Builder {
        public Builder clearType(int type) { return this; }

        public Builder enableType(int type) { return this; }

        public Builder resetTextFlags() { return this; }

        public TrackParameters build() { return new TrackParameters(); }
    }
}
