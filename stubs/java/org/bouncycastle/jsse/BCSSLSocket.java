// Stand-in for the BouncyCastle JSSE provider (bctls, not used here): what a BouncyCastle TLS
// socket adds. No socket here ever is one, since the provider is never installed.
package org.bouncycastle.jsse;

public interface BCSSLSocket {
    String getApplicationProtocol();

    BCSSLParameters getParameters();

    void setParameters(BCSSLParameters parameters);
}
