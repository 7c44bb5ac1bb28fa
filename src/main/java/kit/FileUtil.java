/*
 * exists asks the filesystem about the path; a null path throws NullPointerException.
 */
package kit;

import java.io.File;

public class FileUtil {
    public static boolean exists(String path) {
        return new File(path).exists();
    }
}
