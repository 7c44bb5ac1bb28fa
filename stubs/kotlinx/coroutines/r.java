// Stands in for kotlinx.coroutines' obfuscated CoroutineDispatcher base.
package kotlinx.coroutines;

public abstract class r extends CoroutineDispatcher {
}
