/*
 * Contract for a news feed screen: attachView binds a view with its feed URL, and the view
 * receives news item lists and a reloading flag.
 */
package com.brivivel.android.app.mvp.news;

import com.brivivel.android.app.adapters.guide.NewsItem;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface NewsPresenter extends Presenter<NewsPresenter.View> {

    interface View {
        void onNewsReceived(List<NewsItem> newsItems);
        void onNewsReloading(boolean reloading);
    }

    void applyFilter(String filter);

    void attachView(View view, String feedUrl);

    void reload();
}
