/*
 * Checks a coroutine's context or thread before, inside and after runWithContext, handing results
 * to the test thread through a blocking queue.
 */
package me.lorsatro.skedule

import com.okkero.skedule.*
import com.okkero.skedule.SynchronizationContext.*
import org.junit.Assert.*
import org.junit.Test

class SkeduleTest : org.bukkit.plugin.Plugin {
    val seen = java.util.concurrent.LinkedBlockingQueue<Any>()

    @Test(timeout = 5000)
    fun skeduleSync() {
        // The caught failure must still leave the coroutine back on SYNC afterwards.
        skeduleSync(this) { runCatching { runWithContext(ASYNC) { error("") } }; seen.put(listOf(currentContext(), runWithContext(ASYNC) { currentContext() }, currentContext())) }
        assertEquals(listOf(SYNC, ASYNC, SYNC), seen.take())
    }

    @Test(timeout = 5000)
    fun skeduleAsync() {
        // A set size of 1 means the same thread throughout.
        skeduleAsync(this) { seen.put(setOf(Thread.currentThread(), runWithContext(ASYNC) { Thread.currentThread() }, Thread.currentThread()).size) }
        assertEquals(1, seen.take())
    }
}
