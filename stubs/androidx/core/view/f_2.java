// Stand-in for an AndroidX core interface (no member called).
package androidx.core.view;

public interface f_2 {
}
