/*
 * An Encoder that also reports which Glide EncodeStrategy applies for the given Options.
 */
package options;

import com.bumptech.glide.load.EncodeStrategy;

public interface EncodeStrategyProvider extends Encoder {
   EncodeStrategy getEncodeStrategy(Options opts);
}
