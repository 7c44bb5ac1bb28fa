// Stand-in for emoji2's loader callback that shuts its executor down.
package androidx.emoji2.text;

import androidx.camera.core.impl.utils.executor.j_2;

import java.util.concurrent.ThreadPoolExecutor;

public class n_2 extends j_2 {
    final j_2 a;
    final ThreadPoolExecutor b;

    public n_2(j_2 callback, ThreadPoolExecutor executor) {
        this.a = callback;
        this.b = executor;
    }

    @Override
    public void l(Throwable throwable) {
        try {
            a.l(throwable);
        } finally {
            b.shutdown();
        }
    }

    @Override
    public void m(Object metadata) {
        try {
            a.m(metadata);
        } finally {
            b.shutdown();
        }
    }
}
