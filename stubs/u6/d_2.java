// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package u6;

public final class d_2 {
    public static Object y;
}
