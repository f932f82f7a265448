package platform

import okhttp3.internal.platform.BouncyCastlePlatform

/** TLS through the BouncyCastle JSSE provider, when that provider is on the class path. */
class BcTlsPlatform private constructor() {
    companion object {
        val isSupported: Boolean
            get() = BouncyCastlePlatform.isSupported

        fun checkSupported(): Boolean = isSupported
    }
}
