/*
 * Lays out the first screen on a fixed 360 by 740 dp xhdpi device, with native graphics so that
 * drawing gives real pixels. It reads the sound name, image or video, counter and sound icon from
 * the live views.
 */
package com.solnerix.whitenoisepro

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import androidx.startup.InitializationProvider
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Not a test: the README's start command. Starts the app under Robolectric as the launcher does,
 * lets its main looper run, prints what the screen shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartScreen {
    @Test
    fun start() {
        // Started before the activity so ProcessLifecycleOwner runs as it does in the app's
        // process.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.solnerix.whitenoisepro.androidx-startup")
        val a = Screens.start().get()
        // Three seconds of looper time let delayed start-up work settle before the screen is read.
        Screens.idle(Duration.ofSeconds(3))
        // A resource id of 0 means no drawable resource was recorded, which is printed as none.
        val name = { id: Int -> if (id == 0) "none" else a.resources.getResourceEntryName(id) }
        val image = a.findViewById<ImageView>(R.id.accesibilityImage)
        val icon = a.findViewById<BottomAppBar>(R.id.bottom_app_bar).menu.findItem(R.id.menuSound).icon
        println("Sound:   " + a.findViewById<ExtendedFloatingActionButton>(R.id.whitenoiseFab).text)
        // isShown is false when the image or any parent is hidden, which is taken to mean the
        // video shows instead.
        println("Shows:   " + if (image.isShown) "image " + name(Screens.resId(image)) else "video")
        println("Counter: '" + a.findViewById<android.widget.TextView>(R.id.counter).text + "'")
        println("Sound icon: " + name(shadowOf(icon).createdFromResId))
        val root = a.window.decorView
        // The bitmap takes the decor view's laid-out size. At xhdpi's factor of 2 that is about
        // 720 by 1480 pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory. The target folder must already exist, or
        // opening the stream throws.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote target/screen.png")
    }
}
