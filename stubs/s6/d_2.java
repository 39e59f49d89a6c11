// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package s6;

public class d_2 {
    public d_2(Object source) {}

    public f_2 d(Object next) {
        return null;
    }
}
