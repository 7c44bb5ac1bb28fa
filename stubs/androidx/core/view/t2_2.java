// Stands in for AndroidX core's obfuscated WindowInsetsCompat.
package androidx.core.view;

public class t2_2 {
}
