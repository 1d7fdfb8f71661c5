/*
 * Plugs the find-by-code step into the shared code-entry screen. It uses the find presenter,
 * attached only between onStart and onStop, plus an analytics helper. A found event takes this
 * path: report the profile opening, switch to the event card, then close this screen. A missing
 * code or a failure only shows a message and leaves the screen open.
 */
package com.brivivel.android.app.fragments.event;

import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.events.FindEventResponse;
import com.brivivel.android.app.mvp.events.EventCodePresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.Empty;

import javax.inject.Inject;

/**
 * Finds an event by its code (FIND_EVENT without an event): a found event opens its card, which
 * checks in with the code given; the tips tell where an event's code is found.
 */
public class FindEventFragment extends EventCodeFragment implements EventCodePresenter.ViewFind {
    @Inject
    public EventCodePresenter.FindEventPresenter findEventPresenter;
    @Inject
    public KeenHelper keenHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setTitle(R.string.event_code);
        // The tips link is made visible only here. A tap opens FIND_EVENT_TIPS with empty params.
        View tips = view.findViewById(R.id.find_event_tips);
        tips.setVisibility(View.VISIBLE);
        tips.setOnClickListener(v -> contentSwitcher().switchContent(ContentTypes.FIND_EVENT_TIPS, Empty.create()));
    }

    @Override
    public void onStart() {
        super.onStart();
        findEventPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        findEventPresenter.detachView();
        super.onStop();
    }

    @Override
    public void submitCode(String code) {
        // The code travels with the screen's params, and the presenter answers through
        // onEventFound, onEventNotFound or showError(Throwable).
        findEventPresenter.findEvent(findEventParams(), code);
    }

    @Override
    public void onEventFound(String code, FindEventResponse response) {
        showProgress(false);
        // The report uses the found event's id and is sent before navigating.
        keenHelper.reportOpenEventProfile(response.event.getId());
        // The typed code goes into EventCardParams next to the event's id and data, so the card
        // can check in with the same code.
        contentSwitcher().switchContent(ContentTypes.EVENT_CARD,
                EventCardParams.create(response.event.getId(), response.event.getEvent(), code));
        // The screen is closed only after the switch to the card has been requested.
        closeFragment();
    }

    @Override
    public void onEventNotFound() {
        showError(getString(R.string.events_code_not_found));
    }

    @Override
    public void showError(Throwable error) {
        // Turns the throwable into text with errorMessage, then uses the String overload of
        // showError.
        showError(errorMessage(error));
    }
}
