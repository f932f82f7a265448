/*
 * Acts as one callback object for several unrelated interfaces; each override reads the first and
 * second values captured at construction. The overrides a, execute and onComplete ignore kind,
 * while c, resolve and invoke branch on it, so an instance only does its intended work through the
 * method its kind was built for. The secondary constructor fixes kind 3 and pairs an executor with
 * a function for the future-completer path.
 */
package app.dispatch

import app.adapters.ServiceContainer
import app.adapters.ServiceEntry
import app.adapters.ServiceProvider
import app.dispatch2.ArgRunnable
import app.meta.VersionEntry
import app.meta.VersionRegistry
import app.sync.LockGuard
import app.transport.Destination

import android.content.Context
import android.content.Intent
import android.os.Trace

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.audio.AudioSink

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yandex.mobile.ads.impl.cg1
import com.yandex.mobile.ads.impl.ev0
import com.yandex.mobile.ads.impl.hy
import com.yandex.mobile.ads.impl.r5_2
import com.yandex.mobile.ads.impl.s42
import com.yandex.mobile.ads.impl.sq0
import com.yandex.mobile.ads.impl.u5_2
import com.yandex.mobile.ads.impl.ym0
import com.yandex.mobile.ads.impl.zc

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Adapter implementing several callback interfaces; [kind] selects the action
 * performed with [first] and [second].
 */
class CallbackAdapter(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : LockGuard.Block, ListenerSet.Event<Any?>, androidx.concurrent.futures.b_2.c_2, OnCompleteListener<Any?>, BottomNavigationView.b_2,
    sq0.a_2, r5_2.a_2, ServiceProvider {

    /**
     * No branch in c handles 3, so this instance always takes the else path there, which runs the
     * function on the executor.
     */
    constructor(executor: Executor, function: () -> Any?) : this(3, executor, function as kotlin.jvm.internal.k_2)

    override fun a() {
        u5_2.c(first as u5_2, second as ym0)
    }

    override fun c(completer: androidx.concurrent.futures.b_2.a_2): Any? {
        return when (kind) {
            // Kind 2 hooks the completer to the Deferred's completion and returns second unchanged
            // as the result of c.
            2 -> {
                val job = first as kotlinx.coroutines.Deferred<*>
                job.invokeOnCompletion(androidx.privacysandbox.ads.adservices.java.internal.a_2(completer, job))
                second
            }
            else -> {
                // Runs the block on the executor; the flag records cancellation of the future
                val atomicBoolean = AtomicBoolean(false)
                // The listener is added before execute so it is in place however early the future
                // ends; the safe call skips it when the completer has no future.
                completer.c?.addListener(DatabaseHolder(atomicBoolean, 6), androidx.work.h_2.INSTANCE)
                (first as Executor).execute(ArgRunnable(atomicBoolean, completer, second as kotlin.jvm.internal.k_2))
                Unit
            }
        }
    }

    override fun execute(): Any? {
        return (first as PlayerEngine).eventStore.query(second as Destination)
    }

    override fun resolve(container: ServiceContainer): Any? {
        return when (kind) {
            12 -> {
                // Kind 12 reads the Context from the container, runs the extractor on it and pairs
                // the resulting version with the string in first.
                val context = container.get(Context::class.java)
                val version = (second as VersionRegistry.Extractor).extract(context)
                VersionEntry(first as String, version)
            }
            else -> {
                val sectionName = first as String
                val entry = second as ServiceEntry
                try {
                    // Every other kind wraps the nested provider's resolve in a trace section
                    // named by first; the finally block ends the section even when resolve throws,
                    // so begin and end stay paired.
                    Trace.beginSection(sectionName)
                    entry.provider.resolve(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    override fun invoke(o: Any?) {
        // The listener passed as o always goes last; kind 1 goes to the analytics collector, and 6
        // to 9 and every other kind go to a hy helper.
        when (kind) {
            1 -> {
                DefaultAnalyticsCollector.W(first as AnalyticsListener.EventTime, second as AudioSink.AudioTrackConfig, o as AnalyticsListener)
            }
            6 -> {
                hy.M(first as zc.a_2, second as Exception, o as zc)
            }
            7 -> {
                hy.f(first as zc.a_2, second as s42, o as zc)
            }
            8 -> {
                hy.o(first as zc.a_2, second as ev0, o as zc)
            }
            9 -> {
                hy.u(first as zc.a_2, second as cg1, o as zc)
            }
            else -> {
                hy.H(first as zc.a_2, second as String, o as zc)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        com.google.firebase.messaging.h_2.b(first as com.google.firebase.messaging.h_2, second as Intent, task)
    }
}
