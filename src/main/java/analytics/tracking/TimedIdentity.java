/*
 * Pairs an Identity with a timestamp; two instances are equal only when both timestamps and
 * identities are equal. The hash mixes the timestamp, cut to int, with a content hash of the
 * identity's data array.
 */
package analytics.tracking;

import java.util.Arrays;

public final class TimedIdentity {
    public final Identity identity;
    public final long timestamp;

    public TimedIdentity(Identity identity, long timestamp) {


        this.timestamp = timestamp;

        this.identity = identity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || TimedIdentity.class != other.getClass())
            return false;
        TimedIdentity that = (TimedIdentity) other;
        return (this.timestamp != that.timestamp || !this.identity.equals(that.identity)) ? false : true;
    }

    @Override
    public int hashCode() {
        return (int) this.timestamp * 31 + Arrays.hashCode(this.identity.data);
    }
}
