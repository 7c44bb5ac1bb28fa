/*
 * Drives each screen through its visible controls under Robolectric and checks what the screens
 * show and what the in-process endpoints record. Widgets are found by walking the content view
 * tree and matching their text. Every test starts the server, seeds user 17005 and makes it the
 * current uid. Screens are chained by popping the next started intent and building that activity,
 * so each step must follow the click that started it. settle runs pending server work before
 * toasts or stored data are read, and the uid goes back to the demo user afterwards.
 */
package com.chat.redenvelop

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import appserver.*
import com.alibaba.fastjson.JSON
import com.chat.base.act.WKCropImageActivity
import com.luck.picture.lib.basic.PictureSelector
import com.chat.base.config.AppConfig
import com.chat.login.ui.*
import com.chat.redenvelop.model.EnvelopeDetail
import com.chat.uikit.group.*
import com.chat.uikit.user.*
import com.xinbida.tsdd.demo.MainActivity
import java.io.File
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast as toast
import start.Start.settle

/** The wallet, account, group-member and login screens, each run from its controls against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Before fun start() {
        AppServer.start()
        // User 17005 is what the tests log in and change passwords against: login password 123456,
        // phone 13900001111, and no pay_pwd key yet.
        UserEndpoints.users["17005"] = JSON.parseObject("{uid:'17005',name:'Lee',phone:'13900001111',password:'123456',account_count:1000,setting:{}}")
        AppConfig.setUid("17005")
    }

    @After fun end() = AppConfig.setUid(UserEndpoints.DEMO_UID)

    /**
     * Lists a view and all its descendants depth first, parent before children, which is the order
     * fill, rows and click rely on.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf()
    /**
     * Builds the activity class named by the intent's component and takes it through setup; the
     * cast is unchecked, so the caller's type must match that class.
     */
    private fun <T : Activity> open(i: Intent) = buildActivity(Class.forName(i.component!!.className) as Class<T>, i).setup().get()
    private fun <T : Activity> open(c: Class<T>, i: Intent = Intent()) = open<T>(i.setClass(getApplication(), c))
    private fun content(a: Activity) = views(a.findViewById<View>(android.R.id.content)!!)
    /**
     * Texts go into the edit fields in tree order; zip stops at the shorter list, so extra fields
     * keep their text and extra strings are dropped.
     */
    private fun fill(a: Activity, vararg t: String) = content(a).filterIsInstance<EditText>().zip(t).forEach { (e, s) -> e.setText(s) }
    /**
     * Every non-editable TextView's text in tree order, buttons included since they are TextViews.
     */
    private fun rows(a: Activity) = content(a).filter { it is TextView && it !is EditText }.map { (it as TextView).text.toString() }
    /**
     * Clicks the first TextView whose text equals the label exactly; first throws if none matches.
     */
    private fun click(a: Activity, label: String) = content(a).first { it is TextView && it.text.toString() == label }.performClick()
    /**
     * Returns the latest toast of the test, which is an earlier one if this tap shows none.
     */
    private fun tap(a: Activity, label: String): String? {
        click(a, label)
        settle()
        return toast()
    }
    /**
     * Each call removes the intent it returns from the shadow's queue, so reading twice gives
     * different results.
     */
    private fun next(a: Activity) = shadowOf(a).nextStartedActivity
    /**
     * One entry per edit field, true where it masks input with PasswordTransformationMethod.
     */
    private fun hidden(a: Activity) = content(a).filterIsInstance<EditText>().map { it.transformationMethod is android.text.method.PasswordTransformationMethod }
    /**
     * Queues the file as the picker's only result, then taps the control and Done on the picker
     * screen it started.
     */
    private fun pick(a: Activity, control: String, path: String) {
        PictureSelector.files.clear()
        PictureSelector.files += path
        click(a, control)
        click(open<Activity>(next(a)), "Done")
    }
    /**
     * Writes a w by h image through ImageIO to a temporary PNG and returns its path.
     */
    private fun png(w: Int, h: Int) = File.createTempFile("pick", ".png").apply { java.awt.image.BufferedImage(w, h, 1).let { javax.imageio.ImageIO.write(it, "png", this) } }.path

    @Test fun cancelledPayDialogFreesSingleAndGroupSend() {
        // The single send screen comes ready from RedEnvelopeTest.send, while the group screen
        // still needs its two fields filled and Send tapped before the pay dialog appears.
        for (a in listOf(RedEnvelopeTest.send("17007", 1000, "1", "1"), open(GroupEnvelopeActivity::class.java, Intent().putExtra("channelId", "g1")))) {
            if (a is GroupEnvelopeActivity) {
                fill(a, "1", "1")
                tap(a, "Send")
            }
            // Button -2 is DialogInterface.BUTTON_NEGATIVE, the cancel, which must also hide the
            // loading popup.
            getLatestAlertDialog().getButton(-2).performClick()
            settle()
            assertFalse(a.loadingPopup.isShowing)
        }
    }

    @Test fun allTabBillOpensItsEnvelope() {
        // 10002 sends 17005 a one-part envelope of 300 and 17005 opens it, so the wallet has a
        // received bill to list.
        val id = EnvelopeEndpoints.send("10002", JSON.parseObject("{channel_id:'17005',channel_type:1,type:'SINGLE',total_amount:300,num:1,password:'123456'}")).getString("packet_id")
        EnvelopeEndpoints.open("17005", id)
        AppConfig.saveUserInfo(com.chat.base.entity.UserInfoEntity())
        val w = open(WalletActivity::class.java)
        val all = (w.wkVBinding.vp.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        // The bills of the first pager page arrive only after settle; the received envelope is
        // expected as the last row.
        settle()
        all.getChildAt(all.childCount - 1).performClick()
        val bill = open<BillDetailActivity>(next(w))
        // 300 from the send shows as +3.00, so amounts are kept in hundredths.
        assertEquals(listOf("Red envelope received", "+3.00", "Details"), rows(bill))
        tap(bill, "Details")
        assertEquals(id, next(bill).getParcelableExtra("detail", EnvelopeDetail::class.java)!!.packetId)
    }

    @Test fun payPasswordIsSetThenChangedAndSendingWorks() {
        // With null in place of a pay password the send screen starts PayPwdActivity, which is
        // completed here before sending again.
        val send = RedEnvelopeTest.send("17006", 1000, null, "1")
        val set = open<PayPwdActivity>(next(send))
        fill(set, "123456")
        tap(set, "Save")
        assertTrue(set.isFinishing)
        send.wkVBinding.tvSend.performClick()
        settle()
        // With a pay password now stored, Send brings up the pay dialog instead.
        assertTrue(getLatestAlertDialog().isShowing)
        // The modify extra gives an old and a new field, both masked.
        val change = open(PayPwdActivity::class.java, Intent().putExtra("modify", true))
        assertEquals(listOf(true, true), hidden(change))
        fill(change, "000000", "654321")
        // 000000 is not the 123456 just saved, so the server refuses and nothing changes.
        assertEquals("wrong old pay password", tap(change, "Save"))
        fill(change, "123456", "654321")
        tap(change, "Save")
        assertEquals("654321", UserEndpoints.users["17006"]!!["pay_pwd"])
        assertTrue(change.isFinishing)
    }

    @Test fun loginPasswordChangeLogsOut() {
        val a = open(UpdateLoginPwdActivity::class.java)
        assertEquals(listOf(true, true), hidden(a))
        fill(a, "000000", "654321")
        assertEquals("wrong password", tap(a, "Save"))
        fill(a, "123456", "654321")
        tap(a, "Save")
        // After the change the uid is cleared, so the string is the new password, a space and an
        // empty uid.
        assertEquals("654321 ", UserEndpoints.users["17005"]!!["password"].toString() + " " + AppConfig.getUid())
        // The login screen is read from the application's queue of started activities.
        assertEquals(WKLoginActivity::class.java.name, shadowOf(getApplication()).nextStartedActivity.component!!.className)
    }

    @Test fun deregisterChecksTheSentCode() {
        val a = open(DeregisterActivity::class.java)
        // Requesting the code stores it in AppsEndpoints.destroyCodes, which the correct attempt
        // reads back.
        tap(a, "Send verification code")
        fill(a, "x")
        assertEquals("wrong verification code", tap(a, "Deregister"))
        fill(a, AppsEndpoints.destroyCodes["17005"]!!)
        tap(a, "Deregister")
        // A correct code removes the user on the server and clears the local uid.
        assertFalse("17005" in UserEndpoints.users)
        assertEquals("", AppConfig.getUid())
        assertEquals(WKLoginActivity::class.java.name, shadowOf(getApplication()).nextStartedActivity.component!!.className)
    }

    @Test fun bindPhoneRequestsTheCode() {
        val a = open(BindPhoneActivity::class.java)
        fill(a, "13900002222")
        tap(a, "Get code")
        assertFalse(a.codeBtn.isEnabled)
    }

    @Test fun pickersLoadTheNextPageOfMembers() {
        for (c in listOf(TransferOwnerActivity::class.java, DeleteGroupMemberActivity::class.java, ChooseVideoCallMembersActivity::class.java)) {
            val a = open(c, Intent().putExtra("groupId", "g1"))
            settle()
            // The first page shows 21 text rows; Load more appends the next page, ending with
            // Member 19 and Member 20.
            assertEquals(21, rows(a).size)
            tap(a, "Load more")
            assertEquals(listOf("Member 19", "Member 20"), rows(a).takeLast(2))
        }
    }

    @Test fun groupAvatarIsCroppedToItsCentreAndUploaded() {
        // g1 exists on the server and g9 does not, so the two give different upload outcomes.
        val got = listOf("g1", "g9").map { group ->
            val g = open(GroupDetailActivity::class.java, Intent().putExtra("groupId", group))
            // A 30 by 20 image is picked so the crop has to trim the longer side.
            pick(g, "Group avatar", png(30, 20))
            // This intent both starts the crop screen and is handed back with its result, so the
            // request codes match.
            val crop = shadowOf(g).nextStartedActivityForResult.intent
            val result = shadowOf(open<WKCropImageActivity>(crop)).resultIntent
            val cropped = File(result.getStringExtra("path")!!)
            // The centre square of a 30 by 20 image is 20 by 20, the shorter side.
            assertEquals(listOf(20, 20), BitmapFactory.decodeFile(cropped.path).run { listOf(width, height) })
            shadowOf(g).receiveResult(crop, Activity.RESULT_OK, result)
            settle()
            "${cropped.readBytes().contentEquals(FileEndpoints.files["avatar/group/$group"])} ${toast()}"
        }
        // For g1 the stored avatar equals the cropped bytes and no toast shows; for g9 nothing is
        // stored, contentEquals against null is false, and the server's error is toasted.
        assertEquals(listOf("true null", "false group not found: g9"), got)
    }

    @Test fun allMembersListNamesAndMuteOne() {
        val g = open(GroupDetailActivity::class.java, Intent().putExtra("groupId", "g1"))
        click(g, "All members")
        val all = open<WKAllMembersActivity>(next(g))
        settle()
        tap(all, "Load more")
        // Rows 3 to 5 are the first three member names; the screen holds 22 members after the
        // second page.
        assertEquals(listOf("Demo", "Friend", "Member 1"), rows(all).subList(3, 6))
        assertEquals(22, all.members.size)
        click(all, "Transfer owner")
        assertEquals(TransferOwnerActivity::class.java.name, next(all).component!!.className)
        click(all, "Friend")
        val mute = open<SingleMuteActivity>(next(all))
        // Only the uid current at the tap counts: as 10002 the mute is refused, as 10001 it
        // succeeds.
        AppConfig.setUid("10002")
        assertEquals("only the owner can mute members", tap(mute, "Mute 1 hour"))
        AppConfig.setUid("10001")
        tap(mute, "Mute 1 hour")
        assertTrue(mute.isFinishing)
        // Friend is the member at index 1 of g1, and a mute sets a nonzero forbidden_expir_time.
        assertTrue(GroupEndpoints.members["g1"]!!.getJSONObject(1).getLongValue("forbidden_expir_time") > 0)
    }

    @Test fun loginRegisterAndProfile() {
        val login = open(WKLoginActivity::class.java)
        fill(login, "17005", "bad")
        assertEquals("wrong password", tap(login, "Log in"))
        click(login, "Terms of service")
        assertEquals("https://terms-host.example/terms.html", next(login).getStringExtra("url"))
        // The phone seeded at start with password 123456 logs in, giving uid 17005 and user type
        // 1.
        fill(login, "13900001111", "123456")
        tap(login, "Log in")
        assertEquals("17005 1", AppConfig.getUid() + " " + AppConfig.getUserInfo().type)
        assertEquals(MainActivity::class.java.name, next(login).component!!.className)
        click(login, "Register")
        val register = open<WKRegisterActivity>(next(login))
        click(register, "Terms of service")
        assertEquals("https://terms-host.example/terms.html", next(register).getStringExtra("url"))
        // Each form has a visible first field followed by a masked second one.
        assertEquals(listOf(false, true, false, true), hidden(login) + hidden(register))
        fill(register, "13900003333", "abcdef")
        tap(register, "Register")
        // Registering starts the profile screen, where the avatar is picked before the name is
        // entered.
        val profile = open<PerfectUserInfoActivity>(next(register))
        pick(profile, "Avatar", png(4, 4))
        settle()
        fill(profile, "Neo")
        tap(profile, "Done")
        // The new user's uid is the one registration made current.
        val me = UserEndpoints.users[AppConfig.getUid()]!!
        assertEquals("13900003333 Neo true", "${me["phone"]} ${me["name"]} ${me.containsKey("avatar")}")
        assertEquals(MainActivity::class.java.name, next(profile).component!!.className)
    }
}
