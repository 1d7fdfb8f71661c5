/*
 * Supplies MenuHeaderPresenterImpl to the Dagger graph from five providers, one per constructor
 * parameter. create only stores them; get delegates to provideInstance, which resolves every
 * provider in constructor order and passes the values to the presenter's constructor.
 * newMenuHeaderPresenterImpl takes ready values instead and touches no provider.
 */
package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MenuHeaderPresenterImpl for injection, resolving every provider on each get().
 */
public final class MenuHeaderPresenterImpl_Factory implements Factory<MenuHeaderPresenterImpl> {

    public final Provider<String> eventIdProvider;
    /**
     * Despite the name, this is a provider of the UserProfileProvider, not the profile provider
     * itself.
     */
    public final Provider<UserProfileProvider> userProfileProvider;
    /**
     * Likewise a provider of the UserAttendeeProvider.
     */
    public final Provider<UserAttendeeProvider> userAttendeeProvider;
    public final Provider<FlowUtils> flowUtilsProvider;
    /**
     * The helper it yields decides, in the presenter's attach, whether the header shows at all.
     */
    public final Provider<AppMetadataHelper> appMetadataHelperProvider;

    /**
     * Arguments must come in constructor order; create uses the same order.
     */
    public MenuHeaderPresenterImpl_Factory(Provider<String> eventIdProvider,
                                           Provider<UserProfileProvider> userProfileProvider,
                                           Provider<UserAttendeeProvider> userAttendeeProvider,
                                           Provider<FlowUtils> flowUtilsProvider,
                                           Provider<AppMetadataHelper> appMetadataHelperProvider) {
        this.eventIdProvider = eventIdProvider;
        this.userProfileProvider = userProfileProvider;
        this.userAttendeeProvider = userAttendeeProvider;
        this.flowUtilsProvider = flowUtilsProvider;
        this.appMetadataHelperProvider = appMetadataHelperProvider;
    }

    @Override
    public MenuHeaderPresenterImpl get() {
        // Delegates to the static path, so instance and static builds construct alike.
        return provideInstance(eventIdProvider, userProfileProvider, userAttendeeProvider,
                flowUtilsProvider, appMetadataHelperProvider);
    }

    public static MenuHeaderPresenterImpl provideInstance(Provider<String> eventIdProvider,
                                                          Provider<UserProfileProvider> userProfileProvider,
                                                          Provider<UserAttendeeProvider> userAttendeeProvider,
                                                          Provider<FlowUtils> flowUtilsProvider,
                                                          Provider<AppMetadataHelper> appMetadataHelperProvider) {
        // Providers are resolved left to right in constructor order; one that throws stops the
        // build, and no presenter is returned.
        return new MenuHeaderPresenterImpl(eventIdProvider.get(), userProfileProvider.get(),
                userAttendeeProvider.get(), flowUtilsProvider.get(), appMetadataHelperProvider.get());
    }

    public static MenuHeaderPresenterImpl_Factory create(Provider<String> eventIdProvider,
                                                         Provider<UserProfileProvider> userProfileProvider,
                                                         Provider<UserAttendeeProvider> userAttendeeProvider,
                                                         Provider<FlowUtils> flowUtilsProvider,
                                                         Provider<AppMetadataHelper> appMetadataHelperProvider) {
        // Nothing is resolved here; the providers are only called on get().
        return new MenuHeaderPresenterImpl_Factory(eventIdProvider, userProfileProvider,
                userAttendeeProvider, flowUtilsProvider, appMetadataHelperProvider);
    }

    public static MenuHeaderPresenterImpl newMenuHeaderPresenterImpl(String eventId,
                                                                     UserProfileProvider userProfileProvider,
                                                                     UserAttendeeProvider userAttendeeProvider,
                                                                     FlowUtils flowUtils,
                                                                     AppMetadataHelper appMetadataHelper) {
        // The presenter only stores its arguments, so a null passes through unchecked until first
        // use.
        return new MenuHeaderPresenterImpl(eventId, userProfileProvider, userAttendeeProvider,
                flowUtils, appMetadataHelper);
    }
}
