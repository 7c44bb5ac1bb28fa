// Stands in for AndroidX concurrent-futures' obfuscated FutureCallback.
package u;

public interface c_2 {
    void onSuccess(Object result);

    void M(Throwable t);
}
