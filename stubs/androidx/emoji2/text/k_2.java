// Stand-in for emoji2's MetadataRepoLoader.
package androidx.emoji2.text;

import androidx.camera.core.impl.utils.executor.j_2;

public interface k_2 {
    void a(j_2 callback);
}
