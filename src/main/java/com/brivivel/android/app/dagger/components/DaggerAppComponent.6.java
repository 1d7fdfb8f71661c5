package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.base.BaseActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule_ProvideContentDispatcherFactory;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.ChatEpics;
import com.brivivel.android.app.data.reductor.ChatPermissionsEpics;
import com.brivivel.android.app.data.reductor.NewsEpics;
import com.brivivel.android.app.data.reductor.ParticipantListEpics;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_UserAttendeeCursorFactory;
import com.brivivel.android.app.data.reductor.SchedulesEpics;
import com.brivivel.android.app.data.reductor.SchedulesModificationEpics;
import com.brivivel.android.app.data.reductor.TwitterEpics;
import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.NotificationsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PhotoDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.TimeLineFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.AddParticipantsFragment;
import com.brivivel.android.app.fragments.chat.AddParticipantsFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.BaseChatFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.BaseParticipantsSelectionFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChannelFragment;
import com.brivivel.android.app.fragments.chat.ChannelsFragment;
import com.brivivel.android.app.fragments.chat.ChannelsFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChatParticipantsFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantsFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ConversationFragment;
import com.brivivel.android.app.fragments.chat.ConversationFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment;
import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.BasePostFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.NewsDetailsFragment;
import com.brivivel.android.app.fragments.guide.NewsDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment_MembersInjector;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChannelListPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenterImpl;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.post.CreatePostPresenterImpl;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.providers.datasets.ChannelListProvider;
import com.brivivel.android.app.providers.datasets.ConversationProvider;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.fasterxml.jackson.databind.ObjectMapper;

import lib.inject.support.internal.checks.NullChecks;

import javax.inject.Provider;

/**
 * The component that holds application-wide bindings: the app SharedPreferences provider, the
 * AppModule and the SystemComponent. Stage-level bindings live in AppStageComponentImpl, which
 * reaches these fields through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
    public Provider<SharedPreferences> provideAppSharedPrefsProvider;
    public AppModule appModule;
    public SystemComponent systemComponent;

    /**
     * This is an inner, non-static class, so every stage component holds its outer
     * DaggerAppComponent. App-wide values (appId, shared preferences, system services, metadata
     * helper) are read through the outer instance. Event-scoped values (eventId, RPC API,
     * timeline, cursors) come from the providers and modules on this class.
     */
    public final class AppStageComponentImpl implements AppStageComponent {
        /**
         * Only the reductor module is created together with the stage component. The other module
         * and provider fields must be assigned before any inject method runs, or the first get()
         * on them dereferences null.
         */
        public ReductorModule reductorModule = new ReductorModule();
        public Attendees.EpicsModule attendeesEpicsModule;
        public UserAttendee.EpicsModule userAttendeeEpicsModule;
        public AppSettings.EpicsModule appSettingsEpicsModule;
        public SchedulesEpics schedulesEpics;
        public SchedulesModificationEpics schedulesModificationEpics;
        public NewsEpics newsEpics;
        public TwitterEpics twitterEpics;
        public ChatPermissionsEpics chatPermissionsEpics;
        public ChatEpics chatEpics;
        public ParticipantListEpics participantListEpics;
        public FlavorAppStageModule flavorAppStageModule;
        public ReductorModule_BriefcasesCursorFactory briefcasesCursorFactory;
        public AppStageModule_ProvideEventIdFactory provideEventIdFactory;
        public Provider<BriefcaseHelper> briefcaseHelperProvider;
        public Provider<String> stringProvider;
        public Provider<String> anotherStringProvider;
        public Provider<KeenHelper> keenHelperProvider;
        public Provider<RpcApi> rpcApiProvider;
        public ReductorModule_ProvideAppStateCursorFactory provideAppStateCursorFactory;
        public ReductorModule_UserAttendeeCursorFactory userAttendeeCursorFactory;
        public UserAttendeeProvider_Factory userAttendeeProviderFactory;
        public Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider;
        public Provider<LocalTimelineManager> localTimelineManagerProvider;
        public Provider<TimeLineAgregator> timeLineAgregatorProvider;

        @Override
        public void inject(SponsorsFragment fragment) {
            AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(fragment, appearanceColorsCursor());
            AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
            AbstractFeatureFragment_MembersInjector.injectMetadataHelper(fragment,
                    DaggerAppComponent.getAppMetadataHelper(DaggerAppComponent.this));
            SponsorsFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkController());
        }

        @Override
        public void inject(AttendeeFragment fragment) {
            AttendeeFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkController());
            // The context comes from the outer component's systemComponent, not from this stage
            // component, so every stage shares the same application context.
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            // checkNotNull stops a null from the system component here, at injection time, with
            // that message. Without it a null context would reach the AttendeesPresenterImpl
            // constructor and only fail once the presenter used it.
            NullChecks.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            // The collaborators go into locals after the null check, so the presenter is built
            // only from checked values.
            AttendeesProvider attendees = attendeesProvider();
            FlowUtils utils = flowUtils();
            // followBookmarkController() is called a second time here. The presenter gets whatever
            // that second call returns, and whether it matches the fragment's own bookmark
            // controller depends on that method.
            FollowBookmarkController controller = followBookmarkController();
            AppSettingsProvider settingsProvider = appSettingsProvider();
            AttendeeFragment_MembersInjector.injectPresenter(fragment,
                    new AttendeesPresenterImpl(appContext, attendees, utils, controller, settingsProvider));
        }

        @Override
        public void inject(NotificationsFragment fragment) {
            // The app id is read directly from the outer AppModule on every inject, not cached in
            // this stage component.
            NotificationsFragment_MembersInjector.injectAppId(fragment,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            NullChecks.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            NotificationsFragment_MembersInjector.injectNotificationsListPresenter(fragment,
                    NotificationsListPresenterImpl_Factory.newNotificationsListPresenterImpl(appContext,
                    appearanceColorsCursor(), briefcaseHelperProvider.get(), flowUtils(), notificationsProvider(),
                    channelListProvider(), conversationProvider()));
        }

        @Override
        public void inject(SelectParticipantsFragment fragment) {
            BaseParticipantsSelectionFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
            BaseParticipantsSelectionFragment_MembersInjector.injectColorsCursor(fragment, appearanceColorsCursor());
            BaseParticipantsSelectionFragment_MembersInjector.injectHubSettingsCursor(fragment, hubSettingsCursor());
            // A new ParticipantChipsPresenterImpl is made on every inject, so each selection
            // fragment keeps its own chip state and never shares it with another fragment.
            BaseParticipantsSelectionFragment_MembersInjector.injectChipsPresenter(fragment,
                    new ParticipantChipsPresenterImpl());
            SelectParticipantsFragment_MembersInjector.injectAttendeesPresenter(fragment, attendeeSearchPresenter());
            SelectParticipantsFragment_MembersInjector.injectEventBlocksPresenter(fragment,
                    EventBlocksPresenterImpl_Factory.newEventBlocksPresenterImpl(conversationsBlocksProvider()));
        }

        @Override
        public void inject(AddParticipantsFragment fragment) {
            BaseParticipantsSelectionFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
            BaseParticipantsSelectionFragment_MembersInjector.injectColorsCursor(fragment, appearanceColorsCursor());
            BaseParticipantsSelectionFragment_MembersInjector.injectHubSettingsCursor(fragment, hubSettingsCursor());
            BaseParticipantsSelectionFragment_MembersInjector.injectChipsPresenter(fragment,
                    new ParticipantChipsPresenterImpl());
            AddParticipantsFragment_MembersInjector.injectAttendeesPresenter(fragment, attendeeSearchPresenter());
            AddParticipantsFragment_MembersInjector.injectEventBlocksPresenter(fragment,
                    EventBlocksPresenterImpl_Factory.newEventBlocksPresenterImpl(conversationsBlocksProvider()));
        }

        @Override
        public void inject(CreateConversationFragment fragment) {
            CreateConversationFragment_MembersInjector.injectColorsCursor(fragment, appearanceColorsCursor());
            CreateConversationFragment_MembersInjector.injectSettingsCursor(fragment, hubSettingsCursor());
            CreateConversationFragment_MembersInjector.injectPresenter(fragment,
                    new ConversationCreatePresenterImpl(eventId(),
                    DaggerAppComponent.getAppMetadataHelper(DaggerAppComponent.this), userProfileProvider(),
                    conversationListProvider(), conversationProvider()));
        }

        @Override
        public void inject(ConversationFragment fragment) {
            // The BaseChatFragment fields go first, then the ConversationFragment-specific ones.
            // ChannelFragment below gets only the base-chat fields.
            BaseChatFragment_MembersInjector.injectChatPresenter(fragment, chatPresenter());
            BaseChatFragment_MembersInjector.injectColorsCursor(fragment, appearanceColorsCursor());
            ConversationFragment_MembersInjector.injectChatBlocksPresenter(fragment,
                    ChatBlocksPresenterImpl_Factory.newChatBlocksPresenterImpl(conversationsBlocksProvider(),
                    conversationProvider(), userProfileProvider()));
            ConversationFragment_MembersInjector.injectSettingsCursor(fragment, hubSettingsCursor());
        }

        @Override
        public void inject(ChannelFragment fragment) {
            BaseChatFragment_MembersInjector.injectChatPresenter(fragment, chatPresenter());
            BaseChatFragment_MembersInjector.injectColorsCursor(fragment, appearanceColorsCursor());
        }

        @Override
        public void inject(ChatParticipantsFragment fragment) {
            ChatParticipantsFragment_MembersInjector.injectColorsCursor(fragment, appearanceColorsCursor());
        }

        @Override
        public void inject(ChatParticipantFragment fragment) {
            ChatParticipantFragment_MembersInjector.injectColorsPresenter(fragment, colorsPresenter());
            ChatParticipantFragment_MembersInjector.injectPresenter(fragment,
                    ChatParticipantPresenterImpl_Factory.newChatParticipantPresenterImpl(rpcApiProvider.get(),
                    userProfileProvider()));
            ChatParticipantFragment_MembersInjector.injectAppSettingsCursor(fragment, appSettingsStateCursor());
        }

        @Override
        public void inject(ChannelsFragment fragment) {
            ChannelsFragment_MembersInjector.injectColorsCursor(fragment, appearanceColorsCursor());
            ChannelsFragment_MembersInjector.injectSettingsCursor(fragment, appSettingsStateCursor());
            ChannelsFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
            // Same null guard as in the attendee injection. The context must be non-null before
            // ChannelListPresenterImpl is built.
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            NullChecks.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            UserProfileProvider profileProvider = userProfileProvider();
            ChannelListProvider channelsProvider = channelListProvider();
            ConversationProvider conversationsProvider = conversationProvider();
            ChannelsFragment_MembersInjector.injectChannelsPresenter(fragment,
                    new ChannelListPresenterImpl(appContext, profileProvider, channelsProvider, conversationsProvider));
        }

        @Override
        public void inject(SendMessageFragment fragment) {
            BasePostFragment_MembersInjector.injectColorsCursor(fragment, appearanceColorsCursor());
            SendMessageFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
            // The object mapper comes from the outer system component and is null-checked before
            // it is stored on the fragment.
            ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
            NullChecks.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
            SendMessageFragment_MembersInjector.injectMObjectMapper(fragment, objectMapper);
            SendMessageFragment_MembersInjector.injectMFlowUtils(fragment, flowUtils());
            SendMessageFragment_MembersInjector.injectMLocalTimelineManager(fragment,
                    localTimelineManagerProvider.get());
            SendMessageFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
            SendMessageFragment_MembersInjector.injectCreatePostPresenter(fragment,
                    new CreatePostPresenterImpl(userProfileProvider()));
        }

        @Override
        public void inject(TimeLineFragment fragment) {
            // Each Provider.get() is called once per inject, so the fragment receives whatever
            // instance the provider returns at that moment.
            TimeLineFragment_MembersInjector.injectMAgregator(fragment, timeLineAgregatorProvider.get());
            TimeLineFragment_MembersInjector.injectConfigsProvider(fragment, getAppConfigsProvider());
            TimeLineFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
            TimeLineFragment_MembersInjector.injectUserAttendeeProvider(fragment, userAttendeeProvider());
            TimeLineFragment_MembersInjector.injectUserProfileProvider(fragment, userProfileProvider());
            TimeLineFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
            TimeLineFragment_MembersInjector.injectMFlowUtils(fragment, flowUtils());
            TimeLineFragment_MembersInjector.injectMLocalTimelineManager(fragment, localTimelineManagerProvider.get());
            TimeLineFragment_MembersInjector.injectAppearanceCursor(fragment, appearanceStateCursor());
            TimeLineFragment_MembersInjector.injectMPollsReactiveDataset(fragment, timelinePollsReactiveDataset());
            TimeLineFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
            // configsProvider and configProvider are two separate fields. Each gets its own
            // getAppConfigsProvider() result, and removing either call leaves that field unset.
            TimeLineFragment_MembersInjector.injectConfigProvider(fragment, getAppConfigsProvider());
            TimeLineFragment_MembersInjector.injectAppColorsCursor(fragment, appearanceColorsCursor());
        }

        @Override
        public void inject(PostDetailsFragment fragment) {
            PostDetailsFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
            PostDetailsFragment_MembersInjector.injectUserAttendeeProvider(fragment, userAttendeeProvider());
            PostDetailsFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
            PostDetailsFragment_MembersInjector.injectTimelineDataset(fragment, timelineReactiveDatasetProvider.get());
            PostDetailsFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
            PostDetailsFragment_MembersInjector.injectMFlowUtils(fragment, flowUtils());
            PostDetailsFragment_MembersInjector.injectMLocalTimelineManager(fragment,
                    localTimelineManagerProvider.get());
        }

        @Override
        public void inject(PhotoDetailsFragment fragment) {
            PhotoDetailsFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
            PhotoDetailsFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
            PhotoDetailsFragment_MembersInjector.injectUserAttendeeProvider(fragment, userAttendeeProvider());
            PhotoDetailsFragment_MembersInjector.injectAppSettingsCursor(fragment, appSettingsStateCursor());
            PhotoDetailsFragment_MembersInjector.injectMLocalTimelineManager(fragment,
                    localTimelineManagerProvider.get());
        }

        @Override
        public void inject(NewsDetailsFragment fragment) {
            NewsDetailsFragment_MembersInjector.injectColorsCursor(fragment, appearanceColorsCursor());
        }

        @Override
        public void inject(ExhibitorsFragment fragment) {
            AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(fragment, appearanceColorsCursor());
            AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
            AbstractFeatureFragment_MembersInjector.injectMetadataHelper(fragment,
                    DaggerAppComponent.getAppMetadataHelper(DaggerAppComponent.this));
            ExhibitorsFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkController());
        }

        @Override
        public void inject(ModalEventActivity activity) {
            // BaseActivity fields are injected first, then BaseAppActivity fields. The event id is
            // stage-scoped, while the app id and shared preferences come from the outer component.
            BaseActivity_MembersInjector.injectEventId(activity, eventId());
            BaseActivity_MembersInjector.injectMAppMetadataHelper(activity,
                    DaggerAppComponent.getAppMetadataHelper(DaggerAppComponent.this));
            BaseAppActivity_MembersInjector.injectAppId(activity,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());
            BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());
            BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, appearanceColorsCursor());
            // The shared preferences come from the outer component's provider, so every stage
            // component reads the same app preferences.
            BaseAppActivity_MembersInjector.injectMAppSharedPreferences(activity,
                    DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
            BaseAppActivity_MembersInjector.injectContentDispatcher(activity,
                    FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(
                    flavorAppStageModule));
            BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
        }

        @Override
        public void inject(AppSettingsFragment fragment) {
            BaseLogoutFragment_MembersInjector.injectAppId(fragment,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            BaseLogoutFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
            BaseLogoutFragment_MembersInjector.injectUserProfileProvider(fragment, userProfileProvider());
            // The same provider goes into two fields, one on BaseLogoutFragment and one on
            // AppSettingsFragment. Each class reads only its own field.
            AppSettingsFragment_MembersInjector.injectUserProfileProvider(fragment, userProfileProvider());
        }

        @Override
        public void inject(DevicesManageFragment fragment) {
            // Same base-logout injection as AppSettingsFragment, without the subclass's own user
            // profile field.
            BaseLogoutFragment_MembersInjector.injectAppId(fragment,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            BaseLogoutFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
            BaseLogoutFragment_MembersInjector.injectUserProfileProvider(fragment, userProfileProvider());
        }

        @Override
        public void inject(NotificationSettingsFragment fragment) {
            NotificationSettingsFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
            NotificationSettingsFragment_MembersInjector.injectUserProfileProvider(fragment, userProfileProvider());
            // These are the same app-wide preferences that ModalEventActivity receives, taken from
            // the outer component.
            NotificationSettingsFragment_MembersInjector.injectMSharedPreferences(fragment,
                    DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
        }
    }
}
