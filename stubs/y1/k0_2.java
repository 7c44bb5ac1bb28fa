// Stands in for AndroidX Transition's obfuscated Transition base.
package y1;

public abstract class k0_2 {
    public abstract void e(s0_2 values);

    public abstract void h(s0_2 values);

    public abstract android.animation.Animator l(android.view.ViewGroup root, s0_2 start, s0_2 end);
}
