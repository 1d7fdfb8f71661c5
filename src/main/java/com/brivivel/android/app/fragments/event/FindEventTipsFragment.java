package com.brivivel.android.app.fragments.event;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;

/**
 * Where an event's code is found (FIND_EVENT_TIPS), opened from the find-event screen over it.
 */
public class FindEventTipsFragment extends BaseAppFragment {

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_find_event_tips;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.event_code);
    }
}
