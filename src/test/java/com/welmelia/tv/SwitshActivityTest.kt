/*
 * Exercises the activation screen as the splash opens it, with newCode B2 and a get-code link. The
 * typed code is checked against newCode, the get-code button opens the link, and the policy button
 * opens PrivacyPolicy.
 */
package com.welmelia.tv

import android.content.Intent
import android.widget.Button
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SwitshActivityTest {
    /**
     * Starts the activity with the extras SplashScreen sends for an active new code.
     */
    private fun activation() = Robolectric.buildActivity(SwitshActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SwitshActivity::class.java)
            .putExtra("newCode", "B2").putExtra("link", "https://example.com/get")).setup().get()

    @Test
    fun typedCodeIsCheckedAgainstTheNewCode() {
        val screen = activation()
        val input = screen.findViewById<TextInputEditText>(R.id.input_new_code)
        val login = screen.findViewById<Button>(R.id.bt_login)
        // An empty field and a wrong code both set an error on the input and start nothing.
        login.performClick()
        assertEquals("please input activation code", input.error)
        input.setText("A1")
        login.performClick()
        assertEquals("Code Verification Failed", input.error)
        assertNull(shadowOf(screen).nextStartedActivity)
        input.setText("B2")
        login.performClick()
        assertEquals(StartActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // A matching code is saved as KEY_LAST_CODE in SHARED_NAME, the value SplashScreen later
        // compares against to skip activation.
        assertEquals("B2", screen.getSharedPreferences("SHARED_NAME", 0).getString(SplashScreen.KEY_LAST_CODE, null))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun getCodeOpensTheLinkOrToastsWhenNothingCan() {
        val screen = activation()
        val getCode = screen.findViewById<Button>(R.id.bt_get_activation_code)
        getCode.performClick()
        assertEquals("https://example.com/get", shadowOf(screen).nextStartedActivity.dataString)
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves, so the second click must end in a toast instead.
        shadowOf(screen.application).checkActivities(true)
        getCode.performClick()
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun policyButtonShowsThePrivacyPolicy() {
        val screen = activation()
        screen.findViewById<Button>(R.id.policy).performClick()
        val policy = Robolectric.buildActivity(PrivacyPolicy::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The policy screen shows policy_text and no other visible text.
        assertEquals(listOf(policy.getString(R.string.policy_text)), texts(policy.window.decorView))
    }
}
