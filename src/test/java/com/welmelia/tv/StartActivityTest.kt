/*
 * Checks the main screen under Robolectric: its two tabs, the no-network dialog, the night-mode
 * toolbar item, the exit dialog reached by back, and the update dialog that UpdateHelper's check
 * leads to. Remote Config content is set through offer before the activity starts.
 */
package com.welmelia.tv

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welmelia.tv.ui.ListMatches
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    @Before
    fun setUp() {
        picasso()
        backend("{}")
    }

    /**
     * Activates an empty Remote Config after each test, so the next one starts with no update
     * offered.
     */
    @After
    fun noUpdateOffered() = offer("{}")

    /** Writes Remote Config's content and lets App fetch and activate it, as at a launch. */
    private fun offer(remoteConfig: String) {
        backend("{remoteConfig:$remoteConfig}")
        // Calling the application's onCreate again repeats its launch work, which fetches and
        // activates the config; idling the main looper lets that finish.
        RuntimeEnvironment.getApplication().onCreate()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun start() = Robolectric.buildActivity(StartActivity::class.java).setup()

    /**
     * Keeps only the night bits of uiMode, giving UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO.
     */
    private fun nightMode(controller: org.robolectric.android.controller.ActivityController<StartActivity>) =
        controller.get().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

    @Test
    fun mainScreenPagesBetweenTwoTabsWithIcons() {
        val screen = start().get()
        val tabs = screen.findViewById<TabLayout>(R.id.tabs)
        // Tab titles come from SectionsPagerAdapter's TAB_TITLES strings.
        assertEquals(listOf("Channels", "Live events"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertNotNull(tabs.getTabAt(0)!!.icon)
        assertNotNull(tabs.getTabAt(1)!!.icon)
        // Selecting tab 1 moves the pager to the ListMatches page.
        tabs.getTabAt(1)!!.select()
        assertEquals(1, screen.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertTrue(screen.supportFragmentManager.fragments.any { it is ListMatches })
    }

    @Test
    fun noNetworkAsksToRetry() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        start()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains("No Internet Connection"))
    }

    @Test
    fun toolbarItemTogglesNightMode() {
        val controller = start()
        controller.get().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.night_mode, 0)
        // Idling lets the mode change take effect before the configuration is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Configuration.UI_MODE_NIGHT_YES, nightMode(controller))
        controller.get().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.night_mode, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Configuration.UI_MODE_NIGHT_NO, nightMode(controller))
    }

    @Test
    fun backOpensTheExitDialog() {
        val screen = start().get()
        screen.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.btn_no).performClick()
        assertFalse(dialog.isShowing)
        // A fresh back press shows a new dialog, since btn_no dismissed the first.
        screen.onBackPressed()
        val again = ShadowDialog.getLatestDialog()
        again.findViewById<ImageView>(R.id.facebook).performClick()
        // The facebook icon opens an https link, share goes through a chooser, and btn_exit
        // finishes the activity.
        assertEquals("https", shadowOf(screen).nextStartedActivity.data!!.scheme)
        again.findViewById<ImageView>(R.id.share).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).nextStartedActivity.action)
        again.findViewById<Button>(R.id.btn_exit).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun offeredUpdateOpensItsUrl() {
        // Version '7.0' differs from the app's version name, so UpdateHelper's check calls its
        // listener with update_url and a dialog appears. Its positive button opens that URL.
        offer("{is_update:true,version:'7.0',update_url:'https://example.com/app.apk'}")
        val screen = start().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://example.com/app.apk", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun noUpdateWhenDisabledOrSameVersion() {
        offer("{is_update:false,version:'7.0',update_url:'https://example.com/app.apk'}")
        start()
        assertNull(ShadowDialog.getLatestDialog())
        // The test expects '6.0' to be the app's version name. UpdateHelper calls back only when
        // is_update is true and the version differs, so neither offer shows a dialog.
        offer("{is_update:true,version:'6.0',update_url:'https://example.com/app.apk'}")
        start()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
