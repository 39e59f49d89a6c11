// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package i6;

public class i_2<T> {
    public static i_2 b(Object value) {
        return null;
    }
}
