/*
 * Composes and sends a new post. CreatePostPresenterImpl handles photo caching and cross-post
 * enabling, while the fragment holds the chosen photo Uri and the set of networks. Camera and crop
 * screens return an image Uri in onActivityResult, which is handed to the presenter's
 * precacheImage. The presenter answers through the View callbacks: onImagePrecaching toggles the
 * send button, and onInternalImageReceived hands back the Uri to post. Ticking a network box asks
 * the presenter to enable it, and a successful connect result adds the remembered network. The
 * presenter is attached only between onStart and onStop.
 */
package com.brivivel.android.app.fragments.create_post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.timeline.PostResponseKt;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.mvp.post.CreatePostPresenter;
import com.brivivel.android.app.mvp.post.CreatePostPresenterImpl;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.ImageCropParams;
import com.brivivel.android.app.ui.navigation.params.SocialAuthParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.picasso.MemoryPolicy;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Writes a new post: text with mentions, a photo from the camera (tapped, it opens the crop), and
 * the networks it is also shared on. Sent, it joins the timeline and the screen closes.
 */
public class SendMessageFragment extends BasePostFragment implements AppStageInjectable, CreatePostPresenter.View {

    /**
     * Request codes passed with switchContentForResult and matched in onActivityResult, so each
     * screen's result is told apart by its code.
     */
    public static final int REQUEST_CAMERA = 2;
    public static final int REQUEST_CROP = 3;
    public static final int REQUEST_CONNECT = 4;

    @Inject
    RpcApi rpcApi;

    @Inject
    ObjectMapper mObjectMapper;

    @Inject
    FlowUtils mFlowUtils;

    @Inject
    LocalTimelineManager mLocalTimelineManager;

    @Inject
    AppSettingsProvider appSettingsProvider;

    @Inject
    CreatePostPresenterImpl createPostPresenter;

    /**
     * The photo on this device, copied in the app's files; null for none.
     */
    public Uri photoUri;

    /**
     * Networks the post will also be shared on; as an EnumSet it holds each network at most once,
     * so enabling one twice changes nothing.
     */
    public final EnumSet<SocialNetwork> crossPost = EnumSet.noneOf(SocialNetwork.class);
    /** The network whose connect screen is open, to cross-post to once it is connected. */
    public SocialNetwork connecting;

    /**
     * The views stay null until onViewCreated; showPhoto and onCrossPostingEnabled skip their view
     * updates while they are null.
     */
    public ImageView photoView;
    public CheckBox twitterBox;
    public CheckBox linkedinBox;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.timeline_new_post_title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        photoView = view.findViewById(R.id.photo);
        twitterBox = view.findViewById(R.id.cross_post_twitter);
        linkedinBox = view.findViewById(R.id.cross_post_linkedin);
        // The photo and both boxes are restored from the fields, so state kept while the view was
        // gone shows again.
        showPhoto();
        twitterBox.setChecked(crossPost.contains(SocialNetwork.twitter));
        linkedinBox.setChecked(crossPost.contains(SocialNetwork.linkedin));
        // A CheckBox toggles before its click listener runs, so isChecked here is the state the
        // user just chose.
        twitterBox.setOnClickListener(v -> onCrossPostClick(SocialNetwork.twitter, twitterBox.isChecked()));
        linkedinBox.setOnClickListener(v -> onCrossPostClick(SocialNetwork.linkedin, linkedinBox.isChecked()));
        view.findViewById(R.id.camera).setOnClickListener(v ->
                contentSwitcher().switchContentForResult(ContentTypes.CAMERA, Empty.create(), REQUEST_CAMERA));
        // Tapping the photo opens the crop on the current photoUri; its result comes back as
        // REQUEST_CROP and is precached like a camera photo.
        photoView.setOnClickListener(v -> contentSwitcher().switchContentForResult(ContentTypes.IMAGE_CROP,
                ImageCropParams.create(photoUri, 1, 1, false), REQUEST_CROP));
    }

    @Override
    public void onStart() {
        super.onStart();
        createPostPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        createPostPresenter.detachView();
        super.onStop();
    }

    /**
     * Ticking a box is left to the presenter; unticking removes the network locally at once,
     * without the presenter.
     */
    public void onCrossPostClick(SocialNetwork network, boolean checked) {
        if (checked) {
            createPostPresenter.enableCrossPosting(network);
        } else {
            onCrossPostingEnabled(network, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and crop both return the image Uri in data; the presenter precaches it and
        // reports back through onImagePrecaching and onInternalImageReceived.
        if ((requestCode == REQUEST_CAMERA || requestCode == REQUEST_CROP) && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {
            createPostPresenter.precacheImage(data.getData());
            return;
        }
        // A connect result carries no network, so the one remembered in connecting is enabled;
        // every other result, including a cancelled connect, goes to the base class.
        if (requestCode == REQUEST_CONNECT && resultCode == Activity.RESULT_OK && connecting != null) {
            // the connect screen closes with this result once the network is connected
            onCrossPostingEnabled(connecting, true);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void send(String message, List<Attachment> mentions) {
        // The network set is copied into a new list, so later toggles do not change the request;
        // photoUri is null for a post without a photo.
        removeOnDestroy.add(mLocalTimelineManager.createPost(message, mentions, photoUri, new ArrayList<>(crossPost))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Each network the response reports as failed gets its own long toast, so two
                    // failures give two toasts; the post still counts as sent and the screen
                    // closes.
                    for (SocialNetwork network : PostResponseKt.getFailedCrossPosts(response)) {
                        Toast.makeText(getContext(), getString(R.string.timeline_cross_post_failed, network.name()),
                                Toast.LENGTH_LONG).show();
                    }
                    closeFragment();
                }, this::onSendFailed));
    }

    /**
     * Does nothing before onViewCreated, when photoView is still null; otherwise it shows or hides
     * the view to match photoUri.
     */
    public void showPhoto() {
        if (photoView != null) {
            photoView.setVisibility(photoUri == null ? View.GONE : View.VISIBLE);
            if (photoUri != null) {
                // the crop keeps the photo under the same name: no copy from the memory cache
                PicassoProvider.get().load(photoUri).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .fit().centerCrop().into(photoView);
            }
        }
    }

    @Override
    public void onImagePrecaching(boolean precaching) {
        // The send button stays disabled while a photo is being precached, so send cannot run
        // before photoUri is updated.
        if (getView() != null) {
            getView().findViewById(R.id.send).setEnabled(!precaching);
        }
    }

    @Override
    public void onCrossPostingEnabled(SocialNetwork socialNetwork, boolean enabled) {
        if (enabled) {
            crossPost.add(socialNetwork);
        } else {
            crossPost.remove(socialNetwork);
        }
        // Both boxes are set from the set rather than from the click, so whenever the view exists
        // they match crossPost.
        if (twitterBox != null) {
            twitterBox.setChecked(crossPost.contains(SocialNetwork.twitter));
            linkedinBox.setChecked(crossPost.contains(SocialNetwork.linkedin));
        }
    }

    @Override
    public void onConnectNetwork(SocialNetwork socialNetwork) {
        // Remembered because the connect screen's result carries no network; onActivityResult
        // enables this one on success.
        connecting = socialNetwork;
        contentSwitcher().switchContentForResult(ContentTypes.SOCIAL_CONNECT, new SocialAuthParams(socialNetwork),
                REQUEST_CONNECT);
    }

    @Override
    public void onInternalImageReceived(Uri internalImageUri) {
        // A different earlier photo is dropped from the presenter's cache; the same Uri again, as
        // after a crop saved under the same name, is kept.
        if (photoUri != null && !photoUri.equals(internalImageUri)) {
            createPostPresenter.removePrecachedImage(photoUri);
        }
        photoUri = internalImageUri;
        showPhoto();
    }

    @Override
    public void onImagePrecachingFailed(Throwable error) {
        // photoUri is left unchanged, so any earlier photo stays in the post.
        Toast.makeText(getContext(), R.string.timeline_photo_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
