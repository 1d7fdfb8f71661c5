package com.brivivel.android.app.utils;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import rx.Observable;

/**
 * The login gate in front of actions that need a signed-in user (event check-in, attendee sign-up,
 * notification sync): tells which step, if any, the user still has to take.
 */
public class FlowUtils {

    /**
     * The next step of the login flow. NONE means the flow is complete.
     */
    public enum LoginAction {
        /** Nothing left to do. */
        NONE,
        /** No profile: the user has to log in or sign up. */
        LOGIN,
        /** Inside an event, the profile lacks fields the event needs. */
        COMPLETE_PROFILE
    }

    public final String eventId;
    public final UserAttendeeProvider userAttendeeProvider;
    public final UserProfileProvider userProfileProvider;

    public FlowUtils(@EventId String eventId,
                     UserAttendeeProvider userAttendeeProvider,
                     UserProfileProvider userProfileProvider) {
        this.eventId = eventId;
        this.userAttendeeProvider = userAttendeeProvider;
        this.userProfileProvider = userProfileProvider;
    }

    public static boolean loginComplete(LoginAction action) {
        return action == LoginAction.NONE;
    }

    /**
     * The step for the profile as it is now, without loading it.
     */
    public LoginAction userProfileLoginAction() {
        return loginAction(userProfileProvider.profile());
    }

    /**
     * The step for the loaded profile: waits for a profile reload that is under way (profileUpdates
     * starts one when no profile is loaded), then emits one action and completes. When the flow is
     * complete inside an event, the user's attendee of that event is reloaded, so it belongs to the
     * signed-in profile.
     */
    public Observable<LoginAction> loginActionRequired() {
        return userProfileProvider.profileUpdates()
                .first()
                .map(this::loginAction)
                .doOnNext(action -> {
                    if (loginComplete(action) && eventId != null) {
                        userAttendeeProvider.reload();
                    }
                });
    }

    private LoginAction loginAction(Profile profile) {
        if (profile == null) {
            return LoginAction.LOGIN;
        } else if (eventId != null && !profile.isComplete()) {
            return LoginAction.COMPLETE_PROFILE;
        }
        return LoginAction.NONE;
    }
}
