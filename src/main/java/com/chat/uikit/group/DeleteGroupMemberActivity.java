/*
 * Passes tag 16 to MemberPickerActivity; E loads the page number held in f.
 */
package com.chat.uikit.group;

/** Chooses members to remove, a page at a time; f is the page last asked for. */
public class DeleteGroupMemberActivity extends MemberPickerActivity {
    public int f;

    public DeleteGroupMemberActivity() {
        super(16);
    }

    public void E() {
        load(f);
    }
}
