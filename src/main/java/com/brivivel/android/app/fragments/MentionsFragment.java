/*
 * Filters attendees by the text typed into the mention box and returns the one tapped to the
 * fragment that opened it. onViewCreated feeds every change of the box's text into a
 * BehaviorSubject, hands that stream to the presenter's search, and shows each result list on the
 * main thread. A pick is sent to the target fragment through its onActivityResult and the screen
 * closes; with no target set, the screen just closes.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.AttendeeNamesAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenterImpl;
import com.brivivel.android.app.utils.AppStageInjectable;
import javax.inject.Inject;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

/**
 * Picks an attendee to mention in a post, opened by MentionsTextWatcher over the post screen: the
 * attendees whose name holds the typed text. The one picked goes back to the post screen (the
 * target fragment) as the result, with its id and name.
 */
public class MentionsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Extra keys in the result Intent under which the target reads the picked attendee's id and
     * name.
     */
    public static final String EXTRA_ATTENDEE_ID = "attendee_id";
    public static final String EXTRA_ATTENDEE_NAME = "attendee_name";

    EditText mention;
    RecyclerView recyclerView;

    @Inject
    MentionAttendeesPresenterImpl presenter;

    public static final String ARG_TITLE = "title";

    /**
     * The mentions screen carries the title of the post screen that opened it.
     */
    public static MentionsFragment newInstance(String title) {
        MentionsFragment fragment = new MentionsFragment();
        Bundle args = new Bundle(1);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Context context) {
        // With no arguments the title is null rather than an exception.
        return getArguments() != null ? getArguments().getString(ARG_TITLE) : null;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_mentions;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AttendeeNamesAdapter adapter = new AttendeeNamesAdapter(this::onAttendeePicked);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Seeded with an empty string, so the search gets a query at once, before any typing.
        BehaviorSubject<String> queries = BehaviorSubject.create("");
        mention.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change sends the whole current text, not just the inserted part.
                queries.onNext(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The subject replays its latest text to the search on subscribing, and each result list
        // replaces the adapter's attendees.
        removeOnDestroyView.add(presenter.search(queries)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setAttendees));
    }

    /**
     * The result carries RESULT_OK and the target request code; the screen closes either way, with
     * or without a target.
     */
    public void onAttendeePicked(AttendeeStripped attendee) {
        Fragment target = getTargetFragment();
        if (target != null) {
            target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent()
                    .putExtra(EXTRA_ATTENDEE_ID, attendee.id())
                    .putExtra(EXTRA_ATTENDEE_NAME, attendee.name()));
        }
        closeFragment();
    }

    /**
     * Closes without calling the target, so the opener gets no result at all.
     */
    public void onExitClick() {
        closeFragment();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
