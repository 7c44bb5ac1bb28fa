package util;

import com.chat.base.config.AppConfig;

import top.zibin.luban.io.a_2;

/** The app's picture folder: b the base folder, c the built path ("" until built), d the sub-folder name. */
public final class PathHolder {
    public static final a_2 instance = new a_2(AppConfig.context.getFilesDir(), "", "pictures", 0, false);
}
