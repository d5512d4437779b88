/*
 * Drives MainActivity under Robolectric and checks what it shows and loads. Before each test,
 * start builds the activity from the launcher intent and settles it. The helpers then read the
 * toolbar, labels, step buttons, banners and the WebView's last loaded URL. pick and settle let
 * tests work the navigation drawer like a user, running its animation to the end. The tests cover
 * the home screen, channel picks, back handling, the settings item and the forward and back walk
 * through the step pages.
 */
package com.dorvotro.nfllive

import android.os.Looper
import android.support.design.widget.NavigationView
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.Toolbar
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The page the WebView must show at start and again after Home is picked.
     */
    private val home = "https://lh3.googleusercontent.com/example-home-image=w325-h325-no"
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        val launch = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage("com.dorvotro.nfllive")!!
        // Checks that the manifest's launcher entry really resolves to MainActivity before the
        // activity is built from it.
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        settle()
    }

    /** Lets a drawer animation run to its end: Robolectric draws no frames. */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        drawer().computeScroll()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun drawer() = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun button(id: Int) = activity.findViewById<Button>(id)
    /**
     * The shadow records the URL from the last load call, so this shows what the activity asked
     * for even though Robolectric renders nothing.
     */
    private fun url() = shadowOf(activity.findViewById<WebView>(R.id.webView1)).lastLoadedUrl

    /**
     * The menu lives in the NavigationView, so the drawer is opened first. The assertion requires
     * that the menu reports the item as handled, and the closing settle lets the activity's drawer
     * close finish.
     */
    private fun pick(id: Int) {
        drawer().openDrawer(GravityCompat.START)
        settle()
        assertTrue(drawer().isDrawerOpen(GravityCompat.START))
        assertTrue(activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0))
        settle()
    }

    @Test
    fun startShowsHomeScreen() {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertNotNull(toolbar.navigationIcon)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fab).visibility)
        assertEquals("Click Menu at top get the channel list", text(R.id.Messg))
        assertEquals(".", text(R.id.Messg1))
        assertEquals(home, url())
        assertTrue(activity.findViewById<WebView>(R.id.webView1).settings.javaScriptEnabled)
        // Both step buttons start disabled and hidden.
        for (id in listOf(R.id.next_level_button, R.id.prev_level_button)) {
            assertFalse(button(id).isEnabled)
            assertEquals(View.GONE, button(id).visibility)
        }
    }

    @Test
    fun eachBannerLoadsItsOwnRequest() {
        val requests = listOf(R.id.adView, R.id.adView1, R.id.adView2)
            .map { activity.findViewById<AdView>(it).request!! }
        // AdRequest defines no equals, so three set entries means each banner was handed its own
        // request object.
        assertEquals(3, requests.toSet().size)
    }

    @Test
    fun toggleOpensDrawerAndBackClosesItThenFinishes() {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        settle()
        assertTrue(drawer().isDrawerOpen(GravityCompat.START))

        // The first back press must only close the open drawer. A second press with the drawer
        // closed finishes the activity.
        activity.onBackPressed()
        settle()
        assertFalse(drawer().isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        settle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun channelShowsLabelAndLoadsItsStream() {
        val webView = activity.findViewById<WebView>(R.id.webView1)
        // The buttons are shown by hand so the test can prove that picking a channel hides them
        // again.
        button(R.id.next_level_button).visibility = View.VISIBLE
        button(R.id.prev_level_button).visibility = View.VISIBLE
        pick(R.id.nav_ADS1)
        assertEquals("AD Sports1", text(R.id.Messg))
        assertEquals("http://adtv.ercdn.net/adsport1/adsport1.m3u8", url())
        assertTrue(shadowOf(webView).wasClearHistoryCalled())
        assertEquals(View.GONE, button(R.id.next_level_button).visibility)
        assertEquals(View.GONE, button(R.id.prev_level_button).visibility)
        assertFalse(drawer().isDrawerOpen(GravityCompat.START))

        pick(R.id.nav_Washington)
        assertEquals("Pac 12 Washington", text(R.id.Messg))
        assertEquals("http://p12w-lh.akamaihd.net/i/washington_delivery@426584/master.m3u8", url())
        assertFalse(drawer().isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun homeAfterChannelRestartsTheCycle() {
        // Two steps are taken first, so Home has to reset the cycle. The single Next at the end
        // must then land on step 1, not step 3.
        activity.goToNextLevel()
        activity.goToNextLevel()
        pick(R.id.nav_ADS2)
        pick(R.id.nav_Hme)
        assertEquals("Click Menu at top get the channel list", text(R.id.Messg))
        assertEquals(".", text(R.id.Messg1))
        assertEquals("", text(R.id.Messg2))
        assertEquals(home, url())
        for (id in listOf(R.id.next_level_button, R.id.prev_level_button)) {
            assertTrue(button(id).hasOnClickListeners())
            assertFalse(button(id).isEnabled)
            assertEquals(View.GONE, button(id).visibility)
        }
        assertFalse(drawer().isDrawerOpen(GravityCompat.START))
        activity.goToNextLevel()
        assertEquals("https://lh3.googleusercontent.com/example-step-image-1=w300-h400-no", url())
    }

    @Test
    fun settingsItemIsConsumedAndChangesNothing() {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertTrue(toolbar.menu.performIdentifierAction(R.id.action_settings, 0))
        assertEquals("Click Menu at top get the channel list", text(R.id.Messg))
        assertEquals(home, url())
        // An id the options menu does not handle yields false, while action_settings above is
        // consumed.
        assertFalse(activity.onOptionsItemSelected(RoboMenuItem(R.id.nav_ADS1)))
    }

    @Test
    fun stepWalkCyclesForwardAndBack() {
        val image = "https://lh3.googleusercontent.com/example-step-image-%d=w300-h400-no"
        val file = "https://drive.google.com/open?id=EXAMPLE_FILE_ID"
        // Five Next calls: page 3 is a file link rather than an image, and the fifth call returns
        // to image 1, so the cycle has four pages.
        val forward = listOf(
            image.format(1) to "Phrase from Quran",
            image.format(2) to "Click Next Again and wait for Video",
            file to "Click Next Again and wait for Video",
            image.format(4) to "Phrase from Quran",
            image.format(1) to "Phrase from Quran")
        for ((page, words) in forward) {
            activity.goToNextLevel()
            assertEquals(page, url())
            assertEquals(words, text(R.id.Messg1))
        }

        // A sixth Next moves on from the wrapped image 1. The five Prev calls are then expected to
        // show the pages in exactly the listed order.
        activity.goToNextLevel()
        for (page in listOf(file, image.format(2), image.format(1), image.format(4), file)) {
            activity.goToPrevLevel()
            assertEquals(page, url())
        }

        val next = button(R.id.next_level_button)
        // The button is pressed and clicked as a user would, and the stream page must be the last
        // URL loaded afterwards.
        next.isPressed = true
        next.performClick()
        assertEquals(file, url())
    }
}
