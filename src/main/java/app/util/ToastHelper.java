package app.util;

import com.blankj.utilcode.util.StringUtils;

import android.content.Context;

import app.ui.decor.DeviceUtil;

import com.blankj.utilcode.util.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class ToastHelper {
    public static final void showToast(@NotNull Context context, int resId) {
        int textColor = context.getColor(2131100715);
        int bgColor = context.getColor(2131099778);
        // Settings go to the default maker, so the values stay on it after this call.
        ToastUtils toastUtil = ToastUtils.getDefaultMaker();
        toastUtil.setTextColor(textColor);
        toastUtil.setBgColor(bgColor);
        // 70 dp, converted to pixels, is the vertical distance from the bottom.
        int yOffset = DeviceUtil.dpToPx(70);
        // bottom gravity with a vertical offset
        toastUtil.setGravity(80, 0, yOffset);
        String str = StringUtils.getString(resId);

        // Placeholder text replaces a null or empty string, so a toast is still shown.
        if (str == null)
            str = "toast null";
        else if (str.length() == 0)
            str = "toast nothing";

        ToastUtils.showShort(str);
    }
}
