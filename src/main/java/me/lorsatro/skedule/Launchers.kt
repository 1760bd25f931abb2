/*
 * Two launchers hand a suspending block to bukkitScheduler.schedule for a plugin; they differ only
 * in the context the block starts in.
 */
package me.lorsatro.skedule

import com.okkero.skedule.BukkitSchedulerController
import com.okkero.skedule.CoroutineTask
import com.okkero.skedule.SynchronizationContext
import com.okkero.skedule.bukkitScheduler
import com.okkero.skedule.schedule
import org.bukkit.plugin.Plugin

/**
 * Starts in SYNC and returns the CoroutineTask straight from schedule.
 */
public fun skeduleSync(
    plugin: Plugin,
    block: suspend BukkitSchedulerController.() -> Unit,
): CoroutineTask = bukkitScheduler.schedule(plugin, SynchronizationContext.SYNC, block)

/**
 * Same as skeduleSync, but the block starts in ASYNC.
 */
public fun skeduleAsync(
    plugin: Plugin,
    block: suspend BukkitSchedulerController.() -> Unit,
): CoroutineTask = bukkitScheduler.schedule(plugin, SynchronizationContext.ASYNC, block)
