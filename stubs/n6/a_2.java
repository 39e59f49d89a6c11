// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches (an action).
package n6;

public interface a_2 {
    void run();
}
