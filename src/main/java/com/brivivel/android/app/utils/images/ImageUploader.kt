/*
 * Uploads images as multipart JPEG POSTs and parses the JSON reply into an ImageUploadResult. A
 * URI is first loaded into a Bitmap. The Bitmap upload then runs inside accessManager.withSession,
 * which supplies session values that become the request headers. The inner call compresses the
 * bitmap, sends it synchronously with OkHttp and maps the body with Jackson. All of this work is
 * subscribed on the io scheduler. The companion tells whether a URL starts with one of two known
 * download prefixes.
 */
package com.brivivel.android.app.utils.images

import android.graphics.Bitmap
import android.net.Uri
import com.brivivel.android.app.EndpointHelper
import com.brivivel.android.app.providers.retroapi.management.AccessManager
import com.brivivel.android.app.providers.retroapi.management.session.DefaultSessionUpdater
import com.brivivel.android.app.rpc.RpcHeaders
import com.brivivel.android.app.utils.PhotoUtils
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.jvm.JvmStatic
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody

class ImageUploader constructor(private val okHttpClient: OkHttpClient,
                                private val accessManager: AccessManager,
                                private val headers: RpcHeaders,
                                private val mapper: ObjectMapper) {

    /**
     * Upload image
     */
    fun upload(imageUri: Uri): Single<ImageUploadResult> {
        // Loading happens lazily when the Single is subscribed. doFinally runs BitmapRecycleAction
        // with the loaded bitmap once the upload succeeds, fails or is disposed.
        return Single.fromCallable(ImageLoadCallable(imageUri))
                .flatMap { bitmap ->
                    upload(bitmap)
                            .doFinally(BitmapRecycleAction(bitmap))
                }
                .subscribeOn(Schedulers.io())
    }

    fun upload(image: Bitmap): Single<ImageUploadResult> {
        // The lambda receives the session object from withSession, turns it into OkHttp headers
        // and runs the blocking upload there. It returns a Single so withSession can compose it.
        return accessManager.withSession(headers, DefaultSessionUpdater(), Function {
            val httpHeaders = it.toHttpHeaders()
            upload(httpHeaders, image).asSingle()
        })
                .subscribeOn(Schedulers.io())
    }

    /**
     * Create POST request and making a call to upload the image
     * @param sessionHeaders  Session headers added to the request
     * @param image  Image to upload
     * @return ImageUploadResult instance with uploaded image url
     */
    private fun upload(sessionHeaders: Headers, image: Bitmap): ImageUploadResult {
        // The lambda is invoked immediately. execute() blocks the calling thread, and use closes
        // the response even when parsing throws.
        return {
            val request = createRequest(toBytes(image), sessionHeaders)
            // The http call
            okHttpClient.newCall(request).execute().use { response ->
            val body = response.takeIf { it.isSuccessful }?.body

            // A non-2xx status or a missing body leaves body null. That case, or a null parse
            // result, throws IllegalStateException with "Image uploading failed".
            when(body) {
                is ResponseBody -> mapper.readValue(body.byteStream(), ImageUploadResult::class.java)
                    ?: error("Image uploading failed")

                else -> error("Image uploading failed")
            }
            }
        } ()
    }

    private fun createRequest(bytes: ByteArray, sessionHeaders: Headers): Request {

        return Request.Builder()
                .url(EndpointHelper.getImageUploadUrl())
                .post(MultipartBody.Builder(UUID.randomUUID().toString())
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("image", "image.jpg", RequestBody.create("image/jpeg".toMediaTypeOrNull(), bytes))
                        .build()
                )
                .headers(sessionHeaders)
                .build()
    }

    private fun ImageUploadResult.asSingle(): Single<ImageUploadResult> {
        return Single.just(this)
    }

    /**
     * Getting byte array.
     * @param bitmap  bitmap to compress
     * @return Byte array produced from input bitmap.
     */
    private fun toBytes(bitmap: Bitmap): ByteArray {
        // PhotoUtils.compressImage writes the encoded bitmap into the in-memory stream. The
        // stream's bytes are returned after compression.
        return ByteArrayOutputStream().use {
            PhotoUtils.compressImage(bitmap, it)
            it.toByteArray()
        }
    }

    companion object {

        /**
         * Uploaded images URLs are start with this prefix.
         */
        private val URL_IMAGE_DOWNLOAD get() = EndpointHelper.getImageDownloadUrl()
        private val URL_IMAGE_DOWNLOAD_OLD = "https://s3.amazonaws.com/example-photos/"

        @JvmStatic
        fun isUploadedImageUrl(imageUrl: String?): Boolean {
            // A null URL returns false. The current prefix is read from EndpointHelper on each
            // call, and a URL that starts with either prefix counts as uploaded.
            return imageUrl != null &&
                    (imageUrl.startsWith(URL_IMAGE_DOWNLOAD) || imageUrl.startsWith(URL_IMAGE_DOWNLOAD_OLD))
        }
    }
}
