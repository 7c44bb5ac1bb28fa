package app.callback

import android.app.Activity
import android.graphics.Insets
import android.view.WindowInsets
import app.account.AccountView
import app.contract.*
import app.dispatch.DispatchView
import app.web.WebConfirmView
import appserver.AppServer
import appserver.UserEndpoints
import com.chad.library.adapter.base.module.BaseLoadMoreModule.*
import com.chat.base.config.AppConfig
import com.chat.base.net.entity.CommonResponse
import com.chat.redenvelop.fragment.EnvelopeRecordsFragment
import com.chat.redenvelop.fragment.SendEnvelopeFragment
import com.chat.redenvelop.model.UserInfo
import com.chat.uikit.enity.WKSyncReminder
import com.chat.uikit.group.service.entity.H5ConfirmUrl
import com.chat.uikit.search.AddFriendsActivity
import com.chat.uikit.search.SearchUserEntity
import com.chat.uikit.setting.ErrorLogsActivity
import com.chat.uikit.setting.LockSettingActivity
import com.chat.uikit.user.MyInfoActivity
import com.google.android.material.navigationrail.NavigationRailView
import com.xinbida.wukongim.WKIM
import java.util.Stack
import kotlin.reflect.jvm.internal.impl.builtins.jvm.q_2
import kotlin.reflect.jvm.internal.impl.descriptors.c0_2
import kotlin.reflect.jvm.internal.impl.descriptors.e
import kotlin.reflect.jvm.internal.impl.name.b_2
import kotlin.reflect.jvm.internal.impl.name.g_2
import kotlin.reflect.jvm.internal.impl.protobuf.d0_2
import kotlin.reflect.jvm.internal.impl.protobuf.d_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.g_2 as ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.b_2 as Fragment
import kotlin.reflect.jvm.internal.impl.types.w
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import start.Start

@RunWith(RobolectricTestRunner::class)
class MultiCallbackTest {
    class Views : GroupView, ActionView, UserSearchView, UpdateView, ConfirmView, AccountView, WebConfirmView, DispatchView, PresenterView {
        val log = ArrayList<String>()
        override fun onResult(code: Int, msg: String?) { log += "$code $msg" }
        override fun onResult(url: String) { log += url }
        override fun onSearchResult(code: Int, msg: String?, entity: SearchUserEntity?) { log += "$code $msg ${entity?.data?.uid}" }
        override fun onQrResult(code: Int, msg: String?, day: Int, qrcode: String, expire: String) { log += "$code $msg $day ${qrcode.contains("g1")}" }
    }

    @Before fun start() {
        AppServer.start()
        UserEndpoints.users.getOrPut("17001") { com.alibaba.fastjson.JSONObject(mapOf("uid" to "17001", "name" to "Ivy", "account_count" to 10000L, "setting" to com.alibaba.fastjson.JSONObject(), "pay_pwd" to "123456")) }
        appserver.AppsEndpoints.friends.add("17001:10002")
        AppConfig.setUid("17001")
    }

    @org.junit.After fun end() = AppConfig.setUid(UserEndpoints.DEMO_UID)

    @Test fun repliesReachTheirViews() {
        val v = Views()
        val ok = CommonResponse().apply { status = 201; msg = "done" }
        for (kind in listOf(0, 1, 2, 5, 6, 8)) { MultiCallback(v, kind).onSuccess(ok); MultiCallback(v, kind).onFail(500, "x") }
        MultiCallback(com.google.common.reflect.x_2().apply { b = v }, 3).onSuccess(ok)
        MultiCallback(v, 7).onSuccess(H5ConfirmUrl().apply { url = "http://h5" })
        MultiCallback(v, 10).onSuccess(SearchUserEntity().apply { data = SearchUserEntity.Data().apply { uid = "u1" } })
        MultiCallback(v, 11).onFail(404, "none")
        assertEquals("201 done,500 x,201 done,500 x,201 done,500 x,200 done,500 x,201 done,500 x,201 done,500 x,201 done,http://h5,200  u1,404 none null",
            v.log.joinToString(","))
    }

    @Test fun groupQrComesFromTheServer() {
        val v = Views()
        MultiCallback(v as PresenterView).loadGroupQr("g1")
        MultiCallback(v as PresenterView).loadGroupQr("nope")
        Start.settle()
        assertEquals(setOf("200  7 true", "404 group not found: nope 0 false"), v.log.toSet())
    }

    @Test fun syncedRemindersAreSavedAndOwnOnesDone() {
        fun r(id: Long, by: String) = WKSyncReminder().apply { this.id = id; publisher = by; channel_id = "c" }
        MultiCallback(12).onSuccess(listOf(r(1, AppConfig.getUid()), r(2, "other")))
        val saved = WKIM.getInstance().reminderManager.reminders
        assertEquals(1, saved[1L]!!.done); assertEquals(0, saved[2L]!!.done); assertEquals("c", saved[2L]!!.channelID)
    }

    private fun records(): EnvelopeRecordsFragment {
        val f = EnvelopeRecordsFragment()
        Robolectric.buildActivity(Activity::class.java).setup().get().fragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        return f
    }

    @Test fun receivedRecordsComeFromTheServer() {
        val id = appserver.EnvelopeEndpoints.send("10002", com.alibaba.fastjson.JSON.parseObject("{channel_id:'g1',channel_type:2,type:'EQUAL_SPLIT',total_amount:1234,num:1,password:'123456'}")).getString("packet_id")
        appserver.EnvelopeEndpoints.open(AppConfig.getUid(), id)
        val f = records()
        Start.settle()
        val got = f.recordsAdapter.b
        assertEquals(1234L, got.single { it.envelope_no == id }.amount); assertEquals(END, f.recordsAdapter.p().state)
        assertEquals("${got.size} envelopes received ${String.format("%.2f", got.sumOf { it.amount } / 100.0)}", "${f.binding.receivedCountTv.text} ${f.binding.totalAmountTv.text}")
        MultiCallback(f, 16).onSuccess(null); assertEquals(COMPLETE, f.recordsAdapter.p().state)
        MultiCallback(f, 16).onFail(500, "down"); assertEquals(FAIL, f.recordsAdapter.p().state)
        assertEquals("down", ShadowToast.getTextOfLatestToast())
    }

    @Test fun closeFinishesErrorLogs() {
        val a = Robolectric.buildActivity(ErrorLogsActivity::class.java).setup().get()
        (a.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup).getChildAt(1).performClick()
        assertTrue(a.isFinishing)
    }

    @Test fun railPadsByItsInsetFlags() {
        val rail = NavigationRailView(Robolectric.buildActivity(Activity::class.java).get())
        rail.fitsSystemWindows = true; rail.j = false
        rail.dispatchApplyWindowInsets(WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(10, 20, 30, 40)).build())
        assertEquals(listOf(10, 20, 0, 0), listOf(rail.paddingStart, rail.paddingTop, rail.paddingEnd, rail.paddingBottom))
    }

    @Test fun reflectionInternals() {
        val a = e(); val b = e(); val mappedA = e(); val sub = e()
        sub.s += listOf(w(a), w(b), w(null))
        assertEquals(listOf(mappedA, b), MultiCallback(q_2().apply { m[a] = mappedA }, 0).getNeighbors(sub))
        val data = ClassData(); val id = b_2("p", "C")
        val finder = MultiCallback(kotlin.reflect.jvm.internal.impl.descriptors.g0_2 { listOf(object : c0_2 {}, Fragment { null }, Fragment { if (it === id) data else null }) }, 0)
        assertSame(data, finder.b(id)); assertNull(finder.b(b_2("p", "D")))
        val v = MultiCallback(ArrayList<Any>(), 0)
        v.v(g_2("b"))!!.run { b("x"); a() }
        assertEquals(listOf("x"), v.target); assertNull(v.v(g_2("c")))
    }

    @Test fun ropeBalancerFoldsShortPieces() {
        val m = MultiCallback(22)
        m.balance(object : d0_2(d_2(1), d_2(5)) { override fun o() = false })
        m.balance(d_2(1))
        assertEquals(listOf(6, 1), (m.target as Stack<d_2>).map { it.size() })
        assertThrows(IllegalArgumentException::class.java) { m.balance(object : d_2(1) { override fun o() = false }) }
    }

    @Test fun pickersUpdateTheServer() {
        val lock = Robolectric.buildActivity(LockSettingActivity::class.java).setup().get()
        MultiCallback(lock, 26).onSelect(3)
        val me = Robolectric.buildActivity(MyInfoActivity::class.java).setup().get()
        MultiCallback(me, 0).onSelect(0)
        Start.settle()
        val user = UserEndpoints.users[AppConfig.getUid()]!!
        assertEquals(30, user.getJSONObject("setting")["lock_after_minute"]); assertEquals(30, lock.lockAfterMinute)
        assertEquals("1", user["sex"]); assertEquals("Male", me.sexTv.text)
    }

    @Test fun sendChecksAccountBeforeThePayDialog() {
        val act = Robolectric.buildActivity(Activity::class.java).setup().get()
        val f = SendEnvelopeFragment()
        act.fragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        fun send(amount: String, num: String, pwd: Boolean = true, balance: Long = 1000, code: Int = 200): String {
            f.binding.amountEt.setText(amount); f.binding.numEt.setText(num)
            MultiCallback(f, 0).onUserInfo(code, "busy", UserInfo().apply { password_new_set = pwd; account_count = balance })
            return if (f.binding.errorTv.visibility == 0) f.binding.errorTv.text.toString() else ""
        }
        send("1", "1", pwd = false)
        assertEquals("PayPwdActivity false", shadowOf(act).nextStartedActivity.run { component!!.shortClassName.substringAfterLast('.') + " " + getBooleanExtra("modify", true) })
        f.maxNum = 5
        assertEquals("At most 5 envelopes", send("1", "6"))
        assertEquals("Number of envelopes", send("1", "x"))
        assertEquals("Each envelope must hold at least 0.01", send("0.03", "4"))
        assertEquals("Not enough balance in the wallet", send("10.5", "1"))
        f.envelopeType = "equal_split"
        assertEquals("Not enough balance in the wallet", send("2.5", "5"))
        assertEquals("", send("2", "5"))
        assertEquals("Red envelope", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        send("1", "1", code = 500); assertEquals("busy", ShadowToast.getTextOfLatestToast())
    }

    @Test fun searchFindsAFriendAndOpensTheChat() {
        val a = Robolectric.buildActivity(AddFriendsActivity::class.java).setup().get()
        val search = (AddFriendsActivity.searchBinding(a) as app.friend.binding.AddFriendsBinding)
        search.searchEt.setText("10002"); search.searchEt.onEditorAction(3)
        Start.settle()
        search.resultList.performItemClick(search.resultList.adapter.getView(0, null, search.resultList), 0, 0)
        val chat = shadowOf(a).nextStartedActivity
        assertEquals("10002 1", chat.getStringExtra("channelId") + " " + chat.getByteExtra("channelType", 0))
        search.searchEt.setText("nobody"); search.searchEt.onEditorAction(3)
        Start.settle()
        assertEquals("user not found: nobody", ShadowToast.getTextOfLatestToast())
    }

    @Test fun deregisterReplyEndsTheSession() {
        val a = Robolectric.buildActivity(com.chat.uikit.user.DeregisterActivity::class.java).setup().get()
        MultiCallback(a, 0).onResult(400, "balance left")
        assertEquals("balance left", ShadowToast.getTextOfLatestToast())
        MultiCallback(a, 0).onResult(200, "")
        assertEquals("", AppConfig.getUid())
    }

    @Test fun groupEnvelopeIsPaidOnTheServer() {
        val a = Robolectric.buildActivity(com.chat.redenvelop.GroupEnvelopeActivity::class.java, android.content.Intent().putExtra("channelId", "g1")).setup().get()
        val f = a.fragmentManager.findFragmentById(android.R.id.content) as SendEnvelopeFragment
        val user = UserEndpoints.users[AppConfig.getUid()]!!
        val before = user.getLongValue("account_count")
        f.binding.amountEt.setText("1"); f.binding.numEt.setText("2"); f.binding.sendBtn.performClick()
        Start.settle()
        val pay = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(pay).view as android.widget.EditText).setText("123456")
        pay.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Start.settle()
        assertEquals(before - 100, user.getLongValue("account_count")); assertTrue(a.isFinishing)
    }
}
