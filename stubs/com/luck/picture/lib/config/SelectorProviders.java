// Stand-in for the picture selector's SelectorProviders: holds the current picker configuration.
package com.luck.picture.lib.config;

public class SelectorProviders {
    private static final SelectorProviders INSTANCE = new SelectorProviders();
    private final SelectorConfig config = new SelectorConfig();

    public static SelectorProviders getInstance() {
        return INSTANCE;
    }

    public SelectorConfig getSelectorConfig() {
        return config;
    }
}
