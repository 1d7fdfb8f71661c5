package com.brivivel.android.app.ui.navigation;

import android.os.Bundle;

import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.event.FindEventTipsFragment;
import com.brivivel.android.app.fragments.event.OrganizationCardFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;

import app.core.android.ui.navigation.impl.ContentDelegate;

/**
 * The builder app flavour's ContentDispatcher: the registrations every flavour shares, plus the
 * flavour's own content types (the events home, the events list and search, the global search,
 * login, sign up and the e-mail screens), the event code tips and the organization card.
 */
public class BuilderAppContentDispatcher extends ContentDispatcher {

    public BuilderAppContentDispatcher() {
        super();

        // events
        register(ContentTypes.HOME, EventsHomeFragment.class);
        register(ContentTypes.EVENTS_LIST, EventsFragment.class);
        register(ContentTypes.EVENTS_SEARCH, EventsSearchFragment.class);
        registerScreen(ContentTypes.FIND_EVENT_TIPS, FindEventTipsFragment.class);
        register(ContentTypes.ORGANIZATION_CARD, OrganizationCardFragment.class);

        // global search
        registerScreen(ContentTypes.SEARCH, SearchFragment.class);

        // users
        registerScreen(ContentTypes.LOGIN, LoginFragment.class);
        registerScreen(ContentTypes.SIGN_UP, SignupFragment.class);
        registerScreen(ContentTypes.ADD_EMAIL, AddEmailFragment.class);
        registerScreen(ContentTypes.CHANGE_EMAIL, ChangeEmailFragment.class);
    }

    /**
     * As register, for screens that read their params (if any) with BaseAppFragment.extractParams
     * rather than through ParametrizedFragment. The params go under FRAGMENT_ARG_CONTENT_PARAMS
     * all the same.
     */
    public <P extends ContentParams> void registerScreen(ContentType<P> contentType, Class<? extends BaseAppFragment> clazz) {
        ContentDelegate<P> delegate = (params, switcher) -> {
            Bundle bundle = new Bundle(1);
            bundle.putParcelable(FRAGMENT_ARG_CONTENT_PARAMS, params.getContentParams());
            switcher.showFragment(
                    switcher.instantiateFragment(clazz.getCanonicalName(), bundle),
                    params.getTransitionParams(),
                    params.getRequestCode()
            );
        };
        delegateMap.put(contentType, delegate);
    }
}
