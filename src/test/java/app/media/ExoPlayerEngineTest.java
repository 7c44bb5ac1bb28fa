package app.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPlayerListener;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tabs.TabSourceData;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerEngineTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final OnPlayerListener listener = new OnPlayerListener() {
        public void onPlayerError() { events.add("error"); }
        public void onPlayerReady() { events.add("ready"); }
        public void onPlayerLoading() { events.add("loading"); }
        public void onPlayerEnd() { events.add("end"); }
    };

    static class Pages extends c1_2<RecyclerView.ViewHolder> {
        int count;
        Pages(int count) { this.count = count; }
        public int getItemCount() { return count; }
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) { return new RecyclerView.ViewHolder(new View(p.getContext())); }
        public void onBindViewHolder(RecyclerView.ViewHolder h, int i) { }
    }

    @Test
    public void mediatorKeepsTabsAndPagesInStep() {
        TabLayout tabs = new TabLayout(ctx, null);
        ViewPager2 vp = new ViewPager2(ctx);
        ExoPlayerEngine mediator = new ExoPlayerEngine(tabs, vp, new TabSourceData(new String[]{"all", "income", "expenditure"}, 2));
        assertEquals("TabLayoutMediator attached before ViewPager2 has an adapter", assertThrows(IllegalStateException.class, mediator::attach).getMessage());
        Pages pages = new Pages(2);
        vp.setAdapter(pages);
        vp.setCurrentItem(1, false);
        mediator.attach();
        assertEquals("TabLayoutMediator is already attached", assertThrows(IllegalStateException.class, mediator::attach).getMessage());
        assertEquals(2, tabs.getTabCount());
        assertEquals("income", tabs.h(1).getText().toString());
        assertEquals(1, tabs.getSelectedTabPosition());
        tabs.h(0).view.performClick();
        assertEquals(0, vp.getCurrentItem());
        vp.setCurrentItem(1, true);
        assertEquals(1, tabs.getSelectedTabPosition());
        pages.count = 3;
        pages.notifyDataSetChanged();
        assertEquals("expenditure", tabs.h(2).getText().toString());
    }

    @Test
    public void httpVideoPlaysPausesSeeksAndIsReleased() {
        SelectorProviders.getInstance().getSelectorConfig().isLoopAutoPlay = true;
        ExoPlayerEngine engine = new ExoPlayerEngine();
        engine.addPlayListener(listener);
        engine.addPlayListener(listener);
        StyledPlayerView view = (StyledPlayerView) engine.onCreateVideoPlayer(ctx);
        assertFalse(view.useController);
        engine.onStarPlayer(view, new LocalMedia("https://127.0.0.1/v.mp4", "video/mp4"));
        e0_2 player = (e0_2) view.getPlayer();
        assertEquals("https://127.0.0.1/v.mp4", player.item.uri.toString());
        assertEquals(2, player.repeatMode);
        assertTrue(engine.isPlaying(view));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loading", "ready"), events);
        engine.onPause(view);
        assertFalse(engine.isPlaying(view));
        engine.onResume(view);
        assertTrue(engine.isPlaying(view));
        engine.onSeeking(view, 3_000_000_000L);
        assertEquals(3_000_000_000L, player.positionMs);
        engine.onPlayerDetachedFromWindow(view);
        assertTrue(player.released);
        assertNull(view.getPlayer());
        engine.removePlayListener(null);
        assertTrue(((List<?>) engine.playListeners).isEmpty());
    }

    @Test
    public void localVideoIsDecryptedThenPlayed() throws Exception {
        ExoPlayerEngine engine = new ExoPlayerEngine();
        engine.addPlayListener(listener);
        File stored = new File(ctx.getFilesDir(), "clip.mp4");
        Files.write(stored.toPath(), new byte[]{'W', 'K', 'E', '1', 0x55, 'm' ^ 0x55, 'p' ^ 0x55});
        LocalMedia media = new LocalMedia(stored.getPath(), "video/mp4");
        StyledPlayerView view = (StyledPlayerView) engine.onCreateVideoPlayer(ctx);
        engine.onStarPlayer(view, media);
        for (int i = 0; i < 100 && !engine.isPlaying(view); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(engine.isPlaying(view));
        assertEquals(new File(ctx.getCacheDir(), "decrypted/clip.mp4").getPath(), media.getAvailablePath());
        assertEquals("mp", new String(Files.readAllBytes(new File(media.getAvailablePath()).toPath())));
    }
}
