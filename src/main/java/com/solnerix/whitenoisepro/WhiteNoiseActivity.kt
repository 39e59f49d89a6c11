/*
 * Loops one audio clip picked by an index from 0 to 12. When activityState.isOnWifiOnly is true,
 * indices 0 and 1 play a looping streamed video instead. onCreate fills activityState, registers
 * launchers and the back callback, builds a year spinner and 45 labels, wires thirteen option
 * buttons and restores the saved index through selectSound; that method updates image and title,
 * saves the index and, with sound on, calls stopSound then playSound. startCountdown runs
 * SleepCountdownTimer, whose finish starts FadeOutTimer, whose finish stops playback and shows the
 * overlay. The MediaPlayer and the flags live in the companion object, shared by all instances and
 * the nested classes.
 */
package com.solnerix.whitenoisepro

import app.animation.BackPressClickListener
import app.animation.FabToggleListener
import app.animation.HideFabRunnableA
import app.animation.HideFabRunnableB
import app.animation.HideFabRunnableC
import app.animation.HideFabRunnableD
import app.animation.HideMusicRunnable
import app.animation.HideMusicRunnableB
import app.animation.MediaPreparedListener
import app.animation.MultiCallback
import app.animation.NoOpClickListener
import app.animation.PresetSelectClickListener
import app.animation.SettingsClickListener
import app.animation.SoundSelectClickListener
import app.animation.ToggleClickListener
import app.animation.TrackSelectClickListener
import app.animation.ViewClickListener

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.solnerix.crispylib.MyFirebaseMessagingService
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import unnamed.AppOpenAdManager

import app.lotto.LottoFragment
import app.lotto.LottoFragmentImpl
import app.lotto.RevealClickListener

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlin.jvm.internal.Ref
import kotlin.random.Random

/**
 * The timer and ad classes are nested but not inner, so they reach playback through the companion
 * fields and an explicit activity reference rather than through an outer instance.
 */
class WhiteNoiseActivity : AppCompatActivity() {

    /**
     * Passing true creates the callback enabled, so once registered it takes every back press and
     * the default back handling never runs; the activity closes only through the finish call
     * below.
     */
    inner class BackPressCallback : OnBackPressedCallback(true) {
        /**
         * Every back press hides the overlay. While enabled, the first press shows a snackbar and
         * records the time, and a second press within 3000 ms finishes the activity. Before
         * onCreate sets backPressEnabled, only the overlay is hidden.
         */
        override fun handleOnBackPressed() {
            // setOverlayVisible returns at once when the overlay is already hidden, so on most
            // presses this does nothing.
            setOverlayVisible(false)

            if (activityState.backPressEnabled) {
                // A second back press within 3 seconds closes the screen
                if (SystemClock.elapsedRealtime() - activityState.lastUpdated < 3000L) {
                    // finish leads to onDestroy, which stops the sound and saves the current
                    // index.
                    activityState.getActivity().finish()
                } else {
                    val snackbar = Snackbar.make(
                        activityState.getActivity(),
                        activityState.getActivity().window.decorView.rootView,
                        activityState.getActivity().getString(R.string.back_again),
                        Snackbar.LENGTH_LONG
                    )
                    // Anchored to the view id in anchorViewId, which onCreate sets to the bottom app
                    // bar; the initial -1 matches no view.
                    snackbar.setAnchorView(
                        activityState.getActivity().findViewById<View>(activityState.anchorViewId)
                    )
                    snackbar.show()
                    // The time is taken after the snackbar is shown, so the window starts at this
                    // press. A press at 10000 ms followed by one at 12500 ms finishes (2500 <
                    // 3000), while one at 13500 ms shows the snackbar again and restarts the
                    // window.
                    activityState.lastUpdated = SystemClock.elapsedRealtime()
                }
            }
        }
    }

    /**
     * One instance serves both uses: onCreate stores it in activityState and also registers it
     * with the dispatcher.
     */
    val backPressCallback = BackPressCallback()

    /**
     * Built when the activity object is constructed, before onCreate, so only fields that need no
     * activity are set here; acti, the launchers and the labels are filled in onCreate.
     */
    val activityState = LottoFragmentImpl().apply {
        anchorViewId = -1
        shareMessage = ""
        appLink = ""

        // Seeded from System.nanoTime, so each instance draws from its own sequence.
        randomGenerator = Random(System.nanoTime())

        // Starts empty; onCreate clears it and adds exactly 45 labels.
        labels = ArrayList()
    }

    /**
     * The steps run in a fixed order: layout, then acti, then everything that calls getActivity or
     * findViewById, and the saved sound is restored only after initVideoPlayer has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every findViewById below depends on this layout being set first; before it they find
        // nothing.
        setContentView(R.layout.white_noise_activity)

        // Must be set before any getActivity call below.
        activityState.acti = this
        MyFirebaseMessagingService.activityClass = WhiteNoiseActivity::class.java

        val context: Context = applicationContext
        val sdkInt = Build.VERSION.SDK_INT
        val packageManager = context.packageManager
        val packageName = context.packageName

        // API 33 added the PackageInfoFlags overload and deprecated the int form, so the call is
        // chosen by SDK level; flags of 0 ask for no extra package details.
        val packageInfo: PackageInfo =
            if (sdkInt >= 33) {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                packageManager.getPackageInfo(packageName, 0)
            }

        activityState.shareMessage = packageInfo.versionName
        // Example: a versionName of 1.2.3 gives appLink "(1.2.3) " followed by the version_suffix
        // string.
        activityState.appLink =
            "(" + activityState.shareMessage + ") " + getString(R.string.version_suffix)
        activityState.backPressedCallback = backPressCallback

        // Result launchers have to be registered before the lifecycle reaches STARTED, which is
        // why all of them are created here in onCreate rather than on demand.
        if (activityState.getActivity() is AppCompatActivity) {
            val host = activityState.getActivity() as AppCompatActivity
            // The two launchers share one callback class and differ only in its first constructor
            // argument, 10 here and 11 below.
            activityState.webLauncher =
                host.registerForActivityResult(StartActivityForResult(), MultiCallback(10, activityState)::onActivityResult)

            activityState.webLauncherAlt =
                host.registerForActivityResult(StartActivityForResult(), MultiCallback(11, activityState)::onActivityResult)

            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices fetch
            // the token straight away.
            if (sdkInt >= 33) {
                if (ContextCompat.checkSelfPermission(
                        activityState.getActivity().applicationContext,
                        "android.permission.POST_NOTIFICATIONS"
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    LottoFragment.fetchFcmToken()
                } else {
                    val activity: Activity = activityState.getActivity()

                    // Ask for the notification permission unless a rationale should be shown first
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            "android.permission.POST_NOTIFICATIONS"
                        )
                    ) {
                        // The result goes to a MultiCallback built with 13. When a rationale
                        // should be shown, nothing is requested and no token is fetched during
                        // this onCreate.
                        host.registerForActivityResult(RequestPermission(), MultiCallback(13, activityState)::onActivityResult)
                            .launch("android.permission.POST_NOTIFICATIONS")
                    }
                }
            } else {
                LottoFragment.fetchFcmToken()
            }
        }

        // Registered with this activity as lifecycle owner, so the dispatcher enables it only
        // while started and removes it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        // Initialize Firebase Analytics
        Firebase.analytics

        // Set after the launchers and the back callback are in place; from here on back presses
        // follow the double-press rule. anchorViewId gives the snackbar its anchor.
        activityState.backPressEnabled = true
        LottoFragmentImpl.enabled = true
        activityState.anchorViewId = R.id.bottom_app_bar

        // The lookups that follow go through the decor root view, which holds the content set
        // above.
        val rootView =
            activityState.getActivity().window.decorView.rootView

        // The ?. calls skip wiring when a view is missing from the layout instead of throwing.
        rootView.findViewById<ImageButton>(R.id.nav_back)
            ?.setOnClickListener(BackPressClickListener(2, activityState))

        rootView.findViewById<ExtendedFloatingActionButton>(R.id.lottonumfab)
            ?.setOnClickListener(ViewClickListener(5, activityState))

        // This listener receives the root view along with activityState.
        rootView.findViewById<ExtendedFloatingActionButton>(R.id.lottonumfab_refresh)
            ?.setOnClickListener(RevealClickListener(rootView, activityState))

        // May be null; the adapter and listener are then simply not attached.
        val spinner =
            activityState.getActivity().findViewById<Spinner>(R.id.action_spinner)

        // Three entries: the fixed first string at position 0, then two built from the current
        // year.
        val yearList = ArrayList<String>()
        yearList.add("\ud0dc\uc5b4\ub09c \uc5f0\ub3c4")

        val year = Calendar.getInstance().get(Calendar.YEAR)

        // Only a Korean default locale gets the localized year text; every other language gets the
        // English pair.
        if (Locale.getDefault().language == "ko") {
            // With a current year Y the entries are built from Y - 18 and Y - 19, so the two lines
            // name adjacent years.
            yearList.add("${year - 18}\ub144 \uc774\ud6c4")
            yearList.add("${year - 19}\ub144 \uc774\uc804")
        } else {
            yearList.add("Since " + (year - 18))
            yearList.add("Prior to " + (year - 19))
        }

        val yearAdapter = ArrayAdapter(
            activityState.getActivity().applicationContext,
            R.layout.spinner_item,
            yearList
        )
        // Kept in activityState so code there can reach the same adapter that the spinner uses.
        activityState.spinnerAdapter = yearAdapter
        yearAdapter.setDropDownViewResource(R.layout.spinner_item)

        spinner?.adapter = activityState.spinnerAdapter
        // activityState itself is the listener, so its type implements the spinner's item-selected
        // interface.
        spinner?.onItemSelectedListener = activityState

        // Cleared first so the list holds exactly these 45 views in order: index 0 is num1 and
        // index 44 is num45.
        val viewList = activityState.labels
        viewList.clear()
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num1))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num2))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num3))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num4))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num5))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num6))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num7))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num8))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num9))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num10))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num11))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num12))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num13))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num14))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num15))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num16))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num17))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num18))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num19))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num20))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num21))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num22))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num23))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num24))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num25))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num26))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num27))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num28))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num29))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num30))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num31))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num32))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num33))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num34))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num35))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num36))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num37))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num38))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num39))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num40))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num41))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num42))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num43))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num44))
        viewList.add(activityState.getActivity().findViewById<MaterialTextView>(R.id.num45))

        // Runs only after all 45 labels are in the list.
        activityState.pickLottoNumbers()

        // The screen stays on from startup; stopSound clears the flag and playSound adds it again.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Builds the video player now when isOnWifiOnly allows, so selectSound below can show it
        // for indices 0 and 1.
        initVideoPlayer()

        // The same file and key are written by selectSound and onDestroy.
        val settings =
            getSharedPreferences("WhiteNoiseProMainTwo", MODE_PRIVATE)

        // 0 is used on first launch, when nothing has been saved.
        val savedSoundIndex = settings.getInt("SoundIndex", 0)

        // soundIndex is a companion field and may still hold the previous instance's index.
        // Setting -1 makes the clicked != soundIndex test in selectSound pass for any saved index,
        // so image and title are always set; for example, saved 5 with soundIndex still 5 and
        // sound on would otherwise skip the whole update.
        soundIndex = -1
        // show is false, so playback starts only if soundEnabled is already true; after a finished
        // fade-out it is false and the screen only shows the choice.
        selectSound(savedSoundIndex, false)

        val image =
            findViewById<ImageView>(R.id.accesibilityImage)

        image.setOnClickListener(
            NoOpClickListener()
        )

        val toggleFab =
            findViewById<ExtendedFloatingActionButton>(R.id.whitenoiseFab)

        // Each button is held in a Kotlin Ref box so the listener built below reads the same view
        // through the box's element field.
        val fab0 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab0.element =
            findViewById(R.id.fab0)

        val fab1 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab1.element =
            findViewById(R.id.fab1)

        val fab2 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab2.element =
            findViewById(R.id.fab2)

        val fab3 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab3.element =
            findViewById(R.id.fab3)

        val fab4 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab4.element =
            findViewById(R.id.fab4)

        val fab5 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab5.element =
            findViewById(R.id.fab5)

        val fab6 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab6.element =
            findViewById(R.id.fab6)

        val fab7 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab7.element =
            findViewById(R.id.fab7)

        val fab8 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab8.element =
            findViewById(R.id.fab8)

        val fab9 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab9.element =
            findViewById(R.id.fab9)

        val fab10 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab10.element =
            findViewById(R.id.fab10)

        val fab11 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab11.element =
            findViewById(R.id.fab11)

        val fab12 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab12.element =
            findViewById(R.id.fab12)

        // Three colours in three groups: whitenoiseFab and fab2 to fab6 use the first, fab0 and
        // fab1 the second, fab7 to fab12 the third.
        val fabColor1 =
            Color.parseColor("#e4d6e6")

        val fabColor2 =
            Color.parseColor("#fae3ff")

        toggleFab.setBackgroundColor(
            fabColor1
        )

        fab0.element
            .setBackgroundColor(
                fabColor2
            )

        fab1.element
            .setBackgroundColor(
                fabColor2
            )

        fab2.element
            .setBackgroundColor(
                fabColor1
            )

        fab3.element
            .setBackgroundColor(
                fabColor1
            )

        fab4.element
            .setBackgroundColor(
                fabColor1
            )

        fab5.element
            .setBackgroundColor(
                fabColor1
            )

        fab6.element
            .setBackgroundColor(
                fabColor1
            )

        val fabColor3 =
            Color.parseColor("#f0e2ff")

        fab7.element
            .setBackgroundColor(
                fabColor3
            )

        fab8.element
            .setBackgroundColor(
                fabColor3
            )

        fab9.element
            .setBackgroundColor(
                fabColor3
            )

        fab10.element
            .setBackgroundColor(
                fabColor3
            )

        fab11.element
            .setBackgroundColor(
                fabColor3
            )

        fab12.element
            .setBackgroundColor(
                fabColor3
            )

        // All thirteen options start hidden; animateButtonsOut is the only method in this class
        // that touches them again.
        fab0.element
            .visibility =
            View.GONE

        fab1.element
            .visibility =
            View.GONE

        fab2.element
            .visibility =
            View.GONE

        fab3.element
            .visibility =
            View.GONE

        fab4.element
            .visibility =
            View.GONE

        fab5.element
            .visibility =
            View.GONE

        fab6.element
            .visibility =
            View.GONE

        fab7.element
            .visibility =
            View.GONE

        fab8.element
            .visibility =
            View.GONE

        fab9.element
            .visibility =
            View.GONE

        fab10.element
            .visibility =
            View.GONE

        fab11.element
            .visibility =
            View.GONE

        fab12.element
            .visibility =
            View.GONE

        // Labels follow button order. The title put on whitenoiseFab after a pick comes from a
        // separate table in selectSound, keyed by soundIndex, so the two must be edited together.
        fab0.element
            .text =
            getString(R.string.whitenoisepro_habeek_30_60)

        fab1.element
            .text =
            getString(R.string.whitenoisepro_maeumbyeori_30_60)

        fab2.element
            .text =
            getString(R.string.whitenoisepro_bujakhyeoung_30_60)

        fab3.element
            .text =
            getString(R.string.whitenoisepro_bulmyurhyangi_30_60)

        fab4.element
            .text =
            getString(R.string.whitenoisepro_georityevyeohaeng_30_60)

        fab5.element
            .text =
            getString(R.string.whitenoisepro_seobuvyeohaeng_30_60)

        fab6.element
            .text =
            getString(R.string.whitenoisepro_campfiresangkkeut_2_60)

        fab7.element
            .text =
            getString(R.string.settings_title_habeek)

        fab8.element
            .text =
            getString(R.string.settings_title_rainforest)

        fab9.element
            .text =
            getString(R.string.settings_title_riverside)

        fab10.element
            .text =
            getString(R.string.settings_title_snow)

        fab11.element
            .text =
            getString(R.string.settings_title_june)

        fab12.element
            .text =
            getString(R.string.settings_title_night)

        // A LongRef box holding 170 ms, the same duration written out as a literal in
        // animateButtonsOut.
        val animDuration =
            Ref.LongRef()

        animDuration.element =
            170L

        // Receives every button box, the activity and the duration box, and handles clicks on
        // whitenoiseFab.
        val fabToggleListener =
            FabToggleListener(
                fab0,
                fab1,
                fab2,
                fab3,
                fab4,
                fab5,
                fab6,
                fab7,
                fab8,
                fab9,
                fab10,
                fab11,
                fab12,
                this,
                animDuration
            )

        toggleFab.setOnClickListener(
            fabToggleListener
        )

        // The thirteen options use six listener classes, each built with the activity and a small
        // integer from 0 to 2 that tells apart instances of the same class: fab1, fab7 and fab11
        // share one class, as do fab2, fab8 and fab12. SettingsClickListener,
        // BackPressClickListener and TrackSelectClickListener take the integer first, the other
        // three take the activity first.
        fab0.element.setOnClickListener(
            SettingsClickListener(
                1,
                this
            )
        )

        fab1.element.setOnClickListener(
            SoundSelectClickListener(
                this,
                0
            )
        )

        fab2.element.setOnClickListener(
            PresetSelectClickListener(
                this,
                0
            )
        )

        fab3.element.setOnClickListener(
            SettingsClickListener(
                0,
                this
            )
        )

        fab4.element.setOnClickListener(
            BackPressClickListener(
                0,
                this
            )
        )

        fab5.element.setOnClickListener(
            ToggleClickListener(
                this,
                0
            )
        )

        fab6.element.setOnClickListener(
            TrackSelectClickListener(
                0,
                this
            )
        )

        fab7.element.setOnClickListener(
            SoundSelectClickListener(
                this,
                1
            )
        )

        fab8.element.setOnClickListener(
            PresetSelectClickListener(
                this,
                1
            )
        )

        fab9.element.setOnClickListener(
            ToggleClickListener(
                this,
                1
            )
        )

        fab10.element.setOnClickListener(
            TrackSelectClickListener(
                1,
                this
            )
        )

        fab11.element.setOnClickListener(
            SoundSelectClickListener(
                this,
                2
            )
        )

        fab12.element.setOnClickListener(
            PresetSelectClickListener(
                this,
                2
            )
        )

        // The icon reflects soundEnabled after the selectSound call above; it shows off when an
        // earlier fade-out left soundEnabled false.
        val bottomAppBar =
            findViewById<BottomAppBar>(R.id.bottom_app_bar)

        val menuItem =
            bottomAppBar.menu
                .findItem(
                    R.id.menuSound
                )

        menuItem.setIcon(
            if (soundEnabled)
                R.drawable.baseline_sound_white_on
            else
                R.drawable.baseline_sound_white_off
        )

        val clearButton =
            bottomAppBar.menu
                .findItem(
                    R.id.appBarClear
                )

        clearButton.isVisible = true

        // Menu clicks go to a MultiCallback built with 0 and this activity.
        bottomAppBar.setOnMenuItemClickListener(
            MultiCallback(
                0,
                this
            )
        )

        // While an ad shows the sound stops, and when the ad is dismissed playback resumes if
        // sound is enabled. activity is lateinit and must be set before the listener is handed over.
        val playbackCallback =
            PlaybackCallback()

        playbackCallback.activity =
            this

        // The as cast throws ClassCastException if the application object is not App.
        val app =
            application as App

        val adManager =
            app.crispyAppManager

        // Replaces whatever listener was set before, including one holding an earlier instance.
        adManager.showListener =
            playbackCallback
    }

    /**
     * stopSound runs first so the companion-held MediaPlayer is released before this instance goes
     * away, and the sleep timers and the ad listener that would reach it later are dropped. The
     * current index is saved under the same key that onCreate reads back.
     */
    override fun onDestroy() {
        this.stopSound()
        countdownTimer?.cancel()
        fadeTimer?.cancel()
        val adManager = (application as App).crispyAppManager
        // The identity check leaves the listener alone when a newer instance has already installed
        // its own, so destroying an old instance does not cut off the new one's playback hooks.
        if ((adManager.showListener as? PlaybackCallback)?.activity == this) adManager.showListener = AppOpenAdManager.AdShowListener()

        val prefs =
            getSharedPreferences("WhiteNoiseProMainTwo", MODE_PRIVATE)

        val editor = prefs.edit()

        // Writes the companion soundIndex, which selectSound has normally saved already; apply
        // writes in the background and does not hold up destruction.
        editor.putInt("SoundIndex", soundIndex)
        editor.apply()

        // With backPressEnabled false, a late back press only hides the overlay and never finishes
        // the activity or shows the snackbar.
        activityState.backPressEnabled = false

        super.onDestroy()
    }

    /**
     * Neither override stops playback, so sound keeps playing while the activity is paused or in
     * the background.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Stays null unless initVideoPlayer built it, so each use goes through ?..
     */
    var exoPlayer: ExoPlayer? = null

    /**
     * Prevents a second player from being built; set only at the end of a completed build.
     */
    var playerInitialized = false

    /**
     * At most one fade is kept: startFadeOut cancels the old timer before replacing it, and
     * onDestroy cancels the current one.
     */
    var fadeTimer: FadeOutTimer? = null

    /**
     * Same rule as fadeTimer, kept by startCountdown.
     */
    var countdownTimer: SleepCountdownTimer? = null

    /**
     * Both items are created only inside initVideoPlayer. playSound dereferences them with !! only
     * after calling initVideoPlayer under the same isOnWifiOnly test, so they are set by then.
     */
    var beachVideoSource: MediaItem? = null

    var campfireVideoSource: MediaItem? = null

    /**
     * Builds the video player at most once, and only when isOnWifiOnly allows. Otherwise exoPlayer
     * stays null and every exoPlayer?. call does nothing.
     */
    fun initVideoPlayer() {
        if (activityState.isOnWifiOnly && !playerInitialized) {
            val builder =
                ExoPlayer.Builder(this)

            exoPlayer =
                builder.build()

            // Both items point at remote files, so the video needs a network connection to load.
            beachVideoSource =
                MediaItem.fromUri("https://media.example/appdata/whitenoise/WhiteNoiseBeachPortrait.MOV")

            campfireVideoSource =
                MediaItem.fromUri("https://media.example/appdata/whitenoise/Campfire01.MOV")

            // The beach item is loaded first; playSound swaps items as the index changes.
            exoPlayer?.setMediaItem(
                beachVideoSource!!
            )

            // prepare starts loading before any play call is made.
            exoPlayer?.prepare()

            val playerView =
                findViewById<StyledPlayerView>(R.id.video)

            // Attaching the player lets the view render its frames.
            playerView.player =
                exoPlayer

            // Scale to fit
            exoPlayer?.setVideoScalingMode(
                C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            )

            // Repeat the current item
            exoPlayer?.setRepeatMode(
                Player.REPEAT_MODE_ONE
            )

            // Set only after every step above has run.
            playerInitialized = true
        }
    }

    /**
     * Does nothing when visible already equals overlayVisible. Because overlayVisible is a
     * companion field, that comparison uses the last value any instance stored, not the state of
     * this instance's view.
     */
    fun setOverlayVisible(visible: Boolean) {
        if (visible == overlayVisible) return
        overlayVisible = visible

        val imageView =
            Ref.ObjectRef<ImageView>()

        imageView.element =
            findViewById(R.id.keepawakeImage)

        // The listener gets the same box as the view it sits on, and is set again on each change
        // of state.
        imageView.element
            .setOnClickListener(
                ViewClickListener(
                    0,
                    imageView
                )
            )

        imageView.element
            .visibility =
            if (visible)
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * true starts a new fade from full volume. false cancels any fade in progress and leaves the
     * volume where it is; playSound then sets it back to full.
     */
    fun startFadeOut(click: Boolean) {
        if (click) {
            // A fresh box for each fade, shared with the timer that lowers it.
            val fadeVolume =
                Ref.FloatRef()

            fadeVolume.element =
                1f

            // Cancelled first so two timers never lower the volume at once.
            fadeTimer?.cancel()

            fadeTimer =
                FadeOutTimer(
                    fadeVolume,
                    this
                )

            fadeTimer?.start()
        } else {
            fadeTimer?.cancel()
        }
    }

    /**
     * seconds is the sleep time in seconds; 9999 is the off value.
     */
    fun startCountdown(
        seconds: Int
    ) {
        val timerLabel =
            Ref.ObjectRef<TextView>()

        timerLabel.element =
            findViewById(R.id.counter)

        // 9999 switches the sleep timer off
        if (seconds == 9999) {
            // Only the sleep timer stops; a fade already running is not cancelled here.
            timerLabel.element.visibility = View.GONE

            countdownTimer?.cancel()
        } else {
            timerLabel.element.visibility = View.VISIBLE

            // The product is computed as Int before toLong: 3600 gives 3,600,000 ms, and inputs
            // above 2,147,483 wrap.
            val milliSeconds =
                (seconds * 1000).toLong()

            // A separate seconds counter for the label, lowered once per tick instead of being
            // derived from millisUntilFinished.
            val sleepTimer =
                Ref.IntRef()

            sleepTimer.element =
                seconds

            // The old timer is cancelled so only one counts down and only one can start a fade.
            countdownTimer?.cancel()

            countdownTimer =
                SleepCountdownTimer(
                    milliSeconds,
                    sleepTimer,
                    timerLabel,
                    this
                )

            countdownTimer?.start()
        }
    }

    /**
     * Looks every button up again instead of using the boxes from onCreate. It then slides each
     * back to translation 0 over 170 ms and hands it, in a box, to an end action together with an
     * integer.
     */
    fun animateButtonsOut() {
        val fab0 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab0.element =
            findViewById(R.id.fab0)

        val fab1 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab1.element =
            findViewById(R.id.fab1)

        val fab2 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab2.element =
            findViewById(R.id.fab2)

        val fab3 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab3.element =
            findViewById(R.id.fab3)

        val fab4 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab4.element =
            findViewById(R.id.fab4)

        val fab5 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab5.element =
            findViewById(R.id.fab5)

        val fab6 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab6.element =
            findViewById(R.id.fab6)

        val fab7 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab7.element =
            findViewById(R.id.fab7)

        val fab8 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab8.element =
            findViewById(R.id.fab8)

        val fab9 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab9.element =
            findViewById(R.id.fab9)

        val fab10 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab10.element =
            findViewById(R.id.fab10)

        val fab11 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab11.element =
            findViewById(R.id.fab11)

        val fab12 =
            Ref.ObjectRef<ExtendedFloatingActionButton>()

        fab12.element =
            findViewById(R.id.fab12)

        // fab0 to fab6 reset only translationY.
        fab0.element
            .animate()
            .translationY(0f)
            .setDuration(170)
            .withEndAction(
                HideFabRunnableA(
                    fab0,
                    0
                )
            )

        fab1.element
            .animate()
            .translationY(0f)
            .setDuration(170)
            .withEndAction(
                HideFabRunnableB(
                    fab1,
                    0
                )
            )

        fab2.element
            .animate()
            .translationY(0f)
            .setDuration(170)
            .withEndAction(
                HideFabRunnableC(
                    fab2,
                    0
                )
            )

        fab3.element
            .animate()
            .translationY(0f)
            .setDuration(170)
            .withEndAction(
                HideFabRunnableA(
                    fab3,
                    1
                )
            )

        fab4.element
            .animate()
            .translationY(0f)
            .setDuration(170)
            .withEndAction(
                HideMusicRunnable(
                    fab4,
                    1
                )
            )

        fab5.element
            .animate()
            .translationY(0f)
            .setDuration(170)
            .withEndAction(
                HideFabRunnableD(
                    fab5,
                    1
                )
            )

        fab6.element
            .animate()
            .translationY(0f)
            .setDuration(170)
            .withEndAction(
                HideMusicRunnableB(
                    fab6,
                    1
                )
            )

        // fab7 to fab12 reset both translationX and translationY.
        fab7.element
            .animate()
            .translationX(0f)
            .translationY(0f)
            .setDuration(170)
            .withEndAction(
                HideFabRunnableC(
                    fab7,
                    1
                )
            )

        fab8.element
            .animate()
            .translationX(0f)
            .translationY(0f)
            .setDuration(170)
            .withEndAction(
                HideFabRunnableA(
                    fab8,
                    2
                )
            )

        fab9.element
            .animate()
            .translationX(0f)
            .translationY(0f)
            .setDuration(170)
            .withEndAction(
                HideMusicRunnable(
                    fab9,
                    2
                )
            )

        fab10.element
            .animate()
            .translationX(0f)
            .translationY(0f)
            .setDuration(170)
            .withEndAction(
                HideMusicRunnable(
                    fab10,
                    0
                )
            )

        fab11.element
            .animate()
            .translationX(0f)
            .translationY(0f)
            .setDuration(170)
            .withEndAction(
                HideFabRunnableD(
                    fab11,
                    0
                )
            )

        fab12.element
            .animate()
            .translationX(0f)
            .translationY(0f)
            .setDuration(170)
            .withEndAction(
                HideMusicRunnableB(
                    fab12,
                    0
                )
            )
    }

    /**
     * Indices 0 and 1 play through the video player when isOnWifiOnly allows. Every other index,
     * and 0 or 1 without video, plays the MediaPlayer clip. An index outside 0 to 12 leaves player
     * unchanged.
     */
    fun playSound() {
        // Stays true unless the video path for index 0 or 1 starts, and it decides below whether
        // the MediaPlayer is started.
        var audioPlay = true

        when (soundIndex) {
            0 -> {
                if (activityState.isOnWifiOnly) {
                    val playerView =
                        findViewById<StyledPlayerView>(R.id.video)

                    playerView.visibility = View.VISIBLE
                    // Builds the player here when onCreate did not, for example when isOnWifiOnly
                    // became true later.
                    initVideoPlayer()
                    exoPlayer?.setMediaItem(
                        beachVideoSource!!
                    )
                    // Full volume again, undoing a fade that was cancelled part way.
                    exoPlayer?.setVolume(1.0f)
                    exoPlayer?.prepare()
                    exoPlayer?.play()
                    audioPlay = false
                } else {
                    audioPlay = true
                }

                // Created on both paths for index 0; on the video path it is never started, and
                // the next stopSound releases it. MediaPlayer.create returns null on failure, and
                // the calls below use ?., so a null player plays nothing.
                player = MediaPlayer.create(
                    this,
                    R.raw.rain
                )
            }
            1 -> {
                if (activityState.isOnWifiOnly) {
                    val playerView =
                        findViewById<StyledPlayerView>(R.id.video)

                    playerView.visibility = View.VISIBLE
                    initVideoPlayer()
                    exoPlayer?.setMediaItem(
                        campfireVideoSource!!
                    )
                    exoPlayer?.setVolume(1.0f)
                    exoPlayer?.prepare()
                    exoPlayer?.play()
                    audioPlay = false
                } else {
                    audioPlay = true
                }

                player = MediaPlayer.create(
                    this,
                    R.raw.campfirelongestizmir
                )
            }
            2 -> {
                player = MediaPlayer.create(
                    this,
                    R.raw.rainstormsinfronticeland
                )
            }
            3 -> {
                player = MediaPlayer.create(
                    this,
                    R.raw.heavymountainrainatagi
                )
            }
            4 -> {
                player = MediaPlayer.create(
                    this,
                    R.raw.rainonlakelongestizmir
                )
            }
            5 -> {
                player = MediaPlayer.create(
                    this,
                    R.raw.night
                )
            }
            6 -> {
                player = MediaPlayer.create(
                    this,
                    R.raw.brownnoise
                )
            }
            7 -> {
                player = MediaPlayer.create(
                    this,
                    R.raw.bluenoise
                )
            }
            8 -> {
                player = MediaPlayer.create(
                    this,
                    R.raw.pinknoise
                )
            }
            9 -> {
                player = MediaPlayer.create(
                    this,
                    R.raw.purplenoise
                )
            }
            10 -> {
                player = MediaPlayer.create(
                    this,
                    R.raw.whitenoise
                )
            }
            11 -> {
                player = MediaPlayer.create(
                    this,
                    R.raw.ocean
                )
            }
            12 -> {
                player = MediaPlayer.create(
                    this,
                    R.raw.deathofinfantandnightwithsmalljapansmalllattuce
                )
            }
        }

        // On the audio path the video view is hidden and the video player gets the same pause() call
        // that stopSound makes.
        if (audioPlay) {
            val playerView =
                findViewById<StyledPlayerView>(R.id.video)

            playerView.visibility = View.GONE

            player?.setOnPreparedListener(
                MediaPreparedListener()
            )

            // Full volume, undoing any earlier fade.
            player?.setVolume(1.0f, 1.0f)
            player?.start()
            player?.isLooping = true

            exoPlayer?.pause()
        }

        // Added again because stopSound, which selectSound calls just before, clears it.
        window
            .addFlags(
                WindowManager.LayoutParams
                    .FLAG_KEEP_SCREEN_ON
            )

        // A new sound stops any fade that was lowering the previous one.
        this.startFadeOut(false)
    }

    /**
     * clicked is the new index; show forces playback even when sound is off.
     */
    fun selectSound(
        clicked: Int,
        show: Boolean
    ) {
        // Nothing happens when the same index is picked while sound is on. Picking the same index
        // while sound is off still updates the screen, and starts playback only when show is true.
        if (clicked != soundIndex || !soundEnabled) {
            // Stored before the image, title and playback steps, all of which read soundIndex.
            soundIndex = clicked

            val prefs =
                getSharedPreferences("WhiteNoiseProMainTwo", MODE_PRIVATE)

            val editor = prefs.edit()

            editor.putInt("SoundIndex", soundIndex)
            editor.apply()

            val imageView =
                findViewById<ImageView>(R.id.accesibilityImage)

            val imageBox =
                findViewById<FrameLayout>(R.id.imageBox)

            imageBox.visibility = View.VISIBLE

            val timerLabel =
                findViewById<TextView>(R.id.counter)

            timerLabel.visibility = View.VISIBLE

            val playerView =
                findViewById<StyledPlayerView>(R.id.video)

            // Every pick first shows the image and hides the video; indices 0 and 1 switch back to
            // the video when isOnWifiOnly allows.
            playerView.visibility = View.GONE
            imageView.visibility = View.VISIBLE

            when (soundIndex) {
                0 -> {
                    imageView.setImageResource(R.drawable.settings_habeek)

                    if (activityState.isOnWifiOnly) {
                        playerView.visibility = View.VISIBLE
                        imageView.visibility = View.GONE
                    }
                }
                1 -> {
                    imageView.setImageResource(R.drawable.campfire_image)

                    if (activityState.isOnWifiOnly) {
                        playerView.visibility = View.VISIBLE
                        imageView.visibility = View.GONE
                    }
                }
                2 -> {
                    imageView.setImageResource(R.drawable.settings_june)
                }
                3 -> {
                    imageView.setImageResource(R.drawable.settings_bulmyurhyangi)
                }
                4 -> {
                    imageView.setImageResource(R.drawable.settings_rainforest)
                }
                5 -> {
                    imageView.setImageResource(R.drawable.settings_night)
                }
                6 -> {
                    imageView.setImageResource(R.drawable.brown_noise)
                }
                7 -> {
                    imageView.setImageResource(R.drawable.settings_snow)
                }
                8 -> {
                    imageView.setImageResource(R.drawable.pink_noise)
                }
                9 -> {
                    imageView.setImageResource(R.drawable.purple_noise)
                }
                10 -> {
                    imageView.setImageResource(R.drawable.white_noise)
                }
                11 -> {
                    imageView.setImageResource(R.drawable.grass_noise)
                }
                12 -> {
                    imageView.setImageResource(R.drawable.settings_riverside)
                }
            }

            // An index outside 0 to 12 leaves the title empty, so the button shows no text.
            var soundTitle = ""

            // This table is not in button order: indices 0 to 5 and 12 take the labels of fab0 to
            // fab5 and fab12, index 11 takes fab6's label, and indices 6 to 10 take the labels of
            // fab7 to fab11.
            when (soundIndex) {
                0 -> {
                    soundTitle = getString(
                        R.string.whitenoisepro_habeek_30_60
                    )
                }
                1 -> {
                    soundTitle = getString(
                        R.string.whitenoisepro_maeumbyeori_30_60
                    )
                }
                2 -> {
                    soundTitle = getString(
                        R.string.whitenoisepro_bujakhyeoung_30_60
                    )
                }
                3 -> {
                    soundTitle = getString(
                        R.string.whitenoisepro_bulmyurhyangi_30_60
                    )
                }
                4 -> {
                    soundTitle = getString(
                        R.string.whitenoisepro_georityevyeohaeng_30_60
                    )
                }
                5 -> {
                    soundTitle = getString(
                        R.string.whitenoisepro_seobuvyeohaeng_30_60
                    )
                }
                11 -> {
                    soundTitle = getString(
                        R.string.whitenoisepro_campfiresangkkeut_2_60
                    )
                }
                6 -> {
                    soundTitle = getString(
                        R.string.settings_title_habeek
                    )
                }
                7 -> {
                    soundTitle = getString(
                        R.string.settings_title_rainforest
                    )
                }
                8 -> {
                    soundTitle = getString(
                        R.string.settings_title_riverside
                    )
                }
                9 -> {
                    soundTitle = getString(
                        R.string.settings_title_snow
                    )
                }
                10 -> {
                    soundTitle = getString(
                        R.string.settings_title_june
                    )
                }
                12 -> {
                    soundTitle = getString(
                        R.string.settings_title_night
                    )
                }
            }

            val fab =
                findViewById<ExtendedFloatingActionButton>(R.id.whitenoiseFab)

            fab.text =
                soundTitle

            // Turns sound on when show asks for it, or keeps sound going with the new clip when it
            // was already on.
            if (show || soundEnabled) {
                soundEnabled = true

                val bottomAppBar =
                    findViewById<BottomAppBar>(R.id.bottom_app_bar)

                val menuItem =
                    bottomAppBar.menu
                        .findItem(
                            R.id.menuSound
                        )

                menuItem.setIcon(
                    R.drawable.baseline_sound_white_on
                )

                // stopSound first releases the current MediaPlayer and pauses the video; without
                // it playSound would overwrite player while the old clip kept playing.
                stopSound()
                playSound()
            }
        }
    }

    /**
     * Works whether or not anything is playing. A null player is skipped, and the video player, if
     * any, is only paused, so it keeps its item for playSound.
     */
    fun stopSound() {
        if (player != null) {
            // Pause, stop and release in that order, then the reference is dropped.
            player!!.pause()
            player!!.stop()
            player!!.release()
        }
        // Set to null in every case, which PlaybackCallback.onAdDismissed reads as stopped.
        player = null

        exoPlayer?.pause()

        // Cleared so the screen may sleep; playSound adds the flag back.
        window
            .clearFlags(
                WindowManager.LayoutParams
                    .FLAG_KEEP_SCREEN_ON
            )
    }

    /**
     * Lowers the shared volume over 5000 ms, ticking every 200 ms. At 0.04 per tick, 1 - 25 × 0.04
     * = 0 after about 25 ticks, and the clamp below keeps any extra tick at 0.
     */
    class FadeOutTimer(
        val fadeVolume: Ref.FloatRef,
        val activity: WhiteNoiseActivity
    ) : CountDownTimer(5000, 200) {
        override fun onTick(
            millisUntilFinished: Long
        ) {
            fadeVolume.element -= 0.04f

            if (fadeVolume.element < 0) {
                fadeVolume.element = 0f
            }

            // Uses the companion player directly, since this class has no outer instance.
            if (player != null) {
                player!!
                    .setVolume(
                        fadeVolume.element,
                        fadeVolume.element
                    )
            }

            activity.exoPlayer?.setVolume(fadeVolume.element)
        }

        /**
         * After this, soundEnabled is false, so the next selectSound with show false only updates
         * the screen.
         */
        override fun onFinish() {
            activity.stopSound()

            soundEnabled = false

            val bottomAppBar =
                activity.findViewById<BottomAppBar>(R.id.bottom_app_bar)

            val menuItem =
                bottomAppBar.menu
                    .findItem(
                        R.id.menuSound
                    )

            menuItem.setIcon(
                R.drawable.baseline_sound_white_off
            )

            // The overlay appears once the sound has stopped; the next back press hides it.
            activity.setOverlayVisible(true)
        }
    }

    /**
     * Counts the sleep time in 1000 ms steps and writes the remaining time to the label.
     */
    class SleepCountdownTimer(
        milliseconds: Long,
        val sleepTimer: Ref.IntRef,
        val timerLabel: Ref.ObjectRef<TextView>,
        val activity: WhiteNoiseActivity
    ) : CountDownTimer(milliseconds, 1000) {
        /**
         * Example: sleepTimer 125 gives minutes 2 and seconds 5, so the label reads "2 : 05" and
         * the counter drops to 124. The label shows the value before the decrement, and minutes
         * are not padded, so 600 reads "10 : 00".
         */
        override fun onTick(millisUntilFinished: Long) {
            val minutes =
                sleepTimer.element / 60

            val seconds =
                sleepTimer.element - minutes * 60

            var text =
                minutes.toString()

            text += " : "

            if (seconds < 10) {
                text += "0"
            }

            text += seconds

            // Never goes below 0.
            if (sleepTimer.element > 0) {
                --sleepTimer.element
            }

            timerLabel.element.text =
                text
        }

        /**
         * Ends the countdown and starts the 5000 ms fade, so sound stops about 5 seconds after the
         * sleep time runs out.
         */
        override fun onFinish() {
            timerLabel.element.visibility = View.GONE

            activity.startFadeOut(true)
        }
    }

    /**
     * Ad show and dismiss hooks; both do nothing while sound is off. A dismissal with no show
     * before it (a failed load or show) finds the player still there and leaves it playing.
     */
    class PlaybackCallback : AppOpenAdManager.AdShowListener() {
        lateinit var activity: WhiteNoiseActivity

        override fun onAdDismissed() {
            if (soundEnabled && player == null) activity.playSound()
        }

        override fun onAdShown() {
            if (soundEnabled) activity.stopSound()
        }
    }

    /**
     * Static state shared by every instance and by the nested classes.
     */
    companion object {
        var player: MediaPlayer? = null

        @JvmField
        var soundEnabled = true
        @JvmField
        var fanOpen = false

        @JvmField
        var soundIndex = 0
        @JvmField
        var overlayVisible = false
    }
}
