package analytics.tracking;

import java.net.DatagramPacket;
import java.util.Arrays;

/** One 48-byte NTP packet (request or reply) as NtpClient sends and receives it. */
public final class Identity {
    public final byte[] data = new byte[48];

    /** A datagram over this packet's bytes: sending sends them, receiving fills them. */
    public DatagramPacket toPacket() {
        return new DatagramPacket(data, data.length);
    }

    /** The 64-bit big-endian NTP timestamp at offset (24 originate, 32 receive, 40 transmit). */
    public NtpTimestamp readTimestamp(int offset) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return new NtpTimestamp(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Identity && Arrays.equals(data, ((Identity) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
