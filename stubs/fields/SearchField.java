// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.ViewClickListener that no path of this app reaches (a clear-text field).
package fields;

import android.widget.EditText;

public class SearchField {
    public EditText editText;

    public void refreshIcon() {}
}
