package collection;

import java.util.HashSet;

/**
 * Names of the activities the analytics SDK has already seen in this process.
 */
public final class ActivitySet extends HashSet<String> {
}
