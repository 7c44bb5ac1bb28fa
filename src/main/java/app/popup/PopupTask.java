/*
 * Packs many small deferred jobs into one Runnable type: the constructor stores a target object
 * and an int kind, and run() casts the target to the type that kind expects and performs one short
 * action on it. Callers hand these instances to handlers, views or executors; case 13 posts a
 * kind-14 instance of this class to schedule a tip dismissal. Nothing is returned; most branches
 * end after a single call, while the camera branch builds and binds two use cases and logs any
 * exception instead of throwing.
 */
package app.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.camera.core.b1_2;
import androidx.camera.core.e0_2;
import androidx.camera.core.f1_2;
import androidx.camera.core.g0_2;
import androidx.camera.core.g_2;
import androidx.camera.core.i1_2;
import androidx.camera.core.impl.c1_2;
import androidx.camera.core.impl.d1_2;
import androidx.camera.core.impl.m0_2;
import androidx.camera.core.impl.p0_2;
import androidx.camera.core.impl.q0_2;
import androidx.camera.core.q_2;
import androidx.concurrent.futures.h_2;
import androidx.recyclerview.widget.ChatActivityHolder;

import com.chat.base.floating.fixed.CustomTipPop;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.common.collect.c8_2;
import com.king.logx.LogX;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.xinbida.tsdd.demo.MainActivity;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKMsg;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

import adapters.ContentAdapter;

import appstate.ActivityTracker;

import camera.CameraSession;
import camera.FrameAnalyzer;

import chatpage.ChatPagerCallback;

import contactpicker.ContactPickerCallback;

import delivery.Completion;
import delivery.PendingDelivery;
import delivery.Receiver;

import dispatch.DispatchTask;

import drawable.DrawableUtils;

import global.Globals;

import options.PopupOptions;

import panel.PanelController;

import resolution.AspectRatioRule;
import resolution.ResolutionRule;
import resolution.SizeRule;

import session.SessionCloser;

import sizing.ResolutionFilter;

import stream.StreamInfo;

import style.PopupStyle;

import work.PendingWork;

/** Runs one of several deferred actions on its target, chosen by kind. */
public final class PopupTask implements Runnable {
    /**
     * Chooses the branch in run(); any value without its own case, including negatives and values
     * above 21, falls to the PanelController branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match what that branch casts to, or
     * run() throws ClassCastException.
     */
    public final Object target;

    public PopupTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 19: {
                MainActivity tmp = (MainActivity) target;
                // Skips onReady when the activity is finishing or already destroyed, so a late run
                // does not touch an activity that has gone away.
                if (!tmp.isFinishing() && !tmp.isDestroyed()) {
                    tmp.onReady();
                }
                return;
            }
            // Stops the thread's looper; quit() drops messages still waiting in its queue.
            case 17: {
                ((HandlerThread) this.target).quit();
                return;
            }
            case 18: {
                CameraSession session = (CameraSession) this.target;
                // Builds a preview and an image-analysis use case from the session config, binds
                // both to the lifecycle owner, and logs their resolutions; any failure, including
                // from the provider future, is caught and logged.
                try {
                    LinkedHashSet set = new LinkedHashSet<>();
                    q_2 selector = new q_2(set);
                    c8_2 previewConfig = session.config;
                    f1_2 previewBuilder = new f1_2();
                    AspectRatioRule previewAspectRatio = (AspectRatioRule) previewConfig.c;
                    // Preview and analysis share aspect ratio c but take their target sizes from d
                    // and e respectively, with filter modes 1 and 0.
                    SizeRule previewSize = new SizeRule((Size) previewConfig.d);
                    ResolutionFilter previewFilter = new ResolutionFilter(previewConfig, 1);
                    ResolutionRule previewResolution = new ResolutionRule(previewAspectRatio, previewSize, previewFilter);
                    androidx.camera.core.impl.c_2 resolutionKey = q0_2.r0;
                    previewBuilder.a.g(resolutionKey, previewResolution);
                    d1_2 previewUseCaseConfig = new d1_2(c1_2.b(previewBuilder.a));
                    p0_2.e(previewUseCaseConfig);
                    i1_2 preview = new i1_2(previewUseCaseConfig);
                    preview.p = i1_2.w;
                    preview.D(session.previewView.getSurfaceProvider());
                    c8_2 analysisConfig = session.config;
                    e0_2 analysisBuilder = new e0_2();
                    androidx.camera.core.impl.c_2 analysisOptionKey = m0_2.e;
                    Integer analysisOption = 1;
                    analysisBuilder.a.g(analysisOptionKey, analysisOption);
                    androidx.camera.core.impl.c_2 analysisFlagKey = m0_2.b;
                    Integer analysisFlag = 0;
                    analysisBuilder.a.g(analysisFlagKey, analysisFlag);
                    AspectRatioRule analysisAspectRatio = (AspectRatioRule) analysisConfig.c;
                    SizeRule analysisSize = new SizeRule((Size) analysisConfig.e);
                    ResolutionFilter analysisFilter = new ResolutionFilter(analysisConfig, 0);
                    ResolutionRule analysisResolution = new ResolutionRule(analysisAspectRatio, analysisSize, analysisFilter);
                    analysisBuilder.a.g(resolutionKey, analysisResolution);
                    m0_2 analysisUseCaseConfig = new m0_2(c1_2.b(analysisBuilder.a));
                    p0_2.e(analysisUseCaseConfig);
                    g0_2 analysis = new g0_2(analysisUseCaseConfig);
                    ExecutorService executor = session.executor;
                    FrameAnalyzer analyzer = new FrameAnalyzer(session);
                    // Executor and analyzer are set together under the analysis.p lock; n() runs
                    // only when no analyzer was set before, that is, on the first assignment.
                    synchronized (analysis.p) {
                        analysis.o.i(executor, new DispatchTask(analyzer, 3));
                        if (analysis.q == null) {
                            analysis.n();
                        }
                        analysis.q = analyzer;
                    }
                    // When this session already holds a camera, g() is called on the provider
                    // before binding again, and the new camera handle replaces the old one.
                    if (session.camera != null) {
                        session.providerFuture.get().g();
                    }
                    session.camera = session.providerFuture.get().c(session.lifecycleOwner, selector, preview, analysis);
                    // h() may return null, in which case that resolution is simply not logged.
                    StreamInfo previewStream = preview.h();
                    if (previewStream != null) {
                        LogX.d("Preview resolution: " + ((g_2) previewStream.spec).a);
                    }
                    StreamInfo analysisStream = analysis.h();
                    if (analysisStream != null) {
                        LogX.d("ImageAnalysis resolution: " + ((g_2) analysisStream.spec).a);
                    }
                } catch (Exception exception) {
                    LogX.e(exception);
                }
                return;
            }
            case 16:
                // Saves the message and updates its conversation, passing false as the flag; the
                // target must be a WKMsg.
                WKIM.getInstance().getMsgManager().saveAndUpdateConversationMsg((WKMsg) this.target, false);
                return;
            case 15: {
                ((CarouselLayoutManager) this.target).v();
                return;
            }
            case 14: {
                ((CustomTipPop) this.target).d();
                return;
            }
            case 13: {
                // Shows a tip popup over the current activity and dismisses it a second later
                ActivityTracker tracker = Globals.activityTracker;
                Object current = tracker.current;

                PopupOptions options = new PopupOptions();
                Boolean yes = Boolean.TRUE;
                options.dismissOnBackPressed = yes;
                options.dismissOnTouchOutside = yes;
                Boolean no = Boolean.FALSE;
                options.anchorView = null;
                options.popupCallback = null;
                options.cornerRadius = 15.0F;
                options.centerHorizontal = no;
                options.autoDismiss = yes;
                options.moveUpToKeyboard = no;
                options.requestFocus = yes;
                options.offsetX = 0;
                options.destroyOnDismiss = false;
                options.autoOpenSoftInput = no;
                options.blurBackground = no;
                options.shadowBackground = true;
                options.animationEnabled = true;
                options.animationDuration = 200;

                // The popup is built on the tracker's current object, which must be an Activity or
                // the cast fails.
                BasePopupView tipPop = new CustomTipPop((Activity) tracker.current);
                tipPop.a = options;
                tipPop.q();

                // The kind-14 task is posted on the target WebView, so the dismissal runs about
                // 1000 ms after the popup is shown.
                PopupTask dismissTask = new PopupTask(tipPop, 14);
                ((WebView) this.target).postDelayed(dismissTask, 1000L);
                return;
            }
            case 12: {
                ((ContentAdapter) this.target).notifyDataSetChanged();
                return;
            }
            case 11:
                ((h_2) this.target).a(null);
                return;
            case 10: {
                ((ScheduledFuture) this.target).cancel(true);
                return;
            }
            case 9: {
                ChatActivity activity = ((ChatPagerCallback) this.target).activity;
                // Moves the chat pager to its last page, index pages.size() - 1.
                activity.binding.viewPager.setCurrentItem(activity.pages.size() - 1);
                return;
            }
            case 8: {
                ChatActivity activity = (ChatActivity) ((ChatActivityHolder) this.target).b;
                // Whether count is positive is the only changing argument to the glide helper B;
                // the other two flags are fixed at true and false.
                com.bumptech.glide.c_2.B((FrameLayout) activity.binding.panel.container, activity.count > 0, true, false);
                return;
            }
            case 7: {
                ((PendingWork) this.target).execute();
                return;
            }
            case 6:
                ((ActivityTracker) ((b1_2) this.target).b).getClass();
                return;
            case 5: {
                SessionCloser closer = (SessionCloser) this.target;
                // The completer is completed with null and then cleared, so running this task
                // twice completes it at most once.
                h_2 completer = closer.completer;
                if (completer != null) {
                    completer.a(null);
                    closer.completer = null;
                }
                return;
            }
            case 4: {
                ((Completion) this.target).complete(null);
                return;
            }
            case 3: {
                PendingDelivery delivery = (PendingDelivery) this.target;
                // The delivered flag makes delivery happen at most once; the entry is removed from
                // the owner's pending collection even when no receiver is set.
                if (!delivery.delivered) {
                    Receiver receiver = delivery.receiver;
                    if (receiver != null) {
                        receiver.receive(delivery.value);
                    }
                    delivery.owner.pending.remove(delivery);
                    delivery.delivered = true;
                }
                return;
            }
            case 2: {
                Runnable runnable = (Runnable) this.target;
                // A null target is ignored rather than throwing.
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            case 1: {
                SphericalGLSurfaceView view = (SphericalGLSurfaceView) this.target;
                // Listeners get T1(null) only when a surface exists, and this happens before the
                // texture and surface are released.
                Surface surface = view.h;
                if (surface != null) {
                    for (b0_2 listener : view.a) {
                        listener.a.T1(null);
                    }
                }

                SurfaceTexture texture = view.g;
                if (texture != null) {
                    texture.release();
                }

                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled so a repeated run finds nothing to notify or release.
                view.g = null;
                view.h = null;
                return;
            }
            case 0: {
                int t = InputConfirmPopupView.G;
                InputConfirmPopupView popupView = (InputConfirmPopupView) this.target;
                // Width stays zero until the view is measured, so nothing is drawn before layout;
                // both drawables use the measured width.
                if (popupView.B.getMeasuredWidth() > 0) {
                    BitmapDrawable normal = DrawableUtils.createBitmapDrawable(popupView.getContext(), popupView.B.getMeasuredWidth(),
                            Color.parseColor("#888888"));
                    BitmapDrawable focused = DrawableUtils.createBitmapDrawable(popupView.getContext(), popupView.B.getMeasuredWidth(), PopupStyle.primaryColor);
                    View view = popupView.B;
                    // The focused state goes in before the empty state set because
                    // StateListDrawable uses the first matching entry and an empty set matches
                    // every state, so reversing them would always show the #888888 drawable.
                    StateListDrawable background = new StateListDrawable();
                    background.addState(new int[]{android.R.attr.state_focused}, focused);
                    background.addState(new int[0], normal);
                    view.setBackgroundDrawable(background);
                }
                return;
            }
            case 20: {
                ChooseContactsActivity activity = (ChooseContactsActivity) this.target;
                // Puts the selected contacts into the adapter, then hides the title bar's
                // right-side view.
                activity.adapter.setList(activity.selectedContacts);
                activity.hideTitleRightView();
                return;
            }
            case 21: {
                ContactPickerCallback callback = (ContactPickerCallback) this.target;
                ((ChooseContactsActivity) callback.host).refresh();
                return;
            }
            default:
                ((PanelController) this.target).update();
                return;
        }

    }
}
