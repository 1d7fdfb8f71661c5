/*
 * Composes a post: it decides from the stored user profile whether cross-posting to a social
 * network can be switched on, and copies picked images into internal storage before use.
 * Precaching runs in a coroutine from the base presenter, loads a size-limited bitmap on the IO
 * dispatcher and stores it through InternalFileManager. The imagePrecaching flag notifies the view
 * on each change and is replayed when a view attaches.
 */
package com.brivivel.android.app.mvp.post

import android.graphics.Bitmap
import android.net.Uri

import com.brivivel.android.app.model.SocialNetwork
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.providers.datasets.UserProfileProvider
import com.brivivel.android.app.utils.PhotoUtils
import com.brivivel.android.app.utils.helpers.InternalFileManager
import com.brivivel.android.app.utils.images.ImageLoadCallable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implementation of CreatePostPresenter
 */
class CreatePostPresenterImpl(private val userProfileProvider: UserProfileProvider) :
        BasePresenterKt<CreatePostPresenter.View>(),
        CreatePostPresenter {

    /**
     * The setter only notifies the view on a real change, so resetting to false on an internal URI
     * sends no callback.
     */
    private var imagePrecaching = false
        set(value) {
            if (value != field) {
                field = value
                view?.onImagePrecaching(field)
            }
        }

    override fun enableCrossPosting(socialNetwork: SocialNetwork) {
        view?.apply {
            val profile = userProfileProvider.profile()
            // Without a profile, cross-posting is reported as off and no connection is requested.
            if (profile != null) {
                if (profile.isConnectedTo(socialNetwork)) {
                    onCrossPostingEnabled(socialNetwork, true)
                } else {
                    requestAuthentication(this, socialNetwork)
                }
            } else {
                onCrossPostingEnabled(socialNetwork, false)
            }
        }
    }

    override fun precacheImage(imageUri: Uri) {
        launch {
            val fileManager = InternalFileManager.get()
            runCatching {
                // Internal URIs pass straight through, with no bitmap load and no progress flag.
                if (with(fileManager) { imageUri.isInternal() }) {
                    imageUri
                } else {
                    imagePrecaching = true

                    val image = loadBitmap(imageUri)
                    // A null result from the store falls back to reporting the original URI.
                    with(fileManager) { putAsync(imageUri, image) }.await() ?: imageUri
                }
            }.onSuccess {
                imagePrecaching = false
                view?.onInternalImageReceived(it)
            }.onFailure {
                imagePrecaching = false
                view?.onImagePrecachingFailed(it)
            }
        }
    }

    override fun removePrecachedImage(internalImageUri: Uri) {
        val fileManager = InternalFileManager.get()
        // Errors from starting the removal are swallowed, and its result is not awaited.
        runCatching {
            with(fileManager) { removeAsync(internalImageUri) }
        }
    }

    override fun onAttach() {
        // Replays the current flag so a newly attached view reflects a precache already in
        // progress.
        view?.onImagePrecaching(imagePrecaching)
    }
    private suspend fun loadBitmap(uri: Uri): Bitmap = withContext(Dispatchers.IO) {
        PhotoUtils.fromUri(uri, ImageLoadCallable.MAX_UPLOAD_SIZE)
    }

    private fun requestAuthentication(view: CreatePostPresenter.View, socialNetwork: SocialNetwork) {
        // The switch is reported off before the view is asked to connect the network.
        view.onCrossPostingEnabled(socialNetwork, false)
        view.onConnectNetwork(socialNetwork)
    }
}
