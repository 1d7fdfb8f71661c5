/*
 * Displays a single note that is read back from the fragment arguments rather than kept in a
 * field. newInstance flattens the NoteBriefcase into Bundle entries, and note() rebuilds a
 * NoteBriefcase from them each time it is called. onViewCreated uses one rebuilt copy to fill the
 * text, the date and time, and an optional tag, and to set up the share item on the fragment's own
 * toolbar.
 */
package com.brivivel.android.app.fragments.note;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Shows one note (handed in by newInstance) with its tag, its text and when it was written; the
 * toolbar shares it.
 */
public class ViewNoteFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Key for the note's target id. The other entries use literal keys, and note() must read them
     * back with exactly the same spelling.
     */
    public static final String ARG_NOTE = "note_target_id";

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

    public static ViewNoteFragment newInstance(NoteBriefcase note) {
        // Six values go into the Bundle. The 5 is only its initial capacity, and the Bundle grows
        // as needed.
        Bundle args = new Bundle(5);
        args.putString(ARG_NOTE, note.targetId());
        args.putString("event", note.event());
        args.putString("targetType", note.attrs().targetType());
        args.putString("title", note.attrs().title());
        args.putString("text", note.text());
        args.putLong("updatedAt", note.updatedAt());
        ViewNoteFragment fragment = new ViewNoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_view_note;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    /**
     * The note shown, from the arguments.
     */
    public NoteBriefcase note() {
        Bundle args = requireArguments();
        // The briefcase type is not stored in the arguments; it is always rebuilt as TYPE_NOTE.
        // The stored text becomes the attrs' text, and getLong gives 0 if updatedAt is absent.
        return NoteBriefcase.create(Briefcase.TYPE_NOTE, args.getString("event"), args.getString(ARG_NOTE),
                NoteBriefcase.NoteAttrs.create(args.getString("targetType"), args.getString("title"), args.getString("text")),
                args.getLong("updatedAt"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.note_title);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        // The note is rebuilt once here, so the share listener below captures this copy.
        NoteBriefcase note = note();
        toolbar.getMenu().add(R.string.notes_share).setOnMenuItemClickListener(item -> {
            // The one note is shared as a single-element list through the notes share-text
            // builder.
            IntentUtils.shareText(getBaseActivity(), Utils.buildNotesShareText(getActivity(), Collections.singletonList(note)));
            return true;
        });
        mNoteText.setText(note.text());
        // updatedAt is treated as epoch milliseconds and formatted with both date and time in the
        // device's locale and time zone.
        mNoteTime.setText(DateUtils.formatDateTime(requireContext(), note.updatedAt(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        // A note without a title gets no tag. Otherwise a plain TextView holding the title is
        // appended to the container.
        if (note.attrs().title() != null) {
            TextView tag = new TextView(requireContext());
            tag.setText(note.attrs().title());
            mNoteTagContainer.addView(tag);
        }
    }
}
