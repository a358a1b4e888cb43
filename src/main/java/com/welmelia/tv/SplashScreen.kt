/*
 * Shows a splash layout, checks for an active network, then reads the "activationCode" node from
 * Firebase Realtime Database once and picks the next screen. onCreate starts the read and a
 * background polling thread. The read's completion listener fills isActive, newCode and link and
 * then sets startedApp, which the thread watches. Once startedApp is set and at least four
 * one-second ticks have passed, startMyActivity opens SwitshActivity or StartActivity with
 * connectivity, code and link as extras.
 */
package com.welmelia.tv

import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

class SplashScreen: AppCompatActivity() {
    /**
     * Returns true when there is no active network, after showing a non-cancelable dialog whose
     * retry button recreates the activity and whose other button finishes it. Returns false and
     * shows nothing otherwise; callers treat true as a signal to stop.
     */
    private fun checkConnectivity(f: String): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // Only the presence of an active NetworkInfo is tested here, unlike isNetworkAvailable,
        // which also checks the transport type.
        val isConnected: Boolean = activeNetwork != null
        if (!isConnected) {
            val alertDialog = AlertDialog.Builder(
                this@SplashScreen,
                R.style.PlayerDialogDownloadCast

            )
            val i = Intent(this@SplashScreen, StartActivity::class.java)
            alertDialog.setMessage(f)
            alertDialog.setCancelable(false)

            alertDialog.setPositiveButton(
                "أعد المحاولة"
            ) { _, _ ->recreate()
            }

            alertDialog.setNegativeButton("إلغاء") { _, _ ->
                finish()
            }
            val alert: AlertDialog = alertDialog.create()
            alert.setTitle("No Internet Connection")
            alert.setIcon(R.mipmap.ic_launcher)
            alert.show()
            return true
        }
        return false
    }

    private var link: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.welmelia.tv.R.layout.splash_screen)
        // Returning early skips both the database read and the polling thread, so the screen stays
        // on the dialog until the user chooses.
        if (checkConnectivity("تأكد من تشغيل WI-FI أو بيانات الهاتف المحمول ، ثم حاول مرة أخرى")) {

            return;
        }
        val db = Firebase.database
        val myRef: DatabaseReference = db.getReference("activationCode")
        myRef.get().addOnCompleteListener (OnCompleteListener<DataSnapshot>{ task->
            if (task.exception!=null){
                val msg = "الرجاء التأكد من جودة الانترنت لديك "
                // On a failed read the dialog appears only if no network is active; either way
                // startedApp stays false, so the polling thread never navigates.
                checkConnectivity(msg)
                return@OnCompleteListener
            }
            val snapshot = task.result
            try {
                // A missing isActive value counts as 0.
                isActive = snapshot.child("isActive").getValue(Int::class.java) ?: 0
                // newCode and link are set only when the flag is nonzero and the remote code
                // differs from the one stored under KEY_LAST_CODE; for example, isActive 1, remote
                // "B" and stored "A" sets newCode to "B".
                if (isActive == 0||snapshot.child("code").getValue(String::class.java)==sharedPreferences.getString(
                        KEY_LAST_CODE,
                        ""
                    )) {
                } else {
                    newCode = snapshot.child("code").getValue(String::class.java)
                    link =snapshot.child("link").getValue(String::class.java)

                }
            } catch (e: Exception) {
            }
            // This is reached even if parsing threw, so the splash still advances.
            startedApp = true
        }
        )
        // Moves on once the database answered and at least four seconds have passed

        Thread{
            // Counts the one-second sleeps completed so far.
            var timer = 0;
            while (this@SplashScreen.isDestroyed != true) {
                // A read that finishes at 1.5 s still waits until timer reaches 4, about four
                // seconds in; a read that finishes at 6 s navigates on the next tick.
                if (startedApp && timer >= 4) {
                    startMyActivity()
                    break
                }
                Thread.sleep(1000)

                timer++
            }
        }.start()

    }

    private val sharedPreferences: SharedPreferences
        get() = getSharedPreferences("SHARED_NAME", 0)

    private val sharedPreferencesEditor: SharedPreferences.Editor
        get() = sharedPreferences.edit()

    private var isActive: Int? =null

    private var newCode: String? = null
    private var startedApp = false



    /**
     * On API 23 and later this is true only when the active network has a wifi, cellular or
     * ethernet transport; older versions use isConnected.
     */
    private val isNetworkAvailable: Boolean
        get() {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                    return (networkCapabilities != null
                            && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)))
                }
                false
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo != null && networkInfo.isConnected
            }
        }


    private fun startMyActivity() {
        val myIntent: Intent

        // With isActive 1 and newCode "B" this opens SwitshActivity; with no new code it opens
        // StartActivity.
        myIntent = if (newCode != null && !newCode!!.isEmpty()) {
            if(isActive==null||isActive != 0) {
                Intent(this@SplashScreen, SwitshActivity::class.java)
            }else{
                Intent(this@SplashScreen, StartActivity::class.java)
            }

        } else {
            Intent(this@SplashScreen, StartActivity::class.java)
        }
        // "connected" is evaluated at launch time, and newCode and link may be null.
        startActivity(myIntent.putExtra("connected", isNetworkAvailable).putExtra("newCode", newCode)
        .putExtra("link", link))
        // After destruction, isDestroyed also ends any polling loop still running.
        finish()
    }

    companion object {
        /**
         * Preference key whose stored code is compared with the remote code in onCreate.
         */
        val KEY_LAST_CODE = "lastCode"
    }
}
