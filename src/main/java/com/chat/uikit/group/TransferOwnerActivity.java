/*
 * A MemberPickerActivity constructed with 18, where B hands the page number held in e to the
 * inherited load.
 */
package com.chat.uikit.group;

/** Chooses members to take over the group, a page at a time; e is the page last asked for. */
public class TransferOwnerActivity extends MemberPickerActivity {
    public int e;

    public TransferOwnerActivity() {
        super(18);
    }

    public void B() {
        load(e);
    }
}
