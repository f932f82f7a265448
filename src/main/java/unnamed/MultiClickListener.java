package unnamed;

import android.view.View;

import com.ixlenia.athome.butt.home.GuideUsageActivity;

/**
 * One listener class serving many targets. kind chooses the branch and how target is cast. The
 * app's kinds are here: 0 closes the meal-data dialog, 2 the add-food dialog, 11 the usage-access
 * guide. The kinds R8 had merged in from SDK click listeners (Yandex Div widgets and popup menus,
 * TradPlus, AppLovin, Vungle, material text fields) and the Java twin of HistoryDateAdapter's
 * date-click forwarding (12) are kept apart in the SdkRoles file beside this one, outside the build;
 * those kinds do nothing here.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((MainPageDialogController) obj2).dismiss();
                return;
            case 2:
                ((RecipeAddDialog) obj2).dismiss();
                return;
            case 11:
                ((GuideUsageActivity) obj2).finish();
                return;
            default:
                return;
        }
    }
}
