/*
 * Holds one shared MultiTypeDelegate, built with 15, for callers to reuse.
 */
package app.chat.media;

import app.chat.delegate.MultiTypeDelegate;

public abstract class DefaultsHolder {
    public static final MultiTypeDelegate defaultPool = new MultiTypeDelegate(15);
}
