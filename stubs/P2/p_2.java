// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches (a listener set).
package P2;

public class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
