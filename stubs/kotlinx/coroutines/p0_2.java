// Stands in for kotlinx.coroutines' obfuscated ExecutorCoroutineDispatcher base.
package kotlinx.coroutines;

public abstract class p0_2 extends ExecutorCoroutineDispatcher {
}
