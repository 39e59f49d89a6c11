// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches (a component factory).
package U4;

public interface d_2 {
    Object h(u_2 container);
}
