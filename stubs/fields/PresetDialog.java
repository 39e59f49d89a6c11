// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.BackPressClickListener that no path of this app reaches.
package fields;

public class PresetDialog {
    public void handleClick() {}
}
