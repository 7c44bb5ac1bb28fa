// Stand-in for AndroidX lifecycle's MutableLiveData.
package androidx.lifecycle;

public class h0_2 extends d0_2 {
}
