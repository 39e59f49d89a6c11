// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package r5;

public class z_2 {
    public z_2(A_2 storage, S5.e_2 value) {}
}
