/*
 * Sends one SNTP client request over UDP to port 123 and returns the reply with the local time it
 * arrived. The socket is opened on the first query and kept for later ones.
 */
package analytics.tracking;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import ads.AdContext;

public final class NtpClient {

    public static final AdContext DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = new AdContext();
    }
    public int timeoutMs;
    public DatagramSocket socket;
    public boolean opened;
    public AdContext config;
    public int version;

    public final TimedIdentity query(InetAddress server) throws IOException {
        if (!opened) {
            config.getClass();
            socket = new DatagramSocket();
            // Receive blocks at most timeoutMs, then throws a SocketTimeoutException, which is an
            // IOException.
            socket.setSoTimeout(timeoutMs);
            opened = true;
        }

        Identity request = new Identity();
        // Mode 3 (client) and the protocol version in the first byte
        request.data[0] = (byte) ((request.data[0] & 0xF8) | 0x03 & 0xC7);
        // Keeps the mode bits and puts the version in bits 3 to 5; for version 4 with the top bits
        // clear the first byte becomes 0x23.
        request.data[0] = (byte) ((request.data[0] & 0xC7) | ((version & 7) << 3));

        DatagramPacket reqPacket = request.toPacket();
        reqPacket.setAddress(server);
        reqPacket.setPort(123);

        Identity response = new Identity();
        DatagramPacket respPacket = response.toPacket();

        NtpTimestamp sentAt = NtpTimestamp.fromMillis(System.currentTimeMillis());
        long raw = sentAt == null ? 0 : sentAt.value;
        // Transmit timestamp, big-endian at offset 40
        for (int i = 7; i >= 0; i--) {
            // The lowest byte goes to offset 47 first, so the 64-bit value ends up most
            // significant byte first.
            request.data[40 + i] = (byte) (raw & 0xFF);
            raw >>>= 8;
        }

        socket.send(reqPacket);
        socket.receive(respPacket);
        long receivedAt = System.currentTimeMillis();

        NtpTimestamp originCopy = response.readTimestamp(24);
        // A server echoes the request's transmit time in the originate field at offset 24; a
        // mismatch means the reply does not answer this request.
        if (!sentAt.equals(originCopy)) {
            throw new IOException("Originate time does not match the request");
        }

        return new TimedIdentity(response, receivedAt);
    }
}
