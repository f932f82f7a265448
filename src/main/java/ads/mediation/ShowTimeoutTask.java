/*
 * A timer task that, when it fires on its Timer's thread, reports a show failure with
 * ERROR_AD_SHOW_TIME_OUT to its ad unit.
 */
package ads.mediation;

import model.AdErrorCode;

import java.util.TimerTask;

public final class ShowTimeoutTask extends TimerTask {
	
	public final AdUnit ad;

	public ShowTimeoutTask(AdUnit ad) {
		super();
		this.ad = ad;
	}

	@Override
	public final void run() {
		int code = AdErrorCode.ERROR_AD_SHOW_TIME_OUT.getCode();
		ad.onShowFailed(code, "ERROR_AD_SHOW_TIME_OUT");
	}
}
