package ext

import androidx.lifecycle.LifecycleCoroutineScope
import com.ixlenia.athome.base.templatemodel.BindingItemBinder
import util.lifecycleScope as topActivityScope

/** The lifecycle scope of the activity on top (see util.lifecycleScope); null when there is none. */
val BindingItemBinder<*, *>.lifecycleScope: LifecycleCoroutineScope?
    get() = topActivityScope()
