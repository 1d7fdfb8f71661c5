/*
 * Value type for a picture: a URL plus an ImageDimensions that is never null, because the
 * constructor replaces null with ImageDimensions.unknown() and every creator goes through it.
 * Jackson can build it two ways. create takes an object's url, width and height, and fromUrl takes
 * a bare string. Serialization writes url, width and height from the getters. equals, hashCode and
 * parceling all cover both fields, and the parcel order of url then dimensions must match between
 * writeToParcel and CREATOR.
 */
package com.brivivel.android.app.model.image;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A picture of the config (event icons, maps, photos): its URL and, when known, its size. Read
 * from {"url": "...", "width": w, "height": h} or from a bare URL string.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Image implements Parcelable {

    private final String url;
    private final ImageDimensions dimensions;

    public Image(String url, ImageDimensions dimensions) {
        this.url = url;
        // Keeping dimensions non-null lets getWidth, getHeight, equals, hashCode and writeToParcel
        // call it without checks.
        this.dimensions = dimensions != null ? dimensions : ImageDimensions.unknown();
    }

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public static Image create(@JsonProperty("url") String url,
                               @JsonProperty("width") Integer width,
                               @JsonProperty("height") Integer height) {
        // Both sizes are required. For example, {"url":"a.png","width":40} with no height gives
        // unknown dimensions rather than 40 by 0.
        return new Image(url, width != null && height != null
                ? new ImageDimensions(width, height) : ImageDimensions.unknown());
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static Image fromUrl(String url) {
        // This creator is used when the JSON value is a plain string; the size is then unknown.
        return new Image(url, ImageDimensions.unknown());
    }

    @JsonProperty("url")
    public String getURL() {
        return url;
    }

    /**
     * The size in pixels; ImageDimensions.unknown() when the config gives none.
     */
    public ImageDimensions dimensions() {
        return dimensions;
    }

    @JsonProperty("width")
    public int getWidth() {
        return dimensions.getWidth();
    }

    @JsonProperty("height")
    public int getHeight() {
        return dimensions.getHeight();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Image)) {
            return false;
        }
        Image that = (Image) o;
        // The url may be null, so two images with null URLs and equal dimensions are equal.
        return (url == null ? that.url == null : url.equals(that.url)) && dimensions.equals(that.dimensions);
    }

    @Override
    public int hashCode() {
        // The two field hashes are combined to match the fields equals compares, so equal images
        // hash alike; a null URL counts as 0.
        return (url == null ? 0 : url.hashCode()) * 1000003 ^ dimensions.hashCode();
    }

    @Override
    public String toString() {
        return "Image{url=" + url + ", dimensions=" + dimensions + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // The dimensions follow the URL in the parcel.
        dimensions.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            String url = in.readString();
            // The URL is read first, in the same order writeToParcel wrote it, before the
            // dimensions are read from the rest of the parcel.
            return new Image(url, ImageDimensions.CREATOR.createFromParcel(in));
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
