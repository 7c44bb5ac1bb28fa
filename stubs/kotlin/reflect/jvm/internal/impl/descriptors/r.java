// Stand-in for kotlin-reflect's function descriptor copy builder.
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.List;

public interface r {
    r A(vf.TypeSubstitution substitution);
    r C(DescriptorVisibility visibility);
    r D();
    r E(CallableMemberDescriptor.Kind kind);
    r I(e owner);
    r K(tf.Annotations annotations);
    r N(kotlin.reflect.jvm.internal.impl.name.Name name);
    r S();
    s_2 a();
    r g(List<?> parameters);
    r i(List<?> parameters);
    r q(Modality modality);
    r u();
    r v(kotlin.reflect.jvm.internal.impl.types.w type);
    r w();
    r x();
    r z();
}
