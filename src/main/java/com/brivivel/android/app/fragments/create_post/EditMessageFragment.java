/*
 * Loads one timeline post into the shared post editor and saves the changes through the local
 * timeline manager. onCreate looks in the manager's current timeline dataset for the post whose id
 * matches the argument, and seeds the base fragment's message and mentions from it. onViewCreated
 * hides the photo and cross-post controls and relabels the send button. send later passes the
 * edited text and mentions, plus the post's existing first photo, to editPost. onCreate reads the
 * injected manager at once, so it must already be set by then.
 */
package com.brivivel.android.app.fragments.create_post;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.attachment.AttachmentKt;
import com.brivivel.android.app.model.timeline.attachment.PhotoAttachment;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppStageInjectable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Edits a post of the timeline: its text and mentions; its photo stays. Saved, the timeline shows
 * the new text and the screen closes.
 */
public class EditMessageFragment extends BasePostFragment implements AppStageInjectable {

    public static final String ARG_POST_ID = "post_id";

    @Inject
    LocalTimelineManager mLocalTimelineManager;

    public TimeLinePost post;

    /**
     * The post id is the only argument; onCreate reads it back under ARG_POST_ID.
     */
    public static EditMessageFragment newInstance(String postId) {
        EditMessageFragment fragment = new EditMessageFragment();
        Bundle args = new Bundle(1);
        args.putString(ARG_POST_ID, postId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.timeline_edit_post_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<AbstractTimeLineContentItem> items = mLocalTimelineManager.timelineDataset.value();
        // A null dataset is read as an empty list, so nothing matches and post stays null.
        for (AbstractTimeLineContentItem item : items == null ? Collections.<AbstractTimeLineContentItem>emptyList() : items) {
            // Every matching item is taken, so if two TimeLinePosts shared the id, the last would
            // win and the mentions of both would be added.
            if (item instanceof TimeLinePost && item.id.equals(getArguments().getString(ARG_POST_ID))) {
                post = (TimeLinePost) item;
                // A null message becomes empty text, so the editor starts blank rather than
                // holding null.
                message = post.message == null ? "" : post.message;
                mentions.addAll(AttachmentKt.filterMentions(post.attachments));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Editing cannot add a photo or cross-post, so those controls are hidden and only the text
        // and mentions change.
        view.findViewById(R.id.camera).setVisibility(View.GONE);
        view.findViewById(R.id.cross_post_twitter).setVisibility(View.GONE);
        view.findViewById(R.id.cross_post_linkedin).setVisibility(View.GONE);
        ((Button) view.findViewById(R.id.send)).setText(R.string.timeline_save);
    }

    @Override
    public void send(String message, List<Attachment> mentions) {
        // The edit keeps the first photo: its URL is passed back as a Uri, or null when the post
        // has none.
        PhotoAttachment photo = AttachmentKt.firstPhoto(post.attachments);
        // The subscription is kept in removeOnDestroy; results arrive on the main thread, where
        // success closes the screen and an error goes to the base's onSendFailed.
        removeOnDestroy.add(mLocalTimelineManager.editPost(post, message, mentions,
                        photo == null ? null : Uri.parse(photo.getUrl()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(edited -> closeFragment(), this::onSendFailed));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
