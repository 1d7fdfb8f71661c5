package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.utils.AppStageInjectable;
import javax.inject.Inject;

/**
 * Navigation drawer menu (job 2). Its full behaviour comes with that job.
 */
public class NavigationFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject
    MenuNavigationPresenterImpl navigationPresenter;

    @Inject
    MenuNavigationEventsPresenterImpl navigationEventsPresenter;

    @Inject
    MenuHeaderPresenterImpl headerPresenter;

    @Inject
    NotificationsPresenterImpl notificationsPresenter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
