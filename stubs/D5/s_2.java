// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package D5;

public final class s_2 implements Runnable {
    public s_2(r5.h_2.e_2 entry, v5.h_2 message) {}

    @Override
    public void run() {}
}
