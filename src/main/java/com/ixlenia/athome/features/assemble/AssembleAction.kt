/*
 * Wraps one of two deferred jobs behind a no-argument call, chosen by kind. Kind 0 shows a tab
 * interstitial for the page listener and leaves the result as Unit.
 */
package com.ixlenia.athome.features.assemble

import com.ixlenia.athome.myads.mgr.AdManager
import kotlin.jvm.internal.Ref
import kotlin.text.Regex
import java.io.Serializable

internal class AssembleAction(
	val source: Serializable,
	val input: Any,
	val flags: Int,
	val kind: Int
) : Function0<Any?> {
	override fun invoke(): Any? {
		return when (kind) {
			0 -> {
				val activityRef = source as Ref.IntRef
				val fragment = input as AssembleFragment
				AdManager.adShowRequested = true
				val disposable2 = AdManager.Holder.getInstance().showInterstitial(
					activityRef.element,
					fragment.requireActivity(),
					AdEventBusPublisher(), 0
				)
				fragment.adDisposables.add(disposable2)
				Unit
			}
			else -> {
				// Any other kind treats source as a Regex and input as text, returning the first
				// match starting at or after index flags, or null.
				val input2 = input as CharSequence
				(source as Regex).find(input2, flags)
			}
		}
	}
}
