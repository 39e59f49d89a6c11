// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches (a task).
package U3;

public class u_2 {
    public void f(java.util.concurrent.Executor executor, Object listener) {}
}
