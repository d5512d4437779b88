/*
 * Launches MainActivity from the package's launcher intent and captures the whole decor view
 * twice, once as it first appears and once after the navigation drawer is opened. The local save
 * function must run after setup and after each drawer change, because it first lets the main
 * looper and the drawer's settling catch up before drawing.
 */
package com.dorvotro.nfllive

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as the launcher does, with Robolectric as its host, and saves what the screen
 * shows to target/home.png and, with the drawer open, target/drawer.png. Not one of the tests:
 * the README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun start() {
        val launch = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage("com.dorvotro.nfllive")!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        fun save(name: String) {
            // Advancing the paused looper clock by a second, forcing computeScroll and idling
            // again lets the drawer finish sliding, so the picture shows where it ends up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            drawer.computeScroll()
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.window.decorView
            // The size comes from the layout that setup() already ran, so the bitmap covers
            // exactly the window's decor view.
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            // The path is relative to the working directory, so the target folder must already
            // exist or opening the stream throws.
            File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        save("home")
        drawer.openDrawer(GravityCompat.START)
        save("drawer")
    }
}
