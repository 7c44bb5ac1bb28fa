/*
 * Bundles many small callback roles into one object: each constructor stores a target and a kind
 * number, and each interface method casts target to the type it needs. Network results come in
 * through dispatchResult for failures and onSuccess for successes. Both switch on kind to pass a
 * status code, message and optional payload to the target, and the success path usually reports
 * 200 with an empty message. The other methods ignore kind and assume one fixed target type, such
 * as an insets panel, zoom controller, byte-array pool, deque pool or package lookup. A caller
 * must therefore pair the constructor with the matching method, or the cast throws
 * ClassCastException.
 */
package app.adapters

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.core.impl.h1_2
import androidx.core.view.b0_2
import androidx.core.view.t2_2
import androidx.fragment.app.f0_2
import app.dispatch.Dispatcher
import com.chat.base.entity.AppInfo
import com.chat.base.entity.StickerEntity
import com.chat.base.net.entity.CommonResponse
import com.chat.login.entity.VerfiCodeResult
import com.chat.redenvelop.model.UserInfo
import com.chat.uikit.group.WKAllMembersActivity
import com.chat.uikit.user.BindPhoneActivity
import com.chat.uikit.user.UpdateLoginPwdActivity
import com.chat.uikit.user.UserDetailActivity
import com.xinbida.wukongim.WKIM
import com.xinbida.wukongim.entity.WKChannelMember
import common.LoginManager
import common.StickerCallback
import options.Encoder as DataEncoder
import options.Options as EncodeOptions
import insets.InsetsPanel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayDeque
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import listeners.OnIndexSelectedListener
import member.MemberInfoCallback
import app.net.RequestListener as RequestCallback
import net.ResultCallback
import packages.PackageFragmentLookup
import pooling.PooledItem
import popup.OnCancelListener
import popup.OnConfirmListener
import redenvelope.UserInfoListener
import status.StatusCallback
import timing.Interval
import transition.TransitionOptions
import ui.ActionCallback
import ui.Dialogs
import util.ClickCallback
import zoom.ZoomController

/**
 * Multi-purpose callback: [kind] selects how [target] is treated by each
 * of the implemented interfaces.
 */
class CallbackAdapter : RequestCallback, OnCancelListener, ResultCallback, b0_2, OnConfirmListener, OnIndexSelectedListener, DataEncoder {

    /**
     * Selector read by dispatchResult and onSuccess: values 6 to 14 pick a specific target type,
     * and any other value falls to the Dispatcher branch. The Context constructor fixes it at 5,
     * and the quirks constructor uses 26 to choose which quirk to look up.
     */
    val kind: Int
    /**
     * Untyped receiver that every method casts to its own expected type, so a mismatched target
     * fails only when that method runs.
     */
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind at 5, which both when-blocks route to their else branch; target is the o_2
     * instance built from the context and false.
     */
    constructor(context: Context) {
        this.kind = 5
        this.target = androidx.emoji2.text.o_2(context, false)
    }

    /**
     * Kind 26 stores the CaptureSessionOnClosedNotCalledQuirk from quirks, which may be null. Any
     * other kind stores the AeFpsRangeLegacyQuirk's field a, or null when that quirk is absent.
     */
    constructor(quirks: h1_2, kind: Int) {
        this.kind = kind
        when (kind) {
            26 -> this.target = quirks.b(CaptureSessionOnClosedNotCalledQuirk::class.java) as CaptureSessionOnClosedNotCalledQuirk?
            else -> {
                val quirk = quirks.b(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?
                this.target = if (quirk == null) null else quirk.a
            }
        }
    }

    /**
     * Kind 22 makes target an Interval(500L). Any other kind makes an empty ArrayDeque, which
     * obtain and recycle use as a small object pool.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            22 -> this.target = Interval(500L)
            else -> this.target = ArrayDeque<PooledItem>()
        }
    }

    /**
     * Copies a(), b() and c() of the insets onto the InsetsPanel's left, top and right fields,
     * with no bottom value, before asking the panel to apply them. It returns the incoming insets
     * object unchanged.
     */
    override fun U(v: View, insets: t2_2): t2_2 {
        val leftInset = insets.a()
        val panel = target as InsetsPanel
        panel.leftInset = leftInset
        panel.topInset = insets.b()
        panel.rightInset = insets.c()
        panel.applyInsets()
        return insets
    }

    /**
     * Zooming in is allowed only while the current scale is below maxScale, and zooming out (scale
     * < 1) is always allowed. For example, with current and max both 3.0, a scale of 1.2 is
     * ignored and 0.8 is applied. applyMatrix runs only when the matrix was changed.
     */
    fun applyZoom(scale: Float, focusX: Float, focusY: Float) {
        val controller = target as ZoomController
        if (controller.getCurrentScale() < controller.maxScale || scale < 1.0f) {
            controller.zoomMatrix.postScale(scale, scale, focusX, focusY)
            controller.applyMatrix()
        }
    }

    override fun onCancel() { }

    /**
     * Failure path of the request callback: forwards code i and message s to the target chosen by
     * kind. Where the target takes a payload it passes null, since no data came back; kind 9 does
     * nothing if its target is null.
     */
    override fun dispatchResult(i: Int, s: String?) {
        when (kind) {
            6 -> {
                (target as com.google.android.material.button.RequestStatusCallback).onResult(i, s)
            }
            7 -> {
                (target as UserInfoListener).onUserInfo(i, s, null)
            }
            8 -> {
                (target as Dispatcher).onResult(i, s)
            }
            9 -> {
                (target as MemberInfoCallback?)?.onResult(i, s, null)
            }
            10 -> {
                (target as StickerCallback).onResult(i, s, null)
            }
            // Kind 11 reports the code through BindPhoneActivity's static handler, using the
            // activity held by the callback.
            11 -> {
                val bindPhoneCallback = target as BindPhoneCallback
                BindPhoneActivity.onCodeResult(bindPhoneCallback.activity, i, s, null)
            }
            12 -> {
                (target as StatusCallback).onResult(i, s)
            }
            13 -> {
                (target as ResponseListener).onResult(i, s)
            }
            // Kind 14 reads the activity and the existing member list from the Dispatcher's first
            // and second fields and reports a null new list.
            14 -> {
                val cb = target as Dispatcher
                WKAllMembersActivity.onMembersLoaded(cb.first as WKAllMembersActivity?, cb.second as List<*>?, null)
            }
            else -> {
                (target as Dispatcher).onDataResult(i, s, null)
            }
        }
    }

    /**
     * The selected index is ignored. It opens the shared dialog helper for the
     * UserDetailActivity's targetId and targetName, with an ActionCallback of kind 28 that points
     * back to this adapter.
     */
    override fun onSelected(index: Int) {
        val helper = Dialogs.helper
        val activity = target as UserDetailActivity
        helper.show(activity.targetId, activity.targetName, 0, 0, ActionCallback(this, 28))
    }

    /**
     * Does not look at kind. Code 200 calls LoginManager.exit(0); any other code shows s as a
     * toast on the UpdateLoginPwdActivity target.
     */
    override fun onResult(i: Int, s: String?) {
        if (i == 200) {
            LoginManager.exit(0)
        } else {
            (target as UpdateLoginPwdActivity).showToast(s)
        }
    }

    /**
     * Success path: casts responseBean to the type kind expects and forwards it. Kinds 6 and 13
     * pass the server's own status and msg from CommonResponse; the others report 200 with an
     * empty message.
     */
    override fun onSuccess(responseBean: Any?) {
        when (kind) {
            6 -> {
                val cb = target as com.google.android.material.button.RequestStatusCallback
                val commonResponse = responseBean as CommonResponse
                cb.onResult(commonResponse.status, commonResponse.msg)
            }
            7 -> {
                val cb = target as UserInfoListener
                val userInfo = responseBean as UserInfo
                cb.onUserInfo(200, "", userInfo)
            }
            8 -> {
                (target as Dispatcher).onResult(200, "")
            }
            9 -> {
                val info = responseBean as com.chat.uikit.enity.UserInfo
                // Only when the reply carries a group member is that member copied into a
                // WKChannelMember and saved through WKIM, before the callback runs.
                if (info.group_member != null) {
                    // keep the local member record in sync with the server
                    val channelMember = WKChannelMember().apply {
                        this.memberUID = info.group_member.uid
                        this.memberRemark = info.group_member.remark
                        this.memberName = info.group_member.name
                        this.channelID = info.group_member.group_no
                        // channelType is fixed at 2 for every record saved here.
                        this.channelType = 2
                        this.isDeleted = info.group_member.is_deleted
                        this.version = info.group_member.version
                        this.role = info.group_member.role
                        this.status = info.group_member.status
                        this.memberInviteUID = info.group_member.invite_uid
                        this.robot = info.group_member.robot
                        this.forbiddenExpirationTime = info.group_member.forbidden_expir_time
                        // For a robot member (robot == 1) with a non-empty username, the username
                        // overrides the name set above.
                        if (info.group_member.robot == 1 && !TextUtils.isEmpty(info.group_member.username)) {
                            this.memberName = info.group_member.username
                        }
                        this.updatedAt = info.group_member.updated_at
                        this.createdAt = info.group_member.created_at
                    }
                    WKIM.getInstance().channelMembersManager.save(channelMember)
                }
                // The callback may be null; in that case the member is still saved, but no one is
                // notified.
                val cb = target as MemberInfoCallback?
                cb?.onResult(200, "", info)
            }
            10 -> {
                val cb = target as StickerCallback
                val sticker = responseBean as StickerEntity
                cb.onResult(200, "", sticker)
            }
            11 -> {
                val bindPhoneCallback = target as BindPhoneCallback
                val verfiCodeResult = responseBean as VerfiCodeResult
                BindPhoneActivity.onCodeResult(bindPhoneCallback.activity, 200, "", verfiCodeResult)
            }
            12 -> {
                (target as StatusCallback).onResult(200, "")
            }
            13 -> {
                val cb = target as ResponseListener
                val commonResponse = responseBean as CommonResponse
                cb.onResult(commonResponse.status, commonResponse.msg)
            }
            14 -> {
                // Passes the freshly loaded list as the third argument, alongside the activity and
                // the old list held by the Dispatcher.
                val members = responseBean as List<*>?
                val cb = target as Dispatcher
                WKAllMembersActivity.onMembersLoaded(cb.first as WKAllMembersActivity?, cb.second as List<*>?, members)
            }
            else -> {
                // Every kind not listed, including kind 17 from WebBridgeHandler, expects an
                // AppInfo body and a Dispatcher target.
                val cb = target as Dispatcher
                val appInfo = responseBean as AppInfo
                cb.onDataResult(200, "", appInfo)
            }
        }
    }

    /**
     * Reports 1 to the ClickCallback target; a null target makes this a no-op.
     */
    override fun onConfirm() {
        (target as ClickCallback?)?.onClick(1)
    }

    /**
     * Copies the whole InputStream model into file through a 64 KiB buffer borrowed from the
     * target ArrayPool. It returns true only when every chunk was written and the stream closed
     * without an IOException.
     */
    override fun encode(model: Any?, file: File, options: EncodeOptions): Boolean {
        val input = model as InputStream
        val pool = target as com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
        val buffer = pool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var fos: OutputStream? = null
        try {
            fos = FileOutputStream(file)
            var read = 0
            // read returns -1 at end of stream. Each pass writes only the bytes actually read, so
            // a short last chunk is written at its own length.
            while (input.read(buffer).also { read = it } != -1) {
                fos.write(buffer, 0, read)
            }
            // Closing inside the try means a failure while closing also counts as failure; the
            // close in finally then repeats it.
            fos.close()
            success = true
        } catch (e: IOException) {
            // The error is swallowed and logged only when debug logging is on for this tag, so the
            // caller learns of it only from the false result.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) { }
            // The buffer returns to the pool on both success and failure.
            pool.put(buffer)
        }
        return success
    }

    /**
     * Takes an item from the deque under its lock, or creates a new PooledItem when the pool is
     * empty.
     */
    fun obtain(): PooledItem {
        val cache = target as ArrayDeque<PooledItem>
        return (synchronized(cache) { cache.poll() }
            ?: PooledItem())
    }

    fun recycle(item: PooledItem) {
        val cache = target as ArrayDeque<PooledItem>
        synchronized(cache) {
            // Caps the pool at 10 items; any item recycled beyond that is dropped.
            if (cache.size < 10) {
                cache.offer(item)
            }
        }
    }

    /**
     * A nested class is resolved recursively through its declaring class, then looked up by f() in
     * that descriptor's C0() scope. A top-level class is looked up in the first fragment that the
     * PackageFragmentLookup target returns for the parent of d().
     */
    fun resolveClassDescriptor(javaClass: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.i_2): kotlin.reflect.jvm.internal.impl.descriptors.e? {
        val fqName = javaClass.d()
        if (fqName != null && LightClassOriginKind.SOURCE == null) {
            return null
        }
        val outerClass = javaClass.a.declaringClass
        val outerJavaClass = if (outerClass != null) {
            kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.i_2(outerClass)
        } else null
        if (outerJavaClass != null) {
            return resolveClassDescriptor(outerJavaClass)?.C0()?.getClassifier(javaClass.f(), NoLookupLocation.FROM_JAVA_LOADER) as? kotlin.reflect.jvm.internal.impl.descriptors.e
        }
        // A top-level class without a name from d() cannot be looked up, so the result is null.
        if (fqName == null) {
            return null
        }
        val packageFragment = (
            (target as PackageFragmentLookup).getFragments(fqName.parent().asString())?.firstOrNull()
        ) as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.r?
        return if (packageFragment != null) {
            packageFragment.k.d.v(javaClass.f(), javaClass)
        } else null
    }

    companion object {
        @JvmStatic
        fun makeSceneTransition(
            activity: f0_2,
            vararg sharedElements: androidx.core.util.b_2<View?, String?>
        ): CallbackAdapter {
            // Wraps the scene-transition result in an adapter of kind 28, converting each shared
            // element's a and b into an android.util.Pair. Each a and b must be non-null, or the
            // casts throw.
            return CallbackAdapter(
                TransitionOptions.makeSceneTransition(
                    activity,
                    Array<Pair<View, String>>(sharedElements.size) { i ->
                        Pair.create(sharedElements[i].a as View, sharedElements[i].b as String)
                    }
                ),
                28
            )
        }
    }

}
