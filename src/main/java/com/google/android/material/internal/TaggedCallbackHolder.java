/*
 * Lets one small object serve as a menu callback, an extended FAB size source, a network result
 * listener, a picker and click listener, and a type resolver. Each interface method reads the
 * fixed tag a, casts b to what that tag expects and forwards the event, so whoever creates it must
 * pair tag and target correctly. Network outcomes are split between onSuccess and b0, which share
 * one tag table so each caller sees both results in the same receiver. The menu, FAB, invoke,
 * onResult, onUserInfo and l methods ignore the tag and cast b directly.
 */
package com.google.android.material.internal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.view.menu.p_2;

import com.chat.base.act.WKCropImageActivity;
import com.chat.base.config.AppConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.glide.ChooseResult;
import com.chat.base.net.entity.CommonResponse;
import com.chat.login.ui.PerfectUserInfoActivity;
import com.chat.login.ui.WKLoginActivity;
import com.chat.login.ui.WKRegisterActivity;
import com.chat.redenvelop.BillDetailActivity;
import com.chat.redenvelop.PayPwdActivity;
import com.chat.redenvelop.R;
import com.chat.redenvelop.RedEnvelopeDetailActivity;
import com.chat.redenvelop.SingleSendActivity;
import com.chat.redenvelop.WalletActivity;
import com.chat.redenvelop.model.EnvelopeDetail;
import com.chat.redenvelop.model.UserInfo;
import com.chat.uikit.group.ChooseVideoCallMembersActivity;
import com.chat.uikit.group.DeleteGroupMemberActivity;
import com.chat.uikit.group.GroupDetailActivity;
import com.chat.uikit.group.SingleMuteActivity;
import com.chat.uikit.group.TransferOwnerActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialog.PayDialog;

import util.ToastHelper;

/**
 * One class backs many unrelated callbacks. a is a tag that picks the branch, and b holds the
 * object that branch casts to. A tag that does not match the type of b ends in a
 * ClassCastException. The TaggedCallbackHolder(int) constructor leaves b null.
 */
public class TaggedCallbackHolder implements androidx.appcompat.view.menu.n_2, androidx.appcompat.view.menu.a0_2, app.net.RequestListener, d5.e, yd.ExtendedFabSize,
        w4.LoadMoreListener, d5.GroupActionResultListener, db.ChooseResultListener, k5.ViewClickHandler, redenvelope.UserInfoListener, t4.ActionCallback {
    /**
     * Final, so a holder's branch never changes after construction. Tags with their own branches
     * are 1, 8 to 10, 12 to 17 and 24; the constructors fix 0 and 3.
     */
    public final int a;
    /**
     * Not final and read without null checks, so it must hold the right object before any callback
     * that casts it runs.
     */
    public Object b;

    private final void j() {
    }

    private final void c(p_2 menu) {
    }

    private final void k() {
    }

    private final void h() {
    }

    /**
     * b holds the parent's overlay, not the ViewGroup itself.
     */
    public TaggedCallbackHolder(ViewGroup overlay) {
        this.a = 0;
        this.b = overlay.getOverlay();
    }

    /**
     * Ignores both the tag and the closing flag; b must be a d.g0_2, whose r receives the menu.
     */
    @Override
    public void onCloseMenu(p_2 menu, boolean closing) {
        ((d.g0_2) this.b).r(menu);
    }

    /**
     * All size queries read the collapsed dimensions of the ExtendedFloatingActionButton in b, so
     * this object always describes the collapsed button.
     */
    @Override
    public int b() {
        return ((ExtendedFloatingActionButton) this.b).getCollapsedSize();
    }

    @Override
    public int d() {
        return ((ExtendedFloatingActionButton) this.b).getCollapsedPadding();
    }

    /**
     * Returns the same collapsed padding as d, so the two padding queries always agree.
     */
    @Override
    public int n() {
        return ((ExtendedFloatingActionButton) this.b).getCollapsedPadding();
    }

    /**
     * A square of the collapsed size; for example, a collapsed size of 56 gives params of 56 by
     * 56.
     */
    @Override
    public ViewGroup.LayoutParams i() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.b;
        return new ViewGroup.LayoutParams(extendedFloatingActionButton.getCollapsedSize(), extendedFloatingActionButton.getCollapsedSize());
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.b).getCollapsedSize();
    }

    /**
     * Always false: this holder never consumes a menu item selection, whatever its tag.
     */
    @Override
    public boolean onMenuItemSelected(p_2 menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onMenuModeChange(p_2 menu) {
        // Tag 1 ignores mode changes.
        switch (this.a) {
            case 1:
                break;
            default:
                // Every tag except 1 lands here and needs b to be a d.n0_2; owner.a and owner.b
                // below are that object's fields, not this holder's.
                d.n0_2 owner = (d.n0_2) this.b;
                // While the overflow menu shows, the change is reported as a close. Otherwise an
                // open is reported only if onPreparePanel accepts the menu.
                if (owner.a.isOverflowMenuShowing()) {
                    owner.b.onPanelClosed(108, menu);
                } else if (owner.b.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                    owner.b.onMenuOpened(108, menu);
                }
                break;
        }
    }

    @Override
    public boolean onOpenSubMenu(p_2 menu) {
        // The tag is not consulted; b must be a d.g0_2, and the window comes from its field l.
        d.g0_2 delegate = (d.g0_2) this.b;
        Window.Callback callback = delegate.l.getCallback();
        // A window without a callback still reports the submenu as handled.
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void a() {
        // Tags 15 and 16 name their activities; every other tag, not one specific value, is
        // treated as a TransferOwnerActivity.
        switch (this.a) {
            case 15:
                ChooseVideoCallMembersActivity chooseActivity = (ChooseVideoCallMembersActivity) this.b;
                // Each branch bumps its activity's counter before the call, so the call sees the
                // new value.
                chooseActivity.i++;
                chooseActivity.C();
                return;
            case 16:
                DeleteGroupMemberActivity deleteActivity = (DeleteGroupMemberActivity) this.b;
                deleteActivity.f++;
                deleteActivity.E();
                return;
            default:
                TransferOwnerActivity transferActivity = (TransferOwnerActivity) this.b;
                transferActivity.e++;
                transferActivity.B();
                return;
        }
    }

    @Override
    public void e(ArrayList list) {
        // Tag 17 hands the crop intent to m.a on the GroupDetailActivity in b; every other tag
        // treats b as a PerfectUserInfoActivity and uploads the first chosen path as its avatar.
        switch (this.a) {
            case 17:
                // Only the first chosen item is used, and only after G accepts the list. An empty
                // path opens no crop screen.
                if (o5.CollectionChecks.isNotEmpty(list)) {
                    // The first element must be a ChooseResult, or the cast throws.
                    String imagePath = ((ChooseResult) list.get(0)).path;
                    if (!TextUtils.isEmpty(imagePath)) {
                        GroupDetailActivity groupDetailActivity = (GroupDetailActivity) this.b;
                        Intent intent = new Intent(groupDetailActivity, WKCropImageActivity.class);
                        intent.putExtra("path", imagePath);
                        groupDetailActivity.m.a(intent);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (o5.CollectionChecks.isNotEmpty(list)) {
                    String chosenPath = ((ChooseResult) list.get(0)).path;
                    PerfectUserInfoActivity perfectUserInfoActivity = (PerfectUserInfoActivity) this.b;
                    // The path is stored on the activity before the upload starts.
                    perfectUserInfoActivity.a = chosenPath;
                    // The uid from the saved user goes into the result holder, while the URL reads
                    // AppConfig.getUid(); both come from AppConfig at this moment.
                    UserInfoEntity userInfoEntity = AppConfig.getUserInfo();
                    d6.UserApiModel service = d6.UserModelHolder.instance;
                    String avatarPath = perfectUserInfoActivity.a;
                    String uid = userInfoEntity.uid;
                    // ResultTargetHolder.onResult casts its c to RequestStatusCallback and
                    // forwards code and msg, so this object must be that holder's third argument.
                    com.google.android.material.button.RequestStatusCallback callback = new com.google.android.material.button.RequestStatusCallback(this, 21);
                    // The current time in the uuid parameter makes each upload URL different.
                    String uploadUrl = AppConfig.getBaseUrl() + "users/" + AppConfig.getUid() + "/avatar?uuid=" + System.currentTimeMillis();
                    // The service, uid and callback travel together in a ResultTargetHolder of
                    // kind 14; the same local path is passed both as the file and as the final
                    // String argument of f.
                    f5.ImageUploader.instance.f(uploadUrl, avatarPath, "avatar", -1, avatarPath, new com.google.common.reflect.ResultTargetHolder(service, uid, callback, 14, false));
                    return;
                }
                return;
        }
    }

    @Override
    public void onClick(View view) {
        // Tag 24 expects a WKLoginActivity; every other tag expects a WKRegisterActivity. Both
        // open the same terms page through showWebView.
        switch (this.a) {
            case 24:
                WKLoginActivity loginActivity = (WKLoginActivity) this.b;
                int ignored = WKLoginActivity.b;
                loginActivity.showWebView("https://terms-host.example/terms.html");
                return;
            default:
                WKRegisterActivity registerActivity = (WKRegisterActivity) this.b;
                int ignored2 = WKRegisterActivity.g;
                registerActivity.showWebView("https://terms-host.example/terms.html");
                return;
        }
    }

    @Override
    public void g() {
        int i = this.a;
    }

    @Override
    public void onSuccess(Object o) {
        // Java matches the case labels first, so default handles only tags not listed below, such
        // as 11, even though it is written before 12 to 14.
        switch (this.a) {
            // Tags 8 and 10 pass on the response's own status and msg, while 9, 12, 13 and 14
            // always report 200.
            case 8:
                CommonResponse commonResponse = (CommonResponse) o;
                ((a0.PayPwdResultListener) this.b).onResult(commonResponse.status, commonResponse.msg);
                return;
            case 9:
                UserInfoEntity userInfoEntity = (UserInfoEntity) o;
                // A null user is dropped with no callback. Otherwise type is set to 1 before it is
                // passed on.
                if (userInfoEntity != null) {
                    userInfoEntity.type = 1;
                    ((d6.UserReplyListener) this.b).b(200, "", userInfoEntity);
                    return;
                }
                return;
            case 10:
                CommonResponse commonResponse2 = (CommonResponse) o;
                ((com.chat.base.views.ProfileUpdateResultListener) this.b).onResult(commonResponse2.status, commonResponse2.msg);
                return;
            // The result must be an EnvelopeDetail; it travels under the "detail" extra to a
            // screen started from the BillDetailActivity in b with FLAG_ACTIVITY_NEW_TASK added.
            default:
                EnvelopeDetail envelopeDetail = (EnvelopeDetail) o;
                BillDetailActivity billDetailActivity = (BillDetailActivity) this.b;
                Intent intent = new Intent(billDetailActivity, RedEnvelopeDetailActivity.class);
                intent.putExtra("detail", envelopeDetail);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                billDetailActivity.startActivity(intent);
                return;
            case 12:
                List list = (List) o;
                ((d6.UserReplyListener) this.b).c("", list, 200);
                return;
            // The response is cast but never read; the listener gets 200, 0 and an empty message
            // whatever it contains.
            case 13:
                CommonResponse commonResponse3 = (CommonResponse) o;
                ((d6.UserReplyListener) this.b).a(200, 0, "");
                return;
            // Unlike tag 9, the user's type is left as received, and a null user again sends
            // nothing.
            case 14:
                UserInfoEntity userInfoEntity2 = (UserInfoEntity) o;
                if (userInfoEntity2 != null) {
                    ((a0.DeleteChatConfirmCallback) this.b).j(200, "", userInfoEntity2);
                    return;
                }
                return;
        }
    }

    /**
     * The argument is ignored and null is always returned after displayAmount is called on the
     * WalletActivity in b.
     */
    @Override
    public Object invoke(Object obj) {
        ((WalletActivity) this.b).displayAmount();
        return null;
    }

    @Override
    public void onResult(int i, String msg) {
        // The tag is ignored; b must be a SingleMuteActivity.
        SingleMuteActivity muteActivity = (SingleMuteActivity) this.b;
        // Status 200 closes the screen. Any other status keeps it open and shows msg.
        if (i == 200) {
            muteActivity.finish();
        } else {
            int ignored = SingleMuteActivity.d;
            muteActivity.showToast(msg);
        }
    }

    @Override
    public void b0(int code, String msg) {
        // Failures go to the same target as onSuccess for each tag, with null data. Tags not
        // listed only show msg.
        switch (this.a) {
            // Each case mirrors its onSuccess counterpart but passes the real code and msg instead
            // of 200.
            case 8:
                ((a0.PayPwdResultListener) this.b).onResult(code, msg);
                return;
            case 9:
                ((d6.UserReplyListener) this.b).b(code, msg, null);
                return;
            case 10:
                ((com.chat.base.views.ProfileUpdateResultListener) this.b).onResult(code, msg);
                return;
            // The argument order matches the success call: message first, then the null list, then
            // the code.
            case 12:
                ((d6.UserReplyListener) this.b).c(msg, null, code);
                return;
            case 13:
                ((d6.UserReplyListener) this.b).a(code, 0, msg);
                return;
            case 14:
                ((a0.DeleteChatConfirmCallback) this.b).j(code, msg, null);
                return;
            // Includes tag 11, so a failed envelope lookup shows msg through ToastHelper with the
            // value 2 and opens no screen.
            default:
                ToastHelper.instance.show(2, msg);
                return;
        }
    }

    @Override
    public void onUserInfo(int i, String msg, UserInfo userInfo) {
        // The tag is ignored; b must be a SingleSendActivity, and its amount field is read again
        // when the dialog is built.
        SingleSendActivity singleSendActivity = (SingleSendActivity) this.b;
        if (i == 200) {
            // The amount is parseAmount's result times 100, rounded to the nearest whole number. For
            // example, 0.29 gives 29 and 5.5 gives 550. It is compared against account_count.
            int amountInFen = (int) Math.round(SingleSendActivity.parseAmount(singleSendActivity.wkVBinding.edtAmount.getText().toString()) * 100.0d);
            // A missing pay password takes priority over the balance check. The user is sent to
            // set one, with modify false.
            if (!userInfo.password_new_set) {
                ToastHelper.instance.show(singleSendActivity.getString(R.string.no_pay_pwd));
                singleSendActivity.loadingPopup.dismiss();
                Intent intent = new Intent(singleSendActivity, PayPwdActivity.class);
                intent.putExtra("modify", false);
                singleSendActivity.startActivity(intent);
                return;
            } else if (amountInFen > userInfo.account_count) {
                singleSendActivity.wkVBinding.errorTipTv.setVisibility(View.VISIBLE);
                singleSendActivity.wkVBinding.errorTipTv.setText(R.string.red_envelope_wallet_amount_not_enough);
                singleSendActivity.loadingPopup.dismiss();
                return;
            } else {
                // This path leaves loadingPopup showing, unlike every other exit of this method.
                singleSendActivity.wkVBinding.errorTipTv.setVisibility(View.GONE);
                // The dialog shows the raw text, while the callback holds this holder and the
                // rounded amount, so the value checked against account_count is the one carried
                // forward.
                PayDialog.show(singleSendActivity, singleSendActivity.getString(R.string.normal_red_envelope), singleSendActivity.wkVBinding.edtAmount.getText().toString(), new androidx.core.util.OwnerValueCallback(this, amountInFen));
                return;
            }
        }
        // Any status other than 200 skips every check and only shows msg.
        singleSendActivity.loadingPopup.dismiss();
        singleSendActivity.showToast(msg);
    }

    /**
     * Resolves a type variable through the map in b. A mapped type is resolved again in context.
     */
    public Type l(TypeVariable typeVariable, com.google.common.reflect.f_2 context) {
        // The map in b is queried with a g_2 built from the variable, so b must be an ImmutableMap
        // keyed by g_2 objects.
        com.google.common.reflect.g_2 key = new com.google.common.reflect.g_2(typeVariable);
        Type type = (Type) ((ImmutableMap) this.b).get(key);
        if (type == null) {
            Type[] bounds = typeVariable.getBounds();
            // A variable with no mapping and no bounds is returned as it is.
            if (bounds.length == 0) {
                return typeVariable;
            }
            // Bounds are resolved through a j_2 built on the same context that mapped types use.
            Type[] resolvedBounds = new com.google.common.reflect.j_2(context).c(bounds);
            // When the v_2.a flag is set and the resolved bounds are unchanged, the original
            // variable is kept. Otherwise a new variable is built with the resolved bounds.
            if (com.google.common.reflect.v_2.a && Arrays.equals(bounds, resolvedBounds)) {
                return typeVariable;
            }
            return com.google.common.reflect.z_2.e(typeVariable.getGenericDeclaration(), typeVariable.getName(), resolvedBounds);
        }
        return new com.google.common.reflect.j_2(context).b(type);
    }

    /**
     * Tag 3 starts with an empty map, so l only resolves bounds.
     */
    public TaggedCallbackHolder() {
        this.a = 3;
        this.b = ImmutableMap.of();
    }

    /**
     * b must be assigned before any callback that reads it.
     */
    public TaggedCallbackHolder(int tag) {
        this.a = tag;
    }

    /**
     * target must match what the tag's branches cast to; for example, tag 17 needs a
     * GroupDetailActivity and tag 8 an a0.PayPwdResultListener.
     */
    public TaggedCallbackHolder(Object target, int tag) {
        this.a = tag;
        this.b = target;
    }
}
