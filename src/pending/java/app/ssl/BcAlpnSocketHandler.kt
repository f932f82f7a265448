/*
 * Adapts a BouncyCastle SSLSocket to SdkInitCallback for ALPN: getProtocol reads the socket's
 * application protocol, and configure writes the requested protocol names into its parameters.
 * isApplicable returns false for every socket, so configure returns before touching it, and the
 * PROVIDER factory also returns false after running its support checks.
 */
package app.ssl

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import platform.BcTlsPlatform
import platform.TlsPlatform

class BcAlpnSocketHandler : SdkInitCallback {

    override val isAvailable: Boolean
        get() = BcTlsPlatform.isSupported

    override fun isApplicable(sslSocket: SSLSocket): Boolean = false

    override fun getProtocol(sslSocket: SSLSocket): String? {
        // Any other socket type throws ClassCastException; an empty protocol string is returned as
        // null.
        val protocol = (sslSocket as BCSSLSocket).applicationProtocol
        return if (protocol == "") null else protocol
    }

    override fun configure(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (!isApplicable(sslSocket)) return
        val bcSslSocket = sslSocket as BCSSLSocket
        val sslParams = bcSslSocket.parameters
        // The parameters object is read, changed and set back as a whole.
        sslParams.applicationProtocols = TlsPlatform.Companion.toProtocolNames(protocols).toTypedArray()
        bcSslSocket.parameters = sslParams
    }

    companion object {
        val PROVIDER: DeferredSocketHandler.Factory = object : DeferredSocketHandler.Factory {
            override fun isApplicable(socket: SSLSocket): Boolean {
                BcTlsPlatform.isSupported
                BcTlsPlatform.Companion.checkSupported()
                return false
            }

            override fun create(socket: SSLSocket): SdkInitCallback = BcAlpnSocketHandler()
        }
    }
}
