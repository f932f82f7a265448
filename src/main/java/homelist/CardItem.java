package homelist;

/**
 * A card of the home feed; shown is set once the card was reported as seen, and cleared to report
 * it again when the feed is shown anew.
 */
public class CardItem {
    public boolean shown;
}
