/*
 * Search results adapter that reuses the feature-item delegates from BaseFeatureItemsAdapter and
 * adds an about-section delegate. setOnItemClickListener reaches both the base delegates and the
 * about section.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;

import com.brivivel.android.app.adapters.delegates.AboutSectionDelegate;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.adapters.delegates.PlaceDelegate;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;

import rx.functions.Action1;

public class SearchAdapter extends BaseFeatureItemsAdapter {

    public final AboutSectionDelegate aboutSectionDelegate;

    public SearchAdapter(Context context) {
        super(context,
                SponsorDelegate.create(context),
                SpeakerDelegate.create(context),
                ExhibitorDelegate.create(context),
                SessionDelegate.searchingSession(context),
                PlaceDelegate.create(context),
                AttendeeDelegate.create(context));
        aboutSectionDelegate = AboutSectionDelegate.create(context);
        // Registered at fixed view type 8 with replacement disallowed, so type 8 must stay unused
        // by the delegates the base class registers.
        delegatesManager.addDelegate(8, false, aboutSectionDelegate);
    }

    @Override
    public void setOnItemClickListener(Action1<Object> listener) {
        super.setOnItemClickListener(listener);
        // The base call wires its own delegates; the about section has to be wired separately.
        aboutSectionDelegate.setClickListener(listener::call);
    }
}
