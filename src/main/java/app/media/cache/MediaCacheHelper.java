/*
 * Bundles several unrelated helpers behind one kind tag and two untyped slots, owner and target,
 * whose meaning is set by whichever constructor built the object. One role is a per-name SQLite
 * database kept as a process-wide instance, with update and delete helpers. Others are video frame
 * and duration helpers, media-period event forwarding to a handler, sorted event-time lookups,
 * emoji span building, hex digests with a memo cache, closed-caption track setup, reflective
 * extractor creation, and scan and pin result callbacks. The methods that read owner or target
 * cast them to the types their own constructor stored, so calling one on an object built by a
 * different constructor fails with ClassCastException.
 */
package app.media.cache;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.camera.camera2.internal.c0_2;
import androidx.camera.core.impl.k0_2;
import androidx.emoji2.text.d0_2;
import androidx.emoji2.text.e0_2;
import androidx.emoji2.text.g0_2;
import androidx.emoji2.text.q_2;

import aa.h_2;

import base.AppGlobals;
import base.BaseActivity;
import base.ContextHolder;

import c4.o_2;

import com.chat.base.act.WKWebViewActivity;
import com.chat.base.config.AppConfig;
import com.chat.base.net.entity.CommonResponse;
import com.chat.scan.R;
import com.chat.scan.entity.ScanResult;
import com.chat.uikit.chat.ChatActivity;
import com.google.android.exoplayer2.c1_2;
import com.google.android.exoplayer2.k1_2;
import com.google.android.exoplayer2.l1_2;
import com.google.android.exoplayer2.m0_2;
import com.google.android.exoplayer2.m1_2;
import com.google.android.exoplayer2.n0_2;
import com.google.android.exoplayer2.n1_2;
import com.google.android.exoplayer2.p1_2;
import com.google.android.exoplayer2.q1_2;
import com.google.android.exoplayer2.y1_2;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.db.MsgDbManager;
import com.xinbida.wukongim.entity.WKChannelMember;
import com.xinbida.wukongim.entity.WKMsg;

import d5.RequestReplyListener;

import endpoint.EndpointManager;

import host.ScanHost;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import k5.MediaHelpers;

import kotlin.reflect.jvm.internal.impl.load.java.y;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import chatview.ChatViewRequest;

import menu.ScanPlugin;

import na.a0_2;

import org.json.JSONObject;

import q9.b0_2;
import q9.n_2;
import q9.x_2;

import r8.m_2;

import scan.ScanResultHandler;

import app.util.ListUtils;

import util.PathHolder;
import util.ToastHelper;

public final class MediaCacheHelper implements q_2, b0_2, m_2, h_2, k5.d_2, y, RequestReplyListener, OnCallbackListener, b6.ScanReplyListener {
    /**
     * Static, so shared by every instance: the path built from the current database name in the
     * name-and-context constructor.
     */
    public static String dbFilePath;
    /**
     * Name of the database the shared instance has open; closeDatabase resets it to an empty
     * string, which makes the next getInstance build a fresh instance.
     */
    public static String dbName;
    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance published by
     * another thread.
     */
    public static volatile MediaCacheHelper instance;
    /**
     * Picks the branch in onSuccess, onScanFailed and the int constructor; the other constructors
     * fix it at 0, 1, 3, 8 or 13.
     */
    public final int kind;
    /**
     * Owner and target have no fixed type; each constructor decides what they hold, and later
     * methods cast accordingly.
     */
    public Object owner;
    public Object target;

    public MediaCacheHelper(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Returns the shared instance for name, replacing it when a different name is asked for.
     * Example: after getInstance(ctx, "a"), a call with "b" finds dbName "a", closes the "a"
     * database, then opens "b"; a second call with "b" returns the same object without locking.
     */
    public static MediaCacheHelper getInstance(Context context, String name) {
        if (TextUtils.isEmpty(dbName) || !dbName.equals(name) || instance == null) {
            synchronized (MediaCacheHelper.class) {
                // Checked again under the lock, so a caller that waited keeps the instance the
                // first one built for the same name.
                if (!TextUtils.isEmpty(dbName) && dbName.equals(name) && instance != null) {
                    return instance;
                }
                // The old database is closed before the new one opens, and closeDatabase also
                // clears dbName until the constructor sets it again.
                MediaCacheHelper previous = instance;
                if (previous != null) {
                    previous.closeDatabase();
                    instance = null;
                }
                // The constructor sets dbName and dbFilePath itself, so the statics change only
                // here under the class lock.
                instance = new MediaCacheHelper(context, name);
            }
        }
        return instance;
    }

    /**
     * Grabs a frame from the video, writes it as a quality-100 JPEG into the picture directory
     * held by PathHolder, and returns its path, or an empty string when writing fails.
     */
    public static String saveVideoFrameAsJpg(String videoPath) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(videoPath);
        // May be null; compress then throws inside the try, the Exception branch catches it and
        // savedPath stays empty.
        Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime();
        try {
            mediaMetadataRetriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        top.zibin.luban.io.ThreeSlotHolder pathHolder = PathHolder.instance;
        if (!TextUtils.isEmpty(null)) {
            pathHolder.d = null;
        }
        // The picture directory is worked out once: while slot c holds an empty string it is built
        // from slot b's path joined with slot d and created with mkdir, which makes only the last
        // folder level.
        if (((String) pathHolder.c).equals("")) {
            pathHolder.c = ((File) pathHolder.b).getAbsolutePath() + File.separator + ((String) pathHolder.d);
            File file = new File((String) pathHolder.c);
            if (!file.exists()) {
                file.mkdir();
            }
        }
        String pictureDir = (String) pathHolder.c;
        // The millisecond timestamp gives names such as picture_12345.jpg; two calls in the same
        // millisecond would write the same file.
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = MediaHelpers.newStringBuilder(pictureDir);
        sb.append(File.separator);
        sb.append("picture_");
        sb.append(currentTimeMillis);
        sb.append(".jpg");
        String picturePath = sb.toString();
        // Stays empty unless compress, flush and close all finish, so callers test for an empty
        // result to detect failure.
        String savedPath = "";
        // The stream is closed also when writing fails, as with a video that has no frame.
        try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(picturePath))) {
            frameAtTime.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
            savedPath = picturePath;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // A picture that could not be written is not left behind empty.
        if (savedPath.isEmpty()) {
            new File(picturePath).delete();
        }
        return savedPath;
    }

    /**
     * Returns the duration in milliseconds read from the video's metadata; the retriever is
     * released in finally even when reading fails.
     */
    public static long getVideoDuration(String videoPath) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(videoPath);
            // When the duration key is absent, extractMetadata gives null and Long.valueOf throws
            // NumberFormatException to the caller.
            return Long.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)).longValue();
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True only when at least one row changed; any exception, including a null target after a
     * failed open, yields false instead of propagating.
     */
    public boolean updateRows(String table, ContentValues contentValues, String whereClause, String[] whereArgs) {
        try {
            int update = ((SQLiteDatabase) this.target).update(table, contentValues, whereClause, whereArgs);
            if (update > 0) {
                return true;
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Every media-period callback follows one pattern: map the window index and period through
     * resolveWindowPeriod, drop the event when the period is not tracked, otherwise post a task
     * carrying this object and the pair through target's i.c; here the k1_2 task gets variant 2.
     */
    @Override
    public void H(int i, x_2 mediaPeriodId, n_2 dataSpec, q9.s_2 mediaLoadData) {
        Pair pair = resolveWindowPeriod(i, mediaPeriodId);
        if (pair != null) {
            ((q1_2) this.target).i.c(new k1_2(this, pair, dataSpec, mediaLoadData, 2));
        }
    }

    /**
     * Same forwarding, with the load error and whether the load was canceled passed along to the
     * n1_2 task.
     */
    @Override
    public void J(int i, x_2 mediaPeriodId, n_2 dataSpec, q9.s_2 mediaLoadData, IOException iOException, boolean wasCanceled) {
        Pair pair = resolveWindowPeriod(i, mediaPeriodId);
        if (pair != null) {
            ((q1_2) this.target).i.c(new n1_2(this, pair, dataSpec, mediaLoadData, iOException, wasCanceled, 0));
        }
    }

    /**
     * The span builder that b creates lazily; stays null when no emoji span was added.
     */
    @Override
    public Object a() {
        return (g0_2) this.owner;
    }

    /**
     * Always returns true so processing goes on. When the metadata flags have mask 4 set, no span
     * is added; otherwise the text is wrapped once and an e0_2 span covers start to end.
     */
    @Override
    public boolean b(CharSequence charSequence, int start, int end, d0_2 emojiMetadata) {
        if ((emojiMetadata.c & 4) > 0) {
            return true;
        }
        // Built on the first span only: an existing Spannable is wrapped directly, any other text
        // is first copied into a SpannableString.
        if (((g0_2) this.owner) == null) {
            if (charSequence instanceof Spannable) {
                this.owner = new g0_2((Spannable) charSequence);
            } else {
                this.owner = new g0_2(new SpannableString(charSequence));
            }
        }
        g0_2 spannableBuilder = (g0_2) this.owner;
        // Exclusive-exclusive spans do not grow when text is inserted at either edge, so each span
        // keeps exactly its emoji range.
        spannableBuilder.setSpan(new e0_2(emojiMetadata), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    /**
     * Kind 12 logs the code and message before showing the toast; every other kind only shows the
     * message.
     */
    @Override
    public void onScanFailed(int code, String msg) {
        switch (this.kind) {
            case 12:
                Log.d("ScanUtils", "onFail: 请求失败：" + msg + "  code:" + code);
                ToastHelper.instance.show(msg);
                return;
            default:
                ToastHelper.instance.show(msg);
                return;
        }
    }

    /**
     * Same forwarding, with the extra int passed to the task as variant 9.
     */
    @Override
    public void c(int i, x_2 mediaPeriodId, int i2) {
        Pair pair = resolveWindowPeriod(i, mediaPeriodId);
        if (pair != null) {
            ((q1_2) this.target).i.c(new androidx.activity.m_2(this, pair, i2, 9));
        }
    }

    // Index of the first event time after the given time, or -1 when there is none.
    @Override
    public int d(long j) {
        // Needs target to be a list of Long sorted ascending. Example with times [10, 20, 20, 30]:
        // j=15 is not found, the insertion point 1 is returned; j=20 skips both 20s and returns 3;
        // j=30 moves past the end and returns -1.
        Long key = j;
        ArrayList times = (ArrayList) this.target;
        int index = Collections.binarySearch(times, key);
        if (index < 0) {
            // A miss returns minus the insertion point minus one; the bitwise complement turns it
            // back into the insertion point, e.g. -2 becomes 1.
            index = ~index;
        } else {
            int size = times.size();
            // A hit may land on any equal entry, so the loop moves forward past every remaining
            // equal time to reach the first strictly later one.
            while (++index < size && ((Comparable) times.get(index)).compareTo(key) == 0) {
            }
        }
        return index >= times.size() ? -1 : index;
    }

    /**
     * Same forwarding, passing the exception to a TaskRunnable of variant 7.
     */
    @Override
    public void e(int i, x_2 mediaPeriodId, Exception exc) {
        Pair pair = resolveWindowPeriod(i, mediaPeriodId);
        if (pair != null) {
            ((q1_2) this.target).i.c(new app.dispatch.TaskRunnable(this, 7, pair, exc));
        }
    }

    /**
     * Same forwarding with an l1_2 task of variant 1; l and r use variants 2 and 0.
     */
    @Override
    public void f(int i, x_2 mediaPeriodId) {
        Pair pair = resolveWindowPeriod(i, mediaPeriodId);
        if (pair != null) {
            ((q1_2) this.target).i.c(new l1_2(this, pair, 1));
        }
    }

    /**
     * Valid indexes run from 0 to size minus one, as the two checks before the read express.
     */
    @Override
    public long g(int i) {
        na.a_2.h(i >= 0);
        na.a_2.h(i < ((ArrayList) this.target).size());
        return ((Long) ((ArrayList) this.target).get(i)).longValue();
    }

    /**
     * Fills the two kind-11 tables: owner maps the upper-case extension to a new entry, target
     * maps the MIME type to the file-type number. A MIME type added twice keeps the later number.
     */
    public void putMimeType(int fileType, String extension, String mimeType) {
        y2.MimeTableEntry entry = new y2.MimeTableEntry(19);
        ((HashMap) this.owner).put(extension, entry);
        Integer num = fileType;
        ((HashMap) this.target).put(mimeType, num);
    }

    /**
     * Borrows a pooled container from target, feeds the key into its digest, hex-encodes the
     * digest bytes, and always hands the container back.
     */
    public String computeMd5(l3.d_2 cacheKey) {
        n3.e container = (n3.e) ((top.zibin.luban.io.ThreeSlotHolder) this.target).v();
        String result;
        try {
            // The key writes its own bytes into the digest; digest() then finishes and resets it,
            // so the pooled container can be reused.
            cacheKey.a(container.a);
            byte[] bytes = container.a.digest();
            char[] hexChars = o_2.b;
            // The hex buffer is shared across threads, so it is locked while filled and copied.
            // Example: byte -85 (0xAB) gives 171 >>> 4 = 10 and -85 & 0xf = 11, the digits at
            // those two indexes. The String covers the whole buffer, so its length must be exactly
            // twice the digest length.
            synchronized (hexChars) {
                for (int i = 0; i < bytes.length; i++) {
                    byte value = bytes[i];
                    int position = i * 2;
                    char[] digits = o_2.a;
                    hexChars[position] = digits[(value & 0xff) >>> 4];
                    hexChars[position + 1] = digits[value & 0xf];
                }
                result = new String(hexChars);
            }
        } finally {
            ((top.zibin.luban.io.ThreeSlotHolder) this.target).S(container);
        }
        return result;
    }

    /**
     * Clears dbName first so getInstance will build anew, then closes the database and its helper;
     * nulling both fields makes a repeated call do nothing, and any exception is swallowed.
     */
    public void closeDatabase() {
        try {
            dbName = "";
            SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.target;
            if (sQLiteDatabase != null) {
                sQLiteDatabase.close();
                this.target = null;
            }
            DatabaseHelper databaseHelper = (DatabaseHelper) this.owner;
            if (databaseHelper != null) {
                databaseHelper.close();
                this.owner = null;
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Creates one output track per caption format in owner, checks its MIME type, gives it the
     * format's id or a generated one, copies language, selection flags, channel and initialization
     * data onto a new format, and stores the track.
     */
    public void initClosedCaptions(s8.n_2 extractorOutput, c9.e0_2 closedCaptionInput) {
        boolean isCaptionMimeType;
        String str;
        int i = 0;
        while (true) {
            s8.x_2[] trackOutputArr = (s8.x_2[]) this.target;
            if (i < trackOutputArr.length) {
                closedCaptionInput.a();
                closedCaptionInput.b();
                s8.x_2 trackOutput = extractorOutput.w(closedCaptionInput.d, 3);
                n0_2 format = (n0_2) ((List) this.owner).get(i);
                String mimeType = format.l;
                if (!"application/cea-608".equals(mimeType) && !"application/cea-708".equals(mimeType)) {
                    isCaptionMimeType = false;
                } else {
                    isCaptionMimeType = true;
                }
                // The check gets the error message plus whether the MIME type is CEA-608 or
                // CEA-708; any other type is flagged as invalid.
                na.a_2.g("Invalid closed caption MIME type provided: " + mimeType, isCaptionMimeType);
                String str3 = format.a;
                // A format without its own id falls back to the id held in closedCaptionInput.e.
                if (str3 != null) {
                    str = str3;
                } else {
                    closedCaptionInput.b();
                    str = closedCaptionInput.e;
                }
                m0_2 formatBuilder = new m0_2();
                formatBuilder.a = str;
                formatBuilder.k = mimeType;
                formatBuilder.d = format.d;
                formatBuilder.c = format.c;
                formatBuilder.C = format.D;
                formatBuilder.m = format.n;
                MediaHelpers.writeFormat(formatBuilder, trackOutput);
                // Slots are filled in list order, so target[i] is always the track for owner's
                // format i.
                trackOutputArr[i] = trackOutput;
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public void l(int i, x_2 mediaPeriodId) {
        Pair pair = resolveWindowPeriod(i, mediaPeriodId);
        if (pair != null) {
            ((q1_2) this.target).i.c(new l1_2(this, pair, 2));
        }
    }

    /**
     * True when at least one row was removed; unlike updateRows, exceptions from the database
     * propagate.
     */
    public boolean deleteRows(String table, String whereClause, String[] whereArgs) {
        if (((SQLiteDatabase) this.target).delete(table, whereClause, whereArgs) > 0) {
            return true;
        }
        return false;
    }

    // Returns null when the given period is not one of the holder's tracked periods.
    public Pair resolveWindowPeriod(int i, x_2 mediaPeriodId) {
        // With a null period the pair carries a null period id. Otherwise the period is matched
        // against the holder's list by field d and rebuilt with a pair of holder.b and its own
        // field a. The window index is shifted by holder.d, e.g. i=2 with d=5 gives 7.
        p1_2 holder = (p1_2) this.owner;
        x_2 resolvedPeriodId = null;
        if (mediaPeriodId != null) {
            int index = 0;
            while (index < holder.c.size()) {
                if (((x_2) holder.c.get(index)).d != mediaPeriodId.d) {
                    index++;
                    continue;
                }
                Object obj = holder.b;
                resolvedPeriodId = mediaPeriodId.b(Pair.create(obj, mediaPeriodId.a));
                break;
            }
            if (resolvedPeriodId == null) {
                return null;
            }
        }
        return Pair.create(Integer.valueOf(i + holder.d), resolvedPeriodId);
    }

    // Once the extension class is found missing, it is not looked up again.
    public s8.l_2 createExtractor(Object... objArr) {
        Constructor constructor;
        synchronized (this.target) {
            // The AtomicBoolean is both the lock and the flag; a found constructor is looked up
            // again on each call, only the missing case is remembered.
            if (!((AtomicBoolean) this.target).get()) {
                try {
                    constructor = ((s6.o_2) this.owner).e();
                } catch (ClassNotFoundException unused) {
                    ((AtomicBoolean) this.target).set(true);
                    constructor = null;
                } catch (Exception e2) {
                    throw new RuntimeException("Error instantiating extension", e2);
                }
            } else {
                constructor = null;
            }
        }
        // Null tells the caller the extension is unavailable; any failure of the constructor
        // itself becomes an IllegalStateException.
        if (constructor == null) {
            return null;
        }
        try {
            return (s8.l_2) constructor.newInstance(objArr);
        } catch (Exception e3) {
            throw new IllegalStateException("Unexpected error creating extractor", e3);
        }
    }

    /**
     * Receives the original file's path, marks the media as original with that path, then loads
     * the media's available path into the player and starts it with the chosen repeat mode.
     */
    @Override
    public void onCall(Object obj) {
        String originalPath = (String) obj;
        LocalMedia localMedia = (LocalMedia) this.owner;
        localMedia.setOriginal(true);
        localMedia.setOriginalPath(originalPath);
        String availablePath = localMedia.getAvailablePath();
        c1_2 mediaItem;
        // Content URIs and http(s) addresses are passed on as they are; anything else is treated
        // as a local file path.
        if (PictureMimeType.isContent(availablePath)) {
            mediaItem = c1_2.a(Uri.parse(availablePath));
        } else if (PictureMimeType.isHasHttp(availablePath)) {
            mediaItem = c1_2.b(availablePath);
        } else {
            mediaItem = c1_2.a(Uri.fromFile(new File(availablePath)));
        }
        int repeatMode;
        // Repeat mode is 2 when loop autoplay is on in the selector config, otherwise 0.
        if (SelectorProviders.getInstance().getSelectorConfig().isLoopAutoPlay) {
            repeatMode = 2;
        } else {
            repeatMode = 0;
        }
        y1_2 player = (y1_2) this.target;
        com.google.android.exoplayer2.e0_2 exoPlayerImpl = (com.google.android.exoplayer2.e0_2) player;
        exoPlayerImpl.Q1(repeatMode);
        k0_2 playerControl = (k0_2) player;
        playerControl.e1(mediaItem);
        exoPlayerImpl.K1();
        com.google.android.exoplayer2.e0_2 exoPlayerImpl2 = (com.google.android.exoplayer2.e0_2) playerControl;
        exoPlayerImpl2.a2();
        int command = exoPlayerImpl2.A.c(exoPlayerImpl2.D1(), true);
        int i = 2;
        if (command == 1) {
            i = 1;
        }
        exoPlayerImpl2.X1(command, i, true);
    }

    /**
     * Kind 12 routes a scan result; every other kind flips a message's pinned state after the
     * request succeeds.
     */
    @Override
    public void onSuccess(Object result) {
        int i = this.kind;
        int pinned = 0;
        int index = 0;
        switch (i) {
            case 12:
                ScanResult scanResult = (ScanResult) result;
                Log.d("ScanUtils", "onSuccess: 成功：" + scanResult);
                ScanResultHandler scanResultHandler = (ScanResultHandler) this.target;
                if (scanResult.forward.equals("h5")) {
                    ContextHolder contextHolder = AppGlobals.contextHolder;
                    Intent intent = new Intent(contextHolder.contextRef.get(), WKWebViewActivity.class);
                    // The new-task flag is needed because the context from contextRef may not be
                    // an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    String url = String.valueOf(scanResult.data.get("url"));
                    // Relative addresses get the web base prefix, e.g. "/a/b" becomes webBaseUrl
                    // plus "/a/b"; anything starting with http, https included, is used unchanged.
                    if (!url.startsWith("http")) {
                        url = android.support.v4.media.session.f_2.F(new StringBuilder(), AppConfig.webBaseUrl, url);
                    }
                    intent.putExtra("url", url);
                    contextHolder.contextRef.get().startActivity(intent);
                    ((BaseActivity) scanResultHandler.delegate).closeActivity();
                    return;
                }
                String type = scanResult.type;
                JSONObject jSONObject = new JSONObject(scanResult.data);
                if (type.equals("group")) {
                    // A group result without group_no does nothing and leaves the scan screen
                    // open.
                    if (!jSONObject.has("group_no")) {
                        return;
                    }
                    String groupNo = jSONObject.optString("group_no");
                    // Looks up the current user in that group as channel type 2; when they are not
                    // a member at all, the method returns silently.
                    WKChannelMember member = WKIM.getInstance().getChannelMembersManager().getMember(groupNo, (byte) 2, AppConfig.getUid());
                    if (member != null) {
                        ScanHost scanHost = (ScanHost) this.owner;
                        // Only a member not marked deleted is taken to the chat; a removed member
                        // gets a toast and the scan screen stays open.
                        if (member.isDeleted == 0) {
                            EndpointManager.INSTANCE.invoke(new ChatViewRequest(scanHost, groupNo, (byte) 2, 0L, true), "chat_show_chat_view");
                            ((BaseActivity) scanResultHandler.delegate).closeActivity();
                            return;
                        } else {
                            ToastHelper.instance.show(scanHost.getString(R.string.scan_remove_group));
                            return;
                        }
                    }
                    return;
                }
                HashMap hashMap = new HashMap();
                hashMap.put("type", type);
                hashMap.put("data", jSONObject);
                // Every wk_scan endpoint gets the type and data; the first whose handler returns
                // true closes the scan screen, and if none does the screen stays open.
                ArrayList list = EndpointManager.INSTANCE.invokeAll(hashMap, "wk_scan");
                if (ListUtils.isNotEmpty(list)) {
                    int size = list.size();
                    while (index < size) {
                        if (((ScanPlugin) list.get(index)).handler.handle(hashMap)) {
                            ((BaseActivity) scanResultHandler.delegate).closeActivity();
                            return;
                        }
                        index++;
                    }
                    return;
                }
                return;
            default:
                CommonResponse commonResponse = (CommonResponse) result;
                WKMsg wKMsg = (WKMsg) this.owner;
                // Flips the state: isPinned 1 becomes 0, any other value becomes 1.
                if (wKMsg.remoteExtra.isPinned != 1) {
                    pinned = 1;
                }
                // The stored message is updated before the copy in memory, then the chat screen
                // refreshes its pinned message.
                MsgDbManager.getInstance().updateExtraFieldWithMessageID(wKMsg.messageID, "is_pinned", pinned + "");
                wKMsg.remoteExtra.isPinned = pinned;
                ((ChatActivity) this.target).refreshPinnedMessage(wKMsg);
                return;
        }
    }

    /**
     * The index found for j in target picks the list at the same index in owner, so both lists
     * must stay parallel; a result of -1 gives an empty list.
     */
    @Override
    public List q(long j) {
        int index = a0_2.c((ArrayList) this.target, Long.valueOf(j), false);
        if (index == -1) {
            return Collections.emptyList();
        }
        return (List) ((ArrayList) this.owner).get(index);
    }

    @Override
    public void r(int i, x_2 mediaPeriodId) {
        Pair pair = resolveWindowPeriod(i, mediaPeriodId);
        if (pair != null) {
            ((q1_2) this.target).i.c(new l1_2(this, pair, 0));
        }
    }

    /**
     * Number of event times; valid indexes for g run from 0 to this value minus one.
     */
    @Override
    public int s() {
        return ((ArrayList) this.target).size();
    }

    @Override
    public void t(int i, x_2 mediaPeriodId, n_2 dataSpec, q9.s_2 mediaLoadData) {
        Pair pair = resolveWindowPeriod(i, mediaPeriodId);
        if (pair != null) {
            ((q1_2) this.target).i.c(new k1_2(this, pair, dataSpec, mediaLoadData, 0));
        }
    }

    @Override
    public void u(int i, x_2 mediaPeriodId, n_2 dataSpec, q9.s_2 mediaLoadData) {
        Pair pair = resolveWindowPeriod(i, mediaPeriodId);
        if (pair != null) {
            ((q1_2) this.target).i.c(new k1_2(this, pair, dataSpec, mediaLoadData, 1));
        }
    }

    /**
     * The memo lookup and the store are locked separately and the digest is computed outside the
     * lock, so two threads may compute the same key at once; the value is stored again even on a
     * hit.
     */
    public String getCachedMd5(l3.d_2 cacheKey) {
        String cached;
        String md5;
        synchronized (this.owner) {
            cached = (String) ((c0_2) this.owner).a(cacheKey);
        }
        if (cached == null) {
            md5 = computeMd5(cacheKey);
        } else {
            md5 = cached;
        }
        synchronized (this.owner) {
            ((c0_2) this.owner).f(cacheKey, md5);
        }
        return md5;
    }

    @Override
    public void x(int i, x_2 mediaPeriodId, q9.s_2 mediaLoadData) {
        Pair pair = resolveWindowPeriod(i, mediaPeriodId);
        if (pair != null) {
            ((q1_2) this.target).i.c(new m1_2(this, pair, mediaLoadData, 1));
        }
    }

    @Override
    public void y(int i, x_2 mediaPeriodId, q9.s_2 mediaLoadData) {
        Pair pair = resolveWindowPeriod(i, mediaPeriodId);
        if (pair != null) {
            ((q1_2) this.target).i.c(new m1_2(this, pair, mediaLoadData, 0));
        }
    }

    /**
     * The first argument becomes target and the third owner, the reverse of the three-argument
     * constructor's order.
     */
    public MediaCacheHelper(Object obj, int i, Object obj2, boolean z) {
        this.kind = i;
        this.target = obj;
        this.owner = obj2;
    }

    /**
     * Kind 11 builds the extension and MIME tables; any other kind sets up the memo cache with
     * 1000 and the pool of 10 used by getCachedMd5 and computeMd5.
     */
    public MediaCacheHelper(int i) {
        this.kind = i;
        switch (i) {
            case 11:
                HashMap hashMap = new HashMap();
                this.owner = hashMap;
                this.target = new HashMap();
                putMimeType(1, "MP3", "audio/mpeg");
                putMimeType(2, "M4A", "audio/mp4");
                putMimeType(3, "WAV", "audio/x-wav");
                putMimeType(4, "AMR", "audio/amr");
                putMimeType(5, "AWB", "audio/amr-wb");
                putMimeType(6, "WMA", "audio/x-ms-wma");
                putMimeType(7, "OGG", "application/ogg");
                // MID, XMF and RTTTL share type 11 and one MIME type, so the type table ends with
                // a single audio/midi entry.
                putMimeType(11, "MID", "audio/midi");
                putMimeType(11, "XMF", "audio/midi");
                putMimeType(11, "RTTTL", "audio/midi");
                putMimeType(12, "SMF", "audio/sp-midi");
                putMimeType(13, "IMY", "audio/imelody");
                // M4V is added after MP4 with the same MIME type, so video/mp4 ends up mapped to
                // 22.
                putMimeType(21, "MP4", "video/mp4");
                putMimeType(22, "M4V", "video/mp4");
                putMimeType(23, "3GP", "video/3gpp");
                putMimeType(23, "3GPP", "video/3gpp");
                putMimeType(24, "3G2", "video/3gpp2");
                putMimeType(24, "3GPP2", "video/3gpp2");
                putMimeType(25, "WMV", "video/x-ms-wmv");
                putMimeType(26, "MOV", "video/x-ms-mov");
                putMimeType(31, "JPG", "image/jpeg");
                putMimeType(31, "JPEG", "image/jpeg");
                putMimeType(32, "GIF", "image/gif");
                putMimeType(33, "PNG", "image/png");
                putMimeType(34, "BMP", "image/x-ms-bmp");
                putMimeType(35, "WBMP", "image/vnd.wap.wbmp");
                putMimeType(41, "M3U", "audio/x-mpegurl");
                putMimeType(42, "PLS", "audio/x-scpls");
                putMimeType(43, "WPL", "application/vnd.ms-wpl");
                StringBuilder sb = new StringBuilder();
                Iterator it = hashMap.keySet().iterator();
                while (it.hasNext()) {
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append((String) it.next());
                }
                return;
            default:
                this.owner = new c0_2(1000L);
                this.target = d4.d_2.a(10, new mb.PoolObjectFactory(18));
                return;
        }
    }

    /**
     * Opens the named database as version 1 and creates its schema under this object's lock; if
     * opening fails, the exception is swallowed and target stays null.
     */
    public MediaCacheHelper(Context context, String name) {
        this.kind = 0;
        dbName = name;
        dbFilePath = android.support.v4.media.session.f_2.O(name, ".db");
        try {
            DatabaseHelper databaseHelper = new DatabaseHelper(context, dbFilePath, null, 1, 0);
            this.owner = databaseHelper;
            this.target = databaseHelper.getWritableDatabase();
            synchronized (this) {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.target;
                if (sQLiteDatabase != null) {
                    SchemaCreator.create(sQLiteDatabase);
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * The track array has one slot per caption format and stays empty until initClosedCaptions
     * fills it.
     */
    public MediaCacheHelper(List list) {
        this.kind = 3;
        this.owner = list;
        this.target = new s8.x_2[list.size()];
    }

    /**
     * Owner keeps the given map; target is a memoized function built on it, created through a
     * storage manager.
     */
    public MediaCacheHelper(Map map) {
        this.kind = 8;
        this.owner = map;
        this.target = new LockBasedStorageManager("Java nullability annotation states").createMemoizedFunctionWithNullableValues(new ag.NullabilityStateLookup(this, 7));
    }

    /**
     * Target holds the given handler; owner starts as an empty map.
     */
    public MediaCacheHelper(Handler handler) {
        this.kind = 1;
        this.owner = new HashMap();
        this.target = handler;
    }

    /**
     * The flag starts false and turns true only after createExtractor finds the extension class
     * missing.
     */
    public MediaCacheHelper(s6.o_2 extensionLoader) {
        this.kind = 13;
        this.owner = extensionLoader;
        this.target = new AtomicBoolean(false);
    }
}
