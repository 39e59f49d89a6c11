package unnamed

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Handed to the ads SDK's initialisation; ads are loaded on activity start, not here.
 */
class MobileAdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete() {}
}
