// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package E1;

public class a_2 {
    public a_2(int kind) {}
}
