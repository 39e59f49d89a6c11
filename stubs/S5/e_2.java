// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package S5;

public class e_2 {
    public java.util.List<Object> C() {
        return null;
    }
}
