// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package r5;

public class b_2 {
    public Triggers c;

    public static class Triggers {
        public void a(java.util.Set<?> eventNames) {}
    }
}
