package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.SocialItem;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.utils.AppStageInjectable;

/**
 * Details of a sponsor (SPONSOR, SponsorParams). The logo is shown in a rounded frame, not an oval.
 */
public class SponsorDetailsFragment extends SocialDetailsFragment implements ParametrizedFragment, AppStageInjectable {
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
     * The sponsor comes with the params; the type of its feature is read from the config.
     */
    @Override
    public ItemData<?> buildItemData(AppStageConfig appStageData) {
        Sponsor sponsor = ((SponsorParams) resolveParams(this)).sponsor();
        Feature feature = appStageData.data().getFeatureById(sponsor.featureId());
        return ItemData.create(sponsor, sponsor.featureId(), feature != null ? feature.type() : Feature.TYPE_SPONSORS);
    }
}
