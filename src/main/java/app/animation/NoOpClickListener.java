package app.animation;

import android.view.View;

/**
 * A click changes nothing on screen.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
