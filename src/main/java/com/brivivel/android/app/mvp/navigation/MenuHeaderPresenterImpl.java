package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

/**
 * Presenter of the navigation drawer header. It holds what the graph gives it; the header's
 * behaviour comes with the navigation drawer job.
 */
public class MenuHeaderPresenterImpl {

    public final String eventId;
    public final UserProfileProvider userProfileProvider;
    public final UserAttendeeProvider userAttendeeProvider;
    public final FlowUtils flowUtils;
    public final AppMetadataHelper appMetadataHelper;

    public MenuHeaderPresenterImpl(@EventId String eventId,
                                   UserProfileProvider userProfileProvider,
                                   UserAttendeeProvider userAttendeeProvider,
                                   FlowUtils flowUtils,
                                   AppMetadataHelper appMetadataHelper) {
        this.eventId = eventId;
        this.userProfileProvider = userProfileProvider;
        this.userAttendeeProvider = userAttendeeProvider;
        this.flowUtils = flowUtils;
        this.appMetadataHelper = appMetadataHelper;
    }
}
