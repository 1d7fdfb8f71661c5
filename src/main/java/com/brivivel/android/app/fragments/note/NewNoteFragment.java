package com.brivivel.android.app.fragments.note;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

import java.util.UUID;

import javax.inject.Inject;

/**
 * Writes a new note of the stage's event; the toolbar's save keeps it in the briefcase and goes
 * back. A note with no text is not kept. The add tag row finds a session or speaker
 * (AddTagFragment) that the note is then about: its target, one note per item, so an item's note
 * already written comes back to be changed.
 */
public class NewNoteFragment extends BaseAppFragment implements AppStageInjectable {
    public View mEmptyTag;
    public ViewGroup mTagContainer;
    public EditText mMessageEditText;
    public Toolbar toolbar;
    public MenuItem saveItem;
    /**
     * The item the note is about, or null.
     */
    public Bookmarkable tag;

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
        mEmptyTag.setOnClickListener(v -> {
            AddTagFragment addTag = AddTagFragmentBuilder.newAddTagFragment(getBaseActivity().appId, mBriefcaseEventId);
            addTag.setTargetFragment(this, 0);
            getBaseActivity().switchInnerFragment(addTag);
        });
        renderTag();
    }

    /**
     * Makes the item the note's tag; its note written earlier, if any, is shown to be changed.
     */
    public void setTag(Bookmarkable item) {
        tag = item;
        editedText = null;
        for (Briefcase briefcase : mBriefcaseHelper.getBriefcases()) {
            if (briefcase instanceof NoteBriefcase && !briefcase.isBriefcaseHidden()
                    && FollowBookmarkController.idOf(item).equals(briefcase.targetId())) {
                editedText = ((NoteBriefcase) briefcase).text();
            }
        }
    }

    /**
     * The text of the tagged item's earlier note, put into the editor once its view is back.
     */
    public String editedText;

    public void renderTag() {
        if (tag == null) {
            return;
        }
        if (mTagContainer.getChildCount() > 1) {
            mTagContainer.removeViewAt(1);
        }
        mTagContainer.addView(TagsHelper.createTagView(tag, mTagContainer));
        if (editedText != null && mMessageEditText.getText().toString().trim().isEmpty()) {
            mMessageEditText.setText(editedText);
        }
    }

    /**
     * Keeps the note, about its tag or, untagged, with an id of its own as its target, and goes back.
     */
    public void save() {
        String text = mMessageEditText.getText().toString().trim();
        if (text.isEmpty()) {
            mMessageEditText.setError(getString(R.string.note_text_missing));
            return;
        }
        mBriefcaseHelper.add(tag == null
                ? NoteBriefcase.create(mBriefcaseEventId, "note-" + UUID.randomUUID(), null, null, text)
                : NoteBriefcase.create(mBriefcaseEventId, FollowBookmarkController.idOf(tag),
                        tag instanceof Session ? "session" : tag instanceof Speaker ? "speaker"
                                : tag instanceof Exhibitor ? "exhibitor" : "sponsor", tag.getTitle(), text));
        closeFragment();
    }
}
