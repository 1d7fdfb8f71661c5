/*
 * Supplies MenuNavigationEventsPresenterImpl by constructor plus field injection: only the
 * AppConfigsProvider goes to the constructor, while the app id, global preferences and
 * EventsProvider are written into the presenter's public fields through its members injector.
 * provideInstance does both steps in that order, so a presenter it returns has all four
 * dependencies set; create only stores the providers.
 */
package com.brivivel.android.app.mvp.navigation;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MenuNavigationEventsPresenterImpl for injection and fills its injected fields.
 */
public final class MenuNavigationEventsPresenterImpl_Factory
        implements Factory<MenuNavigationEventsPresenterImpl> {

    public final Provider<AppConfigsProvider> appConfigsProvider;
    public final Provider<String> appIdProvider;
    public final Provider<SharedPreferences> globalPreferencesProvider;
    /**
     * A provider of the EventsProvider, resolved once per built presenter.
     */
    public final Provider<EventsProvider> eventsProvider;

    public MenuNavigationEventsPresenterImpl_Factory(Provider<AppConfigsProvider> appConfigsProvider,
                                                     Provider<String> appIdProvider,
                                                     Provider<SharedPreferences> globalPreferencesProvider,
                                                     Provider<EventsProvider> eventsProvider) {
        this.appConfigsProvider = appConfigsProvider;
        this.appIdProvider = appIdProvider;
        this.globalPreferencesProvider = globalPreferencesProvider;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public MenuNavigationEventsPresenterImpl get() {
        // Takes the same path as the static build, so both fill the fields.
        return provideInstance(appConfigsProvider, appIdProvider, globalPreferencesProvider, eventsProvider);
    }

    public static MenuNavigationEventsPresenterImpl provideInstance(Provider<AppConfigsProvider> appConfigsProvider,
                                                                    Provider<String> appIdProvider,
                                                                    Provider<SharedPreferences> globalPreferencesProvider,
                                                                    Provider<EventsProvider> eventsProvider) {
        // Only the config provider is set here; the three injected fields are still null.
        MenuNavigationEventsPresenterImpl instance = new MenuNavigationEventsPresenterImpl(appConfigsProvider.get());
        // The fields must be filled before attach, which subscribes to eventsProvider, and before
        // onBackToEventsClicked, which passes appId to the view.
        MenuNavigationEventsPresenterImpl_MembersInjector.injectAppId(instance, appIdProvider.get());
        MenuNavigationEventsPresenterImpl_MembersInjector.injectGlobalPreferences(instance, globalPreferencesProvider.get());
        MenuNavigationEventsPresenterImpl_MembersInjector.injectEventsProvider(instance, eventsProvider.get());
        // Returned only after all three setters have run.
        return instance;
    }

    public static MenuNavigationEventsPresenterImpl_Factory create(Provider<AppConfigsProvider> appConfigsProvider,
                                                                   Provider<String> appIdProvider,
                                                                   Provider<SharedPreferences> globalPreferencesProvider,
                                                                   Provider<EventsProvider> eventsProvider) {
        // Stores the providers; nothing resolves until get().
        return new MenuNavigationEventsPresenterImpl_Factory(appConfigsProvider, appIdProvider,
                globalPreferencesProvider, eventsProvider);
    }

    /**
     * Builds without the injected fields; the caller sets them through the members injector.
     */
    public static MenuNavigationEventsPresenterImpl newMenuNavigationEventsPresenterImpl(
            AppConfigsProvider appConfigsProvider) {
        return new MenuNavigationEventsPresenterImpl(appConfigsProvider);
    }
}
