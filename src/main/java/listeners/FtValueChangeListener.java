package listeners;

import android.widget.TextView;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.ixlenia.athome.features.train.dialog.TrainIntroDayDialog;
import com.ixlenia.athome.framework.widgetui.RuleView;
import com.ixlenia.athome.framework.widgetui.UnitRuleDialog;

import ads.mediation.AppOpenAdapter;
import ads.mediation.PriceUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One listener class shared by several screens; kind tells which:
 * 14 - day list of the train intro dialog: the tapped day is chosen and the dialog closes;
 * 17 - feet/inches ruler of UnitRuleDialog: keeps and shows the picked height as 5' 6'';
 * 20 - paid event of an AdMob app-open ad: the revenue goes to the adapter.
 */
public final class FtValueChangeListener
        implements RuleView.OnFtValueChangedListener, OnPaidEventListener, Function2<Object, Integer, Unit> {
    public final Object target;
    public final int kind;

    public FtValueChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 17: whole feet and the inches left over, kept for the confirm button and shown. */
    public void onFtValueChanged(int feet, int inches) {
        UnitRuleDialog dialog = (UnitRuleDialog) target;
        dialog.selectedValue = feet;
        dialog.selectedUnit = inches;
        TextView valueText = dialog.valueText;
        if (valueText != null) {
            valueText.setText(feet + "' " + inches + "''");
        }
    }

    /** Kind 14: a day row was tapped. */
    @Override
    public Unit invoke(Object item, Integer position) {
        TrainIntroDayDialog.Companion.setSelectedDayIndex(position);
        TrainIntroDayDialog.Companion.getOnDaySelected().invoke(position);
        ((TrainIntroDayDialog) target).dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    /** Kind 20: revenue of the shown app-open ad, priced by its ad source. */
    @Override
    public void onPaidEvent(AdValue value) {
        AppOpenAdapter adapter = (AppOpenAdapter) target;
        if (adapter.adSourceId == null || adapter.adSourceId.isEmpty()) {
            ResponseInfo info = adapter.appOpenAd != null ? adapter.appOpenAd.getResponseInfo() : null;
            AdapterResponseInfo loaded = info != null ? info.getLoadedAdapterResponseInfo() : null;
            String sourceId = loaded != null ? loaded.getAdSourceId() : null;
            adapter.adSourceId = sourceId != null ? sourceId : "";
        }
        adapter.onAdRevenue(PriceUtil.fromAdValue(value, adapter.adSourceId));
    }
}
