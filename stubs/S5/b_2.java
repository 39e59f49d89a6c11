// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches.
package S5;

public class b_2 {}
