/*
 * Shows one timeline post with its comment list and the names of those who liked it, for the post
 * id in the arguments. onViewCreated wires the buttons and pull-to-refresh, subscribes to the
 * timeline dataset and calls load, which starts three independent fetches: the post, its comments
 * and its likes. The post arrives through both the dataset and the fetch, and each goes through
 * showPost, which keeps the latest in post for like() to use. Liking reloads only the liker names,
 * and a sent comment reloads only the comments.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.PostComment;
import com.brivivel.android.app.model.timeline.TimeLinePost;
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
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import rx.android.schedulers.AndroidSchedulers;

/**
 * A post (or photo) of the timeline with its comments and who liked it: the user likes it, comments
 * it, opens the list of those who liked it, and edits it. A comment of blanks is refused.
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
    /**
     * When true, onViewCreated puts the focus on the comment box.
     */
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

    /**
     * The last post shown, from the dataset or the fetch; null until one comes, and like() does
     * nothing until then.
     */
    public TimeLinePost post;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_post_details;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.timeline);
    }

    public String postId() {
        return getArguments().getString(ARG_POST_ID);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Send starts disabled; onTextChanged enables it only for text that
        // LocalTimelineManager.hasText accepts.
        sendButton.setEnabled(false);
        // The swipe direction is ignored: any pull reloads the post, comments and likes.
        pullToRefresh.setOnRefreshListener(direction -> load());
        // The likes header and the names line below both open the same likes list for this post.
        likesHeader.setOnClickListener(v -> getBaseActivity().switchContent(LikesListFragment.newInstance(postId())));
        whoLikesTV.setOnClickListener(v -> getBaseActivity().switchContent(LikesListFragment.newInstance(postId())));
        view.findViewById(R.id.like).setOnClickListener(v -> like());
        view.findViewById(R.id.edit).setOnClickListener(v ->
                getBaseActivity().switchContent(EditMessageFragment.newInstance(postId())));
        if (getArguments().getBoolean(ARG_SHOW_KEYBOARD)) {
            commentEditText.requestFocus();
        }
        // the held post shows at once; the server's, when it comes, and each change after
        removeOnDestroyView.add(timelineDataset.updates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // On an error this stream only hides the progress, and since the subscription
                    // has then ended, no later updates are shown.
                    for (AbstractTimeLineContentItem item : items) {
                        // Items of other ids, and items that are not posts, are skipped; if the id
                        // appears twice in one update, the later item is the one left shown.
                        if (item instanceof TimeLinePost && item.id.equals(postId())) {
                            showPost((TimeLinePost) item);
                        }
                    }
                }, error -> mProgressBar.setVisibility(View.GONE)));
        load();
    }

    @Override
    public void onResume() {
        super.onResume();
        mKeenHelper.reportObjectDetails(null, "post", postId());
    }

    /**
     * Fetches the post, its comments and who liked it.
     */
    public void load() {
        // Shown here and hidden by showPost or by the fetch's error.
        mProgressBar.setVisibility(View.VISIBLE);
        removeOnDestroyView.add(rpcApi.fetchPost(postId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPost, error -> mProgressBar.setVisibility(View.GONE)));
        // The comments and likes fetches start at once, without waiting for the post.
        loadComments();
        loadLikes();
    }

    public void showPost(TimeLinePost post) {
        this.post = post;
        mProgressBar.setVisibility(View.GONE);
        // bindPost fills the shared post layout inside this view; the position line is hidden
        // after it, so nothing bindPost does with it shows here.
        TimeLineAdapter.bindPost(getView(), post);
        badgePosition.setVisibility(View.GONE);
    }

    public void loadComments() {
        removeOnDestroyView.add(rpcApi.fetchComments(postId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Stops the pull spinner; only this comments fetch does, on success or error.
                    pullToRefresh.setRefreshing(false);
                    List<String> rows = new ArrayList<>();
                    for (PostComment comment : response.items) {
                        // A comment with no author shows its message alone; otherwise the name
                        // goes before it, e.g. author A and message hi give "A: hi".
                        rows.add((comment.author == null ? "" : comment.author.name() + ": ") + comment.message);
                    }
                    // A new adapter each time, replacing the old rows rather than adding to them.
                    mListView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
                    // The divider and caption show only when there is at least one comment.
                    commentedDivider.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
                    commentedThisTV.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
                }, error -> pullToRefresh.setRefreshing(false)));
    }

    public void loadLikes() {
        // Errors are dropped, leaving the last names shown.
        removeOnDestroyView.add(rpcApi.fetchLikes(postId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List<String> names = new ArrayList<>();
                    for (AttendeeStripped attendee : response.items) {
                        names.add(attendee.name());
                    }
                    // No likers give the nobody string; otherwise the names joined by comma and
                    // space go into the who-likes format, e.g. A and B give "A, B".
                    whoLikesTV.setText(names.isEmpty() ? getString(R.string.timeline_nobody_likes)
                            : getString(R.string.timeline_who_likes, String.join(", ", names)));
                }, error -> {
                }));
    }

    /**
     * Sends the opposite of the held liked flag and then reloads the liker names; the post view
     * changes only when showPost runs again.
     */
    public void like() {
        if (post == null) {
            return;
        }
        removeOnDestroyView.add(mLocalTimelineManager.like(post, !post.liked)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liked -> loadLikes(), error -> {
                }));
    }

    public void comment() {
        // Judged by the same hasText test that onTextChanged uses, so the button state and this
        // check agree.
        String text = commentEditText.getText().toString();
        if (!LocalTimelineManager.hasText(text)) {
            // The error on the field reuses the comment hint string.
            commentEditText.setError(getString(R.string.timeline_comment_hint));
            return;
        }
        // Disabled while the comment is sent, so it is not posted twice; it is enabled again only
        // on error, while success empties the box and reloads the comments.
        sendButton.setEnabled(false);
        removeOnDestroyView.add(mLocalTimelineManager.comment(postId(), text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                    commentEditText.setText(null);
                    loadComments();
                }, error -> sendButton.setEnabled(true)));
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        sendButton.setEnabled(LocalTimelineManager.hasText(s));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
