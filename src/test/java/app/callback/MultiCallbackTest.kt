/*
 * Robolectric tests that drive MultiCallback, built around a screen, fragment or other target plus
 * an int code, against the in-process AppServer, whose static endpoint maps stand in for the
 * backend. The @Before hook seeds user 17001 with a balance and a pay password, links it as a
 * friend of 10002 and makes it the current uid. The @After hook puts the demo uid back. Each test
 * builds a real activity or fragment, starts work, calls settle() so asynchronous replies reach
 * the views, then checks both the UI and the server-side maps.
 */
package app.callback

import android.view.WindowInsets.Type.systemBars
import appserver.*
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.module.BaseLoadMoreModule.*
import com.chat.base.config.AppConfig
import com.chat.base.net.entity.CommonResponse
import com.chat.redenvelop.GroupEnvelopeActivity
import com.chat.redenvelop.fragment.*
import com.chat.redenvelop.model.UserInfo
import com.chat.uikit.search.*
import com.chat.uikit.setting.*
import com.chat.uikit.user.*
import com.google.android.material.navigationrail.NavigationRailView
import java.util.Stack
import kotlin.reflect.jvm.internal.impl.descriptors.*
import kotlin.reflect.jvm.internal.impl.name.*
import kotlin.reflect.jvm.internal.impl.protobuf.*
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.b_2 as Part
import kotlin.reflect.jvm.internal.impl.types.w
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast as toast
import start.Start.settle

@RunWith(RobolectricTestRunner::class)
class MultiCallbackTest {
    @Before fun start() {
        AppServer.start()
        // getOrPut leaves an existing 17001 record as it is, so an earlier change to its balance
        // or settings carries over within the same run.
        UserEndpoints.users.getOrPut("17001") { JSON.parseObject("{uid:'17001',name:'Ivy',account_count:10000,setting:{},pay_pwd:'123456'}") }
        AppsEndpoints.friends.add("17001:10002")
        AppConfig.setUid("17001")
    }

    @After fun end() = AppConfig.setUid(UserEndpoints.DEMO_UID)

    @Test fun receivedRecordsComeFromTheServer() {
        // User 10002 sends one group envelope of 1234 in the smallest unit, and 17001 opens it so
        // that it shows up among 17001's received records.
        val id = EnvelopeEndpoints.send("10002", JSON.parseObject("{channel_id:'g1',channel_type:2,type:'EQUAL_SPLIT',total_amount:1234,num:1,password:'123456'}")).getString("packet_id")
        EnvelopeEndpoints.open("17001", id)
        // The records extra makes the activity host EnvelopeRecordsFragment; the cast fails if any
        // other fragment fills the content view.
        val f = buildActivity(GroupEnvelopeActivity::class.java, android.content.Intent().putExtra("records", 1)).setup().get()
            .fragmentManager.findFragmentById(android.R.id.content) as EnvelopeRecordsFragment
        settle()
        val got = f.recordsAdapter.b
        assertEquals(1234L, got.single { it.envelope_no == id }.amount)
        // END means the first page held every record, so load-more has nothing left to fetch.
        assertEquals(END, f.recordsAdapter.p().state)
        // The header is checked against figures worked out from the list itself. With only the
        // 1234 record, the expected text is "1 envelopes received 12.34", because 1234 / 100.0 is
        // formatted to two decimals.
        assertEquals("${got.size} envelopes received ${String.format("%.2f", got.sumOf { it.amount } / 100.0)}", "${f.binding.receivedCountTv.text} ${f.binding.totalAmountTv.text}")
        // With code 16 on the fragment, onSuccess moves load-more to COMPLETE, and onFail moves it
        // to FAIL and toasts the server message.
        MultiCallback(f, 16).onSuccess(null)
        assertEquals(COMPLETE, f.recordsAdapter.p().state)
        MultiCallback(f, 16).onFail(500, "down")
        assertEquals(FAIL, f.recordsAdapter.p().state)
        assertEquals("down", toast())
    }

    @Test fun viewJobs() {
        val logs = buildActivity(ErrorLogsActivity::class.java).setup().get()
        // Child 1 of the content view acts as the close control: clicking it finishes the
        // activity.
        shadowOf(logs).contentView.let { (it as android.view.ViewGroup).getChildAt(1).performClick() }
        assertTrue(logs.isFinishing)
        val rail = NavigationRailView(logs)
        rail.fitsSystemWindows = true
        rail.j = false
        rail.dispatchApplyWindowInsets(android.view.WindowInsets.Builder().setInsets(systemBars(), android.graphics.Insets.of(10, 20, 30, 40)).build())
        // Insets of 10, 20, 30, 40 are applied, but only the left and top values end up as
        // padding, so end and bottom stay 0.
        assertEquals(listOf(10, 20, 0, 0), listOf(rail.paddingStart, rail.paddingTop, rail.paddingEnd, rail.paddingBottom))
    }

    @Test fun reflectionInternals() {
        val a = e()
        val b = e()
        val mapped = e()
        val sub = e()
        sub.s += listOf(w(a), w(b), w(null))
        // Of the three entries in sub, a comes back as the value mapped to it, b comes back
        // unchanged, and the null entry is dropped; the order is kept.
        assertEquals(listOf(mapped, b), MultiCallback(kotlin.reflect.jvm.internal.impl.builtins.jvm.q_2().apply { m[a] = mapped }, 0).getNeighbors(sub))
        val data = kotlin.reflect.jvm.internal.impl.serialization.deserialization.g_2()
        val id = ClassId(FqName("p"), Name.identifier("C"))
        // The lookup has to go past the first two entries and take the third. The third returns
        // data only when given the same ClassId instance, so D resolves to null.
        val finder = MultiCallback(g0_2 { listOf(object : c0_2 {}, Part { null }, Part { if (it === id) data else null }) }, 0)
        assertSame(data, finder.b(id))
        assertNull(finder.b(ClassId(FqName("p"), Name.identifier("D"))))
        val v = MultiCallback(ArrayList<Any>(), 0)
        // The object returned for name b records "x" into target, while the name c gives null.
        v.v(Name.identifier("b"))!!.run { b("x"); a() }
        assertEquals(listOf("x"), v.target)
        assertNull(v.v(Name.identifier("c")))
        val m = MultiCallback(22)
        // The first call yields one stack entry of size 6 from the parts of size 1 and 5, and the
        // second call adds a separate entry of size 1.
        m.balance(object : d0_2(d_2(1), d_2(5)) { override fun o() = false })
        m.balance(d_2(1))
        assertEquals(listOf(6, 1), (m.target as Stack<d_2>).map { it.size() })
        assertThrows(IllegalArgumentException::class.java) { m.balance(object : d_2(1) { override fun o() = false }) }
    }

    @Test fun pickersUpdateTheServer() {
        val lock = buildActivity(LockSettingActivity::class.java).setup().get()
        val me = buildActivity(MyInfoActivity::class.java).setup().get()
        // Index 3 of the lock picker stands for 30 minutes, and index 0 of the sex picker stores
        // 1, which is shown as Male; both values are checked after settle.
        MultiCallback(lock, 26).onSelect(3)
        MultiCallback(me, 0).onSelect(0)
        settle()
        val user = UserEndpoints.users["17001"]!!
        assertEquals("30 30 1 Male", "${user.getJSONObject("setting")["lock_after_minute"]} ${lock.lockAfterMinute} ${user["sex"]} ${me.sexTv.text}")
    }

    @Test fun sendChecksTheAccountThenPays() {
        val act = buildActivity(GroupEnvelopeActivity::class.java, android.content.Intent().putExtra("channelId", "g1").putExtra("maxNum", 5)).setup().get()
        val f = act.fragmentManager.findFragmentById(android.R.id.content) as SendEnvelopeFragment
        // Fills the two fields, feeds onUserInfo a user with a balance of 1000 (10.00), and
        // returns the error text when it is visible (visibility 0) or else an empty string.
        fun send(amount: String, num: String, pwd: Boolean = true, code: Int = 200): String {
            f.binding.amountEt.setText(amount)
            f.binding.numEt.setText(num)
            MultiCallback(f, 0).onUserInfo(code, "busy", UserInfo().apply { password_new_set = pwd; account_count = 1000 })
            return if (f.binding.errorTv.visibility == 0) f.binding.errorTv.text.toString() else ""
        }
        send("1", "1", pwd = false)
        // A user with no pay password set is sent to password setup, with modify set to false.
        assertFalse(shadowOf(act).nextStartedActivity.getBooleanExtra("modify", true))
        assertEquals("At most 5 envelopes,Number of envelopes,Each envelope must hold at least 0.01,Not enough balance in the wallet",
            listOf(send("1", "6"), send("1", "x"), send("0.03", "4"), send("10.5", "1")).joinToString(","))
        // In equal_split mode the amount is per envelope, so 2.5 × 5 = 12.50 goes over the 10.00
        // balance.
        f.envelopeType = "equal_split"
        assertEquals("Not enough balance in the wallet", send("2.5", "5"))
        // A reply code other than 200 shows the message as a toast rather than in the error line.
        send("1", "1", code = 500)
        assertEquals("busy", toast())
        f.binding.amountEt.setText("0.29")
        f.binding.numEt.setText("2")
        f.binding.sendBtn.performClick()
        settle()
        val pay = getLatestAlertDialog()
        assertEquals("Red envelope", shadowOf(pay).title)
        (shadowOf(pay).view as android.widget.EditText).setText("123456")
        // Button -1 is the dialog's positive button.
        pay.getButton(-1).performClick()
        settle()
        // In equal_split, 0.29 × 2 envelopes = 0.58, so 58 is taken off the server balance: 10000
        // − 58 = 9942.
        assertEquals(9942L, UserEndpoints.users["17001"]!!.getLongValue("account_count"))
        assertTrue(act.isFinishing)
    }

    @Test fun searchFindsAFriendAndOpensTheChat() {
        val a = buildActivity(AddFriendsActivity::class.java).setup().get()
        val b = AddFriendsActivity.searchBinding(a) as app.friend.binding.AddFriendsBinding
        b.searchEt.setText("10002")
        // Action 3 is the search IME action.
        b.searchEt.onEditorAction(3)
        settle()
        b.resultList.performItemClick(b.resultList.adapter.getView(0, null, b.resultList), 0, 0)
        val chat = shadowOf(a).nextStartedActivity
        // A person-to-person chat opens with channel type 1.
        assertEquals("10002 1", chat.getStringExtra("channelId") + " " + chat.getByteExtra("channelType", 0))
        b.searchEt.setText("nobody")
        b.searchEt.onEditorAction(3)
        settle()
        assertEquals("user not found: nobody", toast())
        // With code 2, a reply whose status is 201 still shows its msg as a toast.
        MultiCallback(a, 2).onSuccess(CommonResponse().apply { status = 201; msg = "sent" })
        assertEquals("sent", toast())
    }

    @Test fun userSearchFindsThePhoneAndOpensTheUser() {
        // The phone extra starts the search while the activity is being created, so the list has
        // been filled by the time settle() returns.
        val a = buildActivity(com.chat.uikit.search.SearchUserActivity::class.java, android.content.Intent().putExtra("phone", "13800000002")).setup().get()
        settle()
        val list = (shadowOf(a).contentView as android.view.ViewGroup).getChildAt(1) as android.widget.ListView
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        assertEquals("10002 Friend", shadowOf(a).nextStartedActivity.run { getStringExtra("uid") + " " + getStringExtra("name") })
    }

}
