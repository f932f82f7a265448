/*
 * Price helpers: one snaps an eCPM into coarse buckets, the other turns a Google Mobile Ads
 * paid-event value into a price with a network code.
 */
package ads.mediation;

import com.google.android.gms.ads.AdValue;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;

public final class PriceUtil {

	// Rounds the price down to a step that grows with the price; never returns less than 0.01.
	public static double roundPriceBucket(double eCPM) {
		final double round;
		double roundedPrice;
		// Worked buckets: 87.3 gives 80, 45 gives 45, 27 gives 24, 10 gives 9, 7.8 gives 7 and 3.7
		// gives 3.5; (int) truncates toward zero.
		if (eCPM >= 80.0) {
			roundedPrice = (double) ((int) (eCPM / (round = 10.0)) * (int) round);
		} else if (eCPM >= 40.0) {
			roundedPrice = (double) ((int) (eCPM / (round = 5.0)) * (int) round);
		} else if (eCPM >= 24.0) {
			roundedPrice = (double) ((int) (eCPM / (round = 4.0)) * (int) round);
		} else if (eCPM >= 9.0) {
			roundedPrice = (double) ((int) (eCPM / (round = 3.0)) * (int) round);
		} else if (eCPM >= 5.0) {
			roundedPrice = (double) ((int) eCPM);
		} else {
			// Below 5 the step is 0.5, so 0.3 becomes 0 and the floor then lifts it to 0.01.
			roundedPrice = ((int) (eCPM / (round = 0.5)) * round);
		}

		// Negative and very small inputs also end at 0.01.
		return roundedPrice >= 0.01 ? roundedPrice : 0.01;
	}

	@NotNull
	public static WeightedValue fromAdValue(@NotNull AdValue adValue, @NotNull String credential) {
		adValue.getPrecisionType();

		long micros = adValue.getValueMicros();

		String currencyCode = adValue.getCurrencyCode();
		BigDecimal valueInMicrosDecimal = new BigDecimal(micros);
		BigDecimal scale = new BigDecimal(1000);
		RoundingMode roundingMode = RoundingMode.HALF_UP;
		// Dividing micros by 1000 at six decimals with HALF_UP gives the value times 1000; for
		// example 1500 micros gives 1.5.
		double price = valueInMicrosDecimal.divide(scale, 6, roundingMode).doubleValue();

		// Source type code by ad source id
		int networkId;
		// Matching is exact text equality; two ids share code 9 and any id not listed gets 4.
		switch (credential) {
			case "11198165126854996598":
				networkId = 11;
				break;
			case "3525379893916449117":
				networkId = 6;
				break;
			case "1063618907739174004":
				networkId = 9;
				break;
			case "1328079684332308356":
				networkId = 9;
				break;
			default:
				networkId = 4;
		}
		
		return new WeightedValue(price, networkId);
	}
}
