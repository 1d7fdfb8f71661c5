/*
 * The post creation screen and its presenter talk through this contract. The presenter precaches a
 * picked image and turns cross-posting on for one social network at a time. It reports back
 * through the View callbacks.
 */
package com.brivivel.android.app.mvp.post;

import android.net.Uri;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.mvp.Presenter;

/**
 * Presenter of the post creation screen.
 */
public interface CreatePostPresenter extends Presenter<CreatePostPresenter.View> {

    interface View {
        void onImagePrecaching(boolean precaching);
        void onCrossPostingEnabled(SocialNetwork socialNetwork, boolean enabled);
        void onConnectNetwork(SocialNetwork socialNetwork);
        void onInternalImageReceived(Uri internalImageUri);
        void onImagePrecachingFailed(Throwable error);
    }

    void enableCrossPosting(SocialNetwork socialNetwork);

    void precacheImage(Uri imageUri);

    /**
     * Takes an internal Uri, the kind onInternalImageReceived delivers, rather than the image Uri
     * passed to precacheImage.
     */
    void removePrecachedImage(Uri internalImageUri);
}
