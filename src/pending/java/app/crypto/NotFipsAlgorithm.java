/*
 * Setting type exposing ALGORITHM_NOT_FIPS from CryptoAlgorithms as its constant algorithm value.
 */
package app.crypto;

import v3.CryptoAlgorithms;
import y3.CryptoAlgorithmSetting;

public final class NotFipsAlgorithm implements CryptoAlgorithmSetting {
   public static final CryptoAlgorithms.Algorithm algorithm = CryptoAlgorithms.Algorithm.ALGORITHM_NOT_FIPS;
}
