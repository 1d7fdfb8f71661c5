package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The page a web view feature shows: its URL, and whether it opens in the browser instead of
 * inside the app (openExternal).
 */
@JsonSerialize(using = $AutoValue_WebViewItem.JacksonSerializer.class)
@JsonDeserialize(using = $AutoValue_WebViewItem.JacksonDeserializer.class)
public abstract class WebViewItem implements Parcelable {

    public static WebViewItem create(String url, boolean openExternal) {
        return new AutoValue_WebViewItem(url, openExternal);
    }

    public abstract String url();

    public abstract boolean openExternal();
}
