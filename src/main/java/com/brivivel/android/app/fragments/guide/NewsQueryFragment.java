/*
 * Shows a news feed as a list that the user can narrow by typing and reload by pulling down.
 * onViewCreated wires the list, the refresh gesture and the search field, then attaches this
 * fragment to the injected presenter with the feed URL from its arguments and asks for a first
 * reload. The presenter answers through onNewsReloading, which drives the refresh spinner, and
 * onNewsReceived, which swaps the rows and toggles the empty message. Each search event is passed
 * to the presenter's applyFilter, and onDestroyView detaches the view from the presenter.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.AbstractAdapterKt;
import com.brivivel.android.app.adapters.guide.NewsItem;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.news.NewsPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.NewsFeedParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.search.OnSearchQueryListener;
import com.brivivel.android.app.widget.search.SearchView;

import java.util.List;

import javax.inject.Inject;

import app.adapters.news.NewsViewHolder;

/**
 * News feature screen: the articles of the feature's RSS feed (ARG_FEED_URL), filtered by the
 * text typed in the search field; pull to reload, tap to read an article.
 */
public class NewsQueryFragment extends BaseAppFragment implements AppStageInjectable, NewsPresenter.View {
    /**
     * Arguments key whose value onViewCreated hands to the presenter as the feed to load.
     */
    public static final String ARG_FEED_URL = "feed_url";

    /**
     * Never assigned in this class, yet onViewCreated and the presenter callbacks call methods on
     * them, so they have to be bound to the layout by then.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public TextView emptyTextView;

    @Inject
    public NewsPresenter newsPresenter;
    @Inject
    public KeenHelper keenHelper;

    /**
     * A single adapter for the fragment's lifetime; each result replaces its rows through swap.
     */
    public final NewsAdapter adapter = new NewsAdapter();

    public static NewsQueryFragment newInstance(String feedUrl) {
        NewsQueryFragment fragment = new NewsQueryFragment();
        Bundle args = new Bundle(2);
        args.putString(ARG_FEED_URL, feedUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_news;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(() -> newsPresenter.reload());
        SearchView searchView = view.findViewById(R.id.search_view);
        searchView.openSearchView(false, false);
        searchView.setQueryListener(new OnSearchQueryListener() {
            @Override
            public void onStartSearch(String query) {
                // A submitted query is reported with the feature id from the arguments and then
                // filters; plain edits in onSearchQueryChanged only filter.
                keenHelper.reportFeatureSearch(query, requireArguments().getString(AbstractFeatureFragment.ARG_FEATURE_ID));
                newsPresenter.applyFilter(query);
            }

            @Override
            public void onSearchQueryChanged(String newQuery) {
                newsPresenter.applyFilter(newQuery);
            }
        });
        // Attaching comes before reload so the presenter already has this view and the feed URL
        // when it starts reporting.
        newsPresenter.attachView(this, requireArguments().getString(ARG_FEED_URL));
        newsPresenter.reload();
    }

    @Override
    public void onDestroyView() {
        // Detached before the superclass tears the view down, so later presenter callbacks are not
        // sent to this view.
        newsPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onNewsReceived(List<NewsItem> newsItems) {
        adapter.swap(newsItems);
        // An empty result, for example a filter that matches no article, shows the empty message
        // in place of rows.
        emptyTextView.setVisibility(newsItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNewsReloading(boolean reloading) {
        swipeRefreshLayout.setRefreshing(reloading);
    }

    /**
     * The articles' rows; a tap opens the article (NEWS_FEED).
     */
    public class NewsAdapter extends AbstractAdapterKt<NewsItem, NewsViewHolder> {
        @Override
        public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NewsViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_item_news, parent, false));
        }

        @Override
        public void onBindViewHolder(NewsViewHolder holder, int position) {
            NewsItem item = getItems().get(position);
            holder.onBind(item);
            // The item is captured at each bind, so a recycled holder gets a listener that opens
            // the article of its current row.
            holder.itemView.setOnClickListener(v -> contentSwitcher()
                    .switchContent(ContentTypes.NEWS_FEED, new NewsFeedParams(item.getArticle())));
        }
    }
}
