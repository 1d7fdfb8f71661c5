package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.Presenter;

/**
 * The header of the navigation drawer: who is signed in, and the way to the login or to the app
 * settings.
 */
public interface MenuHeaderPresenter extends Presenter<MenuHeaderPresenter.View> {

    interface View {
        /**
         * Guide apps have no user profile, so they show no header.
         */
        void setHeaderVisible(boolean visible);

        /**
         * The signed-in user's profile; null while nobody is signed in.
         */
        void setProfile(Profile profile);

        void openLogin();

        void openAppSettings();
    }

    void onHeaderClicked();
}
