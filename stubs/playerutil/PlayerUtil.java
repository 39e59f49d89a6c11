// Declaration-only stand-in for a library internal, named only by merged branches of the click listeners in app.animation that no path of this app reaches.
package playerutil;

public final class PlayerUtil {
    public static int sdkVersion;
}
