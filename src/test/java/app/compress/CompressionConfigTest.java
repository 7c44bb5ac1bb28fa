package app.compress;

import static org.junit.Assert.*;

import org.junit.Test;

public class CompressionConfigTest {
    @Test
    public void defaultConfigIsBuiltAndConfigUnset() {
        assertEquals(17, CompressionConfig.defaultConfig.kind);
        assertNull(CompressionConfig.config);
    }
}
