package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.SocialItem;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.utils.AppStageInjectable;

/**
 * Details of an exhibitor (EXHIBITOR, ExhibitorParams). The logo is shown in a rounded frame, not an oval.
 */
public class ExhibitorDetailsFragment extends SocialDetailsFragment implements ParametrizedFragment, AppStageInjectable {
    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public Drawable getPlaceholderDrawable(SocialItem item) {
        return ContextCompat.getDrawable(requireContext(), R.drawable.placeholder_organization);
    }

    @Override
    public boolean isOvalIcon() {
        return false;
    }
    /**
     * The exhibitor comes with the params; the type of its feature is read from the config.
     */
    @Override
    public ItemData<?> buildItemData(AppStageConfig appStageData) {
        Exhibitor exhibitor = ((ExhibitorParams) resolveParams(this)).exhibitor();
        Feature feature = appStageData.data().getFeatureById(exhibitor.featureId());
        return ItemData.create(exhibitor, exhibitor.featureId(), feature != null ? feature.type() : Feature.TYPE_EXHIBITORS);
    }
}
