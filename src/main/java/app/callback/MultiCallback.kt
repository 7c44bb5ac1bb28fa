/*
 * Routes network results and UI events to the screens that asked for them, with the integer kind
 * chosen at construction deciding how target is cast. onFail and onSuccess switch on kind. Most
 * kinds pass a status and message, or a typed payload, to a view interface; kind 12 stores synced
 * reminders, and kind 16 fills the envelope records screen. Most other methods ignore kind and
 * cast target to one fixed type each, such as a navigation rail, a Stack or a send-envelope
 * fragment. A mismatched cast throws ClassCastException, so the constructor call and the method
 * later called must agree on what target is.
 */
package app.callback

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowInsetsCompat
import app.account.AccountView
import app.check.CheckListener
import app.click.ClickListener
import app.contract.ActionView
import app.contract.ConfirmView
import app.contract.UpdateView
import app.dialog.PayDialog
import app.dispatch.DispatchView
import app.envelope.EnvelopeListObserver
import app.envelope.EnvelopeListTask
import app.envelope.binding.EnvelopeRecordsBinding
import app.envelope.binding.SendEnvelopeBinding
import app.friend.binding.AddFriendsBinding
import app.graph.NeighborProvider
import app.json.JsonUtils
import app.meta.MetaDefaults
import app.net.RequestListener
import app.net.RequestResultListener
import app.pay.EnvelopePayCallback
import app.profile.UserModel
import app.profile.UserService
import app.request.RequestCallback
import app.select.SelectListener
import app.session.SessionHelper
import app.user.UserInfoListener
import app.util.ItemClickListener
import app.util.ListUtils
import util.ToastHelper as ToastUtils
import app.visitor.ArrayArgumentVisitor
import app.web.WebConfirmView
import com.alibaba.fastjson.JSONObject
import com.chat.base.base.WKBaseModel
import com.chat.base.base.WKBasePresenter
import com.chat.base.config.AppConfig as ConfigUtils
import com.chat.base.net.entity.CommonResponse
import com.chat.base.views.ViewResultCallback
import com.chat.redenvelop.PayPwdActivity
import com.chat.redenvelop.R
import com.chat.redenvelop.fragment.EnvelopeRecordsFragment
import com.chat.redenvelop.fragment.SendEnvelopeFragment
import com.chat.redenvelop.model.EnvelopeReceivedList
import com.chat.redenvelop.model.UserInfo
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.enity.WKSyncReminder
import com.chat.uikit.group.service.entity.GroupQr
import com.chat.uikit.group.service.entity.H5ConfirmUrl
import com.chat.uikit.search.AddFriendsActivity
import com.chat.uikit.search.SearchUserEntity
import com.chat.uikit.setting.ErrorLogsActivity
import com.chat.uikit.setting.LockSettingActivity
import com.chat.uikit.user.DeregisterActivity
import com.chat.uikit.user.MyInfoActivity
import com.google.android.material.internal.ViewUtils
import com.google.android.material.navigationrail.NavigationRailView
import com.google.common.reflect.ResultTargetHolder
import com.xinbida.wukongim.WKIM
import com.xinbida.wukongim.entity.WKReminder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Objects
import java.util.Stack
import kotlin.reflect.jvm.internal.impl.descriptors.c0_2
import kotlin.reflect.jvm.internal.impl.descriptors.g0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.q_2
import kotlin.reflect.jvm.internal.impl.protobuf.d0_2
import kotlin.reflect.jvm.internal.impl.types.w

/**
 * Shared callback whose behaviour is chosen by [kind]; [target] is the object
 * that results are forwarded to (or the state the callback works on).
 */
class MultiCallback(@JvmField val target: Any, @JvmField val kind: Int) : RequestListener, WKBasePresenter,
    q_2,
    ViewUtils.OnApplyWindowInsetsListener,
    ClickListener, SelectListener, NeighborProvider,
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.h_2,
    UserInfoListener, ItemClickListener, CheckListener,
    RequestResultListener {

    /**
     * Builds kind 9 with the view held in a WeakReference. onFail and onSuccess handle 9 in their
     * else branch and unwrap the reference there, so a pending request does not keep the view
     * reachable.
     */
    constructor(view: PresenterView) : this(WeakReference(view), 9)

    /**
     * Kind 22 gets a new empty Stack as target, which balance pushes onto. Every other kind shares
     * MetaDefaults.instance.
     */
    constructor(kind: Int) : this(
        if (kind == 22) Stack<Any>() else MetaDefaults.instance,
        kind
    )

    /** The object the request was made for; CallbackDispatcher reads the pending auth request here. */
    val request: Any
        get() = target

    private fun ignoreResult(code: Int, msg: String?) {}

    /**
     * Ignores kind and always treats target as an ErrorLogsActivity, finishing it.
     */
    override fun onClick() {
        (target as ErrorLogsActivity).finish()
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        // 7 = status bars | navigation bars | caption bar
        val systemBarInsets = insets.getInsets(7)
        // Each side below adds its system-bar inset to initialPadding only when the matching
        // nullable field is true, or when it is null and the rail fits system windows.
        val rail = target as NavigationRailView
        if (rail.i ?: rail.fitsSystemWindows) {
            initialPadding.top += systemBarInsets.top
        }
        if (rail.j ?: rail.fitsSystemWindows) {
            initialPadding.bottom += systemBarInsets.bottom
        }
        if (rail.k ?: rail.fitsSystemWindows) {
            // The start side takes the right inset in right-to-left layouts and the left inset
            // otherwise. For example, an RTL rail with a right inset of 24 gains 24 of start
            // padding. End padding is never adjusted here.
            initialPadding.start += if (ViewUtils.isLayoutRtl(view)) systemBarInsets.right else systemBarInsets.left
        }
        // Padding is applied as relative padding, so start and end follow the layout direction
        // that was used above.
        view.setPaddingRelative(
            initialPadding.start,
            initialPadding.top,
            initialPadding.end,
            initialPadding.bottom
        )
        // Hands back the same insets it received, without consuming them.
        return insets
    }

    /**
     * Casts current to descriptors.e and target to the builtins.jvm q_2. It returns one entry for
     * each supertype whose classifier chain yields an e.
     */
    override fun getNeighbors(current: Any?): Iterable<*> {
        val supertypes = (current as kotlin.reflect.jvm.internal.impl.descriptors.e).q().g()
        val list = ArrayList<Any>()
        for (supertype in supertypes as Iterable<w>) {
            val classifier = supertype.H().a()
            val original = classifier?.a()
            val descriptor = original as? kotlin.reflect.jvm.internal.impl.descriptors.e
            var mapped: kotlin.reflect.jvm.internal.impl.descriptors.e? = null
            if (descriptor != null) {
                // Uses f's mapping of the descriptor when f returns one, and the descriptor itself
                // when f returns null.
                mapped = (target as kotlin.reflect.jvm.internal.impl.builtins.jvm.q_2).f(descriptor)
                if (mapped == null) {
                    mapped = descriptor
                }
            }
            // Drops a supertype whose classifier, or the classifier's a(), is null or not an e.
            if (mapped != null) {
                list.add(mapped)
            }
        }
        return list
    }

    /**
     * Looks up the package fragments of classId's package through target, which is a g0_2. It
     * returns the first non-null fragment.i.b(classId) among fragments of type b_2, and null when
     * none match or there are no fragments.
     */
    override fun b(classId: kotlin.reflect.jvm.internal.impl.name.ClassId): kotlin.reflect.jvm.internal.impl.serialization.deserialization.g_2? {
        val fragments = kotlin.reflect.jvm.internal.impl.descriptors.q_2.i(target as g0_2, classId.packageFqName) as ArrayList<c0_2>
        for (fragment in fragments) {
            if (fragment is kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.b_2) {
                val classData = fragment.i.b(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    /**
     * Kinds 0 to 8 pass code and msg to the interface that target is cast to. Kind 3 reaches its
     * view through field b of a ResultTargetHolder, and kind 4 adds a zero day and empty QR
     * fields. Kind 12 drops the failure. Any kind not listed reaches the else branch.
     */
    override fun onFail(code: Int, msg: String?) {
        when (kind) {
            0 -> (target as GroupView).onResult(code, msg)
            1 -> (target as ActionView).onResult(code, msg)
            2 -> (target as UserSearchView).onResult(code, msg)
            3 -> ((target as ResultTargetHolder).b as UpdateView).onResult(code, msg)
            4 -> (target as GroupQrCallback).onQrResult(code, msg, 0, "", "")
            5 -> (target as ConfirmView).onResult(code, msg)
            6 -> (target as AccountView).onResult(code, msg)
            7 -> (target as WebConfirmView).onResult(code, msg)
            8 -> (target as DispatchView).onResult(code, msg)
            12 -> {}
            16 -> {
                // Kind 16 logs and shows the message, then calls f() on the records adapter's p().
                Log.d("EnvelopeRecordsFragment", "onFail: finishLoadMore-----接收---------")
                ToastUtils.instance.showToast(2, msg)
                (target as EnvelopeRecordsFragment).recordsAdapter.p().f()
            }
            // An instance built from a presenter view holds it weakly; a view that is gone gets nothing.
            else -> ((if (target is WeakReference<*>) target.get() else target) as UserSearchView?)?.onSearchResult(code, msg, null)
        }
    }

    /**
     * Kind 26 saves a lock time chosen by list position. Every other kind treats target as
     * MyInfoActivity and updates the user's sex.
     */
    override fun onSelect(position: Int) {
        var lockTime = 0
        when (kind) {
            26 -> {
                // Positions 1 to 4 map to 1, 5, 30 and 60. Any other position, including 0, leaves
                // lockTime at 0.
                when (position) {
                    1 -> lockTime = 1
                    2 -> lockTime = 5
                    3 -> lockTime = 30
                    4 -> lockTime = 60
                }
                val activity = target as LockSettingActivity
                // The callback gets both the activity and the chosen lockTime, so the value is
                // available to whatever handles the result.
                UserModel.instance.updateSetting(activity.settingKey, lockTime, androidx.core.util.OwnerValueCallback(activity, lockTime))
            }
            else -> {
                val activity = target as MyInfoActivity
                // Position 0 sends sex "1" and every other position sends "0". ViewResultCallback
                // receives the same number as its first argument.
                if (position == 0) {
                    val model = UserModel.instance
                    val sex = 1.toString()
                    val callback = ViewResultCallback(1, 5, activity)
                    val params: JSONObject = JsonUtils.of("sex", sex)
                    // Both branches build the request the same way, from a created UserService,
                    // and pass the result to a RequestCallback of kind 2.
                    model.request(
                        WKBaseModel.createService(UserService::class.java).updateMyInfo(params),
                        RequestCallback(callback, 2)
                    )
                } else {
                    val model = UserModel.instance
                    val sex = 0.toString()
                    val callback = ViewResultCallback(0, 5, activity)
                    val params: JSONObject = JsonUtils.of("sex", sex)
                    model.request(
                        WKBaseModel.createService(UserService::class.java).updateMyInfo(params),
                        RequestCallback(callback, 2)
                    )
                }
            }
        }
    }

    /**
     * Adds byteString to the Stack held in target, which must be a kind-22 instance. When o() is
     * true, the piece is pushed, possibly after being joined with shorter pieces on top. Otherwise
     * the piece must be a d0_2 whose two halves are fed back in.
     */
    fun balance(byteString: kotlin.reflect.jvm.internal.impl.protobuf.d_2) {
        if (byteString.o()) {
            val size = byteString.size()
            val minLengths = d0_2.h
            // binarySearch finds the table slot whose entry is at most size. For example, a size
            // falling between the entries at indexes 3 and 4 returns -5, and -(-5+1)-1 gives 3.
            var index = Arrays.binarySearch(minLengths, size)
            if (index < 0) {
                // not found: use the slot just below the insertion point
                index = -(index + 1) - 1
            }
            // Reads the entry one above the slot. Merging starts only when the stack top is
            // shorter than that entry.
            val nextMinLength = minLengths[index + 1]
            val stack = target as Stack<kotlin.reflect.jvm.internal.impl.protobuf.d_2>
            // With an empty stack, or a top at least nextMinLength long, the piece is pushed
            // unchanged at the end.
            if (!stack.isEmpty() && stack.peek().size() < nextMinLength) {
                val minLength = minLengths[index]
                var left: kotlin.reflect.jvm.internal.impl.protobuf.d_2 = stack.pop()
                // Pops every piece shorter than the slot's own entry. Each popped piece is placed
                // on the left of what was already gathered, so earlier bytes stay first.
                while (!stack.isEmpty() && stack.peek().size() < minLength) {
                    val previous = stack.pop()
                    left = d0_2(previous, left)
                }
                // The new piece goes on the right, which keeps byte order.
                var rope = d0_2(left, byteString)
                while (!stack.isEmpty()) {
                    val depthLengths = d0_2.h
                    // Finds the slot for the merged length rope.b, then uses the entry one above
                    // it as the limit.
                    var depthIndex = Arrays.binarySearch(depthLengths, rope.b)
                    if (depthIndex < 0) {
                        depthIndex = -(depthIndex + 1) - 1
                    }
                    depthIndex++
                    val limit = depthLengths[depthIndex]
                    // Stops when the stack top reaches the limit. Otherwise it keeps folding
                    // earlier pieces in on the left.
                    if (stack.peek().size() >= limit) {
                        break
                    }
                    val previous = stack.pop()
                    rope = d0_2(previous, rope)
                }
                // The merged result is stored as a single stack entry.
                stack.push(rope)
                return
            }
            stack.push(byteString)
        } else {
            // A piece for which o() is false and that is not a d0_2 throws
            // IllegalArgumentException.
            if (byteString !is d0_2) {
                throw IllegalArgumentException(
                    "Has a new type of ByteString been created? Found " + byteString.javaClass.toString()
                )
            }
            // The left half is balanced before the right half, so pieces reach the stack in byte
            // order.
            balance(byteString.c)
            balance(byteString.d)
        }
    }

    /**
     * Wraps this in a GroupQrCallback and sends it inside a new kind-4 MultiCallback. The result
     * comes back through the kind-4 branches of onSuccess or onFail, which call onQrResult.
     * groupId is passed on as given, null included.
     */
    fun loadGroupQr(groupId: String?) {
        val model = GroupModel.instance
        val callback = GroupQrCallback(this)
        model.request(WKBaseModel.createService(GroupService::class.java).getQr(groupId), MultiCallback(callback, 4))
    }

    /**
     * target is always a SendEnvelopeFragment. On code 200 the count, pay password and balance are
     * checked in order before PayDialog opens. Any failed check shows its error, dismisses the
     * loading dialog and returns. Any other code shows msg and dismisses the dialog.
     */
    override fun onUserInfo(code: Int, msg: String?, info: UserInfo?) {
        val fragment = target as SendEnvelopeFragment
        if (code == 200) {
            // The entered amount is converted to cents and rounded to the nearest cent, as the
            // single send does, so "12.5" becomes 1250 and "0.29" becomes 29.
            var amount = Math.round(SendEnvelopeFragment.parseAmount(
                (SendEnvelopeFragment.amountBinding(fragment) as SendEnvelopeBinding).amountEt.text.toString()
            ) * 100.0).toInt()
            // Empty or non-numeric count text becomes 0, so "3a" gives 0.
            val numStr = (SendEnvelopeFragment.numBinding(fragment) as SendEnvelopeBinding).numEt.text.toString()
            var num: Int
            if (!TextUtils.isEmpty(numStr)) {
                try {
                    num = numStr.toInt()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    num = 0
                }
            } else {
                num = 0
            }
            // A 200 result must carry info, because !! throws on null. Without a new pay password
            // set, it opens PayPwdActivity with modify set to false and stops.
            if (!info!!.password_new_set) {
                ToastUtils.instance.showToast(fragment.getString(R.string.no_pay_pwd))
                fragment.loadingDialog.dismiss()
                val intent = Intent(fragment.activity, PayPwdActivity::class.java)
                intent.putExtra("modify", false)
                fragment.startActivity(intent)
                return
            }
            // A maxNum of 0 or less turns the limit off. With maxNum 100, a count of 120 shows the
            // limit message, which includes 100.
            val maxNum = fragment.maxNum
            if (maxNum > 0 && num > maxNum) {
                (SendEnvelopeFragment.numLimitErrorBinding(fragment) as SendEnvelopeBinding).errorTv.visibility = View.VISIBLE
                (SendEnvelopeFragment.numLimitTextBinding(fragment) as SendEnvelopeBinding).errorTv.text =
                    fragment.getString(R.string.red_envelope_num_larger, fragment.maxNum)
                fragment.loadingDialog.dismiss()
                return
            }
            (SendEnvelopeFragment.hideErrorBinding(fragment) as SendEnvelopeBinding).errorTv.visibility = View.GONE
            val title: String
            // For an equal split, the entered amount is per envelope, so it is multiplied by the
            // count. For example, 500 cents times 4 gives 2000, which is compared with
            // account_count and later sent to payment.
            if ("EQUAL_SPLIT".equals(fragment.envelopeType, ignoreCase = true)) {
                amount *= num
                title = fragment.getString(R.string.normal_red_envelope)
                if (amount * 1.0 > info.account_count) {
                    (SendEnvelopeFragment.equalBalanceErrorBinding(fragment) as SendEnvelopeBinding).errorTv.visibility = View.VISIBLE
                    (SendEnvelopeFragment.equalBalanceTextBinding(fragment) as SendEnvelopeBinding).errorTv
                        .setText(R.string.red_envelope_wallet_amount_not_enough)
                    fragment.loadingDialog.dismiss()
                    return
                }
            } else {
                // Otherwise, the entered amount is already the total. Balance is checked before
                // the count.
                if (amount > info.account_count) {
                    (SendEnvelopeFragment.luckyBalanceErrorBinding(fragment) as SendEnvelopeBinding).errorTv.visibility = View.VISIBLE
                    (SendEnvelopeFragment.luckyBalanceTextBinding(fragment) as SendEnvelopeBinding).errorTv
                        .setText(R.string.red_envelope_wallet_amount_not_enough)
                    fragment.loadingDialog.dismiss()
                    return
                }
                title = fragment.getString(R.string.luk_red_envelope)
                // A count of 0 is rejected here, and that includes unparsable text.
                if (num == 0) {
                    (SendEnvelopeFragment.emptyNumErrorBinding(fragment) as SendEnvelopeBinding).errorTv.visibility = View.VISIBLE
                    (SendEnvelopeFragment.emptyNumTextBinding(fragment) as SendEnvelopeBinding).errorTv
                        .setText(R.string.red_envelope_input_num)
                    fragment.loadingDialog.dismiss()
                    return
                }
                // The zero check above comes first, so this integer division never divides by
                // zero. Each envelope needs at least one cent: 29 cents over 30 gives 0 and is
                // rejected, while 30 over 30 passes.
                if (amount / num < 1) {
                    (SendEnvelopeFragment.smallestErrorBinding(fragment) as SendEnvelopeBinding).errorTv.visibility = View.VISIBLE
                    (SendEnvelopeFragment.smallestTextBinding(fragment) as SendEnvelopeBinding).errorTv
                        .setText(R.string.red_envelope_each_smallest)
                    fragment.loadingDialog.dismiss()
                    return
                }
            }
            // The payment callback receives this, the total amount in cents for either type, and
            // the count.
            PayDialog.show(
                fragment.activity,
                title,
                (SendEnvelopeFragment.remarkBinding(fragment) as SendEnvelopeBinding).remarkEt.text.toString(),
                EnvelopePayCallback(this, amount, num)
            )
        } else {
            ToastUtils.instance.showToast(msg)
            fragment.loadingDialog.dismiss()
        }
    }

    /**
     * Opens a chat with the tapped user only when the entry exists and showApply is false. A null
     * entry, or one with showApply set, does nothing.
     */
    override fun onItemClick(adapter: com.chad.library.adapter.base.f_2<*, *>, view: View, position: Int) {
        val entity = adapter.b.get(position) as SearchUserEntity?
        if (entity != null && !entity.showApply) {
            val activity = target as AddFriendsActivity
            val intent = Intent(activity, ChatActivity::class.java)
            intent.putExtra("channelId", entity.data.uid)
            // The channel type is passed as the byte 1, not as an Int extra.
            intent.putExtra("channelType", 1.toByte())
            activity.startActivity(intent)
            // The keyboard is hidden using the search field's window token after the chat is
            // started.
            val searchView = (AddFriendsActivity.searchBinding(activity) as AddFriendsBinding).searchEt
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(searchView.windowToken, 0)
        }
    }

    /**
     * No-op, as are k, onChecked, n, p and showLoading below.
     */
    override fun j() {}

    override fun k(
        name: kotlin.reflect.jvm.internal.impl.name.Name,
        value: kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
    ) {
    }

    override fun onChecked(checked: Boolean) {}

    override fun n(name: kotlin.reflect.jvm.internal.impl.name.Name, value: Any?) {}

    /**
     * Returns null for any class id and name.
     */
    override fun o(
        classId: kotlin.reflect.jvm.internal.impl.name.ClassId,
        name: kotlin.reflect.jvm.internal.impl.name.Name
    ): q_2? {
        return null
    }

    /**
     * Code 200 ends the session through SessionHelper.quit(0). Any other code shows msg on the
     * DeregisterActivity held in target.
     */
    override fun onResult(code: Int, msg: String?) {
        if (code == 200) {
            SessionHelper.quit(0)
        } else {
            (target as DeregisterActivity).showToast(msg)
        }
    }

    /**
     * Mirrors onFail by kind. Kinds 0 to 3, 6 and 8 forward a CommonResponse's status and msg.
     * Kind 4 unpacks a GroupQr, and kind 7 passes only the URL.
     */
    override fun onSuccess(data: Any?) {
        when (kind) {
            0 -> {
                val response = data as CommonResponse
                (target as GroupView).onResult(response.status, response.msg)
            }
            1 -> {
                val response = data as CommonResponse
                (target as ActionView).onResult(response.status, response.msg)
            }
            2 -> {
                val response = data as CommonResponse
                (target as UserSearchView).onResult(response.status, response.msg)
            }
            3 -> {
                val response = data as CommonResponse
                ((target as ResultTargetHolder).b as UpdateView).onResult(response.status, response.msg)
            }
            4 -> {
                val qr = data as GroupQr
                (target as GroupQrCallback).onQrResult(200, "", qr.day, qr.qrcode, qr.expire)
            }
            // Kind 5 always reports 200 and ignores the response's status.
            5 -> {
                val msg = (data as CommonResponse).msg
                (target as ConfirmView).onResult(200, msg)
            }
            6 -> {
                val response = data as CommonResponse
                (target as AccountView).onResult(response.status, response.msg)
            }
            7 -> {
                val url = data as H5ConfirmUrl
                (target as WebConfirmView).onResult(url.url)
            }
            8 -> {
                val response = data as CommonResponse
                (target as DispatchView).onResult(response.status, response.msg)
            }
            // Kind 12 does nothing for a null or empty list. Otherwise each item is copied field
            // by field into a WKReminder, and all of them are saved in one call.
            12 -> {
                val list = data as List<WKSyncReminder>?
                if (ListUtils.isNotEmpty(list)) {
                    val uid = ConfigUtils.getUid()
                    val reminders = ArrayList<WKReminder>()
                    for (reminder in list!!) {
                        val baseRemind = WKReminder()
                        baseRemind.reminderID = reminder.id
                        baseRemind.channelID = reminder.channel_id
                        baseRemind.channelType = reminder.channel_type
                        baseRemind.messageSeq = reminder.message_seq
                        baseRemind.type = reminder.reminder_type
                        baseRemind.isLocate = reminder.is_locate
                        baseRemind.text = reminder.text
                        baseRemind.version = reminder.version
                        baseRemind.messageID = reminder.message_id
                        baseRemind.uid = reminder.uid
                        baseRemind.done = reminder.done
                        baseRemind.data = reminder.data
                        baseRemind.publisher = reminder.publisher
                        // A reminder published by the current uid is stored with done set to 1,
                        // whatever the server sent. An empty publisher keeps the server's value.
                        if (!TextUtils.isEmpty(baseRemind.publisher) && reminder.publisher == uid) {
                            baseRemind.done = 1
                        }
                        reminders.add(baseRemind)
                    }
                    WKIM.getInstance().reminderManager.saveOrUpdateReminders(reminders)
                }
            }
            // A null result calls e() on the adapter's p(). A non-null result updates the count
            // and total, then either maps its list or, when the list is null, calls g(false).
            16 -> {
                val result = data as EnvelopeReceivedList?
                val fragment = target as EnvelopeRecordsFragment
                if (result != null) {
                    fragment.totalCount = result.totalCount
                    (EnvelopeRecordsFragment.countBinding(fragment) as EnvelopeRecordsBinding).receivedCountTv.text =
                        fragment.getString(R.string.red_envelop_received_num, result.totalCount)
                    // The total arrives in cents and is shown with two decimals, so 1234 becomes
                    // "12.34". format uses the default locale, so the decimal separator follows
                    // it.
                    val totalAmount = String.format("%.2f", result.totalAmount.toDouble() / 100.0)
                    (EnvelopeRecordsFragment.amountBinding(fragment) as EnvelopeRecordsBinding).totalAmountTv.text = totalAmount
                    val records = result.list
                    if (records != null) {
                        // The list task runs on the scheduler held in io, and the result is handed
                        // to EnvelopeListObserver on the scheduler from AndroidSchedulers.mainThread().
                        val task = EnvelopeListTask(records, 0)
                        val callable = SingleFromCallable(task)
                        val io: Scheduler = Schedulers.io()
                        Objects.requireNonNull(io, "scheduler is null")
                        val subscribeOn = SingleSubscribeOn(callable, io)
                        val scheduler = AndroidSchedulers.mainThread()
                        SingleObserveOn(subscribeOn, scheduler).subscribe(EnvelopeListObserver(fragment))
                    } else {
                        Log.d(
                            "EnvelopeRecordsFragment",
                            "onSuccess: nomo-----接收-list null---------"
                        )
                        fragment.recordsAdapter.p().g(false)
                    }
                } else {
                    Log.d(
                        "EnvelopeRecordsFragment",
                        "onSuccess: finishLoadMore-----接收-result null---------"
                    )
                    fragment.recordsAdapter.p().e()
                }
            }
            else -> {
                // Every kind not listed above, including 9, expects a SearchUserEntity and reports
                // it with code 200, to the view itself or to the one a presenter view's weak
                // reference still holds.
                val entity = data as SearchUserEntity
                ((if (target is WeakReference<*>) target.get() else target) as UserSearchView?)?.onSearchResult(200, "", entity)
            }
        }
    }

    override fun p(
        name: kotlin.reflect.jvm.internal.impl.name.Name,
        enumClassId: kotlin.reflect.jvm.internal.impl.name.ClassId,
        enumEntryName: kotlin.reflect.jvm.internal.impl.name.Name
    ) {
    }

    override fun showLoading() {}

    /**
     * Returns an ArrayArgumentVisitor of kind 2 only when the name is "b". Any other name returns
     * null.
     */
    override fun v(name: kotlin.reflect.jvm.internal.impl.name.Name): kotlin.reflect.jvm.internal.impl.load.kotlin.r? {
        if ("b" == name.asString()) {
            return ArrayArgumentVisitor(this, 2)
        }
        return null
    }
}
