// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package Q1;

public interface b_2 {
    void a(Q2.r_2 state);

    interface a_2 {}
}
