// Stands in for ExoPlayer's obfuscated extension extractor loader.
package s6;

import java.lang.reflect.Constructor;

/** Loads an optional extension extractor class and gives its constructor. */
public interface o_2 {
    Constructor e() throws Exception;
}
