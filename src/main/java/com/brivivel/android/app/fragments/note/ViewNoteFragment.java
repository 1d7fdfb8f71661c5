package com.brivivel.android.app.fragments.note;

import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * Shows one note with its tags. Its full behaviour comes with the notes job.
 */
public class ViewNoteFragment extends BaseAppFragment implements AppStageInjectable {
    public TextView mNoteTime;
    public TextView mNoteText;
    public ViewGroup mNoteTagContainer;

    @Inject
    public String mAppId;
    @Inject
    public Cursor<Attendees.State> attendeesCursor;
    @Inject
    public KeenHelper mKeenHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
