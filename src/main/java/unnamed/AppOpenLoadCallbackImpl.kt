/*
 * Handles the retry request that loadAd makes from its own s override. u stores the ad just as
 * loadAd's callback does. s ends the attempt: it clears the manager's loading, showing and
 * show-on-load flags, hides hostActivity's overlay and calls onAdDismissed.
 */
package unnamed

import android.app.Activity
import ui.LoadingOverlay
import java.util.Date

class AppOpenLoadCallbackImpl(private val manager: AppOpenAdManager, private val hostActivity: Activity) : U2.a_2.a_3() {
    override fun u(ad: Any) {
        manager.appOpenAd = ad as U2.a_2
        manager.lastLoadTime = Date().time
        manager.isLoading = false

        if (manager.showOnLoad && manager.isAdAvailable()) {
            manager.showOnLoad = false
            manager.showAdIfAvailable()
        }
    }

    override fun s(loadAdError: S2.j) {
        manager.isLoading = false
        manager.isShowing = false
        manager.showOnLoad = false

        LoadingOverlay.setVisible(hostActivity, false)
        manager.showListener.onAdDismissed()
    }
}
