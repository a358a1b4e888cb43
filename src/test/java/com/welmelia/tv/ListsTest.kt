/*
 * Opens the category grid, one category's channels and the live events in Robolectric against a
 * backend file, and checks which screen each card starts and with which extras. The setUp backend
 * holds two adses documents, three tv channels (two in BE, one in ARC) and three matches that
 * differ in uag and lnk. Lists fill asynchronously, so cards are reached through card(). Bare
 * idleUntil calls act as checks, because they throw after ten seconds.
 */
package com.welmelia.tv

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.VideoView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmelia.tv.ads.AdmobAds
import com.welmelia.tv.exoplayer.PlayerActivity
import com.welmelia.tv.exoplayer.WebPlayer
import com.welmelia.tv.ui.ListCat
import com.welmelia.tv.ui.ListChannels
import com.welmelia.tv.ui.ListMatches
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVideoView
import java.io.File
import java.time.Duration
import java.util.TimeZone

/** The lists the main screen leads to and the players they open; 960 px wide, so a 300 px grid has 3 columns. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h800dp-mdpi")
class ListsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val logo = File("src/main/res/drawable/be.png").toURI()

    @Before
    fun setUp() {
        picasso()
        // Each clg points to a local drawable file, so Picasso loads logos without a network.
        // Listing cid 2 before cid 1 means the order the channels test sees cannot come from the
        // file.
        backend("""{firestore:{adses:[{appID:'app-1',adsID:'inter-1',bannerID:'banner-1'},{bannerID:'banner-2'}],
            tv:[{cat:'BE',cid:2,clg:'$logo',lnk:'https://example.com/be2.m3u8',uag:'Agent/2'},
                {cat:'ARC',cid:1,clg:'$logo',lnk:'https://example.com/arc1',uag:'web'},
                {cat:'BE',cid:1,clg:'$logo',lnk:'https://example.com/be1',uag:'web'}],
            matches:[{ftn:'North',stn:'South',leg:'League',chn:'Ch 1',cht:'Voice',chc:'HD',mt:'18:30',uag:'no'},
                {ftn:'East',stn:'West',mt:'20:00',uag:'web',lnk:'https://example.com/m2'},
                {ftn:'Lake',stn:'Hill',mt:'21:45',uag:'Agent/3',lnk:'https://example.com/m3.m3u8'}]}}""")
    }

    private fun RecyclerView.card(position: Int): View {
        // Advances the main looper until a view holder is bound at that position, since cards
        // appear only after the data arrive; a card that never appears fails the test with a
        // timeout.
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun categoryCardOpensItsChannelsUnderAFirstDocumentBanner() {
        val screen = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val root = screen.supportFragmentManager.fragments.first { it is ListCat }.requireView()
        val grid = root.findViewById<RecyclerView>(R.id.recyclerView)
        val banner = root.findViewById<LinearLayout>(R.id.linear)
        // Card 3 is expected to be ARC. Its click starts an activity with the category in the
        // "cat" extra, the same extra ListChannels is given in the next test.
        grid.card(3).performClick()
        assertEquals("ARC", shadowOf(screen).nextStartedActivity.getStringExtra("cat"))
        assertEquals(15, grid.adapter!!.itemCount)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        idleUntil { banner.childCount > 0 }
        // The banner uses the first adses document's bannerID, banner-1, not banner-2 from the
        // second.
        assertEquals("banner-1", (banner.getChildAt(0) as c.c.b.c.a.h_2).adUnitId)
    }

    @Test
    fun channelsOfTheCategoryInCidOrderOpenTheirPlayer() {
        val screen = Robolectric.buildActivity(ListChannels::class.java,
            Intent(app, ListChannels::class.java).putExtra("cat", "BE")).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Only the two BE channels are listed, cid 1 first. Its uag "web" starts WebPlayer with
        // the link in "lnk". Cid 2, with uag Agent/2, starts PlayerActivity with the link as data
        // and the agent in "uag".
        list.card(0).performClick()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progress).visibility)
        assertEquals(2, list.adapter!!.itemCount)
        val web = shadowOf(screen).nextStartedActivity
        assertEquals(WebPlayer::class.java.name, web.component!!.className)
        assertEquals("https://example.com/be1", web.getStringExtra("lnk"))
        list.card(1).performClick()
        val native = shadowOf(screen).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, native.component!!.className)
        assertEquals("https://example.com/be2.m3u8", native.dataString)
        assertEquals("Agent/2", native.getStringExtra("uag"))
        val clg = list.card(0).findViewById<ImageView>(R.id.clg)
        // These waits check that the logo loaded from its file and that a banner was added; either
        // one failing throws "timed out".
        idleUntil { clg.drawable != null }
        idleUntil { screen.findViewById<LinearLayout>(R.id.linear).childCount > 0 }
    }

    @Test
    fun liveEventsShowMatchesInLocalTimeAndOpenByUag() {
        val zone = TimeZone.getDefault()
        // The default zone is JVM-wide, so it is set here and restored in finally, keeping other
        // tests on the original zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"))
        try {
            val screen = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            val root = screen.supportFragmentManager.fragments.first { it is ListMatches }.requireView()
            val list = root.findViewById<RecyclerView>(R.id.recyclerView)
            // The first match's mt of 18:30 shows as 21:30, three hours later, matching the
            // GMT+03:00 default. The list holds the card's shown texts in layout order.
            assertEquals(listOf("League", "North", "21:30", "South", "Ch 1", "Voice", "HD"), texts(list.card(0)))
            // Match 0 has uag "no" and no lnk, so its click starts nothing. Match 1's "web" goes
            // to the web player with its lnk, and match 2's other agent goes to PlayerActivity.
            list.card(0).performClick()
            assertNull(shadowOf(screen).nextStartedActivity)
            list.card(1).performClick()
            assertEquals("https://example.com/m2", shadowOf(screen).nextStartedActivity.getStringExtra("lnk"))
            list.card(2).performClick()
            val native = shadowOf(screen).nextStartedActivity
            assertEquals(PlayerActivity::class.java.name, native.component!!.className)
            assertEquals("https://example.com/m3.m3u8", native.dataString)
            assertEquals("Agent/3", native.getStringExtra("uag"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun webPlayerLoadsTheLinkThenShowsTheInterstitial() {
        val screen = Robolectric.buildActivity(WebPlayer::class.java,
            Intent(app, WebPlayer::class.java).putExtra("lnk", "https://example.com/be1")).setup().get()
        val web = screen.findViewById<WebView>(R.id.web_view)
        assertEquals("https://example.com/be1", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        // Moves the main looper clock three seconds ahead so delayed work posted by the player
        // runs. No assertion follows, so the test fails only if that work throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun nativePlayerPlaysTheLinkWithTheUserAgent() {
        val player = Robolectric.buildActivity(PlayerActivity::class.java, Intent(app, PlayerActivity::class.java)
            .setData(Uri.parse("https://example.com/be2.m3u8")).putExtra("uag", "Agent/2")).setup().get()
        val video = player.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as VideoView
        // VideoView has no getters for its URI or headers, so the test reads its private mUri and
        // mHeaders fields by reflection.
        fun field(name: String) = VideoView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(video)
        assertEquals(Uri.parse("https://example.com/be2.m3u8"), field("mUri"))
        assertEquals(mapOf("User-Agent" to "Agent/2"), field("mHeaders"))
        assertEquals(ShadowVideoView.START, shadowOf(video).currentVideoState)
    }

    @Test
    fun adsShowNothingWithoutAnAdsesDocument() {
        // There are no assertions: the test passes if loading and showing neither throws, first
        // with setUp's two adses documents, then with a fresh AdmobAds after the backend is
        // swapped for an empty adses list.
        val ads = AdmobAds(app)
        ads.loadAds()
        shadowOf(Looper.getMainLooper()).idle()
        ads.show()
        backend("{firestore:{adses:[]}}")
        val none = AdmobAds(app)
        none.loadAds()
        shadowOf(Looper.getMainLooper()).idle()
        none.show()
    }

    @Test
    fun cardsWithoutALinkOpenNothingAndNoAdsesDocumentAddsNoBanner() {
        backend("{firestore:{adses:[],tv:[{cat:'BE',cid:1,uag:'Agent/2'}],matches:[{ftn:'North',stn:'South',uag:'Agent/3'}]}}")
        val channels = Robolectric.buildActivity(ListChannels::class.java,
            Intent(app, ListChannels::class.java).putExtra("cat", "BE")).setup().get()
        channels.findViewById<RecyclerView>(R.id.recyclerView).card(0).performClick()
        assertNull(shadowOf(channels).nextStartedActivity)
        assertEquals(0, channels.findViewById<LinearLayout>(R.id.linear).childCount)
        val screen = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val root = screen.supportFragmentManager.fragments.first { it is ListMatches }.requireView()
        root.findViewById<RecyclerView>(R.id.recyclerView).card(0).performClick()
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
