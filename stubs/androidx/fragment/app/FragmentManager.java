// Stand-in for AndroidX FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
}
