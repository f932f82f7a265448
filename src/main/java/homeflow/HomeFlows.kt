package homeflow

import lazyref.LazyRef

/** The one HomeFlow of the app, made when first used. */
object HomeFlows {
    @JvmField
    val shared: LazyRef<HomeFlow> = LazyRef { HomeFlow() }
}
