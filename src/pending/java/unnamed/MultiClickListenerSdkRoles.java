package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Q_2;

import com.tp.adx.sdk.InnerNativeMgr;
import com.tradplus.crosspro.ui.ApkConfirmCNPopupWindow;
import com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity;
import com.tradplus.crosspro.ui.ApkConfirmPopupWindow;
import com.vungle.ads.NativeAd;
import com.ixlenia.athome.butt.home.GuideUsageActivity;
import com.ixlenia.athome.features.recipe.module.ui.adapter.HistoryDateAdapter;
import com.yandex.div.core.view2.divs.widgets.C_2;
import com.yandex.div2.g0_2;

/**
 * The click listeners R8 had merged into MultiClickListener besides the app's own kinds (which
 * stay there): a Yandex Div child-view forwarder (1) and overflow popup menu (3), TradPlus native
 * and cross-promotion views (4, 7, 8, 9), AppLovin (5), a material text field's clear button (6),
 * a Vungle native ad (10), the Java twin of HistoryDateAdapter's date-click forwarding (12) and a
 * Yandex Div error view (any other kind). They call the SDKs' internals (and members the Kotlin
 * HistoryDateAdapter doesn't have); nothing in the app creates them, so the file stays out of the
 * build.
 */
public final class MultiClickListenerSdkRoles implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListenerSdkRoles(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                View child = ((C_2) obj2).n;
                // The click is forwarded only while the child is enabled, so a disabled child
                // stays inert.
                if (child.isEnabled()) {
                    child.performClick();
                    return;
                }
                return;
            case 3:
                // Builds a popup menu with one entry per overflow item and shows it at the clicked view
                U6.a_2 menuWrapper = (U6.a_2) obj2;
                Q_2 popupMenu = new Q_2(view.getContext(), view);
                com.yandex.div.core.view2.divs.m_2.a_2 actionListener = menuWrapper.c;
                // With no action listener the popup still opens, just with no entries.
                if (actionListener != null) {
                    com.yandex.div.core.view2.i_2 bindingContext = actionListener.w;
                    com.yandex.div.core.view2.l_2 dorraRix = bindingContext.a;
                    androidx.appcompat.view.menu.f_2 menu = popupMenu.b;
                    for (g0_2.a_2 item : actionListener.x) {
                        // The count is taken before adding, so each entry's handler records its
                        // own position: 0, 1, 2 and so on.
                        int size = menu.f.size();
                        com.yandex.div.json.expressions.b_2<String> itemText = item.c;
                        com.yandex.div.json.expressions.d_2 resolver = bindingContext.b;
                        menu.a(0, 0, 0, itemText.a(resolver)).p = new com.yandex.div.core.view2.divs.k_2(dorraRix, item, resolver,
                                actionListener.this$0, size);
                    }
                }
                androidx.appcompat.view.menu.i_2 popupHelper = popupMenu.d;
                if (!popupHelper.b()) {
                    // The popup needs an anchor view; a missing one throws instead of failing
                    // silently.
                    if (popupHelper.e == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    popupHelper.d(0, 0, false, false);
                }
                return;
            case 4:
                ((InnerNativeMgr) obj2).b(view);
                return;
            case 5:
                com.applovin.impl.p_2.a((com.applovin.impl.p_2) obj2, view);
                return;
            case 6:
                com.google.android.material.textfield.b_2 layout = (com.google.android.material.textfield.b_2) obj2;
                EditText editText = layout.i;
                // Nothing happens when no edit text is attached. A null Editable is skipped, but
                // layout.q() still runs.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    layout.q();
                    return;
                }
                return;
            case 7:
                ApkConfirmCNPopupWindow.e((ApkConfirmCNPopupWindow) obj2, view);
                return;
            case 8:
                ApkConfirmDialogCNActivity.d((ApkConfirmDialogCNActivity) obj2, view);
                return;
            case 9:
                ApkConfirmPopupWindow.c((ApkConfirmPopupWindow) obj2, view);
                return;
            case 10:
                NativeAd.a((NativeAd) obj2, view);
                return;
            case 12:
                ((HistoryDateAdapter) obj2).getTargetView().performClick();
                return;
            default:
                ((com.yandex.div.core.view2.errors.a_2) obj2).u.invoke();
                return;
        }
    }
}
