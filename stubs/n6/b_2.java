// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches (a consumer).
package n6;

public interface b_2 {
    void e(Object value);
}
