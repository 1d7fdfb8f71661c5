package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenterImpl;
import com.brivivel.android.app.utils.AppStageInjectable;
import javax.inject.Inject;

/**
 * Picks an attendee to mention in a post (job 56), opened by MentionsTextWatcher. Its full behaviour comes with that job.
 */
public class MentionsFragment extends BaseAppFragment implements AppStageInjectable {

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
        return getArguments() != null ? getArguments().getString(ARG_TITLE) : null;
    }

    public void onExitClick() {
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
