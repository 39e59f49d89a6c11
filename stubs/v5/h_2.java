// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches (an in-app message).
package v5;

public class h_2 {
    public Type a;
    public Campaign b;

    public enum Type { CARD, MODAL, BANNER, IMAGE_ONLY }

    public static class Campaign {
        public boolean a;
    }
}
