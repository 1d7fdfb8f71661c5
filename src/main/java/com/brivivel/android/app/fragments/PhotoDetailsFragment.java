/*
 * Shows one post's first photo in a single-page pager, with the post's author, like state and
 * counts around it. onViewCreated hooks the like button and the counts line, then fetches the post
 * by the id in the arguments; both the fetch and a like return a post that showPost stores in post
 * and draws. The pager adapter reads that shared field, so it has no page until a post with a
 * photo arrives. A failure of either request shows a short toast.
 */
package com.brivivel.android.app.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.viewpager.widget.PagerAdapter;
import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.attachment.AttachmentKt;
import com.brivivel.android.app.model.timeline.attachment.PhotoAttachment;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.yheriatovych.reductor.Cursor;
import javax.inject.Inject;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Fullscreen photo of a post, its author in the toolbar, with its social actions: like, and the
 * counts, which open the post's details. A tap on the photo hides and shows the controls.
 */
public class PhotoDetailsFragment extends BaseFullscreenPagerFragment<ContentParams> implements AppStageInjectable {

    View socialActionsView;
    CustomToolbarTitle toolbarTitle;
    PagerAdapter adapter;

    @Inject
    KeenHelper mKeenHelper;

    @Inject
    RpcApi rpcApi;

    @Inject
    UserAttendeeProvider userAttendeeProvider;

    @Inject
    Cursor<AppSettings.State> appSettingsCursor;

    @Inject
    LocalTimelineManager mLocalTimelineManager;

    /**
     * Argument key of the post id; postId() reads it for the fetch, the counts link and the view
     * report, so the fragment must come from newInstance.
     */
    public static final String ARG_POST_ID = "post_id";

    /**
     * Null until the first fetch or like answers; the like button and the adapter's count check it
     * before use.
     */
    public TimeLinePost post;

    public static PhotoDetailsFragment newInstance(String postId) {
        PhotoDetailsFragment fragment = new PhotoDetailsFragment();
        Bundle args = new Bundle(1);
        args.putString(ARG_POST_ID, postId);
        fragment.setArguments(args);
        return fragment;
    }

    public String postId() {
        return getArguments().getString(ARG_POST_ID);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_photo_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per fragment instance, before any view, and kept if the view is made again.
        adapter = new PhotoPagerAdapter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A tap before the post has loaded does nothing; otherwise it sends the opposite of the
        // held liked flag and draws the post that comes back.
        view.findViewById(R.id.like).setOnClickListener(v -> {
            if (post != null) {
                removeOnDestroyView.add(mLocalTimelineManager.like(post, !post.liked)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showPost, this::showError));
            }
        });
        // Opens the post's details with the photo flag set and the keyboard closed.
        view.findViewById(R.id.likes_comments_count).setOnClickListener(v ->
                getBaseActivity().switchContent(PostDetailsFragment.newInstance(postId(), true, false)));
        // One fetch per view; success draws the post, failure only shows the toast.
        removeOnDestroyView.add(rpcApi.fetchPost(postId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPost, this::showError));
    }

    private void showError(Throwable error) {
        Toast.makeText(getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, not only the first, as a photo with this post's id.
        mKeenHelper.reportObjectDetails(null, "photo", postId());
    }

    public void showPost(TimeLinePost post) {
        // Set first, because the adapter's count and instantiateItem read this field once
        // notifyDataSetChanged runs below.
        this.post = post;
        // A post with no author passes a null title.
        toolbarTitle.setText(post.author == null ? null : post.author.name());
        ((Button) getView().findViewById(R.id.like)).setText(post.liked ? R.string.timeline_liked : R.string.timeline_like);
        ((TextView) getView().findViewById(R.id.likes_comments_count)).setText(
                getString(R.string.timeline_likes_count, post.likesCount) + " · "
                        + getString(R.string.timeline_comments_count, post.commentsCount));
        // Lets the pager pick up the new count, 0 or 1.
        adapter.notifyDataSetChanged();
    }

    @Override
    public PagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * One page: the post's photo.
     */
    class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // One page only when a post is held and its attachments have a photo; otherwise 0,
            // which keeps instantiateItem from running with no post.
            return post == null || AttachmentKt.firstPhoto(post.attachments) == null ? 0 : 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself, so each page's key is its own view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            // Present here, since the pager asks only for positions below getCount, which is 1
            // only when a photo exists.
            PhotoAttachment photo = AttachmentKt.firstPhoto(post.attachments);
            PicassoProvider.get().load(photo.getUrl()).into(image);
            image.setOnClickListener(v -> toggleControls());
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view instantiateItem added, since that view is the key.
            container.removeView((View) object);
        }
    }

    /**
     * Fades the toolbar and the social actions out.
     */
    @Override
    public Animator getHideAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Both fades run together; changing alpha keeps both views laid out in place.
        set.playTogether(ObjectAnimator.ofFloat(toolbar, View.ALPHA, 0f),
                ObjectAnimator.ofFloat(socialActionsView, View.ALPHA, 0f));
        return set;
    }

    /**
     * Fades the toolbar and the social actions back in.
     */
    @Override
    public Animator getShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(toolbar, View.ALPHA, 1f),
                ObjectAnimator.ofFloat(socialActionsView, View.ALPHA, 1f));
        return set;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
