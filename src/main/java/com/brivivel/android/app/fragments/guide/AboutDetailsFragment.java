package com.brivivel.android.app.fragments.guide;

import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * About section opened as a feature (ABOUT_SECTION with openingAsFeature); the section title is shown
 * in its own title view, above the section's page.
 */
public class AboutDetailsFragment extends BaseAboutSectionFragment {
    public TextView mTitleView;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_about_details;
    }

    @Override
    public void setSectionTitle(String title) {
        mTitleView.setText(title);
    }
}
