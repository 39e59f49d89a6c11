// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches (a messaging topics subscriber).
package D5;

public class W_2 {
    public boolean g;
    public Store h;

    public void h(long delaySeconds) {}

    public static class Store {
        public Object a() { return null; }
    }
}
