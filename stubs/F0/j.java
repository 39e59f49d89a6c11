// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package F0;

public class j {
    public j(int kind) {}
}
