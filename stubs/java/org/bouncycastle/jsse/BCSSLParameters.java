// Stand-in for the BouncyCastle JSSE provider (bctls, not used here): TLS parameters of a socket,
// of which the app sets the ALPN protocol names.
package org.bouncycastle.jsse;

public class BCSSLParameters {
    private String[] applicationProtocols = new String[0];

    public String[] getApplicationProtocols() {
        return applicationProtocols.clone();
    }

    public void setApplicationProtocols(String[] applicationProtocols) {
        this.applicationProtocols = applicationProtocols != null ? applicationProtocols.clone() : new String[0];
    }
}
