package app.meta;

public class MetaDefaults {
    public static final MetaDefaults instance = new MetaDefaults();
}
