/*
 * Runs a block in a chosen synchronization context, then switches back to the caller's previous
 * context; no switch happens when both are already the same.
 */
package me.lorsatro.skedule

import com.okkero.skedule.BukkitSchedulerController
import com.okkero.skedule.SynchronizationContext
import com.okkero.skedule.currentContext

public inline suspend fun <T> BukkitSchedulerController.runWithContext(
    context: SynchronizationContext,
    block: BukkitSchedulerController.() -> T
): T {
    val before = currentContext()
    if (before != context) switchContext(context)
    // Restoring in finally means the caller gets its earlier context back even when block throws.
    return try { block() } finally { if (before != context) switchContext(before) }
}
