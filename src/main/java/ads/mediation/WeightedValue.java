/*
 * Immutable pair of a double value and an int count, used to carry ad revenue.
 */
package ads.mediation;

public final class WeightedValue {
   public final double value;
   public final int count;

   public WeightedValue(double value, int count) {
      this.value = value;
      this.count = count;
   }
}
