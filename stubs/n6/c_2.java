// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches (a function).
package n6;

public interface c_2 {
    Object apply(Object value);
}
