/*
 * Gates entry to StartActivity behind an activation code passed in through the launching intent's
 * newCode extra. onCreate reads the newCode and link extras, checks connectivity, wires the
 * buttons and starts the update check. onStart then forwards straight to StartActivity when the
 * value read from auth is non-null. doLogin compares the typed code with the extra and, on a
 * match, stores it in private preferences under SplashScreen.KEY_LAST_CODE before switching
 * screens.
 */
package com.welmelia.tv

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import c.c.d.q.p
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import com.welmelia.tv.helpers.UpdateHelper

class SwitshActivity : AppCompatActivity(), UpdateHelper.onUpdateCheckListener {
    /**
     * Assigned in onCreate and read in onStart, which works because onCreate runs before onStart
     * in the activity lifecycle.
     */
    private lateinit var auth: FirebaseAuth
    /**
     * The expected activation code from the intent. It is null when the extra is absent, and then
     * no typed input can match, since inputCode is a non-null String.
     */
    private var code: String? = null
    private var link: String? = null

    //**************check connectivity*
    private fun checkConnectivity() {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        if (activeNetwork == null) {
            val alert = AlertDialog.Builder(this, R.style.PlayerDialogDownloadCast)
            alert.setMessage("تأكد من تشغيل WI-FI أو بيانات الهاتف المحمول ، ثم حاول مرة أخرى")
            alert.setCancelable(false)
            alert.setPositiveButton("أعد المحاولة") { dialog, which -> recreate() }
            alert.setNegativeButton("إلغاء") { dialog, id -> finish() }
            val alertDialog = alert.create()
            alertDialog.setTitle("No Internet Connection")
            alertDialog.setIcon(R.mipmap.ic_launcher)
            alertDialog.show()
        }
    }

    /**
     * The update prompt cannot be cancelled. Its positive button opens urlApp and finishes this
     * activity.
     */
    override fun onUpdateCheckListener(urlApp: String) {
        val alert = AlertDialog.Builder(this, R.style.PlayerDialogDownloadCast)
        alert.setTitle("New Update\u2714")
        alert.setMessage("Download now the latest version of the Fakhama TV application to take advantage of new features.")
        alert.setPositiveButton("\u25B6Download Now") { dialog, which ->
            setIntentView(urlApp)
            finish()
        }
        alert.setNegativeButton("") { dialog, id ->
            dialog.dismiss() // Close dialog
        }
        val alertDialog = alert.create()
        alertDialog.show()
        alertDialog.setCancelable(false)
    }

    public override fun onStart() {
        super.onStart()
        // Check if user is signed in (non-null) and update UI accordingly.
        val currentUser: p? = auth.f
        updateUI(currentUser)
    }

    private fun doLogin() {
        val code = this.findViewById<View>(R.id.input_new_code) as TextInputEditText
        val inputCode = code.text.toString()
        // Empty input sets the field error and returns before any comparison is made.
        if (inputCode.isEmpty()) {
            code.error = "please input activation code"
            code.requestFocus()
            return
        }
        // Check for matching Code
        if (inputCode == this.code) {
            // Saves the entered code under SplashScreen.KEY_LAST_CODE in the SHARED_NAME file.
            // apply() writes asynchronously, so launching StartActivity and calling finish() do
            // not wait on disk.
            getSharedPreferencesEditor()?.putString(SplashScreen.KEY_LAST_CODE, inputCode)?.apply()
            val myIntent = Intent(this, StartActivity::class.java)
            startActivity(myIntent)
            finish()
        } else {
            code.error = "Code Verification Failed"
            code.requestFocus()
        }
    }

    private fun getSharedPreferences() = this.getSharedPreferences(
            "SHARED_NAME", Context.MODE_PRIVATE)

    private fun getSharedPreferencesEditor() = getSharedPreferences().edit()

    private fun setIntentView(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * A null value leaves the user on this screen. Otherwise StartActivity is launched and this
     * activity finished, so the back key does not return here.
     */
    private fun updateUI(currentUser: p?) {
        if (currentUser != null) {
            val startIntent = Intent(this, StartActivity::class.java)
            startActivity(startIntent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_switsh)

        auth = FirebaseAuth.getInstance()
        code = this.intent.getStringExtra("newCode")
        link = this.intent.getStringExtra("link")
        checkConnectivity()



        val isLogin = this.findViewById<View>(R.id.bt_login) as Button
        isLogin.setOnClickListener { doLogin() }
        val policy = this.findViewById<View>(R.id.policy) as Button
        policy.setOnClickListener {
            val pri = Intent(this, PrivacyPolicy::class.java)
            startActivity(pri)
        }

        val getActivation = this.findViewById<View>(R.id.bt_get_activation_code) as Button
        // Uri.parse throws on a null link, and startActivity throws when no app handles the URI.
        // The catch turns either failure into a toast.
        getActivation.setOnClickListener {
            try {
                val siteIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                startActivity(siteIntent)
            } catch (anfe: Exception) {
                Toast.makeText(this@SwitshActivity, "الرجاء التاكد من توفر برنامج مناسب لاجراء العملية", Toast.LENGTH_LONG).show()
            }
        }

        // Uses the same update flow as StartActivity: UpdateHelper reports back through
        // onUpdateCheckListener on this activity.
        UpdateHelper.with(this).onUpdateCheck(this).check()
    }
}
