/*
 * Builds the group screen as a column of action rows in initView, reading the group id from the
 * intent each time it is needed. Server answers come back through the view callbacks:
 * onResult(code, msg) for toasts, onResult(url) for the web page, and onQrResult to draw the QR
 * code. onActivityResult treats an OK result for request 2 as the picked friends and any other OK
 * result as a new avatar to upload.
 */
package com.chat.uikit.group;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;
import app.callback.GroupModel;
import app.callback.GroupService;
import app.callback.GroupView;
import app.callback.MultiCallback;
import app.callback.PresenterView;
import app.ui.PanelBinding;
import app.web.WebConfirmView;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.AppConfig;
import com.chat.base.glide.ChooseResult;
import com.google.android.material.button.RequestStatusCallback;
import com.google.android.material.internal.TaggedCallbackHolder;
import com.google.common.reflect.ResultTargetHolder;
import com.chat.uikit.contacts.ChooseContactsActivity;
import f7.SettingService;
import qrcode.QrCodeUtils;

/** A group's details (extra "groupId"): mute it, show its QR code, invite friends picked in ChooseContactsActivity, the group avatar (m launches the crop screen for a result) and all members. */
public class GroupDetailActivity extends WKBaseActivity<PanelBinding> implements GroupView, PresenterView, WebConfirmView {
    /**
     * m starts its intent for a result under request code 1, which onActivityResult treats as the
     * avatar.
     */
    public final Launcher m = new Launcher();
    public TextView qrTv;

    public final class Launcher {
        public void a(Intent intent) {
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }

    @Override
    public void initView() {
        String groupId = getIntent().getStringExtra("groupId");
        // The avatar row starts the image pick with a TaggedCallbackHolder built from this
        // activity.
        wkVBinding.row("Group avatar", v -> ChooseResult.pick(this, new TaggedCallbackHolder(this, 17)));
        // All of this screen's extras, "groupId" included, are forwarded to the members screen.
        wkVBinding.row("All members", v -> startActivity(new Intent(this, WKAllMembersActivity.class).putExtras(getIntent())));
        // Mute sends {"mute":1} as a group setting through GroupModel.
        wkVBinding.row("Mute group", v -> GroupModel.instance.request(WKBaseModel.createService(SettingService.class)
                .updateGroupSetting(groupId, new JSONObject().fluentPut("mute", 1)), new MultiCallback(this, 0)));
        // The row is kept so that onQrResult can write into it.
        qrTv = wkVBinding.row("Group QR code", v -> new MultiCallback(this).loadGroupQr(groupId));
        // Request code 2 marks the contact picker's answer in onActivityResult.
        wkVBinding.row("Invite friends", v -> startActivityForResult(new Intent(this, ChooseContactsActivity.class), 2));
    }

    @Override
    public void onResult(int code, String msg) {
        // Code 200 shows the success toast; any other code shows the plain one.
        if (code == 200) {
            showSuccessToast(msg);
        } else {
            showToast(msg);
        }
    }

    /** The page on which the invited member confirms. */
    @Override
    public void onResult(String url) {
        // The page opens for this group as a channel of type 2.
        startActivity(new Intent(this, com.chat.base.act.WKWebViewActivity.class).putExtra("url", url).putExtra("channelId", getIntent().getStringExtra("groupId")).putExtra("channelType", (byte) 2));
    }

    @Override
    public void onQrResult(int code, String msg, int day, String qrcode, String expire) {
        // On 200 the row shows, for example, "7 days, until <expire>" and gets the QR bitmap above
        // its text, sized to two thirds of the screen width (720 px gives 480). On failure only
        // the message is shown, and an earlier QR image stays.
        qrTv.setText(code == 200 ? day + " days, until " + expire : msg);
        if (code == 200) {
            int size = getResources().getDisplayMetrics().widthPixels * 2 / 3;
            qrTv.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), QrCodeUtils.createBitmap(qrcode, size)), null, null);
        }
    }

    /** The friends picked to invite (request 2) are invited; the cropped avatar (request 1) is uploaded as the group's. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only when resultCode is OK, so a cancelled picker invites nobody.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            GroupModel.instance.request(WKBaseModel.createService(GroupService.class)
                    .invite(getIntent().getStringExtra("groupId"), new JSONObject().fluentPut("uids", data.getStringArrayListExtra("uids"))), new MultiCallback(this, 7));
        } else if (resultCode == RESULT_OK) {
            // Uploads the file as form field "file" to <base url>groups/<groupId>/avatar.
            f5.ImageUploader.instance.f(AppConfig.getBaseUrl() + "groups/" + getIntent().getStringExtra("groupId") + "/avatar",
                    data.getStringExtra("path"), "file", -1, null, new ResultTargetHolder(null, null, new RequestStatusCallback(this, 21), 14, false));
        }
    }
}
