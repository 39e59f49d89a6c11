// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package r5;

public class w_2 {
    public Impressions c;
    public h_2 f;
    public java.util.concurrent.Executor g;

    public static boolean b(Object action) {
        return false;
    }

    public void c(v5.h_2 message, String event, boolean conversion) {}

    public static class Impressions {
        public U3.u_2 b() { return null; }
    }
}
