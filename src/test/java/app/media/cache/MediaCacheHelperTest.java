/*
 * Covers the several objects that `MediaCacheHelper` builds, depending on its constructor: a
 * per-user SQLite database, a mime table, a cache of digest keys, a subtitle cue index,
 * closed-caption track creation, and forwarding of player events. Each test uses one constructor
 * and checks only that role.
 */
package app.media.cache;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.PlaybackCollector;
import android.app.Application;
import android.content.ContentValues;
import android.os.*;
import android.util.Pair;
import com.google.android.exoplayer2.*;
import com.xinbida.wukongim.entity.*;
import java.security.MessageDigest;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import q9.x_2;

@RunWith(RobolectricTestRunner.class)
public class MediaCacheHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void userDatabaseOpensWithSchemaAndUpdatesRowsByParameters() {
        MediaCacheHelper db = MediaCacheHelper.getInstance(app, "u1");
        // The same user returns the same instance.
        assertSame(db, MediaCacheHelper.getInstance(app, "u1"));
        ContentValues row = new ContentValues();
        row.put("path", "/a.mp4");
        ((android.database.sqlite.SQLiteDatabase) db.target).insert("media_cache", null, row);
        row.put("duration", 5);
        // `updateRows` reports true only when some row matched the selection arguments, so a
        // missing path gives false.
        assertTrue(db.updateRows("media_cache", row, "path=?", new String[]{"/a.mp4"}));
        assertFalse(db.updateRows("media_cache", row, "path=?", new String[]{"/b.mp4"}));
        assertTrue(db.deleteRows("media_cache", "path=?", new String[]{"/a.mp4"}));
        // Asking for another user returns a new instance, closes the previous database so its
        // `target` becomes null, and switches the file path to that user's name.
        assertNotSame(db, MediaCacheHelper.getInstance(app, "u2"));
        assertNull(db.target);
        assertEquals("u2.db", MediaCacheHelper.dbFilePath);
    }

    @Test
    public void mimeTableKeepsLastNumberAndCacheKeyIsSha256Hex() throws Exception {
        MediaCacheHelper mime = new MediaCacheHelper(11);
        // The mime table is expected to map video/mp4 to 22, the last value registered for it.
        assertEquals(22, ((Map) mime.target).get("video/mp4"));
        assertTrue(((Map) mime.owner).containsKey("WPL"));
        MediaCacheHelper keys = new MediaCacheHelper(0);
        l3.d_2 key = md -> md.update("avatar/u1".getBytes());
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest("avatar/u1".getBytes())) {
            hex.append(String.format("%02x", b));
        }
        // The key writes its bytes into the digest. The hex result must equal SHA-256 of the same
        // bytes, whatever the method name says, and a repeat call returns the same string.
        assertEquals(hex.toString(), keys.getCachedMd5(key));
        assertEquals(hex.toString(), keys.getCachedMd5(key));
    }

    @Test
    public void subtitleCuesByTime() {
        // Cues at times 10, 20, 20 and 30. `d(20)` gives index 3, the first time after 20, while
        // `d(30)` gives -1 because nothing follows.
        MediaCacheHelper sub = new MediaCacheHelper(4, new ArrayList<>(List.of(List.of("a"), List.of("b"), List.of("c"), List.of("d"))), new ArrayList<>(List.of(10L, 20L, 20L, 30L)));
        assertEquals(3, sub.d(20));
        assertEquals(-1, sub.d(30));
        // At 20, `q` is expected to give "b", the first cue of the tie, and at 25 "c", the last
        // cue at or before the time. Before 10, `q` gives nothing, and index 4 is out of range for
        // `g`.
        assertEquals(List.of("b"), sub.q(20));
        assertEquals(List.of("c"), sub.q(25));
        assertEquals(List.of(), sub.q(5));
        assertThrows(IllegalArgumentException.class, () -> sub.g(4));
    }

    @Test
    public void captionTracksAreBuiltOnlyForCeaFormats() {
        n0_2 cea = new n0_2();
        cea.l = "application/cea-608";
        List<n0_2> out = new ArrayList<>();
        MediaCacheHelper cc = new MediaCacheHelper(List.of(cea));
        // A CEA-608 mime yields a track whose id joins the "1/" prefix with 7. A text/vtt format
        // must throw instead.
        cc.initClosedCaptions((id, type) -> out::add, new c9.e0_2("1/", 7, 1));
        assertEquals("1/7", out.get(0).a);
        cea.l = "text/vtt";
        assertThrows(IllegalArgumentException.class, () -> cc.initClosedCaptions((id, type) -> out::add, new c9.e0_2("1/", 7, 1)));
    }

    @Test
    public void playerEventsReachTheCollectorWithResolvedPeriod() {
        q1_2 playlist = new q1_2();
        PlaybackCollector collector = new PlaybackCollector();
        List<Object[]> got = new ArrayList<>();
        collector.listeners.add((name, e) -> got.add(new Object[]{name, e[1], e[2]}));
        playlist.h = collector;
        playlist.i = new q1_2.Poster(new Handler(Looper.getMainLooper()));
        p1_2 holder = new p1_2("h");
        holder.c.add(new x_2("p", 5));
        holder.d = 2;
        // The forwarder resolves event periods through the holder, whose period list holds only
        // ("p", 5) and whose offset is 2.
        MediaCacheHelper fwd = new MediaCacheHelper(playlist, 0, holder, false);
        // Window 1 plus the holder's offset of 2 gives the reported index 3. The period uid
        // becomes the pair of holder id and period uid.
        fwd.e(1, new x_2("p", 5), new IllegalStateException());
        // A period not in the holder is dropped, so only one event reaches the collector after the
        // main looper posts it.
        fwd.t(1, new x_2("p", 9), null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        assertEquals("onDrmSessionManagerError", got.get(0)[0]);
        assertEquals(3, got.get(0)[1]);
        assertEquals(Pair.create("h", "p"), ((x_2) got.get(0)[2]).a);
    }
}
