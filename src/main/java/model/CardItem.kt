package model

/**
 * One small card of a horizontal list (e.g. the workout's duration and equipment on the train
 * intro page): an icon, a title and a description. id -1 marks the leading summary card.
 */
class CardItem {
    var id: Int = 0
    var icon: Int = 0
    var title: String? = null
    var desc: String? = null

    /** The icon drawable shown as the card's image. */
    val image: Int
        get() = icon

    /** The caption: the description, else the title (an equipment card shows only its name). */
    val subTitle: String?
        get() = desc ?: title
}
