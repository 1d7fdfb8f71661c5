package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * Writes a new note with its tags. Its full behaviour comes with the notes job.
 */
public class NewNoteFragment extends BaseAppFragment implements AppStageInjectable {
    public View mEmptyTag;
    public ViewGroup mTagContainer;
    public EditText mMessageEditText;

    @Inject
    public String mBriefcaseEventId;
    @Inject
    public BriefcaseHelper mBriefcaseHelper;
    @Inject
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
