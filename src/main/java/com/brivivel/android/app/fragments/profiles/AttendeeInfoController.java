package com.brivivel.android.app.fragments.profiles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationListProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.BrivivelButton;

import org.apmem.tools.layouts.FlowLayout;

import javax.inject.Inject;

/**
 * The info part of an attendee profile screen: photo, name, contacts, bio, interests and
 * leaderboard place. The screen binds its views (see AttendeeInfoController_ViewBinding); what it
 * shows comes with the attendee profile job.
 */
public class AttendeeInfoController {

    @Inject
    public FlowUtils mFlowUtils;

    @Inject
    public ConversationListProvider conversationsProvider;

    @Inject
    public BadgeTagsReactiveDataset mBadgeTagsReactiveDataset;

    @Inject
    public AppSettingsProvider settingsProvider;

    @Inject
    public RpcApi rpcApi;

    ImageView photoImageView;
    TextView nameTextView;
    TextView positionTextView;
    BrivivelButton messagesButton;
    TextView emailTextView;
    View emailLayout;
    TextView phoneTextView;
    View phoneLayout;
    TextView websiteTextView;
    View websiteLayout;
    TextView locationTextView;
    View locationLayout;
    TextView bioTextView;
    View bioLayout;
    FlowLayout interestsView;
    View interestsLayout;
    View placeLayout;
    TextView placeTextView;
    ImageView placeIcon;
    TextView scoreTextView;
    View socialLayout;

    int defaultMessagesButtonColor;
    int disabledMessagesButtonColor;
    int avatarSize;
    int smallMargin;

    @Inject
    public AttendeeInfoController() {
    }
}
