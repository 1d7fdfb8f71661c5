/*
 * Holds a process-wide Picasso that downloads through OkHttp over HTTP/1.1, with a 50 MiB disk
 * cache and ImageDownloadInterceptor. initialize must run before get, getExifTransformation or
 * getProgress, all of which throw IllegalStateException until then. Download progress travels from
 * the interceptor's callback into a PublishSubject as (uri, percent) pairs. getProgress filters
 * those pairs per URI and ends each stream once it reaches 100.
 */
package com.brivivel.android.app.utils.images

import android.content.Context
import android.net.Uri
import com.brivivel.android.app.utils.Utils
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import java.io.File
import kotlin.jvm.JvmStatic
import okhttp3.Cache
import okhttp3.Protocol
import rx.Observable
import rx.subjects.PublishSubject

class PicassoProvider private constructor(context: Context) {

    private val exifTransformFactory: ExifTransformFactory
    private val imageDownloadProgressSubject: PublishSubject<Pair<Uri, Int>> = PublishSubject.create()
    private val picasso: Picasso

    init {
        exifTransformFactory = ExifTransformFactory(context)
        // The cache lives in the picasso-cache folder under the app's cache directory. The folder
        // is created if it is missing.
        val cacheDirectory = File(context.cacheDir, PicassoProvider.WEB_CACHE_DIRECTORY)
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs()
        }

        val webCacheSize = Cache(cacheDirectory, PicassoProvider.WEB_CACHE_SIZE)
        // Pairs are emitted only while someone subscribes. Progress from earlier downloads is not
        // replayed to later subscribers.
        val progressSubjectFunction: (uri: Uri, progress: Int) -> Unit = { uri, progress ->
            imageDownloadProgressSubject.takeIf { it.hasObservers() }
                    ?.onNext(uri to progress)
        }
        val downloader = OkHttp3Downloader(Utils.buildOkHttpClient()
                .newBuilder()
                .protocols(listOf(Protocol.HTTP_1_1))
                .cache(webCacheSize)
                .addInterceptor(ImageDownloadInterceptor(progressSubjectFunction))
                .build()
        )

        picasso = Picasso.Builder(context)
                .downloader(downloader)
                .build()
    }

    companion object {
        private const val WEB_CACHE_DIRECTORY = "picasso-cache"
        /**
         * 50 × 1024 × 1024 = 52,428,800 bytes.
         */
        private const val WEB_CACHE_SIZE: Long = 50L * 1024 * 1024
        @Volatile
        private var instance: PicassoProvider? = null

        @JvmStatic
        fun initialize(context: Context) {
            // Double-checked locking so that only one provider is created
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        // The singleton keeps the application context rather than the one passed
                        // in. Later calls with another context have no effect.
                        instance = PicassoProvider(context.applicationContext)
                    }
                }
            }
        }

        @JvmStatic
        fun get(): Picasso {
            return instance?.picasso
                    ?: throw IllegalStateException("Picasso is not initialized. Call initialize() first.")
        }

        @JvmStatic
        fun getExifTransformation(imageUri: Uri): Transformation {
            return instance?.exifTransformFactory?.transformFor(imageUri)
                    ?: throw IllegalStateException("Picasso is not initialized. Call initialize() first.")
        }

        @JvmStatic
        fun getProgress(imageUri: Uri): Observable<Int> {
            // distinctUntilChanged compares whole (uri, percent) pairs, so repeated percentages
            // are dropped. takeUntil emits the 100 and then completes.
            return instance?.imageDownloadProgressSubject
                    ?.filter(ImageUriPredicate(imageUri))
                    ?.distinctUntilChanged()
                    ?.map(ProgressExtractor.EXTRACTOR)
                    ?.takeUntil { it == 100 }
                    ?: throw IllegalStateException("Picasso is not initialized. Call initialize() first.")
        }
    }
}
