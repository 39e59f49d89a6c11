// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package h5;

public class g_2 {
    public Event y() {
        return null;
    }

    public static class Event {
        public String z() { return null; }
    }
}
