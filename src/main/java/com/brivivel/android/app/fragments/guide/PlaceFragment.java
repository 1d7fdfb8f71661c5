/*
 * Fills a place's detail screen from the item data a base class builds. buildItemData takes the
 * place from the navigation params and looks up its feature's type; bindItem then sets the
 * toolbar, the texts, the group pin and the bookmark button. The bookmark state lives in the
 * injected menu controller, and after each toggle renderBookmark reads it back to choose the icon
 * and the spoken description.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.GuideActionMenuController;

import javax.inject.Inject;

/**
 * Details of a place (PLACE, PlaceParams): its name, address and the pin of its group, with its
 * bookmark button.
 */
public class PlaceFragment extends GuideItemFragment implements ParametrizedFragment, AppStageInjectable {
    public TextView mNameTextView;
    public TextView mAddressTextView;
    public ImageView mMapPin;
    public View vBookmarksButton;

    @Inject
    public GuideActionMenuController menuController;
    @Inject
    public ColorsPresenter colorsPresenter;
    @Inject
    public BriefcaseHelper briefcaseHelper;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_place;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void bindItem(AppStageConfig config, ItemData itemData) {
        // The cast holds for data from buildItemData, which always wraps a Place.
        Place place = (Place) itemData.item();
        toolbar.setTitle(place.name());
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        mNameTextView.setText(place.name());
        Utils.setValueOrHide(place.address(), mAddressTextView);
        mMapPin.setImageResource(place.getGroupIcon());
        vBookmarksButton.setVisibility(View.VISIBLE);
        // The controller has to be given the place and refresh its bookmark state before
        // renderBookmark asks isBookmarked.
        menuController.setItem(place);
        menuController.bookmarkController.update();
        renderBookmark();
        vBookmarksButton.setOnClickListener(v -> {
            menuController.toggleBookmark();
            renderBookmark();
        });
    }

    /**
     * Icon and content description follow the same flag, so a screen reader announces the state
     * the icon shows; the cast requires the bookmark button view to be an ImageView.
     */
    public void renderBookmark() {
        boolean bookmarked = menuController.isBookmarked();
        ((ImageView) vBookmarksButton).setImageResource(bookmarked ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark);
        vBookmarksButton.setContentDescription(getString(bookmarked ? R.string.session_bookmarked : R.string.session_bookmark));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * The place comes with the params; the type of its feature is read from the config.
     */
    @Override
    public ItemData<?> buildItemData(AppStageConfig appStageData) {
        Place place = ((PlaceParams) resolveParams(this)).place();
        Feature feature = appStageData.data().getFeatureById(place.featureId());
        // A place whose feature is missing from the config gets a null type, whereas speakers and
        // sponsors fall back to a default type.
        return ItemData.create(place, place.featureId(), feature != null ? feature.type() : null);
    }
}
