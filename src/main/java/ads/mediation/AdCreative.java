/*
 * Gson model of a creative whose short JSON keys map to text, image, button, unit id, currency and
 * price fields; NativeAdCallback treats the image URL, description and button text as URLs to
 * ping.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

public final class AdCreative {
   @SerializedName("o2b9")
   private String title;
   @SerializedName("konc")
   private String description;
   @SerializedName("g5sd")
   private String imageUrl;
   @SerializedName("ok58")
   private String buttonText;
   @SerializedName("pegg")
   private String adUnitId;
   @SerializedName("frmu")
   private String currency;
   /**
    * When a key is absent from the JSON, price stays 0.0 and the strings stay null, which callers
    * must tolerate.
    */
   @SerializedName("htyy")
   private double price;

   public final String getButtonText() {
      return this.buttonText;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getCurrency() {
      return this.currency;
   }

   public final double getPrice() {
      return this.price;
   }
}
