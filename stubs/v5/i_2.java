// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package v5;

public class i_2 extends h_2 {
    public Object g;
}
