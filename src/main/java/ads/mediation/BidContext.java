package ads.mediation;

/**
 * Why a bidding ad did not win (or was not shown after winning). The networks' loss reports turn
 * it into their own reason codes.
 */
public enum BidContext {
    /** Another ad bid higher. */
    LOST_TO_HIGHER_BIDDER,
    /** The ad won the bid but was not shown. */
    BID_WIN_NOT_SHOW,
    /** The ad was dropped by the mediation itself (its load ended without it). */
    INTERNAL,
    /** The ad answered too late. */
    TIMEOUT
}
