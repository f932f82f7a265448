package homeflow

import androidx.fragment.app.FragmentManager
import quiz.QuizModuleKey

/**
 * The home page's back-press card: the first back press shows the quiz card instead of leaving;
 * once it was shown, back leaves the app. A change of the user's status (update) offers the card
 * again.
 */
class HomeFlow {
    /** Which change offered the card last: 1 the primary status, 0 the secondary one. */
    var cardType = 1
        private set
    private var shownCount = 0

    /** Cards shown since the last refresh; 0 means back should show the card. */
    fun pendingCount(): Int = shownCount

    fun show(fragmentManager: FragmentManager) {
        // Through the quiz module, which loads the card's question before adding it.
        QuizModuleKey.instance.get().showQuizDialog(fragmentManager)
        shownCount++
    }

    fun refresh() {
        shownCount = 0
    }

    /** Offers the card for [type]; [shown] tells whether it already counts as shown. */
    fun update(type: Int, shown: Boolean) {
        cardType = type
        shownCount = if (shown) 1 else 0
    }
}
