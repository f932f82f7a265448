/*
 * Holds the Context and View given at construction; the listener field stays null until assigned,
 * and the third constructor argument is not stored.
 */
package alsara;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.div.core.view2.divs.m_2;
import com.yandex.div.core.view2.l_2;

public final class DorraRixHolder {
    @NonNull
    public final Context context;
    @NonNull
    public final View view;

    @Nullable
    public m_2.a_2 divActionListener;

    public DorraRixHolder(@NonNull Context context, @NonNull View view, @Nullable l_2 dorraRix) {
        this.context = context;
        this.view = view;
    }
}
