/*
 * Builds a header made of a single image view that fills its parent and shows the appearance logo,
 * scaled to fit inside while keeping its aspect ratio.
 */
package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.utils.images.PicassoProvider;

/**
 * Header of the events container app: its logo on the app's background color.
 */
public class EventContainerHeaderContentImpl implements HeaderView.Content {

    public final Context context;
    public final Appearance appearance;
    public final AppearanceSettings.Colors colors;

    public EventContainerHeaderContentImpl(Context context, Appearance appearance, AppearanceSettings.Colors colors) {
        this.context = context;
        this.appearance = appearance;
        this.colors = colors;
    }

    @Override
    public View createView(ViewGroup parent) {
        ImageView logo = new ImageView(context);
        logo.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The background color is applied even when there is no logo, so the header still shows
        // color.
        if (colors != null) {
            logo.setBackgroundColor(colors.background());
        }
        // TextUtils.isEmpty treats null as empty, so a missing logo URL skips the load and leaves
        // only the background.
        if (!TextUtils.isEmpty(appearance.logo())) {
            PicassoProvider.get().load(appearance.logo()).into(logo);
        }
        return logo;
    }
}
