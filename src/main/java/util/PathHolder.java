/*
 * Builds the holder at class load from the files directory of AppConfig's context, so that context
 * must be set before first access.
 */
package util;

import com.chat.base.config.AppConfig;

import top.zibin.luban.io.ThreeSlotHolder;

/** The app's picture folder: b the base folder, c the built path ("" until built), d the sub-folder name. */
public final class PathHolder {
    public static final ThreeSlotHolder instance = new ThreeSlotHolder(AppConfig.context.getFilesDir(), "", "pictures", 0, false);
}
