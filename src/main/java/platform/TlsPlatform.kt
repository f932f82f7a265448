package platform

import okhttp3.Protocol
import okhttp3.internal.platform.Platform

/** TLS helpers shared by the socket handlers. */
class TlsPlatform private constructor() {
    companion object {
        /** ALPN names of [protocols], without HTTP/1.0 (which ALPN does not name). */
        fun toProtocolNames(protocols: List<Protocol>): List<String> = Platform.alpnProtocolNames(protocols)
    }
}
