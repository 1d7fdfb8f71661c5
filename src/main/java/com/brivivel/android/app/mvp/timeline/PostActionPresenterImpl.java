package com.brivivel.android.app.mvp.timeline;

import android.content.Context;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;

/**
 * Presenter of the actions on a timeline post, held by SocialActionHelper. It holds what the graph
 * gives it; the app calls none of its actions (see SocialActionHelper).
 */
public class PostActionPresenterImpl {

    public final Context context;
    public final RpcApi rpcApi;
    public final AppMetadataHelper appMetadataHelper;
    public final BriefcaseHelper briefcaseHelper;

    public PostActionPresenterImpl(Context context,
                                   RpcApi rpcApi,
                                   AppMetadataHelper appMetadataHelper,
                                   BriefcaseHelper briefcaseHelper) {
        this.context = context;
        this.rpcApi = rpcApi;
        this.appMetadataHelper = appMetadataHelper;
        this.briefcaseHelper = briefcaseHelper;
    }
}
