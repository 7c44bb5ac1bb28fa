// Stand-in for AndroidX Fragment, on the framework's fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
