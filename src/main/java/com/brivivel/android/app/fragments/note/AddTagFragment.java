package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import javax.inject.Inject;

/**
 * Adds a tag (a searched item) to a note; its arguments are set by AddTagFragmentBuilder. Its full
 * behaviour comes with the notes job.
 */
public class AddTagFragment extends BaseAppFragment implements AppStageInjectable {
    public EditText mTagView;
    public RecyclerView recyclerView;
    public View mEmptyView;
    public TextView mEmptyTextView;
    public MaterialProgressView progressView;

    @Inject
    public GlobalSearchPresenter globalSearchPresenter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    public String appId;
    public String eventId;
}
