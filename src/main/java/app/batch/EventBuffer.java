/*
 * A list of items paired with a fixed capacity field of 128.
 */
package app.batch;

import java.util.ArrayList;

public final class EventBuffer {

    public final ArrayList items = new ArrayList();
    public final int capacity = 128;
}
