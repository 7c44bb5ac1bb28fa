/*
 * Implements many unrelated callback interfaces in one class whose behaviour is chosen by the
 * integer kind, with target holding the object each method casts and works on. Most overrides cast
 * target to the type they need and then either forward the call to it or act on it, so an instance
 * only works for the methods that match what it was built with. Kind 17 instances collect headers
 * into a multimap builder that build then hands to o_2. Kind 25 instances wrap a content provider
 * client that B queries and close releases. Every override that returns r ignores its argument and
 * returns this, so chained calls keep the same instance.
 */
package app.chat.delegate

import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View

import androidx.camera.core.impl.r0_2
import androidx.camera.core.impl.s0_2
import androidx.camera.core.impl.v1_2
import androidx.camera.core.n1_2
import androidx.camera.core.v0_2
import androidx.concurrent.futures.h_2
import androidx.concurrent.futures.i_2

import api.UrlModel
import api.UrlService

import action.OnStartListener

import base.BaseActivity

import capture.TimestampedCaptureResult

import choose.OnChooseListener

import click.OnItemClickListener

import com.bumptech.glide.manager.v_2
import com.chat.base.base.WKBaseModel
import com.chat.base.glide.ChooseResult
import com.chat.base.glide.ChooseResultModel
import com.chat.base.glide.preview.CustomPreviewFragment
import com.chat.base.msg.mediamixed.ActMediaMixed
import com.chat.base.msg.model.WKGifContent
import com.chat.scan.WKScanActivity
import com.chat.uikit.R
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.chat.ChooseChatActivity
import com.chat.uikit.chat.FileDetailActivity
import com.chat.uikit.contacts.ChooseContactsActivity
import com.chat.uikit.contacts.FriendUIEntity
import com.chat.uikit.search.SearchUserActivity
import com.chat.uikit.user.UserDetailActivity
import com.google.common.collect.ImmutableListMultimap
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener
import com.xinbida.tsdd.demo.MainActivity
import com.xinbida.wukongim.msgmodel.WKImageContent
import com.xinbida.wukongim.msgmodel.WKVideoContent

import common.JsonUtils
import common.OnChooseResultListener
import common.OnViewClickListener

import holder.CallbackHolder
import holder.ResultHolder

import info.CaptureImageInfo

import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

import k2.l_2

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.r

import ma.k_2
import ma.s_2

import media.VideoUtils

import observer.ResultObserver

import owner.ActivityOwner

import progress.OnProgressListener

import router.RouteManager

import search.OnSearchListener

import app.popup.PopupTask

import contactpicker.ContactPickerCallback

import tf.Annotations

import user.ActivityHolder
import user.LimitState
import user.LimitStateHolder
import user.OnPermissionListener

import utils.OnResultListener
import util.ToastHelper

import vf.TypeSubstitution

import w9.o_2

import widget.ProgressControl

import wrapper.ListenerWrapper

/**
 * Shared implementation of many callbacks; [kind] selects the behaviour and [target] holds the object it works on.
 */
class MultiTypeDelegate(target: Any?, kind: Int) :
    OnSearchListener,
        OnItemClickListener,
        s0_2,
        OnChooseResultListener,
        OnPermissionListener,
        OnResultListener,
        r,
        i_2,
        u.c_2,
        t9.i_2,
        OnInjectActivityPreviewListener,
        OnProgressListener,
        ma.j_2,
        OnViewClickListener,
        y0.ContentQueryWrapper,
        OnStartListener {
    /**
     * Set once at construction. Each method that uses it casts it to the type it expects, so
     * calling a method that does not match the stored object fails with a cast exception.
     */
    val target: Any? = target
    /**
     * Read by close, onChooseResult and finishActivity to pick a branch.
     */
    var kind: Int = kind

    /**
     * Kind 17 keeps a header multimap builder in target. User-Agent and CSeq are always added; Session is
     * added only when password is non-null.
     */
    constructor(
        username: String,
        password: String?,
        data: Int,
    ) : this(17) {
        // addHeader casts target to a multimap builder, which the this(17) call has just placed
        // there.
        addHeader("User-Agent", username)
        addHeader("CSeq", data.toString())
        password?.let { addHeader("Session", it) }
    }

    /**
     * Only kind 17 gets a multimap builder; every other kind starts with an empty ConcurrentHashMap, so the
     * header methods only work for kind 17.
     */
    constructor(kind: Int) : this(
        when (kind) {
            17 -> ImmutableListMultimap.builder<String, String>()
            else -> ConcurrentHashMap<Any, Any>()
        },
        kind
    )

    /**
     * Acquires an unstable client for the provider that owns uri and stores it as kind 25. The
     * client is null when no provider matches; B then returns null and close skips the release.
     */
    constructor(context: Context, uri: Uri) : this(
        context.contentResolver.acquireUnstableContentProviderClient(uri),
        25
    )

    /**
     * The substitution is ignored; the instance itself is returned.
     */
    override fun A(substitution: TypeSubstitution): r = this

    override fun B(
        uri: Uri,
        strings: Array<out String>,
        strings1: Array<out String>
    ): Cursor? {
        // A null client, meaning no provider was found at construction, yields null instead of a
        // cursor.
        val client = target as ContentProviderClient? ?: return null
        return try {
            // The selection is fixed to "query = ?", so strings1 supplies the value bound to the
            // placeholder and strings is the projection. Sort order and cancellation signal are
            // both null.
            client.query(uri, strings, "query = ?", strings1, null, null)
        } catch (e: RemoteException) {
            // A RemoteException from the provider process is logged and turned into a null cursor,
            // so callers handle it like a missing client.
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun C(visibility: DescriptorVisibility): r = this

    override fun D(): r = this

    override fun E(kind: CallableMemberDescriptor.Kind): r = this

    override fun onStart() {}

    override fun G(): Boolean = true

    /**
     * Reads b, c and d from target as an a9.h_2, builds an s_2 from them with d cast to l_2, and
     * wraps the result with x4.a_2.
     */
    override fun H(): k_2 =
        x4.a_2(
            ((target as a9.h_2).run {
                s_2(b, c, d as l_2)
            })
        )

    override fun I(owner: kotlin.reflect.jvm.internal.impl.descriptors.e): r = this

    override fun J(): Long = 0

    override fun K(additionalAnnotations: Annotations): r = this

    override fun L(): Int = (target as v_2).L()

    /**
     * Passes the failure to the h_2 in target through its b method; onSuccess routes its own
     * exceptions the same way.
     */
    override fun M(e: Throwable?) {
        (target as h_2).b(e)
    }

    override fun N(name: kotlin.reflect.jvm.internal.impl.name.Name): r = this

    override fun O(value: Long): Long = 1

    override fun P(first: Long, second: Long): Long = 1

    companion object {
        @JvmStatic
        fun wrapImageProxy(image: v0_2?): n1_2? {
            image ?: return null
            return n1_2(
                image,
                Size(image.b(), image.height),
                CaptureImageInfo(
                    TimestampedCaptureResult(
                        null,
                        v1_2.b,
                        image.L().timestamp
                    )
                )
            )
        }
    }

    /**
     * Q and j both pass the image from target through wrapImageProxy, so a null image stays null.
     */
    override fun Q(): v0_2? {
        return wrapImageProxy((target as v_2).Q())
    }

    /**
     * The listener is wrapped together with this delegate in a ListenerWrapper of kind 6 before it
     * is registered, so target calls the wrapper rather than listener directly.
     */
    override fun R(listener: r0_2, executor: Executor) {
        (target as v_2).R(ListenerWrapper(6, this, listener), executor)
    }

    override fun S(): r = this

    /**
     * Name and value are both trimmed before being stored in the multimap builder.
     */
    fun addHeader(name: String, value: String) {
        (target as ImmutableListMultimap.Builder<String, String>).put(
            o_2.b(name.trim()),
            value.trim()
        )
    }

    /**
     * Each entry is cast to String and split on the first colon plus at most one following space.
     * For example, "Host: a:b" gives the name "Host" and the value "a:b".
     */
    fun addHeaders(list: List<*>) {
        for (i in list.indices) {
            val header = list[i] as String
            val parts = header.split(":\\s?".toRegex(), limit = 2).toTypedArray()
            // An entry with no colon yields a single part and is skipped without error.
            if (parts.size == 2) {
                addHeader(parts[0], parts[1])
            }
        }
    }

    /**
     * Hands this delegate, with the headers added so far, to o_2.
     */
    fun build(): o_2 {
        return o_2(this)
    }

    override fun a(): kotlin.reflect.jvm.internal.impl.descriptors.s_2 = target as tg.FunctionDescriptorImpl

    override fun b(): Int = (target as v_2).b()

    /**
     * An empty keyword restores the full friendList. Otherwise the adapter gets a new list of the
     * matching entries, kept in friendList order.
     */
    override fun onSearch(keyword: String) {
        (target as ChooseContactsActivity).run {
            if (TextUtils.isEmpty(keyword)) {
                adapter.updateData(friendList)
            } else {
                val list = ArrayList<FriendUIEntity>()
                for (i in friendList.indices) {
                    val e = friendList[i] as FriendUIEntity
                    // An entry matches when its channel name, remark or non-empty pying contains
                    // the keyword, ignoring case: with pying "zhangsan", the keyword "zhang" matches.
                    if (!TextUtils.isEmpty(e.channel.channelName) && e.channel.channelName.lowercase(
                            Locale.getDefault()
                        ).contains(keyword.lowercase(Locale.getDefault())) || !TextUtils.isEmpty(
                            e.channel.channelRemark
                        ) && e.channel.channelRemark.lowercase(
                            Locale.getDefault()
                        ).contains(keyword.lowercase(Locale.getDefault())) || !TextUtils.isEmpty(
                            e.pying
                        ) && e.pying.lowercase(
                                Locale.getDefault()
                            ).contains(keyword.lowercase(Locale.getDefault()))
                    ) {
                        list.add(e)
                    }
                }
                adapter.updateData(list)
            }
        }
    }

    /**
     * Kind 5 closes the v_2 in target. Every other kind treats target as a nullable
     * ContentProviderClient and releases it, doing nothing when it is null.
     */
    override fun close() {
        when(kind) {
            5 -> (target as v_2).close()
            else-> (target as ContentProviderClient?)?.release()
        }
    }

    override fun d(value: Long): Long = 0

    /**
     * Kind 4 sends the chosen media into the ChatActivity reached through target. Every other kind
     * hands the list to the pending callback in LimitStateHolder, clears that callback and
     * finishes the ChooseChatActivity in target.
     */
    override fun onChooseResult(list: ArrayList<*>) {
        when(kind) {
            4-> {
                (target as v_2).apply {
                    val limit = (d as LimitState).userInfoLimit

                    val mContext = c as ChatActivity

                    // Without a limit record, or when uploadPictureOrVideo is 0, nothing is sent
                    // and only a toast appears.
                    if (limit == null || limit.uploadPictureOrVideo.toInt() == 0) {
                        ToastHelper.instance.show(mContext.getString(R.string.upload_no_permission))
                        return
                    }
                    // When b is true, the whole selection goes to ActMediaMixed as a parcelable
                    // list under "medias" instead of being sent here.
                    if (b) {
                        @Suppress("UNCHECKED_CAST")
                        val mediaChooseResults = ArrayList(list as ArrayList<ChooseResult>)
                        val intent =
                            Intent(mContext, ActMediaMixed::class.java)
                        intent.putParcelableArrayListExtra(
                            "medias",
                            mediaChooseResults
                        )
                        // The activity's mediaLauncher is tried first. If launching through it
                        // throws, the same intent is started with startActivityForResult and
                        // request code 1001.
                        try {
                            mContext.mediaLauncher.a(intent)
                        } catch (exception: Exception) {
                            mContext.startActivityForResult(
                                intent,
                                1001
                            )
                        }
                    } else {
                        // A lone video is checked against uploadPictureOrVideoMax megabytes. With
                        // a max of 20, the limit is 20 * 1024 * 1024 = 20971520 bytes, and a
                        // larger file shows a toast and sends nothing.
                        if (list.size == 1 && (list[0] as ChooseResult).model == ChooseResultModel.video) {
                            val chooseResult = list[0] as ChooseResult
                            val size = top.zibin.luban.io.ThreeSlotHolder.fileLength(chooseResult.path)
                            if (size > (d as LimitState).userInfoLimit.uploadPictureOrVideoMax * 1024 * 1024) {
                                ToastHelper.instance.show(mContext.getString(R.string.upload_size_limit,
                                    "${(d as LimitState).userInfoLimit.uploadPictureOrVideoMax}"))
                                return
                            }
                            val videoContent = WKVideoContent()
                            videoContent.coverLocalPath =
                                VideoUtils.getCoverPath(chooseResult.path)
                            videoContent.localPath = chooseResult.path
                            // Integer division by 1000 drops the remainder, so 4500 becomes 4.
                            videoContent.second =
                                VideoUtils.getDuration(chooseResult.path) / 1000L
                            videoContent.size = size
                            mContext.sendMessage(videoContent)
                        } else {
                            // With several files, or one file that is not a video, each file is
                            // checked on its own. An oversized file shows a toast and is skipped,
                            // while the rest are still sent; images face the same size limit as
                            // videos.
                            for (i in list.indices) {
                                val chooseResult = list[i] as ChooseResult
                                val size = top.zibin.luban.io.ThreeSlotHolder.fileLength(chooseResult.path)
                                if (size > (d as LimitState).userInfoLimit.uploadPictureOrVideoMax * 1024 * 1024) {
                                    ToastHelper.instance.show(mContext.getString(R.string.upload_size_limit,
                                        "${(d as LimitState).userInfoLimit.uploadPictureOrVideoMax}"))
                                    continue
                                }
                                if (chooseResult.model == ChooseResultModel.video) {
                                    val videoContent = WKVideoContent()
                                    videoContent.coverLocalPath =
                                        VideoUtils.getCoverPath(chooseResult.path)
                                    videoContent.localPath = chooseResult.path
                                    videoContent.second =
                                        VideoUtils.getDuration(chooseResult.path) / 1000L
                                    videoContent.size = size
                                    mContext.sendMessage(videoContent)
                                } else {
                                    // A GIF goes out as WKGifContent only when RouteManager
                                    // returns a Boolean for "is_register_sticker". Otherwise it
                                    // falls through and is sent as a plain image message.
                                    if (top.zibin.luban.io.ThreeSlotHolder.isGifFile(chooseResult.path) && RouteManager.instance.invoke(
                                            null, "is_register_sticker") is Boolean
                                    ) {
                                        val gifContent = WKGifContent()
                                        gifContent.format = "gif"
                                        gifContent.localPath = chooseResult.path
                                        val bitmap =
                                            BitmapFactory.decodeFile(chooseResult.path)
                                        // Width and height are filled in only when the file
                                        // decodes to a bitmap; otherwise the message is sent
                                        // without them.
                                        if (bitmap != null) {
                                            gifContent.height = bitmap.height
                                            gifContent.width = bitmap.width
                                        }
                                        mContext.sendMessage(gifContent)
                                        continue
                                    }
                                    mContext.sendMessage(
                                        WKImageContent(
                                            chooseResult.path
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            else-> {
                // The callback is cleared after one call so a later result cannot reach it again.
                // If no callback was set, the list is dropped and the activity still finishes.
                val uc = LimitStateHolder.instance
                uc.chooseCallback?.apply {
                    onResult(list)
                }
                uc.chooseCallback = null
                (target as ChooseChatActivity).finish()
            }
        }
    }

    /**
     * Submits the url through UrlModel to UrlService.submitUrl, using params built from the pair
     * "url" and url. The response goes to a ResultObserver of kind 5 wrapping a CallbackHolder of
     * kind 24, which is built on the BaseActivity reached through target's owner.
     */
    override fun onResult(url: String) {
        val model = UrlModel.instance
        val activity = ((target as ActivityHolder).owner as ActivityOwner).activity as BaseActivity
        val callback = CallbackHolder(activity, 24)
        val params = JsonUtils.create("url", url)
        model.request(
            WKBaseModel.createService(UrlService::class.java).submitUrl(params),
            ResultObserver(callback, 5)
        )
    }

    override fun g(parameters: List<*>): r = this

    override fun getHeight(): Int = (target as v_2).height

    override fun getSurface(): Surface = (target as v_2).surface

    override fun h(first: Long, second: Long): Long = second

    override fun i(parameters: List<*>): r = this

    override fun j(): v0_2? = wrapImageProxy((target as v_2).j())

    override fun k(): Int = (target as v_2).k()

    override fun l(first: Long, second: Long): Long = 0

    /**
     * Only kind 0 acts, and target must then be a WKScanActivity; other kinds do nothing.
     */
    fun finishActivity() {
        when (kind) {
            0 -> (target as WKScanActivity).finish()
            else -> {}
        }
    }

    /**
     * A denied permission is ignored; only a grant calls onGranted on the FileDetailActivity in
     * target.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            (target as FileDetailActivity).onGranted()
        }
    }

    override fun n() {
        (target as v_2).n()
    }

    override fun o(first: Long, second: Long): Long = -9223372036854775807

    private fun noOp() {}

    fun findClass(
        classId: kotlin.reflect.jvm.internal.impl.name.ClassId,
        jvmMetadataVersion: kg.JvmMetadataVersion
    ): ResultHolder? {
        // Nested class segments are joined with '$' as in JVM binary names. "Outer.Inner" in
        // package "a.b" becomes "a.b.Outer$Inner"; the package prefix is left off when isRoot is
        // true.
        val relativeName = classId.relativeClassName.asString().replace(
            '.',
            '$'
        )
        val packageFqName = classId.packageFqName
        // Null from d_2.A for the name and the ClassLoader in target ends the lookup with null,
        // and so does null from kotlinClassOrNull. A match is wrapped in a ResultHolder of kind
        // 21.
        val mError = com.bumptech.glide.d_2.A(
            if (!packageFqName.isRoot
            ) "$packageFqName.$relativeName"
            else relativeName, (this.target as ClassLoader)
        ) ?: return null
        val binaryClass = k2.MiscHelpers.kotlinClassOrNull(mError) ?: return null
        return ResultHolder(binaryClass, 21)
    }

    /**
     * Any click opens the terms page in the MainActivity held in target; the view itself is not
     * read.
     */
    override fun onClick(view: View) {
        (target as MainActivity).showWebView("https://app.example/terms.html")
    }

    /**
     * target must be a ChatActivity, and the phone number travels in the "phone" extra.
     */
    fun openSearchUser(phone: String) {
        val activity = (this.target as BaseActivity) as ChatActivity
        var intent = Intent(activity, SearchUserActivity::class.java)
        intent.putExtra("phone", phone)
        activity.startActivity(intent)

    }

    /**
     * groupID is added only when it is non-empty, so a null or empty id leaves the extra absent.
     */
    fun openUserDetail(uid: String, groupID: String?) {
        val activity = (this.target as BaseActivity) as ChatActivity
        val intent = Intent(activity, UserDetailActivity::class.java)
        intent.putExtra("uid", uid)
        if (!TextUtils.isEmpty(groupID)) {
            intent.putExtra("groupID", groupID)
        }
        activity.startActivity(intent)
    }

    override fun onError(message: String) {
        ToastHelper.instance.show(2, message)
    }

    /**
     * Each call creates a new CustomPreviewFragment with an empty argument bundle and target as
     * its listener.
     */
    override fun onInjectPreviewFragment(): PictureSelectorPreviewFragment {
        val fragment = CustomPreviewFragment()
        fragment.arguments = Bundle()
        fragment.listener = (this.target as k2.PreviewFragmentListener)
        return fragment
    }

    /**
     * If delivering the result through a throws, the exception is passed to b on the same h_2, as
     * in M.
     */
    override fun onSuccess(result: Any?) {
        try {
            (target as h_2).a(result)
        } catch (e: Throwable) {
            (target as h_2).b(e)
        }
    }

    override fun p(value: Long): u9.j_2 = target as u9.j_2

    override fun q(modality: Modality): r = this

    /**
     * Only changes made by the user are applied; programmatic progress updates are ignored.
     */
    override fun onProgressChanged(progress: Float, fromUser: Boolean) {
        if (fromUser) {
            ProgressControl.applyProgress(target as ProgressControl, progress)
        }
    }

    /**
     * The chain in target takes the completer in its b field. Before that, e.f is given the
     * message and whether b is still null. The returned label embeds the chain's string form.
     */
    override fun s(completer: h_2): Any {
        val chain = target as u.d_2
        androidx.core.util.e.f("The result can only set once!", chain.b == null)
        chain.b = completer
        return "FutureChain[$chain]"
    }

    /**
     * Toggles check on the first adapter item whose channel id matches and whose isCanCheck is
     * true, then refreshes only that position. Items that cannot be checked are left unchanged.
     */
    override fun onItemClick(channelId: String) {
        (target as ChooseContactsActivity).apply {
            for (i in adapter.items.indices) {
                val entity = adapter.items[i] as FriendUIEntity
                if (entity.channel.channelID.equals(channelId) && entity.isCanCheck) {
                    entity.check = !entity.check
                    adapter.notifyItemChanged(i, adapter.items[i])
                    break
                }
            }
        }
        // Runs whether or not an item matched: a PopupTask of kind 21 with a ContactPickerCallback
        // on target is posted 300 ms later on the calling thread's looper.
        Handler().postDelayed(PopupTask(ContactPickerCallback(target), 21), 300L)
    }

    override fun u(): r = this

    override fun v(type: kotlin.reflect.jvm.internal.impl.types.w): r = this

    override fun w(): r = this

    override fun x(): r = this

    override fun y(first: Long, second: Long): Long = 0

    override fun z(): r = this

}
