package androidx.camera.camera2.internal;

public class n_2 {
}
