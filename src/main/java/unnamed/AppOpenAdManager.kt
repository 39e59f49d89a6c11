/*
 * Keeps at most one ad object in appOpenAd and tries to show it whenever the process comes to the
 * foreground. loadAd checks the network and returns early if an unexpired ad or a pending request
 * exists; otherwise it requests an ad with a callback that stores it along with its time.
 * showAdIfAvailable either shows the stored ad or sets showOnLoad, so the next stored ad is shown
 * at once. AppOpenLoadCallbackImpl, used for the single retry, also writes isLoading, isShowing
 * and showOnLoad.
 */
package unnamed

import L0.K_2
import O3.y1_2
import Z2.M0_2
import Z2.N0_2
import Z2.r_2
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.lotto.LottoFragmentImpl
import com.google.android.gms.internal.ads.Ub
import com.google.android.gms.internal.ads.jb
import com.google.android.gms.internal.ads.yf
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.solnerix.whitenoisepro.R
import d3.j
import ui.LoadingOverlay
import java.util.Date

/**
 * Listens to every activity start and to the process start events of ProcessLifecycleOwner.
 * currentActivity is the last activity started, and onStart drives the load-then-show cycle.
 */
class AppOpenAdManager(myApp: Application) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * onAdDismissed is called from the r and t overrides and from AppOpenLoadCallbackImpl's s, so
     * it marks any end of an attempt, not only a dismissal.
     */
    open class AdShowListener {
        open fun onAdShown() {}
        open fun onAdDismissed() {}
    }

    /**
     * The r and t overrides reset this to null, which lets loadAd request a new ad.
     */
    var appOpenAd: U2.a_2? = null
    var loadCallback: U2.a_2.a_3? = null
    val application: Application
    var currentActivity: Activity? = null

    var adUnitId: String = ""
    /**
     * Raised before a request and lowered when u stores an ad. The s override in loadAd retries
     * without lowering it, and AppOpenLoadCallbackImpl's s lowers it.
     */
    var isLoading = false
    var isShowing = false
    var isFirstShow = true
    var lastLoadTime: Long = 0
    var showOnLoad = false
    var retryLoadCallback: U2.a_2.a_3? = null

    /**
     * Each positive count swallows one start event from either onStart or onActivityStarted, so a
     * value of 2 skips the next two events of either kind.
     */
    var skipStartCount = 0
    var showListener = AdShowListener()
    var canShowAds = true

    init {
        adUnitId = "ca-app-pub-0000000000000000/0000000000"
        application = myApp
        // Mobile Ads SDK initialization: queue the listener, start only once
        val initListener = MobileAdsInitListener()
        val settingManager = N0_2.c()
        var startInit = false
        // With c set, the listener only joins b. With neither c nor d set, c is set, the listener
        // joins b and startInit is raised. Otherwise settingManager.b() is called.
        synchronized(settingManager.a) {
            if (settingManager.c) {
                settingManager.b.add(initListener)
            } else if (!settingManager.d) {
                settingManager.c = true
                settingManager.b.add(initListener)
                startInit = true
            } else {
                settingManager.b()
            }
        }
        if (startInit) {
            synchronized(settingManager.e) {
                try {
                    settingManager.a(myApp)
                    settingManager.f.P0(M0_2(settingManager))
                    settingManager.f.V2(yf())
                } catch (e: RemoteException) {
                    j.h("MobileAdsSettingManager initialization failed", e)
                }
                jb.a(myApp)
                // The first two branches hand an object built from settingManager and myApp to an
                // execute call and do not wait. The last branch calls settingManager.e on the
                // constructor's thread.
                if ((Ub.a.e() as Boolean) && (r_2.d.c.a(jb.S9) as Boolean)) {
                    j.b("Initializing on bg thread")
                    d3.c_2.a.execute(y1_2(settingManager, myApp, 3, false))
                } else if ((Ub.b.e() as Boolean) && (r_2.d.c.a(jb.S9) as Boolean)) {
                    d3.c_2.b.execute(K_2(settingManager, myApp, 9, false))
                } else {
                    j.b("Initializing on calling thread")
                    settingManager.e(myApp)
                }
            }
        }
        application.registerActivityLifecycleCallbacks(this)
        // addObserver brings this observer up to the process's current state at once, so if the
        // process has already started, onStart runs inside this constructor, after every field is
        // set.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun loadAd() {
        if (!LottoFragmentImpl.enabled) return
        val activity = currentActivity ?: return

        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        val ok = if (networkCapabilities != null) {
            val hasCellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            val hasWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            hasCellular || hasWifi
        } else false
        // With no active network, or one without cellular or Wi-Fi, ads are turned off through
        // canShowAds until a later load finds a network again.
        if (!ok) {
            canShowAds = false
            LoadingOverlay.setVisible(activity, false)
            return
        }
        canShowAds = true

        // An unexpired ad or a pending request ends the call here, after canShowAds has already
        // been updated.
        if (isAdAvailable() || isLoading) {
            return
        }
        isLoading = true
        // u stores the ad and its time and shows it if a show was waiting. s makes one more
        // request with an AppOpenLoadCallbackImpl bound to the same activity, so a second s is
        // handled there.
        loadCallback = object : U2.a_2.a_3() {
            override fun u(ad: Any) {
                appOpenAd = ad as U2.a_2
                lastLoadTime = Date().time
                isLoading = false

                if (showOnLoad && isAdAvailable()) {
                    showOnLoad = false
                    showAdIfAvailable()
                }
            }
            override fun s(loadAdError: S2.j) {
                retryLoadCallback = AppOpenLoadCallbackImpl(this@AppOpenAdManager, activity)
                val builder: S2.e_2.a_2 = S2.e_2.a_2()
                val request: S2.e_2 = S2.e_2(builder)
                U2.a_2.b(
                    activity.applicationContext, adUnitId, request, retryLoadCallback!!
                )
            }
        }
        val builder: S2.e_2.a_2 = S2.e_2.a_2()
        val request: S2.e_2 = S2.e_2(builder)
        U2.a_2.b(
            activity.applicationContext, adUnitId, request, loadCallback!!
        )
    }

    /**
     * 4 * 3600000 ms is four hours: an ad stored at time t counts while the current time is below
     * t + 14,400,000.
     */
    fun isAdAvailable(): Boolean {
        return appOpenAd != null && (Date().time - lastLoadTime) < 4 * 3600000
    }

    /**
     * Does nothing while ads are off, an ad is showing, or no activity has started. With no
     * unexpired ad, it raises the overlay and sets showOnLoad but does not load; loading is left
     * to loadAd.
     */
    fun showAdIfAvailable() {
        if (!canShowAds || isShowing) {
            return
        }
        val activity = currentActivity
        if (activity != null) {
            if (isAdAvailable()) {
                // r and t reset the same state, so either one ends the attempt in the same way. v
                // only hides the progress bar and reports onAdShown.
                val fullScreenContentCallback = object : F0.e_2() {
                    override fun r() {
                        appOpenAd = null
                        isShowing = false
                        showOnLoad = false
                        LoadingOverlay.setVisible(activity, false)
                        showListener.onAdDismissed()
                    }

                    override fun t(adError: S2.b_2) {
                        appOpenAd = null
                        isShowing = false
                        showOnLoad = false
                        LoadingOverlay.setVisible(activity, false)
                        showListener.onAdDismissed()
                    }

                    override fun v() {
                        val prog = activity.findViewById<LinearProgressIndicator>(R.id.progress)
                        prog?.visibility = View.GONE
                        showListener.onAdShown()
                    }
                }

                appOpenAd?.d(fullScreenContentCallback)
                isShowing = true
                appOpenAd?.e()
                // When LottoFragmentImpl.enabled is false, the first available ad is not shown and
                // no callback runs, so isShowing and the overlay are reset here; isFirstShow is
                // still cleared, so later ads are shown.
                if (LottoFragmentImpl.enabled) {
                    appOpenAd?.f(activity)
                } else if (!isFirstShow) {
                    appOpenAd?.f(activity)
                } else {
                    isShowing = false
                    LoadingOverlay.setVisible(activity, false)
                }
                this.isFirstShow = false
            } else {
                LoadingOverlay.setVisible(activity, true)
                showOnLoad = true
            }
        }
    }

    /**
     * After any pending skip, raises the overlay, then runs loadAd before showAdIfAvailable so
     * canShowAds reflects the current network. With no stored ad, the overlay stays up and the
     * show waits on showOnLoad.
     */
    override fun onStart(owner: LifecycleOwner) {
        if (skipStartCount > 0) {
            skipStartCount -= 1
            return
        }
        if (currentActivity != null) {
            LoadingOverlay.setVisible(currentActivity!!, true)
        }
        loadAd()
        showAdIfAvailable()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * Reloads only when a different activity starts, so returning to the same activity adds no
     * loadAd call here.
     */
    override fun onActivityStarted(activity: Activity) {
        if (skipStartCount > 0) {
            skipStartCount -= 1
            return
        }
        if (currentActivity != activity) {
            currentActivity = activity
            loadAd()
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}
}
