package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppStageInjectable;
import javax.inject.Inject;

/**
 * Edits a post (job 56). Its full behaviour comes with that job.
 */
public class EditMessageFragment extends BasePostFragment implements AppStageInjectable {

    @Inject
    LocalTimelineManager mLocalTimelineManager;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
