package androidx.camera.core;

public interface t0_2 {
}
