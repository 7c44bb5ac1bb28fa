/*
 * Implements twelve callback interfaces in one class, where the integer mode picks what each
 * shared callback does and fixes what type target must hold. Each method casts target to the type
 * its mode expects. The secondary constructors set mode and build target themselves, for example a
 * GestureDetector, a ContentInfo.Builder or a migration map, while the primary constructor takes
 * both from the caller. Some methods branch on mode and others simply assume target's type, so
 * calling a method on a holder built for another mode fails its cast. The companion object keeps a
 * lazily created holder built with mode 0.
 */
package app.dispatch3

import a1.q_2
import a1.r
import app.layout.behavior.ChannelSettingCallback
import android.content.ClipData
import android.content.Context
import android.graphics.Typeface
import android.media.Image
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.View
import android.view.WindowInsetsController
import androidx.camera.camera2.internal.d1_2
import androidx.camera.core.m0_2
import androidx.concurrent.futures.h_2
import androidx.core.view.i1_2
import androidx.core.view.l0_2
import androidx.core.view.t2_2
import androidx.viewpager2.widget.ViewPager2
import c5.GroupInviteParam
import com.alibaba.fastjson.JSON
import com.chat.base.entity.AppModule
import com.chat.base.entity.WKAPPConfig
import com.chat.base.views.EmojiPanelView
import com.chat.uikit.R
import com.chat.uikit.enity.ChatConversationMsg
import com.chat.uikit.fragment.ChatFragment
import com.effective.android.panel.view.PanelSwitchLayout
import com.google.android.exoplayer2.source.hls.m_2
import com.google.android.material.appbar.AppBarLayout
import com.yanzhenjie.recyclerview.SwipeMenuLayout
import q9.a1_2
import q9.b1_2
import q9.t0_2
import x2.e
import ze.k_2
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException

/**
 * Shared callback object: [mode] selects which behaviour each callback performs
 * and what kind of object [target] holds.
 */
class DispatchHolder(var target: Any?, val mode: Int) :
    androidx.core.view.d_2, u.c_2, androidx.core.view.f_2, a1.ViewCommand, k5.ViewClickHandler, ze.i_2, d4.ObjectFactory, d5.RequestReplyListener,
    androidx.core.view.b0_2, q9.s0_2, com.google.android.material.internal.g_2, jb.a_2 {

    /**
     * Counts mediaPeriod.r down and returns early until it reaches zero, so only the last pending
     * caller rebuilds. It then makes two passes over every wrapper in t, calling e() before each
     * read of I. The first pass sums I.a to size the array. The second copies each I.a(i) into the
     * next free slot, so wrappers holding 2 and 3 groups give a 5-slot array filled in wrapper
     * order. The result is stored in s before q.e(mediaPeriod) is called, so that call already
     * sees the new value.
     */
    fun rebuildSources() {
        val mediaPeriod: m_2 = target as m_2
        // This is a pre-decrement, so with r at 1 the value drops to 0 and the rebuild goes ahead,
        // while any higher value returns here.
        if (--mediaPeriod.r > 0) {
            return
        }

        var total = 0
        for (wrapper in mediaPeriod.t) {
            wrapper.e()
            total += wrapper.I.a
        }

        val trackGroups = arrayOfNulls<a1_2>(total)
        var index = 0
        for (wrapper in mediaPeriod.t) {
            wrapper.e()
            val groupCount = wrapper.I.a
            var groupIndex = 0
            while (groupIndex < groupCount) {
                wrapper.e()
                trackGroups[index] = wrapper.I.a(groupIndex)
                groupIndex++
                index++
            }
        }

        mediaPeriod.s = b1_2(*trackGroups)
        mediaPeriod.q.e(mediaPeriod)
    }

    /**
     * The playlist argument is ignored, and q.d always receives the owning object.
     */
    override fun d(playlist: t0_2?) {
        val mediaPeriod: m_2 = target as m_2
        mediaPeriod.q.d(mediaPeriod)
    }

    /**
     * The mode decides how the token is handled. Mode 5 ignores it and mode 6 runs the wrapped
     * runnable without reading it. Mode 7 passes a list copy to the completer, mode 19 stores and
     * reports a config with code 200, and every other mode merges a module list.
     */
    override fun onSuccess(token: Any?) {
        when (mode) {
            5 -> {
            }

            6 -> {
                (target as a0.WrappedRunnable).run()
            }

            7 -> {
                val list = token as List<*>
                // The completer receives a fresh ArrayList, so later changes to the token list do
                // not reach it.
                val result = ArrayList(list)
                (target as h_2).a(result)
            }

            19 -> {
                // The casts accept null here, and the listener call is skipped only when target
                // itself is null.
                val resp: WKAPPConfig? = token as WKAPPConfig?
                com.chat.base.config.AppConfigStore.saveAppConfig(resp)
                (target as com.chat.base.common.AppConfigListener?)?.a(200, "", resp)
            }

            else -> {
                // Merges the server list with the copy saved under app_module. Status 2 forces
                // checked and status 0 forces unchecked. Any other status takes the checked flag
                // of a saved module with the same sid, or false when the saved list is empty.
                @Suppress("UNCHECKED_CAST")
                val newList: List<AppModule>? = token as List<AppModule>?
                val modulesStr = com.chat.base.config.SharedPrefsHelper.getInstance().f("app_module")
                // Starts empty, so a missing or empty saved string leaves nothing to match
                // against.
                var moduleArray: MutableList<AppModule>? = ArrayList()
                if (!TextUtils.isEmpty(modulesStr)) {
                    moduleArray = JSON.parseArray(modulesStr, AppModule::class.java)
                }
                val moduleList = ArrayList<AppModule>()
                // When this check fails, moduleList stays empty, and that empty list is still
                // saved and reported below.
                if (o5.CollectionChecks.isNotEmpty(newList)) {
                    for (newModule in newList!!) {
                        val mergedModule = AppModule()
                        mergedModule.setName(newModule.getName())
                        mergedModule.setDesc(newModule.getDesc())
                        mergedModule.setSid(newModule.getSid())
                        mergedModule.setStatus(newModule.getStatus())
                        if (newModule.getStatus() == 2) {
                            mergedModule.setChecked(true)
                        } else {
                            if (newModule.getStatus() == 0) {
                                mergedModule.setChecked(false)
                            } else {
                                if (o5.CollectionChecks.isNotEmpty(moduleArray)) {
                                    for (module in moduleArray!!) {
                                        // The loop does not stop at the first match, so if several
                                        // saved modules share a sid, the last one's flag wins.
                                        // Example: saved sid A with checked true, plus new sid A
                                        // with status 1, gives checked true.
                                        if (module.getSid().equals(newModule.getSid())) {
                                            mergedModule.setChecked(module.getChecked())
                                        }
                                    }
                                } else {
                                    mergedModule.setChecked(false)
                                }
                            }
                        }
                        moduleList.add(mergedModule)
                    }
                }

                // The merged list is written back before the listener runs, so it becomes the
                // saved state that the next merge reads.
                com.chat.base.config.SharedPrefsHelper.getInstance().k("app_module", JSON.toJSONString(moduleList))
                (target as l7.AppModulesListener).a(200, "", moduleList)
            }
        }
    }

    /**
     * Mode 5 closes the target and mode 6 ignores the failure. Any other mode settles the
     * completer: a TimeoutException goes to b, and any other throwable completes it through a with
     * an empty list.
     */
    override fun M(throwable: Throwable?) {
        when (mode) {
            5 -> {
                (target as m0_2).close()
            }

            6 -> {
            }

            else -> {
                val completer = target as h_2
                if (throwable is TimeoutException) {
                    completer.b(throwable)
                } else {
                    completer.a(Collections.emptyList<Any>())
                }
            }
        }

    }

    private fun ignoreFailure(throwable: Throwable?) {}

    /**
     * A null record does nothing. Otherwise the method increments counter f on record.a and raises
     * its q to record.i when i is larger, so q only grows: q 5 with i 8 becomes 8, while q 9 stays
     * 9. Exceptions and errors are swallowed.
     */
    fun releaseRecord(record: x2.a_2?) {
        if (record == null) {
            return
        }
        try {
            val physicalState = record.a
            if (physicalState != null) {
                physicalState.f.incrementAndGet()
                physicalState.q = Math.max(record.i, physicalState.q)
            }

        } catch (error: Exception) {
        } catch (error: Error) {
        }
    }

    /**
     * Returns null when the request has no host entries. Otherwise it builds a record stamped with
     * the current nanoTime, with one host entry per non-empty host name. TTL d becomes the larger
     * of 60 and the hosts' b values, and h gets the hosts joined with semicolons. The record may
     * then be cached in b3.d_2, depending on its source g, and it is returned either way.
     */
    fun buildRecord(request: e): x2.a_2? {
        val hostEntries = request.d
        var cachedEntry: b3.c_2? = null
        if (hostEntries != null && hostEntries.size != 0) {
            val businessCode = request.g
            val appId = request.b
            val apiScene = request.e
            val newRecord = x2.a_2()
            newRecord.d = 0
            newRecord.e = 0L
            var hosts = ""
            newRecord.h = ""
            newRecord.j = null
            newRecord.f = businessCode
            newRecord.c = apiScene
            newRecord.b = appId
            newRecord.i = request.i
            newRecord.g = request.h
            newRecord.a = request.c
            // e holds the creation time in nanoseconds, and findCachedRecord measures the record's
            // age from it.
            newRecord.e = System.nanoTime()
            newRecord.j = CopyOnWriteArrayList<x2.c_2>()

            // The record lives at least 60 seconds, or as long as the longest host TTL.
            var maxTtl = 60
            for (host in request.d) {
                if (host != null) {
                    // Null entries are skipped, but a host's b still raises the TTL even when its
                    // name is empty.
                    maxTtl = Math.max(maxTtl, host.b)
                    if (!TextUtils.isEmpty(host.a)) {
                        val newHostRecord = x2.c_2()
                        newHostRecord.d = 0.0f
                        newHostRecord.a = host.a
                        newHostRecord.c = host.b
                        newHostRecord.b = 80
                        hosts = hosts + newHostRecord.a + ";"
                        newHostRecord.d = 9999.0f
                        newRecord.j.add(newHostRecord)
                    }
                }
            }
            newRecord.d = maxTtl
            // Drops the trailing semicolon, so "a;b;" becomes "a;b". With no named hosts, h stays
            // empty.
            if (hosts.length > 1) {
                newRecord.h = hosts.substring(0, hosts.length - 1)
            }

            val recordKey = k2.MiscHelpers.recordCacheKey(apiScene, newRecord.b, request.g)
            val recordSource = newRecord.g
            // Any non-empty source other than localDns always overwrites the cache entry. An empty
            // source stores nothing, though the record is still returned.
            if (!TextUtils.isEmpty(recordSource) && !TextUtils.equals(recordSource, "localDns")) {
                b3.d_2.b(recordKey, newRecord)
            } else if (!TextUtils.isEmpty(recordSource) && TextUtils.equals(recordSource, "localDns")) {
                if (recordKey != null) {
                    val cache = b3.d_2.a
                    if (cache != null && cache.size > 0) {
                        // This lookup, like the one in findCachedRecord, skips the map when it is
                        // null or empty.
                        cachedEntry = cache.get(recordKey) as b3.c_2?
                    }
                }
                // A local DNS result only replaces an existing entry that also came from local DNS.
                if (cachedEntry != null) {
                    val cachedSource = cachedEntry.a.g
                    if (!TextUtils.isEmpty(cachedSource) && TextUtils.equals(cachedSource, "localDns")) {
                        b3.d_2.b(recordKey, newRecord)
                    }
                } else {
                    b3.d_2.b(recordKey, newRecord)
                }
            }
            return newRecord
        }

        return null
    }

    /**
     * When flag u2.a_2.i is off, the method calls u2.a_2.e().b() and returns null. Otherwise it
     * finds the cache entry under the same key that buildRecord uses and compares the record's
     * age, in whole seconds, with its TTL d. Any exception or error leaves result null, because
     * result is only assigned after every check has passed.
     */
    fun findCachedRecord(apiScene: String?, appId: String?, businessCode: String?): x2.a_2? {
        var result: x2.a_2? = null
        try {
            if (!u2.a_2.i) {
                u2.a_2.e().b()
                return null
            }
            val key = k2.MiscHelpers.recordCacheKey(apiScene, appId, businessCode)
            System.nanoTime()
            var entry: b3.c_2? = null
            if (key != null) {
                val cache = b3.d_2.a
                if (cache != null && cache.size > 0) {
                    entry = cache.get(key) as b3.c_2?
                }
            }
            val record: x2.a_2? = entry?.a
            System.nanoTime()
            if (record != null && record.j != null) {
                // A record that has a host list j triggers b3.d_2.c(key) before the age checks,
                // and the record is still used afterwards.
                b3.d_2.c(key)
            }

            if (record != null) {
                // Expired records are still served for up to 30 seconds.
                if (((System.nanoTime() - record.e) / 1E9).toInt() > record.d) {
                    // Example: with TTL 60, an age of 75 s gives 75 > 60 and 75 − 60 = 15 < 30, so
                    // the stale record is reported through f(2, ...) and returned. An age of 95 s
                    // gives 35 and a null result.
                    if (((System.nanoTime() - record.e) / 1E9).toInt() - record.d < 30) {
                        u2.a_2.e()
                        u2.a_2.f(2, appId, businessCode)
                        return record
                    }
                    return result
                }
                // Elapsed time is truncated to whole seconds. Example: TTL 60 gives a threshold of
                // 6, so at 55 s (5 left) the record goes to b3.b_2.a, is reported and is returned,
                // while at 50 s it is returned unchanged. TTL 5 gives max(0, 1) = 1.
                val elapsed = ((System.nanoTime() - record.e) / 1E9).toInt()
                val ttl = record.d
                // Refresh once less than 10% of the TTL (at least one second) remains.
                if (ttl - elapsed < Math.max((ttl * 0.1f).toInt(), 1)) {
                    b3.b_2.a(record)
                    u2.a_2.e()
                    u2.a_2.f(2, appId, businessCode)
                    return record
                }
            }
            result = record

        } catch (error: Exception) {
        } catch (error: Error) {
        }

        return result
    }

    /**
     * Only a true isVisible forwards the token to the dispatcher's a, and false does nothing.
     */
    fun setWindowVisible(windowToken: Int, isVisible: Boolean) {
        val dispatcher = target as d1_2
        if (isVisible) {
            dispatcher.a(windowToken)
        }
    }

    /**
     * Builds the platform ContentInfo from the builder that the ClipData constructor (mode 8)
     * placed in target.
     */
    override fun a(): androidx.core.view.i_2 {
        return androidx.core.view.i_2(q7.ContentInfoWrapper((target as ContentInfo.Builder).build()))
    }

    override fun i(flags: Int) {
        ad.ContentInfoBuilderCompat.setFlags(target as ContentInfo.Builder, flags)
    }

    fun getEmptySlot(index: Int): q_2? {
        return null
    }

    fun getEmptySlotAlt(index: Int): q_2? {
        return null
    }

    /**
     * Expects the map that the mode 12 constructor creates. Each migration is filed under its a
     * value, then under its b value in a TreeMap, which keeps the b keys sorted. A later migration
     * with the same pair replaces the earlier one after a warning is logged.
     */
    fun addMigrations(vararg migrationArray: s1.a_2) {
        for (migration in migrationArray) {
            val key = migration.a
            @Suppress("UNCHECKED_CAST")
            val migrationsByStart = target as LinkedHashMap<Int, TreeMap<Int, s1.a_2>>
            var valueMap = migrationsByStart.get(key)
            if (valueMap == null) {
                valueMap = TreeMap()
                migrationsByStart.put(key, valueMap)
            }

            val targetMigrationKey = migration.b
            if (valueMap.containsKey(targetMigrationKey)) {
                Log.w("ROOM", "Overriding migration ${valueMap.get(targetMigrationKey)} with $migration")
            }

            valueMap.put(targetMigrationKey, migration)
        }

    }

    /**
     * Mode 22 resizes the panel layout to the keyboard height, and mode 25 stores the insets on
     * the app bar. Any other mode rebinds the inset callback of the bottomsheet-package target.
     */
    override fun U(view: View?, insets: t2_2): t2_2 {
        if (mode == 22) {
            val insetsCompat = insets.a
            val isShow = insetsCompat.o(8)
            var keyboardHeight = insetsCompat.f(8).d
            val navigationShown = insetsCompat.o(2)
            val navigationBottom = insetsCompat.f(2).d
            // When both inset types are shown, the bottom of the mask-2 type is subtracted, so 900
            // and 120 give 780.
            if (isShow && navigationShown) {
                keyboardHeight -= navigationBottom
            }
            val layout = target as PanelSwitchLayout
            // The keyboard is reported as shown but its height is 0, so the height from f8.KeyboardPanelSizes.savedKeyboardHeight
            // is used instead.
            if (isShow && keyboardHeight == 0) {
                keyboardHeight = f8.KeyboardPanelSizes.savedKeyboardHeight(layout.getContext())
            }
            e8.DebugLogger.log("PanelSwitchLayout#WindowInsetsListener", "KeyBoardHeight : $keyboardHeight\uff0cisShow $isShow")
            // Layout changes only when the height differs from the stored B, so repeated identical
            // insets cause no work. The total passed is the panel height plus the keyboard height,
            // for example 300 + 780 = 1080. With no provider q, the panel part is 0.
            if (keyboardHeight != layout.B) {
                val navHeight = f8.KeyboardPanelSizes.navigationBarHeight(PanelSwitchLayout.e(layout))
                val provider = layout.q
                val panelHeight = if (provider != null) PanelSwitchLayout.a(provider.h, provider, layout) else 0
                PanelSwitchLayout.f(
                    layout,
                    keyboardHeight,
                    panelHeight + keyboardHeight,
                    navHeight
                )
                e8.DebugLogger.log("PanelSwitchLayout#WindowInsetsListener", "requestLayout")
            }

            return i1_2.n(view, insets)
        } else {
            if (mode == 25) {
                val appBar = target as AppBarLayout
                // Insets are kept only when the app bar fits system windows, and otherwise null is
                // stored.
                val newInsets =
                    if (appBar.getFitsSystemWindows()) insets else null
                // Objects.equals handles null on either side, so unchanged insets skip the
                // relayout. willNotDraw is cleared only when v is set and the top inset is
                // positive.
                if (!Objects.equals(appBar.g, newInsets)) {
                    appBar.g = newInsets
                    appBar.setWillNotDraw(!(appBar.v != null && appBar.getTopInset() > 0))
                    appBar.requestLayout()
                }

                return insets
            } else {
                // The old callback is removed from f.X before the new one is built from i and the
                // insets, and the new one is added only if absent. This keeps the list from
                // holding a stale callback next to the current one.
                val dialog = target as com.google.android.material.bottomsheet.g_2
                val oldCallback = dialog.m
                if (oldCallback != null) {
                    dialog.f.X.remove(oldCallback)
                }

                val newCallback = com.google.android.material.bottomsheet.f_2(dialog.i, insets)
                dialog.m = newCallback
                newCallback.e(dialog.getWindow())
                val inControl = dialog.f
                val currentAttached = dialog.m
                val listeners = inControl.X
                if (!listeners.contains(currentAttached)) {
                    listeners.add(currentAttached)
                }

                return insets
            }
        }
    }

    /**
     * Passes the invite parameter's a to manager.a under the name confirm_group_invite.
     */
    override fun onClick(view: View) {
        t4.EndpointManagerHolder.manager.a((target as GroupInviteParam).a, "confirm_group_invite")
    }

    override fun b0(code: Int, message: String?) {
        // In mode 19 the listener may be null, so a failure with no listener is dropped. Other
        // modes always report to an l7.AppModulesListener.
        if (mode == 19) {
            val listener = target as com.chat.base.common.AppConfigListener?
            if (listener != null) {
                listener.a(code, message, null)
            }
        } else {
            (target as l7.AppModulesListener).a(code, message, null)
        }

    }

    fun performAction(a: Int, b: Int, d: Bundle?): Boolean {
        return false
    }

    /**
     * Closes the swiped menu first, then reads the conversation at adapterPosition, and stops if
     * it has no uiConversationMsg. Action 2 opens a delete confirmation whose callback holds this
     * holder and the message. Action 0 flips the top flag, action 1 flips mute, and any other
     * action does nothing more.
     */
    override fun c(swipeMenuPosition: k_2, adapterPosition: Int) {
        (swipeMenuPosition.a as SwipeMenuLayout).c()
        val fragment = target as ChatFragment
        val channelMsg = (fragment.a.b.get(adapterPosition) as ChatConversationMsg).uiConversationMsg
        if (channelMsg == null) {
            return
        }
        val action = swipeMenuPosition.b
        if (action == 2) {
            val activity = fragment.activity
            val title = fragment.getString(R.string.delete_chat)
            val content = fragment.getString(R.string.delete_conver_msg_tips)
            val cancelText = fragment.getString(R.string.cancel)
            val deleteText = fragment.getString(R.string.base_delete)
            k2.MiscHelpers.getColor(fragment.requireActivity(), R.color.red)
            o5.DialogHelper.showConfirmDialog(
                activity,
                title,
                content,
                true,
                cancelText,
                deleteText,
                a0.DeleteChatConfirmCallback(6, this, channelMsg)
            )
        } else {
            var mute = 0
            if (action == 0) {
                // top is 1 only when the channel exists and has top 1. The xor 1 flips it, so a
                // pinned channel becomes 0 and a missing channel becomes 1.
                val top = if (channelMsg.getWkChannel() != null && channelMsg.getWkChannel().top == 1) 1 else 0
                ChatFragment.p(fragment, channelMsg.channelID, channelMsg.channelType, top xor 1)
            } else if (action == 1) {
                if (channelMsg.getWkChannel() != null && channelMsg.getWkChannel().mute == 1) {
                    mute = 1
                }
                // Channel type 2 sends the mute change through f7.GroupSettingModel, and every other type goes
                // through z6.UserSettingModel. Both send the flipped value.
                if (channelMsg.channelType.toInt() == 2) {
                    f7.GroupSettingModel.instance.j(channelMsg.channelID, "mute", mute xor 1, ChannelSettingCallback(11))
                } else {
                    z6.UserSettingModel.instance.k(channelMsg.channelID, "mute", mute xor 1, ChannelSettingCallback(12))
                }
            }
        }

    }

    /**
     * These plane accessors need a target that is an Image.Plane, which only the primary
     * constructor can supply.
     */
    fun getPlaneBuffer(): ByteBuffer {
        return (target as Image.Plane).getBuffer()
    }

    fun getPixelStride2(): Int {
        return (target as Image.Plane).getPixelStride()
    }

    fun getRowStride2(): Int {
        return (target as Image.Plane).getRowStride()
    }

    override fun setExtras(extras: Bundle?) {
        ad.ContentInfoBuilderCompat.setExtras(target as ContentInfo.Builder, extras)
    }

    override fun f(linkUri: Uri?) {
        ad.ContentInfoBuilderCompat.setLinkUri(target as ContentInfo.Builder, linkUri)
    }

    /**
     * Expects an a9.ObjectPair target and builds a new object from its c and d on every call.
     */
    override fun b(): Any {
        val source = target as a9.ObjectPair
        return com.bumptech.glide.load.engine.i_2(source.c as c4.h_2, source.d as top.zibin.luban.io.ThreeSlotHolder)
    }

    /**
     * The helper is refreshed with i(false) only when o reports a change for the new typeface.
     */
    override fun h(typeface: Typeface?) {
        val textHelper = this.target as com.google.android.material.internal.c_2
        if (textHelper.o(typeface)) {
            textHelper.i(false)
        }

    }

    /**
     * The page index comes from the passed view, but the move happens on the ViewPager2 held in
     * the target's d. It scrolls smoothly and only when that pager's r flag is set. The method
     * returns true either way.
     */
    override fun g(view: View?): Boolean {
        val currentItem = (view as ViewPager2).getCurrentItem() + 1
        val viewPager2 = (target as k2.ViewPagerHolder).d as ViewPager2
        if (viewPager2.r) {
            viewPager2.d(currentItem, true)
        }
        return true
    }

    /**
     * Of the values read here, only the panel's h flag changes: variant 1 sets it true and any
     * other value sets it false.
     */
    fun updateKeyboardHeight(variant: Int) {
        com.chat.base.config.SharedPrefsHelper.getInstance().c("moments_keyboardHeight")
        val heightPixels = o5.ScreenUtils.displayMetrics.heightPixels
        o5.ScreenUtils.dpToPx(48.0f)
        val keyboardVisible = variant == 1
        val panel = target as EmojiPanelView
        val wasVisible = panel.h
        panel.h = keyboardVisible
    }

    /**
     * Builds target from mode alone. Mode 1 makes one of two objects bound to this, chosen by
     * whether the SDK is O or later. Mode 2 makes a HashSet, mode 12 the map for addMigrations,
     * mode 14 a b3.b_2 and mode 23 a d1_2(7). Mode 15 leaves target null, and every other mode
     * gets an EmptyTarget.
     */
    constructor(mode: Int) : this(null, mode) {
        when (mode) {
            1 -> {
                target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    a1.s_2(this)
                } else {
                    r(this)
                }
            }

            2 -> {
                target = HashSet<Any>()
            }

            12 -> {
                target = LinkedHashMap<Int, TreeMap<Int, s1.a_2>>()
            }

            14 -> {
                target = b3.b_2()
                CopyOnWriteArrayList<Any>().add(mb.PoolObjectFactory(15))
            }

            15 -> {
            }

            23 -> {
                target = d1_2(7)
            }

            else -> {
                target = EmptyTarget()
            }
        }
    }

    /**
     * On SDK R and later the view is wrapped in l0_2 with b set to the view, and older SDKs use
     * j0_2. Both paths use mode 10.
     */
    constructor(view: View) : this(null, 10) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = l0_2(view)
            controller.b = view
            target = controller
        } else {
            target = androidx.core.view.j0_2(view)
        }
    }

    /**
     * Always takes the l0_2 path, with c holding the given controller and no view attached.
     */
    constructor(insetsController: WindowInsetsController) : this(null, 10) {
        val controller = l0_2(null)
        controller.c = insetsController
        target = controller
    }

    /**
     * Mode 9 holds a GestureDetector that has no handler argument.
     */
    constructor(context: Context, listener: GestureDetector.OnGestureListener) : this(null, 9) {
        target = GestureDetector(context, listener, null)
    }

    /**
     * Only the first panel becomes target, and the second argument is ignored.
     */
    constructor(panel: EmojiPanelView, view: EmojiPanelView) : this(null, 21) {
        target = panel
    }

    /**
     * Mode 8 holds the ContentInfo.Builder that a, i, setExtras and f all cast target to.
     */
    constructor(data: ClipData, source: Int) : this(null, 8) {
        target = ad.ContentInfoBuilderCompat.newBuilder(data, source)
    }

    companion object {
        @JvmField
        @Volatile
        var instance: DispatchHolder? = null

        /**
         * Uses double-checked creation: the volatile field lets the unlocked first check see a
         * fully built holder, and the second check inside the lock stops two threads from each
         * creating one. The holder uses mode 0, so its target is an EmptyTarget.
         */
        @JvmStatic
        fun getDefault(): DispatchHolder {
            if (instance == null) {
                synchronized(DispatchHolder::class.java) {
                    if (instance == null) {
                        instance = DispatchHolder(0)
                    }

                }
            }

            return instance!!
        }
    }
}
