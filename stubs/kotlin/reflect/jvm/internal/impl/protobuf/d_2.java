// Stands in for protobuf's ByteString (in kotlin-reflect): a leaf of the given size.
package kotlin.reflect.jvm.internal.impl.protobuf;

public class d_2 {
    final int n;
    public d_2(int n) {
        this.n = n;
    }

    public int size() {
        return n;
    }

    public boolean o() {
        return true;
    }
}
