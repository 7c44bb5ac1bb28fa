/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores a receiver, a
 * selector and two arguments, and run() switches on the selector, casts the three objects to the
 * types that branch expects, and performs one call sequence. The branches include choosing between
 * two runnables on a flag, swapping observers, updating a media queue tracker, forwarding media
 * events and errors to listeners, answering a camera surface request, racing server nodes for boot
 * info, probing a TCP node, showing an animated popup menu, showing the soft keyboard and
 * recording a tunnel route. Each kind must be paired with objects of the matching types; a
 * mismatch only shows up as a ClassCastException inside run(). Any kind other than 0 through 20
 * falls through to the tunnel branch.
 */
package app.dispatch;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.camera.camera2.internal.m1_2;
import androidx.camera.core.a1_2;
import androidx.camera.core.impl.u0_2;
import androidx.camera.core.z1_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.h0_2;

import com.chat.base.racing.models.BootInfo;
import com.chat.base.racing.models.OssInfo;
import com.chat.base.ui.components.ActionBarPopupWindow;
import com.chat.base.views.PopupAnimatorListener;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.h1_2;
import com.google.android.exoplayer2.q1_2;
import com.google.android.exoplayer2.y1_2;
import com.google.common.collect.ImmutableList;
import com.google.common.reflect.ResultTargetHolder;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.recents.gridimage.GridImageSynthesizer;
import com.xinbida.wukongim.entity.WKSyncChat;
import com.xinbida.wukongim.interfaces.ISyncConversationChatBack;
import com.xinbida.wukongim.manager.ConversationManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.xsocket.connection.INonBlockingConnection;
import org.xsocket.connection.NonBlockingConnection;

import action.ActionResult;
import action.PendingAction;
import analytics.PlaybackCollector;
import app.media.cache.MediaCacheHelper;
import app.server.NodeResultCallable;
import app.server.ServerNodeSelector;
import app.server.ServerProbeHandler;
import boot.BootInfoHandler;
import common.ValueHolder;
import config.ServerAddresses;
import error.ErrorEvent;
import error.ErrorListener;
import event.MediaEvent;
import gate.GateState;
import input.InputPanel;
import live.LiveDataHolder;
import media.LoadInfo;
import media.MediaEventListener;
import media.PeriodKey;
import menu.AnimatedPopupWindow;
import menu.ClickHandler;
import menu.MenuAction;
import menu.MenuExecutor;
import menu.PopupMenuController;
import preview.SurfaceHolderCallback;
import preview.SurfaceViewPreview;
import threading.Scheduler;
import tunnel.Route;
import tunnel.TunnelConnection;
import tunnel.TunnelManager;
import tunnel.TunnelSession;
import tunnel.TunnelSocket;
import tunnel.TunnelTask;
import window.BasePopupWindow;

/**
 * Runs one of several deferred actions; {@code kind} selects the action and the other fields hold its arguments.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 20 have their own cases, and every other value
     * takes the default tunnel branch.
     */
    public final int kind;
    /**
     * Receiver of the selected action. Each branch casts it to a different type.
     */
    public final Object target;
    /**
     * First argument of the selected action. Its expected type depends on kind.
     */
    public final Object first;

    /**
     * Second argument of the selected action. Some branches dereference it without a null check.
     */
    public final Object second;

    /**
     * The parameter order (target, kind, …) differs from the field order, so callers must pass the
     * receiver before the selector.
     */
    public TaskRunnable(Object target, int kind, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Only the popup branch (kind 16) assigns and reads this.
        ActionBarPopupWindow.ActionBarPopupWindowLayout layout = null;
        switch (this.kind) {
            case 0:
                // Runs exactly one of the two runnables, picked by the flag at the moment run()
                // executes; neither runnable is checked for null.
                if (((SwitchState) this.target).enabled) {
                    ((Runnable) this.first).run();
                } else {
                    ((Runnable) this.second).run();
                }
                return;
            case 1:
                ((ResultTargetHolder) this.target).v((EntryContext) this.first, (Map.Entry) this.second);
                return;
            case 2:
                ((androidx.camera.camera2.internal.compat.e) this.target).a.onSurfacePrepared((CameraCaptureSession) this.first, (Surface) this.second);
                return;
            case 3: {
                d0_2 liveData;
                liveData = (h0_2) ((LiveDataHolder) this.target).liveData;
                u0_2 previousObserver;
                previousObserver = (u0_2) this.first;
                // first may be null, in which case only f is called with second; otherwise i
                // receives the old observer before f receives the new one.
                if (previousObserver != null) {
                    liveData.i(previousObserver);
                }
                liveData.f((u0_2) this.second);
                return;
            }
            case 4: {
                androidx.emoji2.text.o_2 loader;
                loader = (androidx.emoji2.text.o_2) this.target;
                androidx.camera.core.impl.utils.executor.j_2 callback;
                callback = (androidx.camera.core.impl.utils.executor.j_2) this.first;
                ThreadPoolExecutor executor;
                executor = (ThreadPoolExecutor) this.second;
                // getClass() is used only to throw NullPointerException early when the target is
                // null.
                loader.getClass();
                // Any failure inside this block, including the explicit one for missing font info,
                // is reported to the callback's l method, and the executor is shut down.
                try {
                    androidx.emoji2.text.h_2 fontInfo = androidx.camera.core.c_2.g(loader.a);
                    if (fontInfo == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.w metadataLoader = (androidx.emoji2.text.w) ((androidx.emoji2.text.k_2) fontInfo.b);
                    // The executor is written while holding the lock on d, so code that reads f
                    // under the same lock sees it.
                    synchronized (metadataLoader.d) {
                        metadataLoader.f = executor;
                    }
                    ((androidx.emoji2.text.k_2) fontInfo.b).a(new androidx.emoji2.text.n_2(callback, executor));
                    return;
                } catch (Throwable throwable) {
                    callback.l(throwable);
                    executor.shutdown();
                    return;
                }
            }
            case 5:
                // Same two-way choice as kind 0, but driven by the gate's open flag.
                if (((GateState) this.target).open) {
                    ((Runnable) this.first).run();
                } else {
                    ((Runnable) this.second).run();
                }
                return;
            case 6: {
                h1_2 owner;
                owner = (h1_2) this.target;
                // The builder is built here, so the list reflects everything added before this
                // task ran.
                List list = ((ImmutableList.Builder) this.first).build();
                PlaybackCollector collector = owner.c;
                y1_2 player;
                player = collector.player;
                player.getClass();
                m1_2 tracker;
                tracker = collector.queueTracker;
                tracker.getClass();
                // The tracker's list is replaced by an immutable copy, so later changes to the
                // built list cannot alter it.
                tracker.b = ImmutableList.copyOf(list);
                // With an empty list, e and f keep whatever values they held before.
                if (!list.isEmpty()) {
                    tracker.e = (PeriodKey) list.get(0);
                    PeriodKey readingPeriod;
                    readingPeriod = (PeriodKey) this.second;
                    // The reading period must be non-null whenever the list has entries; the
                    // getClass() call throws otherwise.
                    readingPeriod.getClass();
                    tracker.f = readingPeriod;
                }
                // d is computed only while it is still null, from the player, the new list, the
                // first period e and the tracker's a field.
                if (((PeriodKey) tracker.d) == null) {
                    tracker.d = m1_2.c(player, ((ImmutableList) tracker.b), ((PeriodKey) tracker.e), tracker.a);
                }
                // This runs on every path, including the empty-list one.
                tracker.i(((e0_2) player).y1());
                return;
            }
            case 7: {
                // The Pair's first element carries the index and its second element carries the
                // period key; both are passed with the exception to reportError.
                MediaCacheHelper helper = (MediaCacheHelper) this.target;
                ((PlaybackCollector) ((q1_2) helper.target).h).reportError((Integer) ((Pair) this.first).first, (PeriodKey) ((Pair) this.first).second, (Exception) this.second);
                return;
            }
            case 8: {
                ConversationManager manager = (ConversationManager) this.target;
                // Delegates to the manager's static e method with the chat, the callback and the
                // manager itself.
                ConversationManager.e((WKSyncChat) this.first, (ISyncConversationChatBack) this.second, manager);
                return;
            }
            case 9: {
                SurfaceHolderCallback callback = ((SurfaceViewPreview) this.target).requestCallback;
                // The previous request's state is closed before the new request is examined,
                // whichever path follows.
                callback.closePrevious();
                boolean reject = callback.rejectNext;
                z1_2 request;
                request = ((z1_2) this.first);
                // rejectNext is consumed here, so only one request is turned away per time it is
                // set; the rejected request gets c() and i.a(null) and is never stored.
                if (reject) {
                    callback.rejectNext = false;
                    request.c();
                    request.i.a(null);
                    return;
                }
                callback.surfaceRequest = request;
                callback.releaseListener = ((SurfaceReleaseListener) this.second);
                Size size;
                size = request.b;
                callback.targetSize = size;
                // surfaceProvided is reset so that tryToComplete has to supply a surface for this
                // new request.
                callback.surfaceProvided = false;
                // When no surface can be provided yet, the holder is given the requested size, for
                // example 1280×720 becomes setFixedSize(1280, 720), so a surface of that size is
                // created later.
                if (!callback.tryToComplete()) {
                    a1_2.a("SurfaceViewImpl", "Wait for new Surface creation.");
                    callback.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                }
                return;
            }
            case 10: {
                BootInfoHandler callback = (BootInfoHandler) this.second;
                ServerNodeSelector selector = (ServerNodeSelector) this.target;
                selector.getClass();
                // A new cached pool is created on each run and shut down in the finally block, so
                // threads do not outlive this task.
                ExecutorService mRacingService = Executors.newCachedThreadPool();
                BootInfo bootInfo = new BootInfo();
                String project = (String) this.first;
                bootInfo.setId(project);
                try {
                    // Fallback order: the init URL list is tried first; the local list is used
                    // when the init list is null or empty, or when its result lacks a usable id or
                    // endpoints.
                    List<String> initUrls = ServerAddresses.getInitUrls();
                    OssInfo ossInfo;
                    if (initUrls != null && !initUrls.isEmpty()) {
                        // 使用首次获取的地址列表
                        ArrayList<String> host = ServerNodeSelector.formatUrls(project, initUrls);
                        ossInfo = ServerNodeSelector.getEnterpriseInfoFromFastestNode(mRacingService, project, host);
                        bootInfo.setOssInfo(ossInfo);
                        // A result counts as usable only when it is non-null, isIdExist() is true
                        // and its endpoints are non-null; only then are the API and TCP URLs
                        // resolved into bootInfo.
                        if (ossInfo != null && ossInfo.isIdExist() && ossInfo.getEndpoints() != null) {
                            ServerNodeSelector.resolveApiAndTcpUrls(ossInfo, mRacingService, bootInfo);
                        } else {
                            // 首次成功但 id 无效，尝试本地地址列表
                            ArrayList<String> localHost = ServerNodeSelector.formatUrls(project, ServerAddresses.getLocalUrls());
                            ossInfo = ServerNodeSelector.getEnterpriseInfoFromFastestNode(mRacingService, project, localHost);
                            bootInfo.setOssInfo(ossInfo);
                            if (ossInfo != null && ossInfo.isIdExist() && ossInfo.getEndpoints() != null) {
                                ServerNodeSelector.resolveApiAndTcpUrls(ossInfo, mRacingService, bootInfo);
                                // 本地地址列表也能用
                            }
                        }
                    } else {
                        // 首次未获取到地址列表，尝试本地地址列表
                        ArrayList<String> localHost = ServerNodeSelector.formatUrls(project, ServerAddresses.getLocalUrls());
                        ossInfo = ServerNodeSelector.getEnterpriseInfoFromFastestNode(mRacingService, project, localHost);
                        // ossInfo is stored even when it is null, so the callback sees whatever
                        // the last attempt returned.
                        bootInfo.setOssInfo(ossInfo);
                        if (ossInfo != null && ossInfo.isIdExist() && ossInfo.getEndpoints() != null) {
                            ServerNodeSelector.resolveApiAndTcpUrls(ossInfo, mRacingService, bootInfo);
                        }
                    }
                } catch (Exception e2) {
                    // Catch any unexpected exceptions during the racing process
                    androidx.camera.core.impl.utils.e.f("ServerIDManager", "Racing process failed unexpectedly: " + e2.getMessage());
                    // Ensure a result is still dispatched even if an unexpected error occurs
                } finally {
                    androidx.camera.core.impl.utils.e.f("ServerIDManager", "竞速成功开始回调");
                    // The dispatch runs on every path; at minimum bootInfo carries the project id
                    // set above.
                    selector.dispatchBootResult(callback, bootInfo);
                    mRacingService.shutdown();
                    try {
                        // Waits up to 10 seconds for racing tasks to finish, then forces them to
                        // stop with shutdownNow().
                        if (!mRacingService.awaitTermination(10, TimeUnit.SECONDS)) {
                            androidx.camera.core.impl.utils.e.w("ServerIDManager", "mRacingService did not terminate gracefully within 10 seconds. Forcing shutdown.");
                            mRacingService.shutdownNow();
                        }
                    } catch (InterruptedException interrupted) {
                        // Restore interrupted status
                        Thread.currentThread().interrupt();
                        androidx.camera.core.impl.utils.e.f("ServerIDManager", "racing thread interrupted while waiting for service termination");
                    }
                }
                return;
            }
            case 11: {
                ExecutorCompletionService completionService = (ExecutorCompletionService) this.first;
                ConcurrentHashMap connections = (ConcurrentHashMap) this.second;
                CountDownLatch latch = new CountDownLatch(1);
                String ip = ((OssInfo.EndpointsDTO.NodeInfo) this.target).getIp();
                String[] ipPort = ip.split(":");
                String hostname = ipPort[0];
                int port = Integer.parseInt(ipPort[1]);
                try {
                    INonBlockingConnection connection = new NonBlockingConnection(hostname, port, new ServerProbeHandler(latch, ip, completionService));
                    connection.setAutoflush(true);
                    // The open connection is recorded in the shared map under its ip string.
                    connections.put(ip, connection);
                    // Waits up to 5 seconds for the handler to count down the latch; on timeout
                    // this branch returns without submitting anything itself.
                    latch.await(5, TimeUnit.SECONDS);
                } catch (IOException | InterruptedException exception) {
                    androidx.camera.core.impl.utils.e.e("ServerIDManager", "getFastestTcpNode Failed to connect: " + ip);
                    try {
                        // On a connect failure or an interrupt, a NodeResultCallable with value 0
                        // is submitted so this node still produces a result in the completion
                        // service.
                        completionService.submit(new NodeResultCallable(ip, 0));
                    } catch (RejectedExecutionException rejectedException) {
                        androidx.camera.core.impl.utils.e.f("ServerIDManager", "completionService.submit rejected: " + rejectedException.getMessage());
                    }
                }
                return;
            }
            case 12:
                // Delegates to the synthesizer's static b method with the key string, the
                // synthesizer and its grid data.
                GridImageSynthesizer.b((String) this.target, (GridImageSynthesizer) this.first, (GridImageSynthesizer.GridImageData) this.second);
                return;
            case 13:
                // Delegates to the synthesizer's static a method with the synthesizer, the key
                // string and the bitmap.
                GridImageSynthesizer.a((GridImageSynthesizer) this.target, (String) this.first, (Bitmap) this.second);
                return;
            case 14: {
                ClickHandler handler;
                handler = (ClickHandler) this.target;
                handler.getClass();
                ((Runnable) this.first).run();
                // The runnable runs inline first; the follow-up for the handler and menu action is
                // posted to MenuExecutor, so it runs after the runnable finishes.
                MenuExecutor.post(new app.task.TaskRunnable(11, handler, (MenuAction) this.second));
                return;
            }
            case 15: {
                ((InputPanel) this.target).getClass();
                View editText = (EditText) this.first;
                // The view must be focusable in touch mode, or requestFocus() fails while the
                // device is in touch mode.
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                ((InputMethodManager) ((Context) this.second).getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                return;
            }
            case 16: {
                PopupMenuController controller;
                controller = (PopupMenuController) this.target;
                AnimatedPopupWindow popup;
                popup = controller.popupWindow;
                if (popup != null) {
                    // The entry animation is built only when animations are enabled and no
                    // animator set exists yet, so a popup with an animation already in place is
                    // not animated again.
                    if (popup.animationEnabled && popup.windowAnimatorSet == null) {
                        ViewGroup contentView = (ViewGroup) popup.getContentView();
                        // The layout is either the content view itself or one of its direct
                        // children; if several children match, the last one wins.
                        if (contentView instanceof ActionBarPopupWindow.ActionBarPopupWindowLayout) {
                            layout = (ActionBarPopupWindow.ActionBarPopupWindowLayout) contentView;
                        } else {
                            for (int childIndex = 0; childIndex < contentView.getChildCount(); childIndex++) {
                                if (contentView.getChildAt(childIndex) instanceof ActionBarPopupWindow.ActionBarPopupWindowLayout) {
                                    layout = (ActionBarPopupWindow.ActionBarPopupWindowLayout) contentView.getChildAt(childIndex);
                                }
                            }
                        }
                        layout.setTranslationY(0);
                        float scaleY = 1.0f;
                        layout.setAlpha(1.0f);
                        // The pivot is the top-right corner (x = measured width, y = 0), so
                        // scaling grows from the top edge at the right side.
                        layout.setPivotX((float) layout.getMeasuredWidth());
                        layout.setPivotY(0);
                        final int itemsCount = layout.getItemsCount();
                        HashMap positions = layout.childPositions;
                        positions.clear();
                        int visibleCount = 0;
                        // Every item starts fully transparent; only visible ones get consecutive
                        // indices in childPositions, so hidden items do not shift the order of the
                        // others.
                        for (int index = 0; index < itemsCount; index++) {
                            View childAt = layout.itemsLayout.getChildAt(index);
                            childAt.setAlpha(0.0f);
                            if (childAt.getVisibility() == View.VISIBLE) {
                                positions.put(childAt, visibleCount);
                                visibleCount++;
                            }
                        }
                        // The start index is the last item when the menu is shown from the bottom
                        // and the first item otherwise.
                        if (layout.shownFromBottom) {
                            layout.animationStartIndex = itemsCount - 1;
                        } else {
                            layout.animationStartIndex = 0;
                        }
                        if (layout.getSwipeBack() != null) {
                            layout.getSwipeBack().reset();
                            // With a swipe-back view present, it is reset and the background
                            // scales to swipeBackScale instead of 1.
                            scaleY = layout.swipeBackScale;
                        }
                        popup.windowAnimatorSet = new AnimatorSet();
                        popup.windowAnimatorSet.playTogether(
                                ObjectAnimator.ofFloat(layout, "backScaleY", 0, scaleY),
                                ObjectAnimator.ofInt(layout, "backAlpha", 0, 255)
                        );
                        // 16 ms per visible item plus 150 ms; for example, 5 visible items give
                        // 5×16+150 = 230 ms.
                        popup.windowAnimatorSet.setDuration(visibleCount * 16 + 150);
                        // The listener is given the popup and the value 9.
                        popup.windowAnimatorSet.addListener(new PopupAnimatorListener(popup, 9));
                        popup.windowAnimatorSet.start();
                    }
                    BasePopupWindow basePopup = controller.popupWindow;
                    float[] location = (float[]) this.second;

                    // Offsets are rounded to the nearest pixel; for example, (12.6, 40.4) becomes
                    // (13, 40).
                    int xOffset = Math.round(location[0]);
                    int yOffset = Math.round(location[1]);
                    // The offsets are measured from the top-start corner.
                    basePopup.showAtLocation((View) this.first, Gravity.START | Gravity.TOP, xOffset, yOffset);
                }
                return;
            }
            case 17: {
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a0_2 monitor = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a0_2) this.target;
                monitor.getClass();
                // Logs the finished listener together with the monitor, then drops the matching
                // future from the monitor's b collection.
                Log.d("RequestMonitor", "RequestListener " + ((androidx.camera.camera2.internal.n_2) this.first) + " done " + monitor);
                monitor.b.remove((androidx.concurrent.futures.k_2) this.second);
                return;
            }
            case 18: {
                MediaEvent mediaEvent = ((MediaEvent) this.target);
                ((MediaEventListener) this.first).onDataEvent(mediaEvent.index, mediaEvent.periodKey, (LoadInfo) this.second);
                return;
            }
            case 19: {
                ErrorEvent errorEvent = (ErrorEvent) this.target;
                ((ErrorListener) this.first).onError(errorEvent.index, errorEvent.key, (Exception) this.second);
                return;
            }
            case 20: {
                ClickHandler handler;
                handler = (ClickHandler) this.target;
                handler.getClass();
                ((PendingAction) this.first).run();
                // The follow-up task is posted with zero delay, so it runs later on the scheduler
                // rather than inline after the pending action.
                Scheduler.postDelayed(new app.task.TaskRunnable(28, handler, (ActionResult) this.second), 0L);
                return;
            }
            default: {
                TunnelTask task = (TunnelTask) this.target;
                String up = (String) this.first;
                TunnelSocket socket = (TunnelSocket) this.second;
                // The session is read from the task's holder at run time, not captured when the
                // task was created.
                TunnelSession session = ((TunnelSession) task.holder.value);
                session.upstream = up;
                Route route = socket.getRoute();
                TunnelConnection connection = session.connection;
                // With no route, nothing is recorded and the routed flag keeps its previous value.
                if (route != null) {
                    TunnelManager manager = connection.manager;
                    int localPort = socket.getLocalPort();
                    // Routes are keyed by the socket's local port, so a second socket on the same
                    // port replaces the earlier route.
                    manager.routeTable.routesByPort.put(Integer.valueOf(localPort), route);
                    connection.routed = true;
                }
                // proceed() runs whether or not a route was recorded.
                connection.proceed();
                return;
            }
        }
    }
}
