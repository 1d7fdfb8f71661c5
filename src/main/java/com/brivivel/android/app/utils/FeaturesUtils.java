package com.brivivel.android.app.utils;

import android.content.Context;

import com.brivivel.android.app.model.features.base.Feature;

/**
 * Resolves a feature's icon key to a drawable resource of the app.
 */
public final class FeaturesUtils {

    private FeaturesUtils() {
    }

    public static int getIconResource(Context context, Feature feature) {
        return getIconResource(context, feature == null ? null : feature.icon());
    }

    /**
     * The drawable named by the icon key (as is, or with "ic_" before it; dashes read as
     * underscores), or 0 when the app has no such drawable.
     */
    public static int getIconResource(Context context, String iconKey) {
        if (iconKey == null || iconKey.isEmpty()) {
            return 0;
        }
        String name = iconKey.replace('-', '_');
        String packageName = context.getPackageName();
        int id = context.getResources().getIdentifier(name, "drawable", packageName);
        if (id == 0 && !name.startsWith("ic_")) {
            id = context.getResources().getIdentifier("ic_" + name, "drawable", packageName);
        }
        return id;
    }
}
