/*
 * Covers behavior reached through `DispatchHolder` and the app's start flow under Robolectric. The
 * flows are: startup saving the app config and merging server modules with saved choices, expiry
 * of cached records, the chats screen and its swipe menu, keyboard insets on a panel layout,
 * publishing of track groups, and migration registration. Tests that need server data call
 * `AppServer.start` and seed its endpoint maps before launching an activity. They then call
 * `start.Start.settle` so that pending requests and posted work finish before they assert.
 */
package app.dispatch3

import android.app.*
import android.graphics.Insets
import android.view.*
import android.view.WindowInsets.Type.ime
import android.view.WindowInsets.Type.navigationBars
import appserver.AppServer
import appserver.ChannelEndpoints
import appserver.UserEndpoints
import com.chat.base.config.SharedPrefsHelper
import com.chat.base.entity.AppModule
import com.chat.base.ui.dialog.CommonDialog
import com.effective.android.panel.view.PanelSwitchLayout
import com.xinbida.tsdd.demo.MainActivity
import com.google.android.exoplayer2.source.hls.m_2
import com.xinbida.wukongim.WKIM
import com.xinbida.wukongim.entity.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import q9.*

@RunWith(RobolectricTestRunner::class)
class DispatchHolderTest {
    // Builds a module from its sid, status and checked flag. Checked defaults to false, so a
    // server-side module arrives unchecked.
    private fun mod(sid: String, status: Int, checked: Boolean = false) =
        AppModule().apply { setSid(sid); setStatus(status); setChecked(checked) }

    @Test
    fun startSavesTheAppConfigAndMergesTheServerModulesWithTheSavedChoices() {
        AppServer.start()
        // The server reports version 3 and lists "c" with status 0, while the saved preferences
        // have both "moments" and "c" checked.
        UserEndpoints.appConfig["version"] = 3
        UserEndpoints.appModules.add(mod("c", 0))
        SharedPrefsHelper.getInstance().k("app_module", com.alibaba.fastjson.JSON.toJSONString(listOf(mod("moments", 1, true), mod("c", 1, true))))
        Robolectric.buildActivity(com.xinbida.tsdd.demo.MainActivity::class.java).setup()
        start.Start.settle()
        assertEquals(3, com.chat.base.config.AppConfigStore.loadAppConfig().version)
        val saved = com.alibaba.fastjson.JSON.parseArray(SharedPrefsHelper.getInstance().f("app_module"), AppModule::class.java)
        // The expected list keeps "moments" checked, includes "wallet" checked although it was not
        // seeded here, and has "c" unchecked, because the server's status 0 wins over the saved
        // choice.
        assertEquals(listOf("moments" to true, "wallet" to true, "c" to false), saved.map { it.getSid() to it.getChecked() })
    }

    @Test
    fun expiredRecordIsServedForThirtySecondsPastItsTtl() {
        val req = x2.e().apply { b = "app"; e = "s"; g = "biz"; h = "httpdns"; d = listOf(x2.e.H("1.2.3.4", 60), x2.e.H("", 30)) }
        val holder = DispatchHolder(0)
        // The record is expected to take the first entry's host and its ttl of 60 seconds.
        val rec = holder.buildRecord(req)!!
        assertEquals("1.2.3.4" to 60, rec.h to rec.d)
        // With a 60 second ttl, age 55 is fresh and 70 is ten seconds late but still served. Age
        // 95 is thirty-five seconds late and refused, so the cutoff sits at 90.
        for ((age, served) in listOf(55 to true, 70 to true, 95 to false)) {
            // `e` is compared in `System.nanoTime` units, so backdating it by age seconds in
            // nanoseconds makes the record that old.
            rec.e = System.nanoTime() - age * 1_000_000_000L
            assertEquals(served, holder.findCachedRecord("s", "app", "biz") === rec)
        }
        assertTrue(b3.b_2.b.contains(rec))
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun chatsEntryListsConversationsAndItsSwipeMenuPinsMutesAndDeletes() {
        AppServer.start()
        WKIM.getInstance().conversationManager.lastMsgs.clear()
        // Channel type 2 with top set to 1, so the row title is expected to carry the "(pinned)"
        // suffix.
        WKIM.getInstance().channelManager.saveOrUpdateChannel(WKChannel("g1", 2).apply { channelName = "Team of the week"; top = 1 })
        // Adds a conversation for the channel so that the chats list has exactly this one row.
        WKIM.getInstance().conversationManager.update(WKMsg().apply { channelID = "g1"; channelType = 2 }, false)
        val launcher = Robolectric.setupActivity(MainActivity::class.java)
        start.Start.click(launcher.window.decorView, "Chats")
        val chats = start.Start.launch(shadowOf(launcher).nextStartedActivity)
        val root = chats.window.decorView
        val name = ArrayList<View>().also { root.findViewsWithText(it, "Team of the week (pinned)", View.FIND_VIEWS_WITH_TEXT) }[0]
        // Guards against the title being clipped by its parent row.
        assertTrue(name.bottom <= (name.parent as View).height)
        assertTrue(start.Start.click(root, "Team of the week (pinned)"))
        assertEquals("g1", shadowOf(chats).nextStartedActivity.getStringExtra("channelId"))
        // Pin turns top off and Mute turns mute on. After settling, the server has stored exactly
        // top 0 and mute 1 for the group, and the local channel matches.
        start.Start.click(root, "Pin")
        start.Start.click(root, "Mute")
        start.Start.settle()
        assertEquals("{\"top\":0,\"mute\":1}", ChannelEndpoints.settings["group/g1"].toString())
        val channel = WKIM.getInstance().channelManager.getChannel("g1", 2)
        assertEquals(0 to 1, channel.top to channel.mute)
        start.Start.click(root, "Delete")
        (ShadowDialog.getLatestDialog() as CommonDialog).cancelBtn.performClick()
        assertTrue(start.Start.click(root, "Team of the week (muted)"))
        start.Start.click(root, "Delete")
        (ShadowDialog.getLatestDialog() as CommonDialog).confirmBtn.performClick()
        assertTrue(WKIM.getInstance().conversationManager.lastMsgs.isEmpty())
        assertFalse(start.Start.click(root, "Team of the week (muted)"))
    }

    @Test
    fun keyboardInsetsRelayoutThePanelWithoutTheNavigationBar() {
        val layout = PanelSwitchLayout(Robolectric.setupActivity(Activity::class.java))
        val insets = WindowInsets.Builder().setInsets(ime(), Insets.of(0, 0, 0, 800)).setVisible(ime(), true)
            .setInsets(navigationBars(), Insets.of(0, 0, 0, 100)).setVisible(navigationBars(), true).build()
        // The keyboard inset of 800 minus the navigation bar inset of 100 gives the expected
        // height of 700 in `layout.B`.
        DispatchHolder(layout, 22).U(View(layout.context), androidx.core.view.t2_2(insets))
        assertEquals(700, layout.B)
    }

    @Test
    fun lastPreparedWrapperPublishesAllTrackGroupsInOrder() {
        val g = (0..4).map { a1_2("g$it") }
        val period = m_2().apply { r = 2 }
        period.t += m_2.W().apply { I = b1_2(g[0], g[1]) }
        period.t += m_2.W().apply { I = b1_2(g[2], g[3], g[4]) }
        var prepared = 0
        period.q = object : m_2.C { override fun e(p: m_2) { prepared++ }; override fun d(p: m_2) {} }
        // With `r` set to 2, the prepared callback stays at 0 after the first `rebuildSources` and
        // reaches 1 only after the second.
        DispatchHolder(period, 0).run { rebuildSources(); assertEquals(0, prepared); rebuildSources() }
        // The five groups come out in wrapper order: the first wrapper's two, then the second's
        // three.
        assertEquals(g, (0 until period.s.a).map { period.s.a(it) })
        assertEquals(1, prepared)
    }

    @Test
    fun sameMigrationPairIsReplaced() {
        val holder = DispatchHolder(12)
        val later = s1.a_2(1, 2)
        // Two pairs share start 1 and end 2, so the later instance replaces the earlier one. The
        // map for start 1 keeps ends 2 and 3 in insertion order.
        holder.addMigrations(s1.a_2(1, 2), s1.a_2(1, 3), later)
        val byEnd = (holder.target as Map<*, *>)[1] as Map<*, *>
        assertEquals(listOf(2, 3) to later, byEnd.keys.toList() to byEnd[2])
    }
}
