package com.brivivel.android.app.ui.navigation;

/**
 * Identifies one kind of screen and the params type it takes. Identity is the id alone.
 */
public abstract class ContentType<Params extends ContentParams> {

    public abstract String id();

    public static <P extends ContentParams> ContentType<P> create(String id) {
        return new AutoValue_ContentType<P>(id);
    }
}
