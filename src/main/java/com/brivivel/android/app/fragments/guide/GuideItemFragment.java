package com.brivivel.android.app.fragments.guide;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Screen of one guide item. While started it follows the app config: each config is turned into
 * the item to show (buildItemData) and handed to onItemLoaded, and the appearance colors reach
 * setColors.
 */
public abstract class GuideItemFragment extends BaseAppFragment implements ColorsPresenter.View {

    @Inject public KeenHelper mKeenHelper;
    @Inject public Cursor<AppConfigs.State> configCursor;
    @Inject public ColorsPresenterImpl colorsPresenter;
    @Inject public BriefcaseHelper briefcaseHelper;

    public Toolbar toolbar;

    /**
     * Cleared in onStop.
     */
    public final CompositeSubscription removeOnStop = new CompositeSubscription();

    /**
     * The item last loaded, null until the config brought it.
     */
    public ItemData<?> itemData;

    /**
     * The item shown, with the id and type of the feature it belongs to.
     */
    public static final class ItemData<T> {
        public final T item;
        public final String featureId;
        public final String featureType;

        public ItemData(T item, String featureId, String featureType) {
            this.item = item;
            this.featureId = featureId;
            this.featureType = featureType;
        }

        public static <T> ItemData<T> create(T item, String featureId, String featureType) {
            return new ItemData<>(item, featureId, featureType);
        }

        public T item() {
            return item;
        }

        public String featureId() {
            return featureId;
        }

        public String featureType() {
            return featureType;
        }
    }

    /**
     * Finds the item to show in the app stage config.
     */
    public abstract ItemData<?> buildItemData(AppStageConfig appStageData);

    /**
     * The params the fragment was opened with, stored under
     * ContentDispatcher.FRAGMENT_ARG_CONTENT_PARAMS.
     */
    public static ContentParams resolveParams(Fragment fragment) {
        return extractParams(fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        colorsPresenter.attachView(this);
        removeOnStop.add(RxUtils.asObservable(configCursor)
                .filter(state -> state.appConfig() != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    AppStageConfig config = state.appConfig();
                    onItemLoaded(config, buildItemData(config));
                }, error -> Log.e("GuideItemFragment", "Can't load item", error)));
    }

    @Override
    public void onStop() {
        removeOnStop.clear();
        colorsPresenter.detachView();
        super.onStop();
    }

    /**
     * Keeps the loaded item and binds it to the views.
     */
    public void onItemLoaded(AppStageConfig appStageData, ItemData itemData) {
        this.itemData = itemData;
        if (getView() != null) {
            bindItem(appStageData, itemData);
        }
    }

    /**
     * Shows the item in the views.
     */
    public void bindItem(AppStageConfig config, ItemData itemData) {
    }

    /**
     * The item, built from the config held now when none was loaded yet (the sponsored posts are
     * matched against it before the screen starts).
     */
    public GuideItem getItem() {
        AppStageConfig config = configCursor.getState().appConfig();
        if (itemData == null && config != null) {
            itemData = buildItemData(config);
        }
        return itemData == null ? null : (GuideItem) itemData.item();
    }

    public String getItemTitle(GuideItem item) {
        return null;
    }

    public String getItemType(GuideItem item) {
        return null;
    }

    /**
     * Lays the view out again after rows were added to it.
     */
    public void refreshLayout() {
        View view = getView();
        if (view != null) {
            view.requestLayout();
        }
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
    }
}
