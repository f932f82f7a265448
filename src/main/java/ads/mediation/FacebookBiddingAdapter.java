/*
 * Fills Audience Network auction notification templates with a price and a loss code, sets up the
 * SDK with an init listener, and supplies the bidder token. The three build methods use the same
 * case-sensitive placeholder replacement; only the loss payload picks a non-zero loss code.
 */
package ads.mediation;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BidderTokenProvider;

import common.AppConfig;
import core.AdContext;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class FacebookBiddingAdapter extends ConfigEntry {
	
	/**
	 * The three placeholders are the exact tokens looked for in the template; matching is
	 * case-sensitive.
	 */
	public final String lossPlaceholder;
	public final String pricePlaceholder;
	public final String minBidPlaceholder;
	/**
	 * Loss codes written into the loss placeholder: lostCode for any other reason, internalCode
	 * for INTERNAL, higherBidderCode for LOST_TO_HIGHER_BIDDER.
	 */
	public final int lostCode;
	public final int internalCode;
	public final int higherBidderCode;

	public FacebookBiddingAdapter() {
		super();
		this.lossPlaceholder = "${AUCTION_LOSS}";
		this.pricePlaceholder = "${AUCTION_PRICE}";
		this.minBidPlaceholder = "${MIN_BID_TO_WIN}";
		this.lostCode = 2;
		this.internalCode = 9;
		this.higherBidderCode = 102;
	}

	@Override
	@NotNull
	public final String buildLoadPayload(String notificationUrl, double bidPrice, BidContext lossReason) {
		// A null template gives an empty payload rather than an exception.
		if (notificationUrl == null) {
			return "";
		}
		int lossCode;
		// For example, INTERNAL with price 1.5 turns "p=${AUCTION_PRICE}&l=${AUCTION_LOSS}" into
		// "p=1.5&l=9"; a null reason falls to lostCode 2.
		if (lossReason == BidContext.LOST_TO_HIGHER_BIDDER) {
			lossCode = this.higherBidderCode;
		} else if (lossReason == BidContext.INTERNAL) {
			lossCode = this.internalCode;
		} else {
			lossCode = this.lostCode;
		}

		// String.valueOf on a double keeps a decimal point, so 2 becomes "2.0".
		String priceString = String.valueOf(bidPrice);
		String replacedPrice = StringsKt.replace(notificationUrl, this.pricePlaceholder, priceString, false);
		// The min-bid placeholder receives the same price as the price placeholder.
		String replacedMinBid = StringsKt.replace(replacedPrice, this.minBidPlaceholder, priceString, false);
		String lossCodeString = String.valueOf(lossCode);
		return StringsKt.replace(replacedMinBid, this.lossPlaceholder, lossCodeString, false);
	}

	@Override
	@NotNull
	public final String buildBidPayload(String notificationUrl, double bidPrice) {
		String priceString = String.valueOf(bidPrice);
		String replacedPrice = StringsKt.replace(notificationUrl, this.pricePlaceholder, priceString, false);
		String replacedMinBid = StringsKt.replace(replacedPrice, this.minBidPlaceholder, priceString, false);
		// Win and show notifications always carry a loss code of 0.
		String lossCodeString = String.valueOf(0);
		return StringsKt.replace(replacedMinBid, this.lossPlaceholder, lossCodeString, false);
	}

	@Override
	@NotNull
	public final String buildShowPayload(String notificationUrl, double bidPrice) {
		String priceString = String.valueOf(bidPrice);
		String replacedPrice = StringsKt.replace(notificationUrl, this.pricePlaceholder, priceString, false);
		String replacedMinBid = StringsKt.replace(replacedPrice, this.minBidPlaceholder, String.valueOf(bidPrice), false);
		String lossCodeString = String.valueOf(0);
		return StringsKt.replace(replacedMinBid, this.lossPlaceholder, lossCodeString, false);
	}

	@Override
	public final void init(InitCallbackAdapter callback) {
		Context context = AdContext.getAppContext();
		// With no application context, SDK setup is skipped and the callback is never invoked.
		if (context == null) {
			return;
		}
		AudienceNetworkAds.buildInitSettings(context)
				.withInitListener(new AppConfig(callback, 23))
				.initialize();
	}

	@Override
	public final String getBiddingToken() {
		// Reads the token with the application context on each call; nothing is cached.
		String fallbackToken = BidderTokenProvider.getBidderToken(AdContext.getAppContext());
		return fallbackToken;
	}
}
