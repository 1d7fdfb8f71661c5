/*
 * Shows an about section under its own collapsing toolbar in place of the system toolbar. The
 * toolbar's colors follow the appearance colors cursor, and the section title is written into the
 * collapsing layout. The base class loads the section content and calls setSectionTitle. The color
 * subscription is tied to the view's lifetime through removeOnDestroyView.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.CustomMultilineCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

import rx.Subscription;

public class AboutSectionCollapsingToolbarFragment extends BaseAboutSectionFragment {
    @BindView(R.id.title)
    public CustomMultilineCollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @Inject
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    @Override
    public boolean hideSystemToolbar() {
        // The fragment's layout carries its own toolbar, so the system one is hidden.
        return true;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_about_section_collapsing_toolbar;
    }

    @Override
    public void injectMembers(final AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each emission of the colors cursor re-tints the whole toolbar, so appearance changes
        // apply while the view is shown.
        final Subscription coloringSubscription = RxUtils.asObservable(colorsCursor).subscribe(colors -> {
            // The back arrow is tinted with the foreground color; tapping it calls closeFragment.
            final Drawable upArrow = Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, colors.foreground());
            toolbar.setNavigationIcon(upArrow);
            toolbar.setNavigationOnClickListener(v -> closeFragment());
            MenuTint.colorIcons(toolbar, colors.foreground());

            collapsingToolbarLayout.setBackgroundColor(colors.background());
            collapsingToolbarLayout.setCollapsedTitleTextColor(colors.text());
            // The expanded title color takes a ColorStateList, while the collapsed title color
            // takes a plain color int.
            collapsingToolbarLayout.setExpandedTitleTextColor(ColorStateList.valueOf(colors.text()));
            toolbar.setTitleTextColor(colors.text());
        });

        // Unsubscribed when the view is destroyed, so the callback never touches views whose
        // bindings have been cleared.
        removeOnDestroyView.add(coloringSubscription);
    }

    @Override
    public void setSectionTitle(final String title) {
        // Called from BaseAboutSectionFragment.onViewCreated, so collapsingToolbarLayout must
        // already be bound by then.
        collapsingToolbarLayout.setTitle(title);
    }
}
