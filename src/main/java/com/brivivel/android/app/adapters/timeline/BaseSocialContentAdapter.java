package com.brivivel.android.app.adapters.timeline;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import javax.inject.Inject;

/**
 * Base of the adapters showing social content (the timeline). Its members are set by the app
 * component.
 */
public abstract class BaseSocialContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject public FlowUtils mFlowUtils;
    @Inject public RpcApi rpcApi;
    @Inject public AppSettingsProvider appSettingsProvider;
    @Inject public AppMetadataHelper mAppMetadataHelper;
    @Inject public LocalTimelineManager mLocalTimelineManager;
}
