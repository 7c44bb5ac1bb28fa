package camera;

import androidx.camera.lifecycle.e;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.collect.c8_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.function.Consumer;

/** A camera preview with frame analysis: what it binds, where, and who gets the frames. */
public class CameraSession {
    public c8_2 config;
    public PreviewView previewView;
    public ExecutorService executor;
    public Object camera;
    public Future<e> providerFuture;
    public LifecycleOwner lifecycleOwner;
    public Consumer<Object> onFrame;
}
