package common

import android.content.Intent
import androidx.core.os.bundleOf

/** Puts each pair as an extra of this intent. */
fun Intent.putExtras(vararg extras: Pair<String, Any?>): Intent = putExtras(bundleOf(*extras))
