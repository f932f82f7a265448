package util

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.ixlenia.athome.base.templatemodel.BindingItemBinder

/** The lifecycle scope of the activity on top, where list items load their data; null when there is none. */
fun BindingItemBinder<*, *>.lifecycleScope(): LifecycleCoroutineScope? =
    (ActivityUtils.getTopActivity() as? LifecycleOwner)?.lifecycleScope
