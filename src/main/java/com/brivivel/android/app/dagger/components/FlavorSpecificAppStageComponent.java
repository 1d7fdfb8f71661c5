/*
 * Declares member-injection entry points, one per screen type: a caller passes an activity or
 * fragment it has already created, and the implementing component fills that object's injected
 * fields. The interface carries no annotations of its own, so its behaviour comes from the
 * component that implements it.
 */
package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;

/**
 * Inject methods for the screens that only this flavour has (events home, list and search, login,
 * sign up, splash). Made by AppStageComponent.createFlavourAppComponent().
 */
public interface FlavorSpecificAppStageComponent {
    /**
     * Java picks an overload by the argument's compile-time type, so passing a subclass selects
     * the overload of its listed parent type.
     */
    void inject(EventsSearchFragment eventsSearchFragment);

    void inject(SplashActivity splashActivity);

    void inject(EventsHomeFragment eventsHomeFragment);

    void inject(EventsFragment eventsFragment);

    void inject(SignupFragment signupFragment);

    void inject(LoginFragment loginFragment);

    void inject(ProfileVerificationFragment profileVerificationFragment);

    void inject(ChangeEmailFragment changeEmailFragment);

    void inject(AddEmailFragment addEmailFragment);

    void inject(ChangeEmailConfirmationFragment changeEmailConfirmationFragment);
}
