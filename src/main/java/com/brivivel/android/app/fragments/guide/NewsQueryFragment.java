package com.brivivel.android.app.fragments.guide;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.news.NewsPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;

import javax.inject.Inject;

/**
 * News feed feature screen. Its full behaviour comes with the news job.
 */
public class NewsQueryFragment extends BaseAppFragment implements AppStageInjectable {
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public TextView emptyTextView;

    @Inject
    public NewsPresenter newsPresenter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
