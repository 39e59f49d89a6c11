// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches (a success listener).
package U3;

public interface f_2 {
    void d(Object result);
}
