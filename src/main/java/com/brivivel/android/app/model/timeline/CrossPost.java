/*
 * Defines three string constants for cross-post status values, plus a marker annotation whose
 * SOURCE retention keeps it out of compiled classes.
 */
package com.brivivel.android.app.model.timeline;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class CrossPost {

    @Retention(RetentionPolicy.SOURCE)
    public @interface CrossPostStatus {}
    public static final String SUCCESS = "success";
    public static final String RECONNECT = "reconnect-needed";
    public static final String SKIPPED = "skipped";
}
