package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;

/**
 * Global search (SEARCH, job 69). Its full behaviour comes with that job.
 */
public class SearchFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject
    GlobalSearchPresenterImpl globalSearchPresenter;

    @Inject
    KeenHelper keenHelper;

    @Inject
    Cursor<HubSettings> hubSettingsCursor;

    @Inject
    AppConfigsProvider appConfigsProvider;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
