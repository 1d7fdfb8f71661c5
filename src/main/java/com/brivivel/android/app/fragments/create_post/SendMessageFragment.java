package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.mvp.post.CreatePostPresenterImpl;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import javax.inject.Inject;

/**
 * Writes a new post (job 56). Its full behaviour comes with that job.
 */
public class SendMessageFragment extends BasePostFragment implements AppStageInjectable {

    @Inject
    RpcApi rpcApi;

    @Inject
    ObjectMapper mObjectMapper;

    @Inject
    FlowUtils mFlowUtils;

    @Inject
    LocalTimelineManager mLocalTimelineManager;

    @Inject
    AppSettingsProvider appSettingsProvider;

    @Inject
    CreatePostPresenterImpl createPostPresenter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
