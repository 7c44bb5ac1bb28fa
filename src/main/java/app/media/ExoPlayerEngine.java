/*
 * Adapts an ExoPlayer-based StyledPlayerView to the picture selector's VideoPlayerEngine
 * interface, and in a second role connects a TabLayout to a ViewPager2. Which role an instance
 * plays is set by its constructor: the no-argument one fills the three Object fields with a
 * listener list and a main-thread Handler, while the three-argument one puts a TabLayout,
 * ViewPager2 and TabSourceData into those same fields. Player methods take the view passed in and
 * act on whatever player it holds, so destroy clears that player and later calls do nothing. The
 * tab methods expect attach() first, which stores the pager adapter that populateTabs reads.
 */
package app.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.camera.core.impl.k0_2;
import androidx.recyclerview.widget.c1_2;
import androidx.viewpager2.widget.ViewPager2;

import app.chat.delegate.MultiTypeDelegate;
import app.layout.behavior.ThreadPoolFactory;

import app.media.cache.MediaCacheHelper;
import checks.StateChecks;
import decrypt.DecryptTask;
import extractor.StreamExtractorsFactory;
import player.PlayerListenerAdapter;
import source.StreamSourceFactory;
import tabs.TabSourceData;
import tasks.PendingUpdateTask;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.o_2;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPlayerListener;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExoPlayerEngine implements VideoPlayerEngine {
    /**
     * Holds the CopyOnWriteArrayList of play listeners for player instances, and the TabLayout for
     * tab instances.
     */
    public final Object playListeners;
    /**
     * Holds the PlayerListenerAdapter created by the last onStarPlayer call, so destroy can
     * unregister it; for tab instances it holds the ViewPager2.
     */
    public Object playerListener;
    /**
     * Holds a Handler on the main looper for player instances, and the TabSourceData for tab
     * instances.
     */
    public final Object mainHandler;

    @Override
    public View onCreateVideoPlayer(Context context) {
        // The controller is turned off, so no built-in playback controls are shown over the video.
        StyledPlayerView styledPlayerView = new StyledPlayerView(context);
        styledPlayerView.setUseController(false);
        Log.d("ExoDecryptPlayerEngine", "onCreateVideoPlayer: ");
        return styledPlayerView;
    }

    @Override
    public void onStarPlayer(Object playerView, LocalMedia media) {
        StyledPlayerView exoPlayerView = (StyledPlayerView) playerView;
        e0_2 exoPlayer;
        // Non-HTTP paths get a player built with only the renderers factory; HTTP paths also get a
        // media source factory built from the stream extractors. In both branches, builder.r is
        // checked before each change and set to true last, so the builder is used for one player
        // only.
        if (!PictureMimeType.isHasHttp(media.getAvailablePath())) {
            q_2 builder = new q_2(exoPlayerView.getContext());
            com.google.android.exoplayer2.k_2 renderersFactory = new com.google.android.exoplayer2.k_2(exoPlayerView.getContext());
            renderersFactory.c = true;
            StateChecks.checkState(!builder.r);
            builder.c = new o_2(renderersFactory, 0);
            StateChecks.checkState(!builder.r);
            builder.r = true;
            exoPlayer = new e0_2(builder);
        } else {
            Context context = exoPlayerView.getContext();
            // Feeds the data source delegate that the stream source factory uses for HTTP media.
            ThreadPoolFactory threadPoolFactory = new ThreadPoolFactory(6);
            MultiTypeDelegate dataSourceDelegate = new MultiTypeDelegate(threadPoolFactory, 21);
            StreamSourceFactory mediaSourceFactory = new StreamSourceFactory(dataSourceDelegate, new StreamExtractorsFactory());
            q_2 builder = new q_2(context);
            com.google.android.exoplayer2.k_2 renderersFactory = new com.google.android.exoplayer2.k_2(context);
            renderersFactory.c = true;
            StateChecks.checkState(!builder.r);
            builder.c = new o_2(renderersFactory, 0);
            StateChecks.checkState(!builder.r);
            builder.d = new o_2(mediaSourceFactory, 1);
            StateChecks.checkState(!builder.r);
            builder.r = true;
            exoPlayer = new e0_2(builder);
        }
        exoPlayerView.setPlayer(exoPlayer);
        PlayerListenerAdapter listenerAdapter
                = (PlayerListenerAdapter) (playerListener = new PlayerListenerAdapter(this, exoPlayer));
        exoPlayer.l.a(listenerAdapter);
        // Read back from the view rather than using exoPlayer, so a view that ends up with no
        // player skips all setup.
        Player player = exoPlayerView.getPlayer();
        if (player != null) {
            String availablePath = media.getAvailablePath();
            if (PictureMimeType.isHasHttp(availablePath)) {
                com.google.android.exoplayer2.c1_2 mediaItem = com.google.android.exoplayer2.c1_2.b(availablePath);
                // 2 when the selector config enables looping auto-play, otherwise 0.
                int repeatMode = SelectorProviders.getInstance().getSelectorConfig().isLoopAutoPlay ? 2 : 0;
                e0_2 httpPlayer = (e0_2) player;
                httpPlayer.Q1(repeatMode);
                httpPlayer.e1(mediaItem);
                httpPlayer.K1();
                httpPlayer.a2();
                int playerCommand = httpPlayer.A.c(httpPlayer.D1(), true);
                // The second argument is 1 when playerCommand is 1 and 2 for any other value;
                // onResume uses the same mapping.
                httpPlayer.X1(playerCommand, playerCommand == 1 ? 1 : 2, true);
            } else {
                Context context = exoPlayerView.getContext();
                String mediaPath = media.getAvailablePath();
                String mimeType = media.getMimeType();
                String fileName = media.getAvailablePath();
                // Keeps only the part after the last separator, e.g. "/sdcard/a/clip.mp4" gives
                // "clip.mp4"; a path with no separator is kept whole, and an empty or null path
                // gives "".
                if (TextUtils.isEmpty(fileName)) {
                    fileName = "";
                } else {
                    int lastIndexOf = fileName.lastIndexOf(File.separator);
                    if (lastIndexOf != -1) {
                        fileName = fileName.substring(lastIndexOf + 1);
                    }
                }
                // Local media is not prepared here: setup is left to the DecryptTask on the IO
                // pool, with this helper holding the media and player as its callback.
                MediaCacheHelper readyCallback = new MediaCacheHelper(15, media, player);
                PictureThreadUtils.executeByIo(new DecryptTask(mediaPath, context, fileName, mimeType, readyCallback));
            }
        }
    }

    @Override
    public void onResume(Object playerView) {
        StyledPlayerView exoPlayerView = (StyledPlayerView) playerView;
        Player player = exoPlayerView.getPlayer();
        if (player != null) {
            e0_2 exoPlayer = (e0_2) player;
            // The same steps as the HTTP branch of onStarPlayer, run on the view's current player;
            // nothing happens if destroy has already cleared it.
            exoPlayer.a2();
            int playbackState = exoPlayer.D1();
            int playerCommand = exoPlayer.A.c(playbackState, true);
            exoPlayer.X1(playerCommand, playerCommand != 1 ? 2 : 1, true);
        }
    }


    @Override
    public void onPause(Object playerView) {
        StyledPlayerView exoPlayerView = (StyledPlayerView) playerView;
        Player player = exoPlayerView.getPlayer();
        if (player != null) {
            e0_2 exoPlayer = (e0_2) player;
            exoPlayer.a2();
            int playbackState = exoPlayer.D1();
            // Passes false where onResume passes true, and always 1 as the second argument.
            exoPlayer.X1(exoPlayer.A.c(playbackState, false), 1, false);
        }
    }

    @Override
    public void onStartSeek(Object playerView) {
        StyledPlayerView exoPlayerView = (StyledPlayerView) playerView;
        // This is the same flag attach() checks, so while a seek is in progress attach() on this
        // instance throws.
        attached = true;
    }

    @Override
    public void onSeeking(Object playerView, long seekToTime) {
        StyledPlayerView exoPlayerView = (StyledPlayerView) playerView;
        Player player = exoPlayerView.getPlayer();
        if (player != null) {
            k0_2 basePlayer = (k0_2) player;
            // seekToTime is passed as the long it is, so positions above Integer.MAX_VALUE ms keep
            // their value.
            basePlayer.a1(((e0_2) basePlayer).u1(), false, seekToTime);
        }
    }

    @Override
    public void onEndSeek(Object playerView) {
        StyledPlayerView exoPlayerView = (StyledPlayerView) playerView;
        // Clears the flag set by onStartSeek.
        attached = false;
    }

    @Override
    public void onPlayerAttachedToWindow(Object playerView) {
        StyledPlayerView exoPlayerView = (StyledPlayerView) playerView;

    }

    @Override
    public void onPlayerDetachedFromWindow(Object playerView) {
        StyledPlayerView exoPlayerView = (StyledPlayerView) playerView;
        // The pending populate task is removed before the player is released, so nothing queued on
        // the handler runs against a torn-down instance.
        cancelPendingPopulate();
        destroy(playerView);
    }

    @Override
    public boolean isPlaying(Object playerView) {
        StyledPlayerView exoPlayerView = (StyledPlayerView) playerView;
        Player player = exoPlayerView.getPlayer();
        // False when the view has no player, for example after destroy.
        return player != null && ((k0_2) player).W0();
    }

    @Override
    public void destroy(Object playerView) {
        StyledPlayerView exoPlayerView = (StyledPlayerView) playerView;
        Player player = exoPlayerView.getPlayer();
        if (player != null) {
            PlayerListenerAdapter listenerAdapter = (PlayerListenerAdapter) playerListener;
            // Null when onStarPlayer never ran on this instance; the player is still released and
            // detached in that case.
            if (listenerAdapter != null) {
                ((e0_2) player).M1(listenerAdapter);
            }
            ((e0_2) player).L1();
            // Clearing the view's player makes later resume, pause, seek and destroy calls on this
            // view do nothing.
            exoPlayerView.setPlayer(null);
        }
    }

    /**
     * Set by attach() and onStartSeek, cleared only by onEndSeek; while it is true, attach()
     * throws.
     */
    public boolean attached;
    /**
     * After attach() it holds the ViewPager2's adapter; cancelPendingPopulate reads it as a
     * PendingUpdateTask to unschedule.
     */
    public Object adapter;

    /**
     * Player role: an empty listener list, no adapter yet, and a Handler bound to the main thread.
     */
    public ExoPlayerEngine() {
        playListeners = new CopyOnWriteArrayList<OnPlayerListener>();
        playerListener = null;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Tab role: the three arguments go into the fields the player role uses for its listener list,
     * adapter and handler.
     */
    public ExoPlayerEngine(TabLayout tabLayout, ViewPager2 viewPager, TabSourceData tabSourceData) {
        this.playListeners = tabLayout;
        this.playerListener = viewPager;
        this.mainHandler = tabSourceData;
    }

    public void populateTabs() {
        TabLayout tabLayout = (TabLayout) playListeners;
        tabLayout.k();
        c1_2 pagerAdapter = (c1_2) adapter;
        // With no adapter, only the tabLayout.k() call above runs and no tabs are added.
        if (pagerAdapter != null) {
            int itemCount = pagerAdapter.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                com.google.android.material.tabs.b_2 tab = tabLayout.i();
                TabSourceData tabSourceData = (TabSourceData) mainHandler;
                switch (tabSourceData.type) {
                    case 0:
                        // All three branches set the same text, so type does not change the
                        // result; titles needs at least itemCount entries, or indexing throws.
                        tab.a(tabSourceData.titles[i]);
                        break;
                    case 1:
                        tab.a(tabSourceData.titles[i]);
                        break;
                    default:
                        tab.a(tabSourceData.titles[i]);
                }
                tabLayout.b(tab, false);
            }
            if (itemCount > 0) {
                int lastItem = tabLayout.getTabCount() - 1;
                // Clamps the pager position to the last tab, e.g. pager item 5 with 3 tabs selects
                // tab 2; selection is only changed when it differs from the current one.
                int currItem = Math.min(((ViewPager2) playerListener).getCurrentItem(), lastItem);
                if (currItem != tabLayout.getSelectedTabPosition()) {
                    tabLayout.l(tabLayout.h(currItem), true);
                }
            }
        }
    }

    public void cancelPendingPopulate() {
        PendingUpdateTask pendingTask = (PendingUpdateTask) adapter;
        // Does nothing when adapter is null; clearing it afterwards means a second call does not
        // remove the callback again.
        if (pendingTask != null) {
            ((Handler) (mainHandler)).removeCallbacks(pendingTask);
            adapter = null;
        }
    }

    public void attach() {
        if (attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        } else {
            ViewPager2 viewPager = (ViewPager2) playerListener;
            // The adapter must exist before the pager and tab listeners are wired up, because
            // populateTabs reads it to build the tabs.
            adapter = viewPager.getAdapter();
            if (adapter == null) {
                throw new IllegalStateException(
                        "TabLayoutMediator attached before ViewPager2 has an adapter");
            } else {
                attached = true;
                TabLayout tabLayout = (TabLayout) playListeners;
                // Added to the pager's callback list so page changes reach the tab layout.
                TabLayoutOnPageChangeCallback onPageChangeCallback = new TabLayoutOnPageChangeCallback(tabLayout);
                ((ArrayList) viewPager.c.b).add(onPageChangeCallback);
                tabLayout.a(new ViewPagerTabSelectedListener(viewPager, 1));
                androidx.viewpager2.adapter.d_2 adapterDataObserver = new androidx.viewpager2.adapter.d_2(this, 2);
                ((c1_2) adapter).registerAdapterDataObserver(adapterDataObserver);
                // Builds the tabs for the current adapter contents before the tab layout is synced
                // to the pager's current item.
                populateTabs();
                tabLayout.n(viewPager.getCurrentItem(), 0.0F, true, true, true);
            }
        }
    }

    @Override
    public void addPlayListener(OnPlayerListener listener) {
        CopyOnWriteArrayList<OnPlayerListener> listeners = (CopyOnWriteArrayList<OnPlayerListener>) playListeners;
        // A listener already in the list is not added a second time.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removePlayListener(OnPlayerListener listener) {
        CopyOnWriteArrayList<OnPlayerListener> listeners = (CopyOnWriteArrayList<OnPlayerListener>) playListeners;
        // A null argument clears every registered listener instead of removing one.
        if (listener != null) {
            listeners.remove(listener);
        } else {
            listeners.clear();
        }
    }
}
