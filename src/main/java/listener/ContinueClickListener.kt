package listener

/** Told when the user goes on from the consent notice, so the consent flow can continue. */
fun interface ContinueClickListener {
    fun onContinueClicked()
}
