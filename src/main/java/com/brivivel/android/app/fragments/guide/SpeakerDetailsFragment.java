/*
 * Shows a speaker's details and, below them, the sessions the speaker is listed in, grouped by
 * schedule. The details base class binds the common fields first. bindItem then walks every
 * schedule feature in the config day by day and keeps the sessions whose id is in the speaker's
 * list. Before the first match of each schedule it adds a header with that schedule's name. Each
 * row comes from a session delegate tied to the injected reminder controller, and a tap on a row
 * opens that session.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.SocialItem;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.List;

import javax.inject.Inject;

/**
 * Details of a speaker (SPEAKER, SpeakerParams) with the sessions the speaker speaks at, under the
 * name of their schedule; a tap on a session opens it (SESSION). The photo is shown in an oval.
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
        // The same avatar placeholder is used for every speaker; the item is not consulted.
        return ContextCompat.getDrawable(requireContext(), R.drawable.placeholder_avatar);
    }

    @Override
    public boolean isOvalIcon() {
        return true;
    }
    @Override
    public void bindItem(AppStageConfig config, ItemData itemData) {
        super.bindItem(config, itemData);
        List<String> sessionIds = ((Speaker) itemData.item()).scheduleSessions();
        SessionDelegate delegate = SessionDelegate.filteredSession(getContext(), reminderController, true);
        // Cleared first so that binding again replaces the rows instead of stacking a second copy.
        mSessionsLayout.removeAllViews();
        for (ScheduleFeature schedule : config.data().getFeaturesByClass(ScheduleFeature.class)) {
            // Reset per schedule, so a schedule with no matching session gets no header and one
            // with matches gets exactly one; for example, three matches spread over two days still
            // give a single header.
            boolean titled = false;
            for (Day day : schedule.days()) {
                for (Session session : day.sessions()) {
                    // A speaker with no session list (null) gets no rows and no headers.
                    if (sessionIds == null || !sessionIds.contains(session.id())) {
                        continue;
                    }
                    if (!titled) {
                        mSessionsLayout.addView(createSectionHeader(schedule.name(), mSessionsLayout));
                        titled = true;
                    }
                    SessionDelegate.SessionViewHolder holder = delegate.createSessionViewHolder(mSessionsLayout);
                    delegate.bindItem(holder, session);
                    holder.itemView.setOnClickListener(v ->
                            contentSwitcher().switchContent(ContentTypes.SESSION, SessionParams.create(session)));
                    mSessionsLayout.addView(holder.itemView);
                }
            }
        }
        refreshLayout();
    }

    /**
     * The speaker comes with the params; the type of its feature is read from the config.
     */
    @Override
    public ItemData<?> buildItemData(AppStageConfig appStageData) {
        Speaker speaker = ((SpeakerParams) resolveParams(this)).speaker();
        Feature feature = appStageData.data().getFeatureById(speaker.featureId());
        // Unlike places, a speaker whose feature is missing from the config falls back to the
        // speakers type.
        return ItemData.create(speaker, speaker.featureId(), feature != null ? feature.type() : Feature.TYPE_SPEAKERS);
    }
}
