/*
 * Runs an ad callback only once a ViewGroup is really on screen, checking again on several
 * triggers. observeView resolves the group's hosting lifecycle and owner, subscribes in the
 * owner's scope to ad-placeholder bus events that each post a ViewReadyRunnable, attaches a
 * DelayedAdShower to the lifecycle, and schedules a check 1000 ms later when the lifecycle is
 * already resumed or none is found. The companion works out which fragment or activity hosts a
 * view. The actual checks are chained through ViewReadyRunnable and then ViewVisibilityRunnable.
 */
package com.ixlenia.athome.myads.mgr

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.common.android.flowbus.bus.FlowBusMode
import com.ixlenia.athome.R
import app.train.room.ServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewLifecycleUtils {
    /**
     * Nothing here deduplicates the triggers, so the callback can be reached once per bus event
     * and once per delayed check, each gated by the visibility checks.
     */
    fun observeView(group: ViewGroup, showAdCallback: () -> Unit) {

        val viewLifecycle = findLifecycle(group)
        val lifecycleOwner = findLifecycleOwner(group)
        // With no owner the bus subscription is skipped. Otherwise it runs in the owner's
        // lifecycleScope, so it ends when that scope is cancelled on destruction.
        lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Main) {
            // An ad-placeholder event re-runs the visibility check on the group.
            EventObserveAction(FlowBusMode.Common) {
                // Posting queues the check on the view's message queue instead of running it
                // inside the bus callback.
                group.post(ViewReadyRunnable(this@ViewLifecycleUtils, group, showAdCallback))
            }
        }

        // When no lifecycle is found, only the 1000 ms delayed check runs and no observer is
        // attached.
        viewLifecycle?.let { lifecycle ->
            val lifecycleObserver = DelayedAdShower(
                this,
                group,
                showAdCallback
            )
            lifecycle.addObserver(lifecycleObserver)

            // If the lifecycle is already resumed, a check is also scheduled 1000 ms out alongside
            // the observer.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                group.postDelayed(
                    ViewReadyRunnable(
                        this,
                        group,
                        showAdCallback
                    ), 1000
                )
            }

        } ?: group.postDelayed(
            ViewReadyRunnable(
                this,
                group,
                showAdCallback
            ), 1000
        )
    }

    companion object {
        /**
         * Extra ad-screen test used by ViewVisibilityRunnable after its class-name checks. Being a
         * var, it can be replaced at runtime; it starts as ServiceFactory(7) unchecked-cast to a
         * Boolean function.
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        var isAdScreen: () -> Boolean = ServiceFactory(7) as () -> Boolean

        /**
         * Resolution order: a Fragment stored under the view_ad_tag tag, then the first
         * FragmentActivity in the context chain, using its first top-level fragment whose view
         * contains the group or else the activity itself. After that it falls back to any
         * LifecycleOwner in the chain, or null. Child fragments are not searched.
         */
        fun findLifecycle(group: ViewGroup): Lifecycle? {
            val fragment = group.getTag(R.id.view_ad_tag)

            if (fragment is Fragment) {
                return fragment.lifecycle
            }

            var context: Context? = group.context
            // Unwraps ContextWrapper layers such as a theme wrapper through baseContext; a context
            // that is not a ContextWrapper ends the walk.
            while (context is android.content.ContextWrapper) {
                if (context is FragmentActivity) {
                    val fragments = context.supportFragmentManager.fragments

                    for (frag in fragments) {
                        if (isGroupInFragmentView(frag, group)) {
                            return frag.lifecycle
                        }
                    }
                    // No fragment contains the group, so the activity's own lifecycle is used.
                    return context.lifecycle
                }
                context = context.baseContext
            }
            // The second pass covers owners that are not FragmentActivity, such as a plain
            // ComponentActivity.
            context = group.context
            while (context is android.content.ContextWrapper) {
                if (context is LifecycleOwner) {
                    return context.lifecycle
                }
                context = context.baseContext
            }
            return null
        }

        /**
         * Same order as findLifecycle, but returns the owner. It tests LifecycleOwner in the same
         * pass, so a non-FragmentActivity owner earlier in the context chain wins here while
         * findLifecycle would keep looking for a deeper FragmentActivity.
         */
        fun findLifecycleOwner(group: ViewGroup): LifecycleOwner? {
            val fragment = group.getTag(R.id.view_ad_tag)

            if (fragment is Fragment) {
                return fragment
            }

            var context: Context? = group.context
            while (context is android.content.ContextWrapper) {
                if (context is FragmentActivity) {
                    val fragments = context.supportFragmentManager.fragments
                    for (frag in fragments) {
                        if (isGroupInFragmentView(frag, group)) {
                            return frag
                        }
                    }
                    return context
                }
                if (context is LifecycleOwner) {
                    return context
                }
                context = context.baseContext
            }
            return null
        }

        /**
         * A fragment without a view, one not yet created or already destroyed, never matches.
         */
        fun isGroupInFragmentView(fragment: Fragment, group: ViewGroup): Boolean {
            val view = fragment.view ?: return false
            if (view === group) {
                return true
            }
            if (view is ViewGroup) {
                return hasDescendant(group, view)
            }
            return false
        }

        /**
         * Depth-first search by identity, with recursion as deep as the view tree. Example:
         * container holding a LinearLayout that holds target returns true on the second level.
         */
        fun hasDescendant(target: ViewGroup, container: ViewGroup): Boolean {
            val count = container.childCount
            for (i in 0 until count) {
                val child = container.getChildAt(i)
                if (child === target) {
                    return true
                }
                if (child is ViewGroup && hasDescendant(target, child)) {
                    return true
                }
            }
            return false
        }
    }
}
