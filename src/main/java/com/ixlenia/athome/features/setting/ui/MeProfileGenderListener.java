/*
 * Saves the picked option's position, not its text, through setActivityLevel, then syncs the
 * record through the static repository on MeProfileActivity.
 */
package com.ixlenia.athome.features.setting.ui;

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;

import ui.widget.OnValueSelectedListener;

public final class MeProfileGenderListener implements OnValueSelectedListener {
    public final MeProfileActivity activity;

    public MeProfileGenderListener(MeProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueSelected(int position, String value) {
        MyUserInfoEntity user = this.activity.userInfo;
        // If no user record is loaded, the selection is dropped and nothing is synced.
        if (user != null) {
            user.setActivityLevel(position);
            MeProfileActivity.repository.syncUsrInfo(user);
        }
    }
}
