package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the navigation drawer header. In a social app it shows the signed-in user; a click
 * opens the app settings, or the login while nobody is signed in. Guide apps have no
 * profile and no header.
 */
public class MenuHeaderPresenterImpl extends BasePresenter<MenuHeaderPresenter.View> implements MenuHeaderPresenter {

    public final String eventId;
    public final UserProfileProvider userProfileProvider;
    public final UserAttendeeProvider userAttendeeProvider;
    public final FlowUtils flowUtils;
    public final AppMetadataHelper appMetadataHelper;

    public MenuHeaderPresenterImpl(@EventId String eventId,
                                   UserProfileProvider userProfileProvider,
                                   UserAttendeeProvider userAttendeeProvider,
                                   FlowUtils flowUtils,
                                   AppMetadataHelper appMetadataHelper) {
        this.eventId = eventId;
        this.userProfileProvider = userProfileProvider;
        this.userAttendeeProvider = userAttendeeProvider;
        this.flowUtils = flowUtils;
        this.appMetadataHelper = appMetadataHelper;
    }

    @Override
    public void attach(MenuHeaderPresenter.View view, CompositeSubscription subscription) {
        boolean social = appMetadataHelper.isSocial();
        view.setHeaderVisible(social);
        if (!social) {
            return;
        }
        view.setProfile(userProfileProvider.profile());
        subscription.add(userProfileProvider.profileUpdates()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> withView(v -> v.setProfile(profile)),
                        error -> withView(v -> v.setProfile(null))));
    }

    @Override
    public void onHeaderClicked() {
        // Only a missing profile needs the login; a signed-in user reaches the settings (profile,
        // log out) either way.
        if (flowUtils.userProfileLoginAction() == FlowUtils.LoginAction.LOGIN) {
            withView(View::openLogin);
        } else {
            withView(View::openAppSettings);
        }
    }
}
