// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package s6;

public class f_2 {
    public f_2(f_2 source, Object handler, Object scheduler) {}

    public f_2 d(Object next) {
        return null;
    }
}
