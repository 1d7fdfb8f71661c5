/*
 * Supplies NotificationsPresenterImpl to the Dagger graph from six providers, one per constructor
 * parameter. create only stores them; get hands them to provideInstance, which resolves each in
 * constructor order and passes the values on. newNotificationsPresenterImpl builds from ready
 * instances and touches no provider. Every get() yields a new presenter, whatever the providers
 * themselves cache.
 */
package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.ChannelListProvider;
import com.brivivel.android.app.providers.datasets.ConversationListProvider;
import com.brivivel.android.app.providers.datasets.NotificationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NotificationsPresenterImpl for injection, resolving every provider on each get().
 */
public final class NotificationsPresenterImpl_Factory implements Factory<NotificationsPresenterImpl> {

    /**
     * All six provider fields have distinct types, so the compiler checks every argument position
     * in the calls below.
     */
    public final Provider<FlowUtils> flowUtilsProvider;
    public final Provider<BriefcaseHelper> briefcaseHelperProvider;
    /**
     * Named without the Provider suffix, yet it is a provider of the NotificationsProvider, the
     * one dependency the presenter's attach reads.
     */
    public final Provider<NotificationsProvider> notificationsProvider;
    /**
     * Likewise a provider of the UserProfileProvider.
     */
    public final Provider<UserProfileProvider> userProfileProvider;
    /**
     * A provider of the ConversationListProvider, resolved on each get().
     */
    public final Provider<ConversationListProvider> conversationListProvider;
    /**
     * A provider of the ChannelListProvider.
     */
    public final Provider<ChannelListProvider> channelListProvider;

    /**
     * Parameter order matches the presenter constructor; create forwards in the same order.
     */
    public NotificationsPresenterImpl_Factory(Provider<FlowUtils> flowUtilsProvider,
                                              Provider<BriefcaseHelper> briefcaseHelperProvider,
                                              Provider<NotificationsProvider> notificationsProvider,
                                              Provider<UserProfileProvider> userProfileProvider,
                                              Provider<ConversationListProvider> conversationListProvider,
                                              Provider<ChannelListProvider> channelListProvider) {
        // The fields are final, so the factory's providers never change after construction.
        this.flowUtilsProvider = flowUtilsProvider;
        this.briefcaseHelperProvider = briefcaseHelperProvider;
        this.notificationsProvider = notificationsProvider;
        this.userProfileProvider = userProfileProvider;
        this.conversationListProvider = conversationListProvider;
        this.channelListProvider = channelListProvider;
    }

    @Override
    public NotificationsPresenterImpl get() {
        // Delegates to the static path, so both build routes construct alike.
        return provideInstance(flowUtilsProvider, briefcaseHelperProvider, notificationsProvider,
                userProfileProvider, conversationListProvider, channelListProvider);
    }

    /**
     * Static, so callers can build from providers without a factory instance.
     */
    public static NotificationsPresenterImpl provideInstance(Provider<FlowUtils> flowUtilsProvider,
                                                             Provider<BriefcaseHelper> briefcaseHelperProvider,
                                                             Provider<NotificationsProvider> notificationsProvider,
                                                             Provider<UserProfileProvider> userProfileProvider,
                                                             Provider<ConversationListProvider> conversationListProvider,
                                                             Provider<ChannelListProvider> channelListProvider) {
        // Providers are resolved left to right, flow utils first; if one throws, the later ones
        // are never asked and no presenter is returned.
        return new NotificationsPresenterImpl(flowUtilsProvider.get(), briefcaseHelperProvider.get(),
                notificationsProvider.get(), userProfileProvider.get(), conversationListProvider.get(),
                channelListProvider.get());
    }

    public static NotificationsPresenterImpl_Factory create(Provider<FlowUtils> flowUtilsProvider,
                                                            Provider<BriefcaseHelper> briefcaseHelperProvider,
                                                            Provider<NotificationsProvider> notificationsProvider,
                                                            Provider<UserProfileProvider> userProfileProvider,
                                                            Provider<ConversationListProvider> conversationListProvider,
                                                            Provider<ChannelListProvider> channelListProvider) {
        // Only stores the providers; nothing resolves until get().
        return new NotificationsPresenterImpl_Factory(flowUtilsProvider, briefcaseHelperProvider,
                notificationsProvider, userProfileProvider, conversationListProvider, channelListProvider);
    }

    public static NotificationsPresenterImpl newNotificationsPresenterImpl(FlowUtils flowUtils,
                                                                           BriefcaseHelper briefcaseHelper,
                                                                           NotificationsProvider notificationsProvider,
                                                                           UserProfileProvider userProfileProvider,
                                                                           ConversationListProvider conversationListProvider,
                                                                           ChannelListProvider channelListProvider) {
        // Passes the instances straight through; the constructor only stores them, so a null is
        // not noticed here.
        return new NotificationsPresenterImpl(flowUtils, briefcaseHelper, notificationsProvider,
                userProfileProvider, conversationListProvider, channelListProvider);
    }
}
