// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package K1;

public class i_2 {
    public i_2(r5.e_2 cache, int kind, S5.e_2 value) {}
}
