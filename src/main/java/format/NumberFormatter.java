package format;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** A number with at most one decimal and no useless ".0": 10.5 -> "10.5", 6.0 -> "6". */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    public static String format(double value) {
        BigDecimal rounded = new BigDecimal(Double.toString(value)).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros();
        return rounded.scale() <= 0 ? rounded.toBigInteger().toString() : rounded.toPlainString();
    }
}
