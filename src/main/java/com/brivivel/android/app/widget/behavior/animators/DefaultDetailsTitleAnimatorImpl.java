/*
 * Finds the toolbar title inside the given view, sets its text and makes it fully transparent.
 * After that, each collapse fraction goes straight into the title's alpha, and setColors takes the
 * text color from the appearance settings. Every method does nothing when the view holds no such
 * title.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.ads.AdsTarget;

/**
 * Details screen title: the toolbar title stays hidden while the header shows and fades in as the
 * app bar collapses.
 */
public class DefaultDetailsTitleAnimatorImpl implements TitleAnimator {

    public final TextView toolbarTitle;

    public DefaultDetailsTitleAnimatorImpl(View view, AdsTarget item, CharSequence title) {
        this(view, title);
    }

    public DefaultDetailsTitleAnimatorImpl(View view, CharSequence title) {
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
            // Starting at 0 matches a fully expanded app bar, so the title stays invisible until
            // the first collapse callback.
            toolbarTitle.setAlpha(0f);
        }
    }

    @Override
    public void onCollapseChanged(float fraction) {
        if (toolbarTitle != null) {
            // The alpha equals the fraction, so a bar that is half collapsed (0.5) shows the title
            // half opaque.
            toolbarTitle.setAlpha(fraction);
        }
    }

    public void setColors(AppearanceSettings.Colors colors) {
        if (toolbarTitle != null) {
            toolbarTitle.setTextColor(colors.text());
        }
    }
}
