// Stand-in for CameraX's androidx.camera.core.impl.Config
package androidx.camera.core.impl;

public interface Config {
    enum OptionPriority { ALWAYS_OVERRIDE, HIGH_PRIORITY_REQUIRED, REQUIRED, OPTIONAL }

    final class Option<T> {
        public final String id;
        public final Object token;

        public Option(String id, Object token) {
            this.id = id;
            this.token = token;
        }

        @Override
        public boolean equals(Object o) {
            // Compares ids only, while CameraX's Option also compares value class and token.
            return o instanceof Option && ((Option<?>) o).id.equals(id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }
}
