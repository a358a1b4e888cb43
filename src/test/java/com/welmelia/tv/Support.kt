package com.welmelia.tv

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Points the Firebase stand-in at a new backend file holding [json] (org.json's lenient syntax). */
fun backend(json: String) {
    val file = File.createTempFile("backend", ".json")
    file.deleteOnExit()
    file.writeText(json)
    System.setProperty("firebase.backend", file.path)
}

/** Lets time go on, on the main looper's clock and for real, until [done] holds (the splash thread, Picasso). */
fun idleUntil(seconds: Int = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(50)
    }
}

/** Sets up Picasso's provider, which Robolectric does not create from the manifest. */
fun picasso() {
    Robolectric.setupContentProvider(PicassoProvider::class.java, "com.welmelia.tv.com.squareup.picasso")
}

/** The texts a user sees in [view]: shown text views, with an empty field's hint. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView -> listOf((view.text.ifEmpty { view.hint ?: "" }).toString()).filter { it.isNotBlank() }
    else -> emptyList()
}
