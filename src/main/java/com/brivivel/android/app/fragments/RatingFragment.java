package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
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
 * Rates a session or item (job 36). Its full behaviour comes with that job.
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

    public void onSubmit() {
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
