package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.ForApplication;

import javax.inject.Inject;

/**
 * What kind of app this build is, and its name and icon. The kind comes from the builder's string
 * resources: builder_app_type ("guide" for a guide app; a social app otherwise) and
 * builder_event_id (set only in a single-event app, where the app is the one event; a multi-event
 * container app leaves it empty).
 */
public class AppMetadataHelper {

    public static final String APP_TYPE_GUIDE = "guide";

    public final Context context;

    @Inject
    public AppMetadataHelper(@ForApplication Context context) {
        this.context = context;
    }

    /**
     * A social app (MainActivity, profiles and login) rather than a guide app (GuideActivity).
     */
    public boolean isSocial() {
        return !APP_TYPE_GUIDE.equalsIgnoreCase(context.getString(R.string.builder_app_type));
    }

    /**
     * A single-event app rather than a container of several events.
     */
    public boolean isSingle() {
        return !Utils.isEmpty(context.getString(R.string.builder_event_id));
    }

    /**
     * The application's label as the launcher shows it.
     */
    public String getApplicationName() {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label != null ? label.toString() : context.getPackageName();
    }

    /**
     * The application's launcher icon, or the system default icon when it has none.
     */
    public Drawable getApplicationIconDrawable() {
        PackageManager packageManager = context.getPackageManager();
        return context.getApplicationInfo().loadIcon(packageManager);
    }
}
