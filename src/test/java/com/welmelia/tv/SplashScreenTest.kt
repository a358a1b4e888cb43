/*
 * Runs SplashScreen against different database contents and checks where it goes next. An active
 * code the device has not saved leads to SwitshActivity. An inactive code, or one equal to the
 * saved KEY_LAST_CODE, leads to StartActivity.
 */
package com.welmelia.tv

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    /** Starts the splash and returns the intent it moves on with, or null when none came in [seconds]. */
    private fun next(seconds: Int = 10): Intent? {
        val controller = Robolectric.buildActivity(SplashScreen::class.java).setup()
        val splash = shadowOf(controller.get())
        // runCatching swallows idleUntil's timeout, so a splash that starts nothing returns null
        // instead of failing. The splash is destroyed after its intent is read.
        runCatching { idleUntil(seconds) { splash.peekNextStartedActivity() != null } }
        return splash.nextStartedActivity.also { controller.destroy() }
    }

    @Test
    fun newActiveCodeOpensActivation() {
        backend("{database:{activationCode:{isActive:1,code:'B2',link:'https://example.com/get'}}}")
        // The new code and its link are passed on to the activation screen, with connected set to
        // true.
        val next = next()!!
        assertEquals(SwitshActivity::class.java.name, next.component!!.className)
        assertEquals("B2", next.getStringExtra("newCode"))
        assertEquals("https://example.com/get", next.getStringExtra("link"))
        assertTrue(next.getBooleanExtra("connected", false))
    }

    @Test
    fun inactiveNodeOrLastSavedCodeOpensMainScreen() {
        backend("{database:{activationCode:{isActive:0,code:'B2'}}}")
        assertEquals(StartActivity::class.java.name, next()!!.component!!.className)
        // commit writes the preference synchronously, so the code is saved before the next splash
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_NAME", 0).edit()
            .putString(SplashScreen.KEY_LAST_CODE, "B2").commit()
        backend("{database:{activationCode:{isActive:1,code:'B2'}}}")
        val next = next()!!
        assertEquals(StartActivity::class.java.name, next.component!!.className)
        assertNull(next.getStringExtra("newCode"))
    }

    @Test
    fun failedReadKeepsTheSplash() {
        // Points the backend at a file that does not exist; no screen may follow within six
        // seconds.
        System.setProperty("firebase.backend", "/nonexistent/backend.json")
        assertNull(next(6))
    }

    @Test
    fun noNetworkAsksToRetryOrCancel() {
        val app = RuntimeEnvironment.getApplication()
        // A null active network makes the splash find no connection and show its dialog.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains("No Internet Connection"))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Lets the click's posted work run before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
    }
}
