/*
 * Rewrites image HTTP responses so that reading their bodies reports download progress. intercept
 * runs the request, then rebuilds the response with a one-year Cache-Control header and a body
 * that wraps the original stream. Each read from that stream adds to a running byte count and
 * passes the request URI and a whole percentage to the listener given at construction.
 */
package com.brivivel.android.app.utils.images

import android.net.Uri
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.source

class ImageDownloadInterceptor(private val downloadProgressListener: (Uri, Int) -> Unit) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
            chain.run { proceed(request()) }
                    .let {
                        it.newBuilder()
                                .header("Cache-Control", "max-age=31536000")
                                .body(it.getImageBody())
                                .build()
                    }

    private fun Response.getImageBody(): ResponseBody? =
            body?.let {
                // The new body keeps the original content type and length, so readers see the same
                // metadata while the bytes pass through the counting source.
                ResponseBody.create(
                        it.contentType(),
                        it.contentLength(),
                        it.toProgressAwareBuffer(
                                Uri.parse(request.url.toUrl().toString())
                        )
                )
            }

    private fun ResponseBody.toProgressAwareBuffer(uri: Uri): BufferedSource =
            object : ForwardingSource(byteStream().source()) {

                var totalRead = 0.0
                val totalLength: Double = contentLength().toDouble()

                // For a 2000-byte body, reads of 500 and 1500 bytes report 25 and 100. The final
                // -1 read sets totalRead to the length and reports 100 again.
                override fun read(sink: Buffer, byteCount: Long): Long =
                        super.read(sink, byteCount).apply {
                            totalRead = when {
                                // When download complete, read() returns -1, so writing the total length instead
                                this == -1L -> totalLength
                                // Otherwise total is being cumulated
                                else -> totalRead.plus(this)
                            }
                            // The listener is called on every read, including the end-of-stream
                            // read, so the same percentage can arrive more than once.
                            downloadProgressListener.invoke(uri, ((totalRead * 100) / totalLength).toInt())
                        }
            }.buffer()
}
