/*
 * Shows a rating bar, a feedback field and an anonymity switch. While the stars change, a hint
 * line shows either a prompt or a plural count. onSubmit rounds the stars and rejects anything
 * below one; otherwise it returns the rating, the trimmed feedback and the switch state to the
 * hosting activity as an OK result and finishes that activity. The title comes from the ARG_TITLE
 * argument that args builds.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.ClearableFloatLabelEditText;
import com.yheriatovych.reductor.Cursor;
import java.util.List;
import javax.inject.Inject;

/**
 * Rates a session or item: stars, an optional feedback and whether to rate anonymously. Submit
 * hands them back to the screen that opened it (RatingPanelController sends them) and closes.
 */
public class RatingFragment extends BaseAppFragment implements AppStageInjectable {

    ScrollView mScrollView;
    SwitchCompat anonymouslySwitch;
    RatingBar ratingBar;
    ClearableFloatLabelEditText feedbackEditText;
    TextView tapStarTextView;
    List<View> starsViews;

    @Inject
    Cursor<HubSettings> hubSettingsCursor;

    @Inject
    String mBriefcaseEventId;

    @Inject
    Cursor<AppearanceSettings.Colors> appColorsCursor;

    public static final String ARG_TITLE = "title";
    public static final String EXTRA_RATING = "rating";
    public static final String EXTRA_FEEDBACK = "feedback";
    public static final String EXTRA_ANONYMOUSLY = "anonymously";

    /**
     * Pass the bundle to setArguments so getTitle can read the title back; a null title is stored
     * and later returned as null.
     */
    public static Bundle args(String title) {
        Bundle args = new Bundle(1);
        args.putString(ARG_TITLE, title);
        return args;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_rating;
    }

    @Override
    public String getTitle(Context context) {
        // A fragment created without arguments has no title, and null is returned rather than
        // throwing.
        return getArguments() == null ? null : getArguments().getString(ARG_TITLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener truncates: 3.5 stars picks the plural for 3 and shows 3. Any value under 1,
        // including 0 after clearing, shows the tap-star prompt. onSubmit rounds instead, so 2.5
        // reads as 2 here but is sent as 3.
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> tapStarTextView.setText(
                rating < 1 ? getString(R.string.rating_tap_star) : getResources().getQuantityString(
                        R.plurals.rating_panel_rated, (int) rating, (int) rating)));
    }

    /**
     * Without a star nothing is sent: the hint asks for one.
     */
    public void onSubmit() {
        // Math.round on a float yields an int: 2.5 becomes 3, and 0.4 becomes 0, which the next
        // check rejects.
        int rating = Math.round(ratingBar.getRating());
        if (rating < 1) {
            tapStarTextView.setText(R.string.rating_tap_star);
            return;
        }
        Intent result = new Intent()
                .putExtra(EXTRA_RATING, rating)
                .putExtra(EXTRA_FEEDBACK, feedbackEditText.getText().toString().trim())
                .putExtra(EXTRA_ANONYMOUSLY, anonymouslySwitch.isChecked());
        // The result is set before finish so the opener receives it. requireActivity throws if the
        // fragment is no longer attached.
        requireActivity().setResult(Activity.RESULT_OK, result);
        requireActivity().finish();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
