package com.brivivel.android.app.utils.helpers

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.jakewharton.disklrucache.DiskLruCache
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okio.ByteString.Companion.encodeUtf8
import okio.Source
import okio.buffer
import okio.sink
import okio.source

/**
 * Manages application internal files and data links to it.
 */
class InternalFileManager private constructor(context: Context) {

    /**
     * Cache for storing internal files. Based on [DiskLruCache] under the hood.
     */
    val cache: DiskLruCache

    init {
        val storageDir = File(context.cacheDir, STORAGE_DIR_NAME)
        storageDir.mkdirs()
        // Each entry holds one value, and the cache is capped at 20 MiB with least recently used
        // entries evicted. Changing STORAGE_VERSION makes DiskLruCache discard the existing
        // entries.
        cache = DiskLruCache.open(storageDir, STORAGE_VERSION, STORAGE_COPIES_COUNT, STORAGE_SIZE)
    }

    /**
     * Saves all incoming data from [source] [inStream] to cache with [key] [editor].
     * If writing not succeeds, the edit is aborted and partially written data is discarded.
     */
    private fun saveStream(editor: DiskLruCache.Editor, inStream: InputStream) {
        try {
            inStream.use { source ->
                val outStream = editor.newOutputStream(0)
                outStream.sink().buffer().use { sink ->
                    sink.writeAll(source.source())
                    sink.flush()

                    // The entry becomes readable only after all bytes are written and flushed. An
                    // exception before this line leaves it uncommitted.
                    editor.commit()
                }
            }
        } catch (e: Throwable) {
            editor.abortUnlessCommitted()
            throw e
        }
    }

    /**
     * Converts passed [uri] to cache key format (which is rid of dynamic generated hash).
     */
    private fun toCacheKey(uri: Uri) = when (uri.scheme) {
        // Maps both the caller's original uri and the uri returned by put to the same key.
        // put(original) stores under sha256(original) and returns ".../internal-files/<key>.0",
        // which maps back to <key>.
        SCHEME_FILE -> {
            if (uri.isInternal() && uri.lastPathSegment != null) {
                // Internal file names are the cache key followed by the ".0" entry suffix.
                uri.lastPathSegment!!.replace(".0", "")
            } else {
                // If it hash is not for internal file - treat it as non-internal original url, or something else
                uri.toString().encodeUtf8().sha256().hex()
            }
        }

        else -> uri.toString().encodeUtf8().sha256().hex()
    }

    /**
     * Deletes all internal files, existing in cache.
     */
    fun deleteInternalFiles() {
        cache.flush()
        // The cache is closed afterwards, and this instance keeps it, so later reads or writes
        // through it fail.
        cache.delete() // Closes cache and deletes files
    }

    /**
     * Asynchronously flushes memory to disk, closes all resources and deletes internal files.
     *
     * @return coroutine [Job] object associated with asynchronous computation.
     */
    fun CoroutineScope.deleteInternalFilesAsync(): Job {
        return launch(Dispatchers.IO) {
            deleteInternalFiles()
        }
    }

    /**
     * Method checks, if this [Uri] contains internal resource (cached file).
     *
     * @return `true` if passed resource is internal cached file, `false` if not.
     */
    fun Uri.isInternal() = scheme == SCHEME_FILE
        && path?.startsWith(cache.directory.absolutePath) == true

    /**
     * Opens a [Source] to read data from internal file by uri.
     *
     * @return a [Source] for reading data from requested file.
     */
    fun open(uri: Uri): Source {
        // A key that was never put, was removed or was evicted throws instead of returning null.
        val snapshot = cache[toCacheKey(uri)] ?: throw IllegalStateException("Cache for $uri not found.")
        // The caller owns the returned Source and must close it to release the snapshot stream.
        return snapshot.getInputStream(0).source()
    }

    /**
     * Asynchronously opens a [Source] to read data from internal file by uri.
     *
     * @return coroutine [Deferred] object associated with asynchronous computation.
     */
    fun CoroutineScope.openAsync(uri: Uri): Deferred<Source> {
        return async(Dispatchers.IO) {
            return@async open(uri)
        }
    }

    /**
     * Saves [InputStream] data [inStream] as internal file [uri] to internal cache.
     *
     * @param uri uri that would be associated with internal cached file.
     * @param inStream [InputStream] with data to save into internal cached file.
     *
     * @return [Uri] of the newly created cached file.
     */
    fun put(uri: Uri, inStream: InputStream): Uri {
        val key = toCacheKey(uri)
        // edit returns null while another edit of the same key is open, so concurrent puts for one
        // uri make the later one throw.
        val editor = cache.edit(key) ?: throw IllegalStateException("Internal File manager cache corrupted")

        saveStream(editor, inStream)
        // Value index 0 is stored in "<key>.0" inside the cache directory, so isInternal accepts
        // this uri.
        return Uri.fromFile(File(cache.directory, "$key.0"))
    }

    /**
     * Asynchronously saves [InputStream] data [inStream] as internal file [uri] to internal cache.
     *
     * @param uri uri that would be associated with internal cached file.
     * @param inStream [InputStream] with data to save into internal cached file.
     *
     * @return coroutine [Deferred] object associated with asynchronous computation.
     */
    fun CoroutineScope.putAsync(uri: Uri, inStream: InputStream): Deferred<Uri> {
        return async(Dispatchers.IO) {
            put(uri, inStream)
        }
    }

    /**
     * Asynchronously converts passed [bitmap] to [InputStream] and saves it
     * as internal file [uri] to internal cache.
     *
     * @param uri uri that would be associated with internal cached file.
     * @param bitmap [Bitmap] to save into internal cached file.
     *
     * @return coroutine [Deferred] object associated with asynchronous computation.
     */
    fun CoroutineScope.putAsync(uri: Uri, bitmap: Bitmap): Deferred<Uri> {
        return async(Dispatchers.IO) {
            val newStream = ByteArrayOutputStream()
            // PNG keeps transparency and ignores the quality value. Opaque bitmaps use JPEG at
            // maximum quality.
            val compressFormat = if (bitmap.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            bitmap.compress(compressFormat, 100, newStream)
            put(uri, ByteArrayInputStream(newStream.toByteArray()))
        }
    }

    /**
     * Deletes internal file, associated with passed [uri].
     * Does nothing, if such internal file is not exists.
     *
     * @param uri uri of internal file to delete. Will be converted to appropriate cache uri.
     */
    fun remove(uri: Uri) {
        cache.remove(toCacheKey(uri))
    }

    /**
     * Asynchronously deletes internal file, associated with passed [uri].
     * Does nothing, if such internal file is not exists.
     *
     * @param uri uri of internal file to delete. Will be converted to appropriate cache uri.
     *
     * @return coroutine [Job] object associated with asynchronous computation.
     */
    fun CoroutineScope.removeAsync(uri: Uri): Job {
        return launch(Dispatchers.IO) {
            remove(uri)
        }
    }

    companion object {

        const val SCHEME_FILE = "file"

        private const val STORAGE_DIR_NAME = "internal-files"
        private const val STORAGE_VERSION = 1
        private const val STORAGE_COPIES_COUNT = 1
        private const val STORAGE_SIZE = 20L * 1024 * 1024 // 20Mb

        /**
         * Current instance of the [InternalFileManager].
         */
        @Volatile
        private var INSTANCE: InternalFileManager? = null

        /**
         * Initializes Internal file manager instance. Should be called at the very beginning of app startup.
         */
        @JvmStatic
        fun initialize(context: Context) {
            if (INSTANCE == null) {
                // Double-checked locking on the @Volatile field. The first context wins and later
                // calls are ignored. applicationContext avoids holding an Activity.
                synchronized(InternalFileManager) {
                    if (INSTANCE == null) {
                        INSTANCE = InternalFileManager(context.applicationContext)
                    }
                }
            }
        }

        /**
         * Gets the [InternalFileManager] instance.
         *
         * @return latest initialized instance of [InternalFileManager].
         *
         * @throws IllegalStateException in case if instance is not initialized.
         */
        @JvmStatic
        fun get(): InternalFileManager {
            return INSTANCE ?: throw IllegalStateException("Internal file manager is not initialized. Call initialize() first.")
        }
    }
}
