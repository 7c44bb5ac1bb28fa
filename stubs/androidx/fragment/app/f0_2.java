// Stands in for AndroidX's FragmentActivity (obfuscated).
package androidx.fragment.app;

public class f0_2 extends android.app.Activity {
}
