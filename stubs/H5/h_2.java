// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package H5;

public class h_2 {
    public h_2(r5.w_2 controller, v5.h_2 message) {}
}
