package ui

import android.app.Activity
import android.view.View
import com.solnerix.whitenoisepro.R

/**
 * Shows or hides the activity's progress indicator while an ad loads.
 */
object LoadingOverlay {
    fun setVisible(activity: Activity, visible: Boolean) {
        activity.findViewById<View>(R.id.progress)?.visibility =
            if (visible) View.VISIBLE else View.GONE
    }
}
