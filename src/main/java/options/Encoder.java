/*
 * encode takes data, a target File and Options, and returns a boolean.
 */
package options;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
