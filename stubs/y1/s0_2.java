// Stands in for AndroidX Transition's obfuscated TransitionValues.
package y1;

public class s0_2 {
    public final java.util.HashMap<String, Object> a = new java.util.HashMap<>();
    public android.view.View b;
}
