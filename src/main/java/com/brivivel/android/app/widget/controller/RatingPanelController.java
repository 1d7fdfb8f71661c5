package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

/**
 * The rating panel of a details screen, which leads to the rating screen of the item.
 */
public class RatingPanelController {

    public final RpcApi rpcApi;
    public final BriefcaseHelper briefcaseHelper;
    public final AppMetadataHelper appMetadataHelper;
    public final FlowUtils flowUtils;
    public final Cursor<HubSettings> hubSettingsCursor;

    public RatingPanelController(RpcApi rpcApi, BriefcaseHelper briefcaseHelper, AppMetadataHelper appMetadataHelper,
                                 FlowUtils flowUtils, Cursor<HubSettings> hubSettingsCursor) {
        this.rpcApi = rpcApi;
        this.briefcaseHelper = briefcaseHelper;
        this.appMetadataHelper = appMetadataHelper;
        this.flowUtils = flowUtils;
        this.hubSettingsCursor = hubSettingsCursor;
    }
}
