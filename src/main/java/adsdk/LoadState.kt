package adsdk

/** Where the load of one ad unit key stands. */
enum class LoadState {
    IDLE,
    LOADING,
    FINISHED;

    fun isFinished(): Boolean = this == FINISHED
}
