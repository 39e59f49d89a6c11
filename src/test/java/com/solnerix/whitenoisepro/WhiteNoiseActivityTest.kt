/*
 * Tests WhiteNoiseActivity's sound picker, players, sleep timer, overlay, back handling and saved
 * settings, each starting through Screens.start. The chosen sound, the on/off state and the player
 * live in the activity's companion, and the index is also kept in the WhiteNoiseProMainTwo
 * preferences. Tests therefore read both, and rely on start resetting the companion. Timed
 * behaviour is driven by moving the main looper's clock with idle rather than by real waits.
 */
package com.solnerix.whitenoisepro

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import app.lotto.LottoFragmentImpl
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.solnerix.crispylib.MyFirebaseMessagingService
import com.solnerix.whitenoisepro.Screens.app
import com.solnerix.whitenoisepro.Screens.idle
import com.solnerix.whitenoisepro.Screens.resId
import com.solnerix.whitenoisepro.Screens.start
import com.solnerix.whitenoisepro.Screens.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WhiteNoiseActivityTest {
    private val prefs get() = app.getSharedPreferences("WhiteNoiseProMainTwo", Context.MODE_PRIVATE)

    /**
     * The toggle button's text is the name of the chosen sound.
     */
    private fun title(a: Activity) = a.findViewById<ExtendedFloatingActionButton>(R.id.whitenoiseFab).text.toString()

    private fun soundIcon(a: Activity) =
        shadowOf(a.findViewById<BottomAppBar>(R.id.bottom_app_bar).menu.findItem(R.id.menuSound).icon).createdFromResId

    /**
     * Labels drawn in the picked colour. LottoTest checks the same colour.
     */
    private fun picked(a: WhiteNoiseActivity) = a.activityState.labels.filter { it!!.currentTextColor == Color.parseColor("#53341E") }

    @Test
    fun startRestoresAndPlaysTheSavedSoundAndFillsTheLottoCorner() {
        // commit writes synchronously, so index 5 is stored before start reads it.
        prefs.edit().putInt("SoundIndex", 5).commit()
        val a = start().get()
        assertNotNull(app.crispyAppManager)
        assertTrue(LottoFragmentImpl.enabled)
        assertEquals(5, WhiteNoiseActivity.soundIndex)
        // Index 5 restores as Night with the settings_night image, starts playing at once and
        // shows the sound-on icon.
        assertEquals("Night", title(a))
        assertEquals(R.drawable.settings_night, resId(a.findViewById(R.id.accesibilityImage)))
        assertTrue(WhiteNoiseActivity.player!!.isPlaying)
        assertEquals(R.drawable.baseline_sound_white_on, soundIcon(a))
        // Three spinner entries and labels 1 to 45 in order, six of them picked at start.
        assertEquals(3, a.findViewById<Spinner>(R.id.action_spinner).adapter.count)
        assertEquals((1..45).map { it.toString() }, a.activityState.labels.map { it!!.text.toString() })
        assertEquals(6, picked(a).size)
    }

    @Test
    fun anOptionButtonClosesTheFanAndSelectsItsSound() {
        val a = start().get()
        a.findViewById<View>(R.id.whitenoiseFab).performClick()
        // fab2 picks index 2, Rainstorm. The fan closes and the index is saved at once.
        a.findViewById<View>(R.id.fab2).performClick()
        // One second lets the closing animation end before fab2 is checked for GONE.
        idle(Duration.ofSeconds(1))
        assertFalse(WhiteNoiseActivity.fanOpen)
        assertEquals(View.GONE, a.findViewById<View>(R.id.fab2).visibility)
        assertEquals("Rainstorm", title(a))
        assertEquals(R.drawable.settings_june, resId(a.findViewById(R.id.accesibilityImage)))
        assertEquals(2, prefs.getInt("SoundIndex", -1))
        assertTrue(WhiteNoiseActivity.player!!.isPlaying)
    }

    @Test
    fun theFirstTwoSoundsPlayVideoOnWifiOnly() {
        // Wi-Fi is set before start. On it, fab1 shows the video view instead of the image and
        // pauses the media player. fab7 switches back to the image and the media player.
        Screens.network(wifi = true)
        val a = start().get()
        a.findViewById<View>(R.id.fab1).performClick()
        assertEquals(View.VISIBLE, a.findViewById<StyledPlayerView>(R.id.video).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.accesibilityImage).visibility)
        assertTrue(a.exoPlayer!!.playWhenReady)
        assertFalse(WhiteNoiseActivity.player!!.isPlaying)
        a.findViewById<View>(R.id.fab7).performClick()
        assertEquals(View.GONE, a.findViewById<StyledPlayerView>(R.id.video).visibility)
        assertFalse(a.exoPlayer!!.playWhenReady)
        assertTrue(WhiteNoiseActivity.player!!.isPlaying)
    }

    @Test
    fun theToggleButtonOpensAndClosesTheFan() {
        val a = start().get()
        // The thirteen option buttons, fab0 to fab12.
        val options = (0..12).map { a.findViewById<View>(a.resources.getIdentifier("fab$it", "id", a.packageName)) }
        val toggle = a.findViewById<View>(R.id.whitenoiseFab)
        // The first click opens the fan and shows every option. The second closes it, and after a
        // second every option is GONE.
        toggle.performClick()
        assertTrue(WhiteNoiseActivity.fanOpen)
        assertTrue(options.all { it.visibility == View.VISIBLE })
        toggle.performClick()
        idle(Duration.ofSeconds(1))
        assertFalse(WhiteNoiseActivity.fanOpen)
        assertTrue(options.all { it.visibility == View.GONE })
    }

    @Test
    fun theSoundItemTurnsSoundOffAndOn() {
        val a = start().get()
        val menu = a.findViewById<BottomAppBar>(R.id.bottom_app_bar).menu
        // Runs the item as a tap would. The first tap turns sound off, drops the player and shows
        // the off icon. The second starts a new player and restores the on icon.
        menu.performIdentifierAction(R.id.menuSound, 0)
        assertFalse(WhiteNoiseActivity.soundEnabled)
        assertNull(WhiteNoiseActivity.player)
        assertEquals(R.drawable.baseline_sound_white_off, soundIcon(a))
        menu.performIdentifierAction(R.id.menuSound, 0)
        assertTrue(WhiteNoiseActivity.soundEnabled)
        assertTrue(WhiteNoiseActivity.player!!.isPlaying)
        assertEquals(R.drawable.baseline_sound_white_on, soundIcon(a))
    }

    @Test
    fun backHidesTheOverlayAndASecondPressWithinThreeSecondsLeaves() {
        val a = start().get()
        // The clock starts near 0; a device has been up for longer than 3 s.
        idle(Duration.ofSeconds(10))
        a.setOverlayVisible(true)
        // The first press hides the overlay and shows the back_again text without finishing. Two
        // seconds later, inside the three-second window, nav_back counts as the second press and
        // finishes.
        a.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(View.GONE, a.findViewById<View>(R.id.keepawakeImage).visibility)
        assertTrue(texts(a.window.decorView).contains(a.getString(R.string.back_again)))
        assertFalse(a.isFinishing)
        idle(Duration.ofSeconds(2))
        a.findViewById<View>(R.id.nav_back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun aSecondBackPressAfterThreeSecondsShowsTheSnackbarAgain() {
        val a = start().get()
        idle(Duration.ofSeconds(10))
        a.onBackPressedDispatcher.onBackPressed()
        // lastUpdated holds the time of the last back press.
        val first = a.activityState.lastUpdated
        idle(Duration.ofSeconds(4))
        a.onBackPressedDispatcher.onBackPressed()
        assertFalse(a.isFinishing)
        // Four seconds is past the window, so the press starts a new one: lastUpdated moves by
        // exactly 4000 ms and the screen stays.
        assertEquals(first + 4000, a.activityState.lastUpdated)
    }

    @Test
    fun theOverlayShowsAndATapHidesIt() {
        val a = start().get()
        val overlay = a.findViewById<ImageView>(R.id.keepawakeImage)
        a.setOverlayVisible(true)
        assertEquals(View.VISIBLE, overlay.visibility)
        overlay.performClick()
        assertEquals(View.GONE, overlay.visibility)
        assertFalse(WhiteNoiseActivity.overlayVisible)
    }

    @Test
    fun theSleepTimerCountsDownThenFadesOutAndStops() {
        val a = start().get()
        val counter = a.findViewById<TextView>(R.id.counter)
        // 125 s shows as "2 : 05". After 2 s it reads "2 : 03". At 126 s, past zero, the counter
        // is gone but sound is still on. Within six more seconds the fade ends: sound off, player
        // dropped, off icon and overlay shown.
        a.startCountdown(125)
        idle()
        assertEquals("2 : 05", counter.text.toString())
        idle(Duration.ofSeconds(2))
        assertEquals("2 : 03", counter.text.toString())
        idle(Duration.ofSeconds(124))
        assertEquals(View.GONE, counter.visibility)
        assertTrue(WhiteNoiseActivity.soundEnabled)
        idle(Duration.ofSeconds(6))
        assertFalse(WhiteNoiseActivity.soundEnabled)
        assertNull(WhiteNoiseActivity.player)
        assertEquals(R.drawable.baseline_sound_white_off, soundIcon(a))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.keepawakeImage).visibility)
    }

    @Test
    fun aSleepTimerEndsWithItsScreen() {
        val first = start()
        // A 1-second timer on a screen that is then destroyed. Seven seconds on the next screen,
        // sound still plays, so the timer ended with its screen.
        first.get().startCountdown(1)
        idle()
        first.pause().stop().destroy()
        start()
        idle(Duration.ofSeconds(7))
        assertTrue(WhiteNoiseActivity.soundEnabled)
        assertTrue(WhiteNoiseActivity.player!!.isPlaying)
    }

    @Test
    fun nineNineNineNineSwitchesTheTimerOff() {
        val a = start().get()
        a.startCountdown(60)
        idle()
        // 9999 cancels the running 60-second timer. After 70 s nothing has fired.
        a.startCountdown(9999)
        idle(Duration.ofSeconds(70))
        assertEquals(View.GONE, a.findViewById<View>(R.id.counter).visibility)
        assertTrue(WhiteNoiseActivity.soundEnabled)
        assertTrue(WhiteNoiseActivity.player!!.isPlaying)
    }

    @Test
    fun theSoundIndexIsSavedOnDestroyAndRestoredOnTheNextStart() {
        val first = start()
        first.get().selectSound(9, true)
        // The stored index is overwritten with 0 after selecting 9. Finding 9 again after destroy
        // shows that destroy saves the index.
        prefs.edit().putInt("SoundIndex", 0).commit()
        first.pause().stop().destroy()
        assertEquals(9, prefs.getInt("SoundIndex", -1))
        val a = start().get()
        assertEquals(9, WhiteNoiseActivity.soundIndex)
        assertEquals("Purple noise", title(a))
        assertEquals(R.drawable.purple_noise, resId(a.findViewById(R.id.accesibilityImage)))
    }

    @Test
    fun selectingTheSoundThatPlaysChangesNothing() {
        val a = start().get()
        val playing = WhiteNoiseActivity.player
        // Picking the sound already playing keeps the same player object playing instead of
        // restarting it.
        a.selectSound(WhiteNoiseActivity.soundIndex, true)
        assertSame(playing, WhiteNoiseActivity.player)
        assertTrue(playing!!.isPlaying)
    }

    @Test
    fun anActivityResultRecordsTheActivity() {
        val a = start().get()
        // Cleared first, so the assertion shows that handling the result set it.
        MyFirebaseMessagingService.activityClass = null
        a.activityState.openWebPage("https://example.org/", "Example", false)
        val started = shadowOf(a).nextStartedActivityForResult
        // Delivers RESULT_OK for the request that opened the page.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertEquals(WhiteNoiseActivity::class.java, MyFirebaseMessagingService.activityClass)
    }
}
