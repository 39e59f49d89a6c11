/*
 * Tests the app-open ad manager that App holds. Each test opens WhiteNoiseActivity on a cellular
 * network, then drives loads, failed loads and lifecycle moves through the manager and the main
 * looper. It then checks the manager's flags, the progress indicator and the shared player. The
 * manager outlives every activity, so leave tears the screen down and unhooks the manager from the
 * process lifecycle after each test.
 */
package com.solnerix.whitenoisepro

import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import com.solnerix.whitenoisepro.Screens.app
import com.solnerix.whitenoisepro.Screens.idle
import com.solnerix.whitenoisepro.Screens.start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import unnamed.AppOpenAdManager
import unnamed.AppOpenLoadCallbackImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Read through App on every access, so it is always the manager built by the current test's
     * application.
     */
    private val manager get() = app.crispyAppManager
    private lateinit var screen: ActivityController<WhiteNoiseActivity>
    /**
     * Visibility of the progress view that LoadingOverlay shows while an ad loads and hides
     * otherwise.
     */
    private val progress get() = screen.get().findViewById<View>(R.id.progress).visibility

    private fun open() {
        // A network is set before the activity starts, so the first ad request sees a connection.
        Screens.network(wifi = false)
        screen = start()
    }

    @After
    fun leave() {
        // Some tests destroy the screen themselves, so it is only torn down here when it is still
        // alive.
        if (!screen.get().isDestroyed) screen.pause().stop().destroy()
        // Lets delayed work posted during stop and destroy run before the next test.
        idle(Duration.ofSeconds(1))
        // ProcessLifecycleOwner is shared by the whole process. A manager left registered would
        // still receive the lifecycle moves of later tests.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(manager)
    }

    /** The startup provider starts ProcessLifecycleOwner, as in the app's process; only this test does. */
    @Test
    fun anAdShowsAtStartAndOnReturnToTheForegroundWhileTheSoundPauses() {
        // Runs androidx startup so that ProcessLifecycleOwner reports background and foreground
        // moves to the manager.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.solnerix.whitenoisepro.androidx-startup")
        open()
        assertFalse(manager.isFirstShow)
        assertNull(manager.appOpenAd)
        val events = mutableListOf<String>()
        // The wrapper keeps the real listener's work and records the player state at each call: a
        // null player when the ad shows, and a playing one when it is dismissed.
        val playback = manager.showListener
        manager.showListener = object : AppOpenAdManager.AdShowListener() {
            override fun onAdShown() = playback.onAdShown().also { events += "stopped ${WhiteNoiseActivity.player == null}" }
            override fun onAdDismissed() = playback.onAdDismissed().also { events += "playing ${WhiteNoiseActivity.player!!.isPlaying}" }
        }
        // Stop, a one-second wait, then restart and resume: the app leaves the foreground and
        // comes back, which is expected to show an ad.
        screen.pause().stop()
        idle(Duration.ofSeconds(1))
        screen.restart().resume()
        idle()
        assertEquals(listOf("stopped true", "playing true"), events)
        assertNull(manager.appOpenAd)
        assertEquals(View.GONE, progress)
    }

    @Test
    fun aFailedLoadRetriesOnceThenGivesUp() {
        open()
        val playing = WhiteNoiseActivity.player
        manager.appOpenAd = null
        // showOnLoad asks the manager to show the ad as soon as it loads. The network is cut after
        // the request starts, so the load fails.
        manager.showOnLoad = true
        manager.loadAd()
        Screens.noNetwork()
        idle()
        // The sound that played before the load is the same player and still plays, so the failure
        // neither replaces nor stops it.
        assertSame(playing, WhiteNoiseActivity.player)
        assertTrue(playing!!.isPlaying)
        // After the first failure a retry callback is in place. Once the retry also fails, the
        // manager stops loading and waiting, holds no ad, hides the spinner and still allows ads.
        assertTrue(manager.retryLoadCallback is AppOpenLoadCallbackImpl)
        assertFalse(manager.isLoading)
        assertFalse(manager.showOnLoad)
        assertNull(manager.appOpenAd)
        assertEquals(View.GONE, progress)
        assertTrue(manager.canShowAds)
    }

    @Test
    fun aFailedLoadAfterTheScreenIsGoneStartsNoSound() {
        open()
        manager.appOpenAd = null
        manager.loadAd()
        Screens.noNetwork()
        // The screen is gone before the failure arrives, so the failure path must not start a
        // player for it.
        screen.pause().stop().destroy()
        idle()
        assertNull(WhiteNoiseActivity.player)
    }

    @Test
    fun noNetworkTurnsAdsOff() {
        open()
        manager.appOpenAd = null
        Screens.noNetwork()
        // With no network at request time the manager turns ads off instead of loading.
        manager.loadAd()
        idle()
        assertFalse(manager.canShowAds)
        assertFalse(manager.isLoading)
        manager.showAdIfAvailable()
        assertEquals(View.GONE, progress)
        assertFalse(manager.isShowing)
        // The network comes back before the app returns to the foreground: the ad shows again.
        Screens.network(wifi = false)
        // Calls onStart directly, as a return to the foreground would. With the network back, ads
        // are allowed again, although no ad has loaded yet.
        manager.onStart(ProcessLifecycleOwner.get())
        idle()
        assertTrue(manager.canShowAds)
        assertNull(manager.appOpenAd)
        assertEquals(View.GONE, progress)
    }

    @Test
    fun anAdOlderThanFourHoursIsNotShown() {
        open()
        val old = manager.appOpenAd
        // 4 × 3,600,000 = 14,400,000 ms is four hours. Going back 1 ms more makes the ad just over
        // the age limit.
        manager.lastLoadTime -= 4 * 3600000 + 1
        manager.showAdIfAvailable()
        assertFalse(manager.isShowing)
        // The expired ad is kept, the same object, but not shown. The manager waits for a fresh
        // load with the spinner visible while the sound plays on.
        assertTrue(manager.showOnLoad)
        assertEquals(View.VISIBLE, progress)
        assertSame(old, manager.appOpenAd)
        assertTrue(WhiteNoiseActivity.player!!.isPlaying)
    }
}
