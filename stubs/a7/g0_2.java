// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches (a logger).
package a7;

public final class g0_2 {
    public static void m(String message) {}

    public static void l(String message) {}
}
