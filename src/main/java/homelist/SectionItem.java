package homelist;

/**
 * A section header of the home feed; shown works as on CardItem.
 */
public class SectionItem {
    public boolean shown;
}
