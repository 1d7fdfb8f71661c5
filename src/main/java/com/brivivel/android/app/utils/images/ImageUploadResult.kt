/*
 * Holds the upload endpoint's JSON reply, mapping its "location" field to uploadedImageUrl.
 */
package com.brivivel.android.app.utils.images

import com.fasterxml.jackson.annotation.JsonProperty

data class ImageUploadResult(
        @param:JsonProperty("location")
        val uploadedImageUrl: String
)
