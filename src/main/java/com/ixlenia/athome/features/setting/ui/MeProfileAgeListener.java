/*
 * Stores a picked age on the profile screen's user record and then pushes that record to the
 * shared repository held statically on MeProfileActivity.
 */
package com.ixlenia.athome.features.setting.ui;

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;

import ui.widget.OnValueSelectedListener;

public final class MeProfileAgeListener implements OnValueSelectedListener {
    public final MeProfileActivity activity;

    public MeProfileAgeListener(MeProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueSelected(int position, String value) {
        MeProfileActivity profileActivity = this.activity;
        MyUserInfoEntity user = profileActivity.userInfo;
        // value must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise. When userInfo is null, nothing is set and nothing is
        // synced.
        if (user != null) user.setAge(Integer.parseInt(value));
        MyUserInfoEntity updatedUser = profileActivity.userInfo;
        if (updatedUser != null) {
            MeProfileActivity.repository.syncUsrInfo(updatedUser);
        }
    }
}
