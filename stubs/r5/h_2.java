// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package r5;

public class h_2 {
    public java.util.concurrent.Executor a;
    public java.util.Map<Object, e_2> e;

    public static class e_2 {}
}
