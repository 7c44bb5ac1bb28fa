/*
 * Passes tag 15 to MemberPickerActivity; C loads the page number held in i.
 */
package com.chat.uikit.group;

/** Chooses video-call members, a page at a time; i is the page last asked for. */
public class ChooseVideoCallMembersActivity extends MemberPickerActivity {
    public int i;

    public ChooseVideoCallMembersActivity() {
        super(15);
    }

    public void C() {
        load(i);
    }
}
