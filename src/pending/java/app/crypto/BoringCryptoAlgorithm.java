/*
 * Setting type exposing ALGORITHM_REQUIRES_BORINGCRYPTO from CryptoAlgorithms as its constant
 * algorithm value.
 */
package app.crypto;

import v3.CryptoAlgorithms;
import y3.CryptoAlgorithmSetting;

public final class BoringCryptoAlgorithm implements CryptoAlgorithmSetting {
   public static final CryptoAlgorithms.Algorithm algorithm = CryptoAlgorithms.Algorithm.ALGORITHM_REQUIRES_BORINGCRYPTO;
}
