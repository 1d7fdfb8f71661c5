package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.AspectRatioLayout;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.InteractiveMessageContainer;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import javax.inject.Inject;

/**
 * Post or photo details with comments (job 58). Its full behaviour comes with that job.
 */
public class PostDetailsFragment extends BaseAppFragment implements AppStageInjectable {

    InteractiveMessageContainer interactiveMessageContainer;
    SwipyRefreshLayout pullToRefresh;
    ListView mListView;
    MaterialProgressView mProgressBar;
    ImageView sendButton;
    EditText commentEditText;
    ViewGroup mAddCommentView;
    TextView badgeName;
    TextView badgePosition;
    TextView time;
    RoundedImageView badgeIcon;
    ExpandablePanel expandablePanel;
    TextView messagePostTextView;
    TextView likesCommentsCountTV;
    AspectRatioLayout aspectRatioLayout;
    ImageView mImageView;
    View mRetryHolder;
    MaterialProgressView mProgressWheel;
    LinearLayout likesCommentsHeader;
    View likesHeader;
    TextView whoLikesTV;
    View commentedDivider;
    TextView commentedThisTV;
    int badgeIconSize;

    @Inject
    RpcApi rpcApi;

    @Inject
    UserAttendeeProvider userAttendeeProvider;

    @Inject
    AppSettingsProvider appSettingsProvider;

    @Inject
    TimelineReactiveDataset timelineDataset;

    @Inject
    KeenHelper mKeenHelper;

    @Inject
    FlowUtils mFlowUtils;

    @Inject
    LocalTimelineManager mLocalTimelineManager;

    public static final String ARG_POST_ID = "post_id";
    public static final String ARG_IS_PHOTO = "is_photo";
    public static final String ARG_SHOW_KEYBOARD = "show_keyboard";

    /**
     * NotificationsHelper passes the story's target id, true when the target is not a post, and
     * false.
     */
    public static PostDetailsFragment newInstance(String postId, boolean isPhoto, boolean showKeyboard) {
        PostDetailsFragment fragment = new PostDetailsFragment();
        Bundle args = new Bundle(3);
        args.putString(ARG_POST_ID, postId);
        args.putBoolean(ARG_IS_PHOTO, isPhoto);
        args.putBoolean(ARG_SHOW_KEYBOARD, showKeyboard);
        fragment.setArguments(args);
        return fragment;
    }

    public void comment() {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
