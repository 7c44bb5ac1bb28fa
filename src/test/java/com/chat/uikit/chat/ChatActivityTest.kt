/*
 * Exercises the chat screen against the in-process endpoints and the WKIM managers. Messages are
 * seeded through msgManager or sent from the input, and picked media go through PictureSelector's
 * queued files and the Done button. Rows are inspected cell by cell; children 0 to 4 of a row are
 * sender, content, status and the pin and forward actions. settle or idleMainLooper must run
 * before server replies or layout show. After each test the stored messages and last messages are
 * cleared so the next test starts empty.
 */
package com.chat.uikit.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import appserver.*
import com.alibaba.fastjson.JSON
import com.chat.base.act.WKWebViewActivity
import com.chat.base.config.AppConfig
import com.chat.base.glide.preview.CustomPreviewFragment
import com.chat.base.msg.mediamixed.ActMediaMixed
import com.chat.base.msg.model.WKGifContent
import com.chat.uikit.search.SearchUserActivity
import com.chat.uikit.user.UserDetailActivity
import com.google.android.exoplayer2.e0_2
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.luck.picture.lib.basic.*
import com.xinbida.tsdd.demo.MainActivity
import com.xinbida.wukongim.WKIM
import com.xinbida.wukongim.db.MsgDbManager
import com.xinbida.wukongim.entity.*
import com.xinbida.wukongim.msgmodel.*
import java.io.File
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast as toast
import start.Start.*

/** The chat screen: its messages, media picking and sending, the selector's preview, what opening does, and the row actions. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    @Before fun start() { AppServer.start() }

    @After fun end() { MsgDbManager.getInstance().msgs.clear(); WKIM.getInstance().conversationManager.lastMsgs.clear() }

    // Channel type 1 is a person chat and 2 a group, as keys such as 1/10002 and 2/g1 show.
    private fun chat(id: String = "10002", type: Byte = 1) =
        launch(Intent().setClassName("com.xinbida.tsdd.demo", ChatActivity::class.java.name).putExtra("channelId", id).putExtra("channelType", type)) as ChatActivity

    /** The chat with Friend from the launcher, once it has the user info with this upload limit from the server. */
    private fun launcherChat(right: Int, max: Int): ChatActivity {
        // The limit goes into the current user's record before the launcher loads it:
        // uploadPictureOrVideo 0 forbids media, and uploadPictureOrVideoMax caps file size, 1
        // giving the 1MB toast.
        UserEndpoints.users["10001"]!!["limit"] = JSON.parseObject("{uploadPictureOrVideo:$right,uploadPictureOrVideoMax:$max}")
        val main = buildActivity(MainActivity::class.java).setup().get()
        settle()
        click(main.window.decorView, "Chat with Friend")
        // The chat must come from the launcher after settle, so it carries the limit the server
        // sent.
        return launch(shadowOf(main).nextStartedActivity) as ChatActivity
    }

    // Fails the test when no view has the label.
    private fun tap(a: Activity, label: String) = assertTrue(click(a.window.decorView, label))

    private fun select(chat: ChatActivity, control: String, vararg files: String): Activity {
        PictureSelector.files.clear()
        PictureSelector.files += files
        tap(chat, control)
        // Launches the selector screen that the control started.
        return launch(shadowOf(chat).nextStartedActivity)
    }

    private fun file(ext: String, bytes: ByteArray) = File.createTempFile("pick", ext).apply { writeBytes(bytes) }.path
    private fun gif() = file(".gif", java.util.Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw=="))
    // rows holds each row's status text; the children of its parent are the row's cells.
    private fun cell(chat: ChatActivity, row: Int, n: Int) = (chat.chatAdapter.rows[row].parent as ViewGroup).getChildAt(n)
    private fun send(chat: ChatActivity, text: String) { chat.input.setText(text); tap(chat, "Send") }

    @Test fun messagesOfTheChannelAreListedAndASentOneIsRedrawnSent() {
        WKIM.getInstance().msgManager.saveAndUpdateConversationMsg(WKMsg().apply { channelID = "10002"; channelType = 1; fromUID = "10002"; status = 1; baseContentMsgModel = WKTextContent("hi") }, true)
        // A g1 message is stored too and must not show in the person chat.
        WKIM.getInstance().msgManager.saveAndUpdateConversationMsg(WKMsg().apply { channelID = "g1"; channelType = 2 }, true)
        val chat = chat()
        send(chat, "hello")
        // Each row reads sender, content as JSON, then status; the sent message comes from the
        // current user 10001.
        assertEquals(listOf("10002: ", "{\"content\":\"hi\",\"type\":1}", " sent", "10001: ", "{\"content\":\"hello\",\"type\":1}", " sent"),
            (0..1).flatMap { r -> (0..2).map { (cell(chat, r, it) as TextView).text.toString() } })
        // The conversation's last message is the same object that the adapter shows.
        assertSame(chat.chatAdapter.data[1], WKIM.getInstance().conversationManager.lastMsgs["1/10002"])
        // 300 repeats give 1500 characters, taller than the scroll view, and the forward action
        // must still lie inside the window.
        send(chat, "long ".repeat(300))
        idleMainLooper()
        val forward = cell(chat, 2, 4)
        assertTrue(forward.width > 0 && forward.right <= chat.window.decorView.width && (forward.parent.parent.parent as ScrollView).canScrollVertically(1))
    }

    @Test fun pickedMediaFollowTheUploadLimitThatTheServerSends() {
        // With uploadPictureOrVideo 0 the pick is refused outright.
        tap(select(launcherChat(0, 1), "Photo/Video", file(".jpg", byteArrayOf(1))), "Done")
        assertEquals("You have no permission to send pictures or videos", toast())
        val chat = launcherChat(1, 1)
        assertTrue(chat.chatAdapter.data.isEmpty())
        endpoint.EndpointRegistry.instance.register("is_register_sticker") { true }
        val photo = file(".jpg", byteArrayOf(1))
        // 1048577 bytes is one more than 1MB, so the video is dropped with a toast while the photo
        // and GIF go out.
        tap(select(chat, "Photo/Video", photo, file(".mp4", ByteArray(1048577)), gif()), "Done")
        assertEquals("The file is larger than 1MB", toast())
        tap(select(chat, "Album", gif(), file(".jpg", ByteArray(1048577)), photo), "Done")
        // Both oversized files are gone and the rest keep pick order: image, GIF, GIF, image; a
        // GIF reads 0 here because its content is not WKImageContent.
        assertEquals(listOf(2, 0, 0, 2), chat.chatAdapter.data.map { (it.baseContentMsgModel as? WKImageContent)?.type ?: 0 })
        // The first image keeps the picked path as localPath.
        assertEquals(listOf(photo, 1), chat.chatAdapter.data.run { listOf((get(0).baseContentMsgModel as WKImageContent).localPath, (get(1).baseContentMsgModel as WKGifContent).width) })
        tap(select(chat, "Photos and videos as one message", photo, gif()), "Done")
        val mixed = shadowOf(chat).nextStartedActivity
        // The mixed option starts ActMediaMixed with both picked files.
        assertEquals(ActMediaMixed::class.java.name to 2, mixed.component!!.className to mixed.getParcelableArrayListExtra<android.os.Parcelable>("medias")!!.size)
    }

    @Test fun aVideoGoesWithItsCoverAndDurationAndIsUploadedCoverFirst() {
        val chat = launcherChat(1, 20)
        val video = file(".mp4", byteArrayOf(7))
        // A frame at time 1 gives the cover; key 9 is MediaMetadataRetriever's duration key, here
        // 3500 ms.
        ShadowMediaMetadataRetriever.addFrame(video, 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        ShadowMediaMetadataRetriever.addMetadata(video, 9, "3500")
        tap(select(chat, "Photo/Video", video), "Done")
        val content = chat.chatAdapter.data.single().baseContentMsgModel as WKVideoContent
        assertEquals(" sending", chat.chatAdapter.rows[0].text.toString())
        assertTrue(content.coverLocalPath.startsWith(File(chat.filesDir, "pictures/picture_").path))
        // 3500 ms becomes 3 whole seconds, and the one-byte file gives size 1.
        assertEquals(3L to 1L, content.second to content.size)
        // settle runs the uploads, turning the status from sending to sent and filling cover and
        // url.
        settle()
        assertEquals(" sent", chat.chatAdapter.rows[0].text.toString())
        val store = AppConfig.getBaseUrl() + "file/preview/chat/1/10002/"
        // Both files are stored under chat/1/10002, the channel type and id.
        assertEquals(store + File(content.coverLocalPath).name + " " + store + File(video).name, content.cover + " " + content.url)
        assertArrayEquals(byteArrayOf(7), FileEndpoints.files["chat/1/10002/" + File(video).name])
        val noFrame = file(".mp4", byteArrayOf(8))
        // This video has a duration but no frame, and its message ends as failed.
        ShadowMediaMetadataRetriever.addMetadata(noFrame, 9, "1000")
        tap(select(chat, "Photo/Video", noFrame), "Done")
        settle()
        assertEquals(" failed", chat.chatAdapter.rows[1].text.toString())
    }

    @Test fun selectorPreviewPlaysALocalAndAServerVideoThroughTheEngine() {
        // The file is four header bytes, a key byte 0x55 and one byte XORed with it; the player
        // must get a file holding that byte XORed back, "m".
        val local = File(AppConfig.context.filesDir, "clip.mp4").apply { writeBytes(byteArrayOf('W'.code.toByte(), 'K'.code.toByte(), 'E'.code.toByte(), '1'.code.toByte(), 0x55, ('m'.code xor 0x55).toByte())) }
        // The server copy is reached through its preview URL.
        FileEndpoints.files["v/clip.mp4"] = byteArrayOf(1)
        val http = AppConfig.getBaseUrl() + "file/preview/v/clip.mp4"
        val selector = select(chat(), "Photo/Video", local.path, http)
        fun page() = selector.fragmentManager.findFragmentById(android.R.id.list) as CustomPreviewFragment
        fun player() = (page().player as StyledPlayerView).player as e0_2
        tap(selector, local.path)
        val view = page().player as StyledPlayerView
        // Waits up to 100 rounds of 20 ms, idling the main looper each time, until the view has a
        // player and W0() is true.
        for (i in 0 until 100) {
            if (view.player == null || !player().W0()) {
                Thread.sleep(20)
                idleMainLooper()
            }
        }
        val player = player()
        assertEquals("m", File(player.item.uri.path!!).readText())
        // Each click on the view flips W0().
        view.performClick()
        assertFalse(player.W0())
        view.performClick()
        assertTrue(player.W0())
        // Seek bar progress 3 maps to position 3000 ms.
        page().seekBar.progress = 3
        assertEquals(3000L, player.positionMs)
        // Moving to the server video releases the first player, and a new one takes the URL
        // unchanged.
        tap(selector, http)
        assertTrue(player.released)
        assertEquals(http to true, player().item.uri.toString() to player().W0())
    }

    @Test fun openingSyncsRobotsStoresChannelInfoAndShowsTheForbiddenBannerWhenMuted() {
        // rA is held locally at version 5 and is 6 on the server; rB is only on the server, at 2.
        RobotEndpoints.robots["rA"] = JSON.parseObject("{robot_id:'rA',version:6}")
        RobotEndpoints.robots["rB"] = JSON.parseObject("{robot_id:'rB',version:2}")
        val im = WKIM.getInstance()
        im.robotManager.saveOrUpdateRobots(listOf(WKRobot().apply { robotID = "rA"; version = 5 }))
        for (id in listOf("rA", "rB", "u1")) {
            // Only rA and rB are marked as robots among g1's members.
            im.channelMembersManager.save(WKChannelMember().apply { channelID = "g1"; channelType = 2; memberUID = id; robot = if (id == "u1") 0 else 1 })
        }
        // The channel's max_message_seq and extra come back on opening.
        ChannelEndpoints.channels["g1/2"] = JSON.parseObject("{max_message_seq:42,extra:{allow_member_scan_member_info:1}}")
        // Each call opens a new chat, so the banner reflects the uid current at that moment.
        fun banner() = chat("g1", 2).window.decorView.findViewWithTag<TextView>("forbiddenTV").text.toString()
        assertEquals("", banner())
        // Opening g1 brought both robots to their server versions.
        assertEquals(6L to 2L, im.robotManager.getWithRobotID("rA").version to im.robotManager.getWithRobotID("rB").version)
        // max_message_seq 42 is stored as max_read_seq, and the extra flag is copied into
        // localExtra.
        assertEquals(42L to 1, im.channelManager.getChannel("g1", 2).localExtra.run { get("max_read_seq") to get("allow_member_scan_member_info") })
        // 10002 is muted in g1 for ten minutes through the mute screen, then the chat is opened as
        // 10002.
        tap(launch(Intent().setClassName("com.xinbida.tsdd.demo", com.chat.uikit.group.SingleMuteActivity::class.java.name).putExtra("groupId", "g1").putExtra("uid", "10002")), "Mute 10 minutes")
        settle()
        AppConfig.setUid("10002")
        assertEquals("You may not speak in this chat", banner())
    }

    @Test fun pinAndUnpinFollowTheServerReply() {
        val chat = chat()
        send(chat, "hello")
        // Cell 3 toggles pinning; the pinned bar and the server's pinned set follow the reply.
        cell(chat, 0, 3).performClick()
        settle()
        assertEquals("Pinned: {\"content\":\"hello\",\"type\":1}" to true, chat.pinnedTv.text.toString() to (chat.chatAdapter.data[0].messageID in ChannelEndpoints.pinned))
        cell(chat, 0, 3).performClick()
        settle()
        assertEquals("" to 0, chat.pinnedTv.text.toString() to chat.chatAdapter.data[0].remoteExtra.isPinned)
        // Stored without a message id, so the pin action on its row, row 1 of a new chat, only
        // toasts.
        WKIM.getInstance().msgManager.saveAndUpdateConversationMsg(WKMsg().apply { channelID = "10002"; channelType = 1; baseContentMsgModel = WKTextContent("no id") }, false)
        cell(chat(), 1, 3).performClick()
        settle()
        assertEquals("the message has no id yet", toast())
    }

    @Test fun forwardSendsTheMessageToEachChosenChatOnePerTick() {
        for (id in listOf("g1", "u3")) {
            // Two group conversations exist as forward targets beside the person chat 10002.
            WKIM.getInstance().conversationManager.update(WKMsg().apply { channelID = id; channelType = 2 }, false)
        }
        val chat = chat()
        send(chat, "fw")
        cell(chat, 0, 4).performClick()
        val choose = launch(shadowOf(chat).nextStartedActivity)
        tap(choose, "g1")
        tap(choose, "u3")
        // Tapping u3 again under its chosen label deselects it, leaving g1 and 10002.
        tap(choose, "u3 (chosen)")
        tap(choose, "10002")
        tap(choose, "Confirm")
        assertTrue(choose.isFinishing)
        // Confirming clears the shared choose callback.
        assertNull(user.LimitStateHolder.instance.chooseCallback)
        // The sends are spread over ticks, so the test waits for them before reading last
        // messages.
        Thread.sleep(400)
        val last = WKIM.getInstance().conversationManager.lastMsgs
        // Each chosen chat gets a new message sharing the original content object; u3 keeps the
        // conversation message set above.
        assertEquals(listOf(true, false, true), listOf("2/g1", "2/u3", "1/10002").map { last[it]!!.baseContentMsgModel === chat.chatAdapter.data[0].baseContentMsgModel && last[it] !== chat.chatAdapter.data[0] })
        val g1 = chat("g1", 2)
        // Opened as g1, the forwarded message shows as sent by the current user.
        assertEquals(listOf("10001: ", " sent"), listOf(0, 2).map { (cell(g1, 0, it) as TextView).text.toString() })
    }

    @Test fun senderPhoneAndWebAddressOpenTheirScreensForTheGroup() {
        for (text in listOf("call 13800000002", "see " + AppConfig.webBaseUrl)) {
            // Stored from 10002 in g1: one with a phone number and one with the web base address.
            WKIM.getInstance().msgManager.saveAndUpdateConversationMsg(WKMsg().apply { channelID = "g1"; channelType = 2; fromUID = "10002"; baseContentMsgModel = WKTextContent(text) }, false)
        }
        val group = chat("g1", 2)
        // Tapping the sender opens their detail in the group context, named Friend.
        cell(group, 0, 0).performClick()
        val user = launch(shadowOf(group).nextStartedActivity) as UserDetailActivity
        assertEquals("10002 g1 Friend", user.targetId + " " + user.intent.getStringExtra("groupID") + " " + user.nameTv.text)
        // The phone number in the content opens user search for that number.
        cell(group, 0, 1).performClick()
        val search = shadowOf(group).nextStartedActivity
        assertEquals(SearchUserActivity::class.java.name + " 13800000002", search.component!!.className + " " + search.getStringExtra("phone"))
        cell(group, 1, 1).performClick()
        val page = launch(shadowOf(group).nextStartedActivity) as WKWebViewActivity
        val replies = ArrayList<String>()
        // The page answers getChannel with the chat's channel id and type as JSON.
        page.callHandler("getChannel", null) { replies += it }
        assertEquals(listOf(AppConfig.webBaseUrl, """{"channelID":"g1","channelType":2}"""), listOf(page.intent.getStringExtra("url"), replies.single()))
    }
}
