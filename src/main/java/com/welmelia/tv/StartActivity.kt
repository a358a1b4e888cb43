/*
 * Hosts the main tabbed screen. onCreate wires a ViewPager of SectionsPagerAdapter pages to a
 * TabLayout, gives each tab its icon, shows a blocking dialog when no network is active, and asks
 * UpdateHelper to check for a newer release, which calls back into onUpdateCheckListener with a
 * download URL. The toolbar menu flips the app-wide night mode and recreates the activity so the
 * theme applies. Back presses open a custom exit dialog instead of closing; its buttons finish the
 * activity, dismiss the dialog, or launch social, share and website intents.
 */
package com.welmelia.tv

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import c.d.f3
import com.google.android.material.tabs.TabLayout
import com.welmelia.tv.helpers.UpdateHelper
import com.welmelia.tv.ui.SectionsPagerAdapter

class StartActivity : AppCompatActivity(), UpdateHelper.onUpdateCheckListener {
    private var backPressedTime: Long = 0
    private var backToast: Toast? = null
    //One Signal Id
    private var ONESIGNAL_APP_ID: String? = "YOUR_ONESIGNAL_APP_ID"
    /**
     * Drawable for each tab, by position. The loop in onCreate indexes tabs with these, so this
     * array must not hold more entries than the adapter yields pages; otherwise getTabAt returns
     * null and the !! throws.
     */
    private val icons = intArrayOf(
            R.drawable.live_tv,
            R.drawable.live_event

    )

    /**
     * A null activeNetworkInfo is treated as offline. The dialog cannot be cancelled, so the user
     * must either retry or close. Retry calls recreate(), which runs onCreate and this check
     * again; close finishes the activity.
     */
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        f3.g_4=7
        f3.f=1
        f3.A(this)
        f3.P(ONESIGNAL_APP_ID)


        val sectionsPagerAdapter = SectionsPagerAdapter(this, supportFragmentManager)
        val viewPager: ViewPager = findViewById(R.id.view_pager)
        viewPager.adapter = sectionsPagerAdapter
        val tabs: TabLayout = findViewById(R.id.tabs)
        // setupWithViewPager builds one tab per adapter page, so tabs exist only after this call.
        // The icon loop below must therefore run after it.
        tabs.setupWithViewPager(viewPager)

        for (i in icons.indices) {
            val tab = tabs.getTabAt(i)
            tab!!.setIcon(ContextCompat.getDrawable(this, icons[i]))
        }

        // The connectivity dialog appears only when offline. The update check reports back through
        // onUpdateCheckListener on this activity.
        checkConnectivity() /*AlertDialog for check internet connectivity*/
        UpdateHelper.with(this).onUpdateCheck(this).check()

        findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {

            // Toggle between night mode and day mode
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO
            ) else AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES
            )
            recreate()
            true
        }
    }

    /**
     * UpdateHelper calls this with the URL of the new build. The positive button opens that URL
     * through setIntentView and finishes this activity. setCancelable(false), applied after
     * show(), stops back presses and outside taps from dismissing the prompt.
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

    //START openDIALOGBack
    private fun openDialogBack() {
        // The dialog is built with no title and cannot be cancelled, so the back key cannot close
        // it. The only ways out are the exit button, which finishes the activity, and the no
        // button, which dismisses the dialog.
        val dialogAleart = Dialog(this@StartActivity, R.style.CustomAlertDialog)
        dialogAleart.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogAleart.setCancelable(false)
        dialogAleart.setContentView(R.layout._aleart_dialog)
        val exit = dialogAleart.findViewById<Button>(R.id.btn_exit)
        val no = dialogAleart.findViewById<Button>(R.id.btn_no)
        val facebook = dialogAleart.findViewById<ImageView>(R.id.facebook)
        val youtube = dialogAleart.findViewById<ImageView>(R.id.youtube)
        val share = dialogAleart.findViewById<ImageView>(R.id.share)
        val website = dialogAleart.findViewById<ImageView>(R.id.website)
        exit.setOnClickListener { finish() }
        no.setOnClickListener { dialogAleart.dismiss() }
        facebook.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("fb://page/000000000000000")
            // Fall back to the web page when no app handles the fb:// link
            val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (list.size == 0) {
                intent.data = Uri.parse("https://www.facebook.com/000000000000000")
            }
            startActivity(intent)
        }
        //Start out to my youtube Channel
        youtube.setOnClickListener {
            try {
                val rateIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.com/channel/EXAMPLE_CHANNEL_ID"))
                startActivity(rateIntent)
            } catch (anfe: Exception) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.com/channel/EXAMPLE_CHANNEL_ID")))
            }
        }
        share.setOnClickListener {
            // ACTION_SEND with type text/plain carries the send_message string. Wrapping it in
            // createChooser shows the app picker every time instead of a remembered default.
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            val body = getString(R.string.send_message)
            i.putExtra(Intent.EXTRA_TEXT, body)
            startActivity(Intent.createChooser(i, getString(R.string.share_using)))
        }
        website.setOnClickListener {
            val storeIntent = Intent(Intent.ACTION_VIEW)
            storeIntent.data = Uri.parse("https://www.tv-app.example")
            startActivity(storeIntent)
        }
        dialogAleart.show()
    }

    //END OPEN DIALOG FOR EXIT
    private fun setIntentView(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    } //SHARE APP

    private fun shareApp() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, R.string.send_message)
        startActivity(Intent.createChooser(intent, "تطبيق فخامة تيفي"))

    }

    /**
     * The back key never finishes the activity directly; it only shows the exit dialog.
     */
    override fun onBackPressed() {
        openDialogBack()
    }
}
