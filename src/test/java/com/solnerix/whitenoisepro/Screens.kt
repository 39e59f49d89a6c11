package com.solnerix.whitenoisepro

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Helpers shared by the tests: the app as the launcher starts it, and what its screen shows. */
object Screens {
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Starts WhiteNoiseActivity from the MAIN/LAUNCHER intent, the way the launcher does. */
    fun start(): ActivityController<WhiteNoiseActivity> {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        // The companion's state outlives an activity, as in one process; each test starts afresh.
        WhiteNoiseActivity.soundEnabled = true
        WhiteNoiseActivity.fanOpen = false
        WhiteNoiseActivity.overlayVisible = false
        WhiteNoiseActivity.player = null
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        return Robolectric.buildActivity(WhiteNoiseActivity::class.java, launch).setup().also { idle() }
    }

    fun idle(time: Duration = Duration.ZERO) {
        shadowOf(Looper.getMainLooper()).idleFor(time)
    }

    /** Runs the main looper until check holds, for work that ends on other threads. */
    fun await(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }

    /** Gives the device a network: Wi-Fi, or cellular when wifi is false. */
    fun network(wifi: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(
            if (wifi) NetworkCapabilities.TRANSPORT_WIFI else NetworkCapabilities.TRANSPORT_CELLULAR
        )
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun noNetwork() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
    }

    /** The texts of the TextViews under view, the snackbar's among them. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun resId(view: android.widget.ImageView): Int = shadowOf(view.drawable).createdFromResId
}
