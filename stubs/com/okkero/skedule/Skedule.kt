// Skedule stand-in.
package com.okkero.skedule

import com.okkero.skedule.SynchronizationContext.*
import java.util.concurrent.*
import kotlin.coroutines.*
import kotlin.coroutines.intrinsics.*

enum class SynchronizationContext(executor: Executor) : Executor by executor {
    // In this stub, SYNC is a private single thread named "Server thread", whereas Skedule runs
    // SYNC through Bukkit's scheduler.
    SYNC(Executors.newSingleThreadExecutor { Thread(it, "Server thread") }),
    ASYNC(Executors.newCachedThreadPool())
}

val bukkitScheduler = SYNC

fun currentContext() = if (Thread.currentThread().name == "Server thread") SYNC else ASYNC

class CoroutineTask

class BukkitSchedulerController {
    suspend fun switchContext(context: SynchronizationContext) = suspendCoroutineUninterceptedOrReturn<Unit> {
        context.execute { it.resume(Unit) }
        COROUTINE_SUSPENDED
    }
}

fun Executor.schedule(plugin: org.bukkit.plugin.Plugin, initialContext: SynchronizationContext, block: suspend BukkitSchedulerController.() -> Unit) =
    CoroutineTask().also { initialContext.execute { block.startCoroutine(BukkitSchedulerController(), Continuation(EmptyCoroutineContext) { it.getOrThrow() }) } }
