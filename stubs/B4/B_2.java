// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package B4;

public final class B_2 {
    public B_2(int kind) {}
}
