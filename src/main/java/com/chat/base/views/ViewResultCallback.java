/*
 * Handles a server reply: any code but 200 shows msg as a toast; code 200 with kind 5 passes value
 * to the owner's showSex.
 */
package com.chat.base.views;

import com.chat.uikit.user.MyInfoActivity;
import util.ToastHelper;

/** The result of a change of value on owner's screen; kind 5: the sex on MyInfoActivity. */
public class ViewResultCallback {
    public final int value;
    public final int kind;
    public final Object owner;

    public ViewResultCallback(int value, int kind, Object owner) {
        this.value = value;
        this.kind = kind;
        this.owner = owner;
    }

    public void onResult(int code, String msg) {
        // A success with any kind other than 5 does nothing.
        if (code != 200) {
            ToastHelper.instance.show(2, msg);
        } else if (kind == 5) {
            ((MyInfoActivity) owner).showSex(value);
        }
    }
}
