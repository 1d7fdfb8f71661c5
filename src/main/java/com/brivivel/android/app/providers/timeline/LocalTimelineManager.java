package com.brivivel.android.app.providers.timeline;

import android.content.Context;
import android.net.Uri;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.image.ImageDimensions;
import com.brivivel.android.app.model.timeline.CreatePostResponse;
import com.brivivel.android.app.model.timeline.PostComment;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.attachment.PhotoAttachment;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.images.ImageUploader;

import java.util.ArrayList;
import java.util.List;

import hu.akarnokd.rxjava3.interop.RxJavaInterop;
import rx.Single;

/**
 * The posts the user creates, edits, likes or comments in the stage's timeline: it uploads their
 * photos and sends them for the user's attendee, and keeps the timeline dataset in step with what
 * the server answers. One instance per stage.
 */
public class LocalTimelineManager {

    public final UserAttendeeProvider userAttendeeProvider;
    public final RpcApi rpcApi;
    public final TimelineReactiveDataset timelineDataset;
    public final ImageUploader imageUploader;
    public final Context context;

    public LocalTimelineManager(UserAttendeeProvider userAttendeeProvider, RpcApi rpcApi,
                                TimelineReactiveDataset timelineDataset, ImageUploader imageUploader,
                                Context context) {
        this.userAttendeeProvider = userAttendeeProvider;
        this.rpcApi = rpcApi;
        this.timelineDataset = timelineDataset;
        this.imageUploader = imageUploader;
        this.context = context;
    }

    /**
     * True for a text that holds something besides blanks; a post or comment without one is refused.
     */
    public static boolean hasText(CharSequence message) {
        return message != null && message.toString().trim().length() > 0;
    }

    /**
     * The user's attendee id, or null while the user has none.
     */
    public String attendeeId() {
        Attendee attendee = userAttendeeProvider.attendee();
        return attendee == null ? null : attendee.id();
    }

    /**
     * Sends a new post: uploads its photo first (photo may be null), creates the post with the
     * mentions, and adds it to the timeline.
     */
    public Single<CreatePostResponse> createPost(String message, List<Attachment> mentions, Uri photo,
                                                 List<SocialNetwork> crossPost) {
        if (!hasText(message)) {
            return Single.error(new IllegalArgumentException("A post needs a text"));
        }
        return withPhoto(mentions, photo)
                .flatMap(attachments -> rpcApi.createPost(attendeeId(), message, attachments, crossPost))
                .flatMap(response -> rpcApi.fetchPost(response.getId())
                        .doOnSuccess(timelineDataset::update)
                        .map(post -> response));
    }

    /**
     * Sends the post's new text, mentions and photo (null for none).
     */
    public Single<TimeLinePost> editPost(TimeLinePost post, String message, List<Attachment> mentions, Uri photo) {
        if (!hasText(message)) {
            return Single.error(new IllegalArgumentException("A post needs a text"));
        }
        return withPhoto(mentions, photo)
                .flatMap(attachments -> rpcApi.editPost(post.id, post.rev, message, attachments))
                .doOnSuccess(timelineDataset::update);
    }

    public Single<TimeLinePost> like(TimeLinePost post, boolean like) {
        return rpcApi.likePost(post.id, attendeeId(), like)
                .doOnSuccess(timelineDataset::update);
    }

    /**
     * Comments the post; the post comes back with its new count.
     */
    public Single<PostComment> comment(String postId, String message) {
        if (!hasText(message)) {
            return Single.error(new IllegalArgumentException("A comment needs a text"));
        }
        return rpcApi.commentPost(postId, attendeeId(), message)
                .flatMap(comment -> rpcApi.fetchPost(postId)
                        .doOnSuccess(timelineDataset::update)
                        .map(post -> comment));
    }

    /**
     * The mentions and the photo: a photo on this device is uploaded first, one on the server is kept.
     */
    private Single<List<Attachment>> withPhoto(List<Attachment> mentions, Uri photo) {
        List<Attachment> attachments = new ArrayList<>(mentions);
        if (photo == null) {
            return Single.just(attachments);
        }
        if (photo.getScheme() != null && photo.getScheme().startsWith("http")) {
            attachments.add(new PhotoAttachment("photo", null, photo.toString(), ImageDimensions.unknown()));
            return Single.just(attachments);
        }
        return RxJavaInterop.toV1Single(imageUploader.upload(photo))
                .map(result -> {
                    attachments.add(new PhotoAttachment("photo", null, result.getUploadedImageUrl(),
                            ImageDimensions.unknown()));
                    return attachments;
                });
    }
}
