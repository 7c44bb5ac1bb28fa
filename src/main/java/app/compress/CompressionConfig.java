package app.compress;

public abstract class CompressionConfig {
    public static top.zibin.luban.io.a_2 config;
    /**
     * config has no initializer, so it stays null until assigned.
     */
    public static final top.zibin.luban.io.a_2 defaultConfig = new top.zibin.luban.io.a_2(null, null, null, 17, false);
}
