// Stand-in for WorkManager's future cancellation state.
package androidx.work.impl.utils.futures;

public final class a_2 {
}
