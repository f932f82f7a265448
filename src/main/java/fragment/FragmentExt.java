package fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.decor.DeviceUtil;

/** The activity a fragment is attached to while it is usable (not finishing), else null. */
public final class FragmentExt {

    private FragmentExt() {
    }

    public static FragmentActivity getHostActivity(Fragment fragment) {
        return DeviceUtil.findActivity(fragment);
    }
}
