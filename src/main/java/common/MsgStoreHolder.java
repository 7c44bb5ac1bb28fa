/*
 * Holds the one MsgStore shared process-wide, created when the class loads.
 */
package common;

import store.MsgStore;

public final class MsgStoreHolder {
    public static final MsgStore instance = new MsgStore();
}
