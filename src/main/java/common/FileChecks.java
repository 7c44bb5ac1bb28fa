/*
 * True only for a non-empty path naming an existing regular file, never a directory.
 */
package common;

import android.text.TextUtils;
import java.io.File;

public class FileChecks {
    public static boolean isValidFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}
