/*
 * TimerTask that fails the unit with ERROR_LOAD_TIME_OUT, but only while it is still OM_PENDING. A
 * load that has already finished or failed is left untouched.
 */
package ads.mediation;

import java.util.TimerTask;

import model.AdErrorCode;

public final class LoadTimeoutTask extends TimerTask {

    @Override
    public final void run() {
        AdUnit adAdapter = this.adAdapter;
        if (adAdapter.getState() == AdState.OM_PENDING) {
            int i = AdErrorCode.ERROR_LOAD_TIME_OUT.getCode();
            String msg = "ERROR_LOAD_TIME_OUT";

            adAdapter.onLoadFailed(i, msg);
        }
    }

    public LoadTimeoutTask(AdUnit adapter) {
        this.adAdapter = adapter;
    }

    public final AdUnit adAdapter;
}
