package com.brivivel.android.app.fragments.note;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

import java.util.UUID;

import javax.inject.Inject;

/**
 * Writes a new note of the stage's event; the toolbar's save keeps it in the briefcase and goes
 * back. A note with no text is not kept.
 */
public class NewNoteFragment extends BaseAppFragment implements AppStageInjectable {
    public View mEmptyTag;
    public ViewGroup mTagContainer;
    public EditText mMessageEditText;
    public Toolbar toolbar;
    public MenuItem saveItem;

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

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_new_note;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.note_new);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        saveItem = toolbar.getMenu().add(R.string.note_save);
        saveItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        saveItem.setOnMenuItemClickListener(item -> {
            save();
            return true;
        });
    }

    /**
     * Keeps the note, with an id of its own as its target, and goes back.
     */
    public void save() {
        String text = mMessageEditText.getText().toString().trim();
        if (text.isEmpty()) {
            mMessageEditText.setError(getString(R.string.note_text_missing));
            return;
        }
        mBriefcaseHelper.add(NoteBriefcase.create(mBriefcaseEventId, "note-" + UUID.randomUUID(), null, null, text));
        closeFragment();
    }
}
