/*
 * Holds one shared static compression setting, null until assigned, beside a fixed default built
 * from a ThreeSlotHolder.
 */
package app.compress;

public abstract class CompressionConfig {
    public static top.zibin.luban.io.ThreeSlotHolder config;
    public static final top.zibin.luban.io.ThreeSlotHolder defaultConfig = new top.zibin.luban.io.ThreeSlotHolder(null, null, null, 17, false);
}
