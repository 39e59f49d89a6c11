// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package s6;

public class g_2 {
    public g_2(f_2 source, Object observer) {}

    public void e() {}
}
