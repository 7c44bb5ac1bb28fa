/*
 * Checks that both dispatcher instances run coroutine blocks on threads of the default worker
 * pool. It also checks that `WrappedTask` runs its block, lets the block's exception escape, and
 * prints the block, its number and a non-blocking mode in `toString`.
 */
package app.dispatch2

import androidx.viewpager2.widget.b_2
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertTrue
import org.junit.Test

class DispatchersTest {
    @Test
    fun coroutinesRunOnTheWorkerPool() {
        for (dispatcher in listOf(ExecutorDispatcher.instance, DispatcherHolder.dispatcher)) {
            assertTrue(runBlocking { withContext(dispatcher) { Thread.currentThread().name } }.startsWith("DefaultDispatcher-worker"))
        }
    }

    @Test
    fun wrappedTaskRunsThrowingBlockAndPrints() {
        var ran = false
        val block = Runnable { ran = true; throw IllegalStateException("boom") }
        val task = WrappedTask(block, 7L, b_2(0))
        assertTrue(runCatching { task.run() }.isFailure && ran)
        // The pattern expects the block's identity hash in hex, then 7, then the non-blocking
        // label.
        assertTrue(task.toString().matches(Regex("Task\\[.*@[0-9a-f]+, 7, Non-blocking]")))
    }
}
