// Stand-in for the picture selector's SelectorConfig.
package com.luck.picture.lib.config;

public class SelectorConfig {
    public boolean isLoopAutoPlay;
}
