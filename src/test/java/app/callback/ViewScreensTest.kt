/*
 * Robolectric tests that run each MultiCallback reply path from the screen that sends its request:
 * tap a labelled row, let the server reply settle, then check the toast and the endpoint maps. The
 * @Before hook seeds user 17004 with a phone number and makes it current. The @After hook restores
 * the demo uid and removes 17004, so each test starts without earlier changes to that user. The
 * tap helper ties the steps together, returning the toast so one assertion can cover the reply.
 */
package app.callback

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import appserver.*
import com.alibaba.fastjson.JSON
import com.chat.base.config.AppConfig
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.contacts.ChooseContactsActivity
import com.chat.uikit.group.GroupDetailActivity
import com.chat.uikit.user.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast as toast
import start.Start
import start.Start.settle

/** Each view that a MultiCallback reply calls, run from the screen that makes its request. */
@RunWith(RobolectricTestRunner::class)
class ViewScreensTest {
    @Before fun start() {
        AppServer.start()
        UserEndpoints.users.getOrPut("17004") { JSON.parseObject("{uid:'17004',name:'Kim',phone:'13900001234',setting:{}}") }
        AppConfig.setUid("17004")
    }

    @After fun end() { AppConfig.setUid(UserEndpoints.DEMO_UID); UserEndpoints.users.remove("17004") }

    private fun <T : Activity> open(c: Class<T>, i: Intent = Intent()) = buildActivity(c, i).setup().get()

    /**
     * Looks for a TextView whose text equals label exactly among the direct children of the
     * content view, first unwrapping a ScrollView root to its single child. If no row matches,
     * first throws NoSuchElementException. After the click it settles and returns the latest
     * toast, which may come from an earlier step if this click made none.
     */
    private fun tap(a: Activity, label: String): String? {
        val rows = (shadowOf(a).contentView as ViewGroup).run { if (this is ScrollView) getChildAt(0) as ViewGroup else this }
        (0 until rows.childCount).map { rows.getChildAt(it) }.filterIsInstance<TextView>().first { it.text == label }.performClick()
        settle()
        return toast()
    }

    private fun group() = open(GroupDetailActivity::class.java, Intent().putExtra("groupId", "g1"))

    @Test fun groupViewMutesTheGroup() {
        assertEquals("ok", tap(group(), "Mute group"))
        // The setting is stored under the channel key group/g1 as 1.
        assertEquals(1, ChannelEndpoints.settings["group/g1"]!!["mute"])
    }

    @Test fun webConfirmViewOpensTheInvitePageOfTheFriendsPicked() {
        // This test runs as the demo user, whom the stored invite records as inviter 10001.
        AppConfig.setUid(UserEndpoints.DEMO_UID)
        val g = group()
        tap(g, "Invite friends")
        // Robolectric does not route results between activities, so the chooser is built from the
        // same intent and its result is handed back by hand below.
        val pick = shadowOf(g).nextStartedActivityForResult
        val chooser = open(ChooseContactsActivity::class.java, pick.intent)
        settle()
        Start.click(chooser.window.decorView, "[ ] Friend")
        // Advances the main looper by 300 ms so that delayed work queued by the first click runs
        // before the next click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        Start.click(chooser.window.decorView, "Selected (1)")
        // Tapping Selected (1) reduces the list to the chosen contacts and hides the title-right
        // view.
        assertEquals(chooser.selectedContacts to android.view.View.GONE, chooser.adapter.items to chooser.titleRightView.visibility)
        Start.click(chooser.window.decorView, "OK")
        shadowOf(g).receiveResult(pick.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        settle()
        val page = shadowOf(g).nextStartedActivity
        assertEquals("g1 2", page.getStringExtra("channelId") + " " + page.getByteExtra("channelType", 0))
        val url = page.getStringExtra("url")!!
        // The invite is looked up by the last path segment of the page url, and it records group,
        // inviter and the list of picked uids.
        assertEquals("g1:10001:[\"10002\"]", AppsEndpoints.invites[url.substringAfterLast("invite/")])
    }

    @Test fun actionViewAsksToBeFriends() {
        assertEquals("request sent", tap(open(UserDetailActivity::class.java, Intent().putExtra("uid", "10001")), "Add friend"))
        assertTrue("17004:10001" in AppsEndpoints.applies)
    }

    @Test fun confirmViewAcceptsARequest() {
        val friend = open(UserDetailActivity::class.java, Intent().putExtra("uid", "10002"))
        // Accepting fails until 10002 has actually sent a request, and the server reply is shown
        // as a toast.
        assertEquals("no friend request from 10002", tap(friend, "Accept friend request"))
        AppConfig.setUid("10002")
        tap(open(UserDetailActivity::class.java, Intent().putExtra("uid", "17004")), "Add friend")
        AppConfig.setUid("17004")
        assertEquals("you are now friends", tap(friend, "Accept friend request"))
        assertTrue("17004:10002" in AppsEndpoints.friends)
    }

    @Test fun updateViewSavesMyName() {
        val me = open(MyInfoActivity::class.java)
        me.nameEt.setText("Kimi")
        // Action 6 is the done IME action, and it submits the name.
        me.nameEt.onEditorAction(6)
        settle()
        assertEquals("ok Kimi", toast() + " " + UserEndpoints.users["17004"]!!["name"])
    }

    @Test fun accountViewSendsTheDeregistrationCode() {
        // The number 13900001234 is masked to keep its first three and last four digits.
        assertEquals("code sent to 139****1234", tap(open(DeregisterActivity::class.java), "Send verification code"))
        assertTrue(AppsEndpoints.destroyCodes["17004"]!!.matches(Regex("\\d{4}")))
    }

    @Test fun dispatchViewPinsTheChat() {
        // Channel type 1 must be passed as a Byte extra, and the pin is stored under user/10002.
        assertEquals("ok", tap(open(ChatActivity::class.java, Intent().putExtra("channelId", "10002").putExtra("channelType", 1.toByte())), "Pin chat"))
        assertEquals(1, ChannelEndpoints.settings["user/10002"]!!["top"])
    }
}
