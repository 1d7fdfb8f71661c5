package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.SocialItem;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import javax.inject.Inject;

/**
 * Details of a speaker (SPEAKER, SpeakerParams) with the sessions the speaker speaks at. The photo is
 * shown in an oval. Its full behaviour comes with the speakers job.
 */
public class SpeakerDetailsFragment extends SocialDetailsFragment implements ParametrizedFragment, AppStageInjectable {
    public LinearLayout mSessionsLayout;

    @Inject
    public SessionReminderController reminderController;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public Drawable getPlaceholderDrawable(SocialItem item) {
        // The placeholder image comes with the speakers job.
        return null;
    }

    @Override
    public boolean isOvalIcon() {
        return true;
    }
    /**
     * The speaker comes with the params; the type of its feature is read from the config.
     */
    @Override
    public ItemData<?> buildItemData(AppStageConfig appStageData) {
        Speaker speaker = ((SpeakerParams) resolveParams(this)).speaker();
        Feature feature = appStageData.data().getFeatureById(speaker.featureId());
        return ItemData.create(speaker, speaker.featureId(), feature != null ? feature.type() : Feature.TYPE_SPEAKERS);
    }
}
