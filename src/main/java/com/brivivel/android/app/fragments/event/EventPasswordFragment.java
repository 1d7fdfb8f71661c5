/*
 * Plugs the join-by-password step into the shared code-entry screen. The password presenter is
 * attached only between onStart and onStop, so its answers reach the screen only while it is
 * started. A submitted code goes to the presenter with this screen's find-event params. The
 * presenter answers through onEventFound, onEventNotFound or onError.
 */
package com.brivivel.android.app.fragments.event;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.mvp.events.EventCodePresenter;

import javax.inject.Inject;

/**
 * Joins an event with its password (FIND_EVENT with an event), asked by the event card of an event
 * that needs a code; the join response goes back to the card as this screen's result.
 */
public class EventPasswordFragment extends EventCodeFragment implements EventCodePresenter.ViewPassword {
    @Inject
    public EventCodePresenter.EventPasswordPresenter eventPasswordPresenter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The params must carry an event with a card, because the title is read straight from
        // them.
        toolbar.setTitle(findEventParams().event().card().name());
    }

    @Override
    public void onStart() {
        super.onStart();
        eventPasswordPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        // The presenter lets go of the view before the base class stops the screen.
        eventPasswordPresenter.detachView();
        super.onStop();
    }

    @Override
    public void submitCode(String code) {
        eventPasswordPresenter.findEvent(findEventParams(), code);
    }

    @Override
    public void onEventFound(EventJoinResponse response) {
        showProgress(false);
        // The response is wrapped by EventCardFragment.joinResult, the form the card reads back.
        // Finishing the activity delivers that result to the caller.
        requireActivity().setResult(Activity.RESULT_OK, EventCardFragment.joinResult(response));
        requireActivity().finish();
    }

    @Override
    public void onEventNotFound() {
        // A wrong password only shows a message, so the screen stays open for another try.
        showError(getString(R.string.events_password_wrong));
    }

    @Override
    public void onError(Throwable error) {
        showError(errorMessage(error));
    }
}
