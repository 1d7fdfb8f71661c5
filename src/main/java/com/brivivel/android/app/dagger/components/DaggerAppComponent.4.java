package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.ChannelListEpics;
import com.brivivel.android.app.data.reductor.ChatEpics;
import com.brivivel.android.app.data.reductor.ChatPermissionsEpics;
import com.brivivel.android.app.data.reductor.ConversationEpics;
import com.brivivel.android.app.data.reductor.ConversationSearchEpics;
import com.brivivel.android.app.data.reductor.NewsEpics;
import com.brivivel.android.app.data.reductor.ParticipantListEpics;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_AppAppearanceStateFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AppColorsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AppConfigCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ConversationCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ConversationSearchCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_EventChatPermissionsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_HubSettingsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_NewsStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_SettingsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_TwitterStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_UserAttendeeCursorFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics;
import com.brivivel.android.app.data.reductor.SchedulesEpics;
import com.brivivel.android.app.data.reductor.SchedulesModificationEpics;
import com.brivivel.android.app.data.reductor.TicketRegistrationEpics;
import com.brivivel.android.app.data.reductor.TwitterEpics;
import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.data.reductor.meta.AppStageDispatcher;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.MentionsFragment_MembersInjector;
import com.brivivel.android.app.fragments.RequestDemoFragment;
import com.brivivel.android.app.fragments.RequestDemoFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChatParticipantsManagerFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantsManagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.SuggestedConversationsBottomSheet;
import com.brivivel.android.app.fragments.chat.SuggestedConversationsBottomSheet_MembersInjector;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionTicketsBottomSheetFragment;
import com.brivivel.android.app.fragments.schedule.SessionTicketsBottomSheetFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.UserTicketsBottomSheetFragment;
import com.brivivel.android.app.fragments.schedule.UserTicketsBottomSheetFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.SocialNetworkConnectFragment;
import com.brivivel.android.app.fragments.settings.SocialNetworkConnectFragment_MembersInjector;
import com.brivivel.android.app.gcm.ChatMessageHandler;
import com.brivivel.android.app.gcm.FcmIntentService;
import com.brivivel.android.app.gcm.FcmIntentService_MembersInjector;
import com.brivivel.android.app.gcm.NotificationMessageHandler;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenterImpl;
import com.brivivel.android.app.mvp.chat.ConversationListPresenterImpl;
import com.brivivel.android.app.mvp.chat.ParticipantListPresenterImpl;
import com.brivivel.android.app.mvp.chat.SuggestedConversationsPresenterImpl;
import com.brivivel.android.app.mvp.help.RequestDemoPresenterImpl_Factory;
import com.brivivel.android.app.mvp.news.NewsPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.SessionTicketsPresenterImpl;
import com.brivivel.android.app.mvp.schedule.UserTicketsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.SocialNetworkConnectorPresenterImpl;
import com.brivivel.android.app.mvp.twitter.TwitterPresenterImpl;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.ChannelListProvider;
import com.brivivel.android.app.providers.datasets.ChatProvider;
import com.brivivel.android.app.providers.datasets.ConversationListProvider;
import com.brivivel.android.app.providers.datasets.ConversationProvider;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider_Factory;
import com.brivivel.android.app.providers.datasets.NewsProvider;
import com.brivivel.android.app.providers.datasets.NotificationsProvider;
import com.brivivel.android.app.providers.datasets.TwitterProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit_Factory;
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.SearchEngine_Factory;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper_Factory;
import com.brivivel.android.app.utils.images.ImageUploader;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Store;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * App-level component. Its providers and modules are read by the inner stage component through
 * DaggerAppComponent.this, so they must be assigned before any stage component method runs.
 */
public final class DaggerAppComponent implements AppComponent {
  public Provider<RpcApi> provideAppRpcApiProvider;
  public Provider<SharedPreferences> provideAppSharedPrefsProvider;
  public Provider<Store<GlobalAppState>> provideMetaStoreProvider;
  public AppModule appModule;
  public SystemComponent systemComponent;

  /**
   * Inner, non-static class, so every stage component belongs to exactly one DaggerAppComponent
   * and shares its meta store, app id and app-level providers. Almost nothing here is cached: each
   * proxy, create and inject call builds new objects, so two callers never share a provider,
   * presenter or cursor unless the underlying Provider returns the same instance.
   */
  public final class AppStageComponentImpl implements AppStageComponent {
    /**
     * The only module created inline. The others start as null, and any method that reaches them,
     * such as proxyProvideEventId through appStageModule, throws NullPointerException until they
     * are assigned.
     */
    public ReductorModule reductorModule = new ReductorModule();

    public AppStageModule appStageModule;

    public Attendees.EpicsModule attendeesEpicsModule;

    public UserAttendee.EpicsModule userAttendeeEpicsModule;

    public AppSettings.EpicsModule appSettingsEpicsModule;

    public AppConfigs.EpicsModule appConfigsEpicsModule;

    public SchedulesEpics schedulesEpics;

    public SchedulesModificationEpics schedulesModificationEpics;

    public TicketRegistrationEpics ticketRegistrationEpics;

    public RemindersEpics remindersEpics;

    public NewsEpics newsEpics;

    public TwitterEpics twitterEpics;

    public ConversationEpics conversationEpics;

    public ConversationSearchEpics conversationSearchEpics;

    public ChatPermissionsEpics chatPermissionsEpics;

    public ChatEpics chatEpics;

    public ChannelListEpics channelListEpics;

    public ParticipantListEpics participantListEpics;

    public FlavorAppStageModule flavorAppStageModule;

    public ReductorModule_BriefcasesCursorFactory briefcasesCursorFactory;

    public AppStageModule_ProvideEventIdFactory provideEventIdProvider;

    public Provider<AppStageDispatcher> appStageDispatcherProvider;

    public Provider<BriefcaseHelper> briefcaseHelperProvider;

    public Provider<String> stringProvider;

    public Provider<String> briefcaseEventIdProvider;

    public Provider<SharedPreferences> sharedPreferencesProvider;

    public Provider<Persister> persisterProvider;

    public Provider<KeenHelper> keenHelperProvider;

    public Provider<RequestManager> requestManagerProvider;

    public Rpcfit_Factory rpcfitProvider;

    public Provider<RpcApi> rpcApiProvider;

    public ReductorModule_UserAttendeeCursorFactory userAttendeeCursorFactory;

    public UserAttendeeProvider_Factory userAttendeeProviderFactory;

    @Override
    public NotificationsPresenter getNotificationsPresenter() {
      return proxyNotificationsPresenter();
    }

    @Override
    public Persister getPersister() {
      return persisterProvider.get();
    }

    @Override
    public SessionReminderController getSessionReminderController() {
      return new SessionReminderController(briefcaseHelperProvider.get(), briefcaseEventIdProvider.get(), keenHelperProvider.get(), proxyRemindersProvider());
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      return sharedPreferencesProvider.get();
    }

    /**
     * Shared by several injections. Both cursors are derived from a fresh stage-state cursor, so
     * each provider has its own cursor chain.
     */
    public final ConversationListProvider createConversationListProvider() {
      return new ConversationListProvider(appStageDispatcherProvider.get(), DaggerAppComponent.conversationListSource(DaggerAppComponent.this),
          ReductorModule_EventChatPermissionsCursorFactory.proxyEventChatPermissionsCursor(this.reductorModule, proxyProvideAppStateCursor()),
          ReductorModule_ConversationSearchCursorFactory.proxyConversationSearchCursor(this.reductorModule, proxyProvideAppStateCursor()));
    }

    public final ConversationProvider proxyConversationProvider() {
      return new ConversationProvider(appStageDispatcherProvider.get(),
          ReductorModule_ConversationCursorFactory.proxyConversationCursor(this.reductorModule, proxyProvideAppStateCursor()), proxyUserProfileProvider());
    }

    @Override
    public void inject(ConversationsFragment conversationsFragment) {
      // The system component's getter is non-nullable. A null is turned into a
      // NullPointerException with this message here instead of reaching the presenter constructor.
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      // The providers are built in this order before the presenter exists. A failure in any of
      // them means nothing is injected into the fragment.
      String eventId = proxyProvideEventId();
      UserProfileProvider profileProvider = proxyUserProfileProvider();
      AppMetadataHelper metadataHelper = DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this);
      ConversationListProvider conversationListProvider = createConversationListProvider();
      ConversationProvider conversationProvider = proxyConversationProvider();
      ConversationsFragment_MembersInjector.injectConversationsPresenter(conversationsFragment,
          new ConversationListPresenterImpl(appContext, eventId, profileProvider, metadataHelper, conversationListProvider, conversationProvider));
      ConversationsFragment_MembersInjector.injectColorsCursor(conversationsFragment, proxyAppColorsCursor());
    }

    public final ConversationsBlocksProvider proxyConversationsBlocksProvider() {
      return new ConversationsBlocksProvider(appStageDispatcherProvider.get(), DaggerAppComponent.conversationsBlocksSource(DaggerAppComponent.this), rpcApiProvider.get());
    }

    public final CredentialsModificationPresenterImpl proxyCredentialsModificationPresenter() {
      return CredentialsModificationPresenterImpl_Factory.newCredentialsModificationPresenterImpl(proxyAppColorsCursor(), proxyUserProfileProvider(),
          rpcApiProvider.get());
    }

    /**
     * Scopes the global meta store to one app and event. It uses the app id from appModule and the
     * event id computed at call time, so a change in the event id source affects only cursors
     * created afterwards.
     */
    public final Cursor<AppStageState> proxyProvideAppStateCursor() {
      return ReductorModule_ProvideAppStateCursorFactory.proxyProvideAppStateCursor(this.reductorModule,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule), proxyProvideEventId(),
          DaggerAppComponent.this.provideMetaStoreProvider.get());
    }

    /**
     * Colors come from the appearance state, which reads the meta store directly rather than the
     * per-event stage cursor, so they are not keyed by event id.
     */
    public final Cursor<AppearanceSettings.Colors> proxyAppColorsCursor() {
      return ReductorModule_AppColorsCursorFactory.proxyAppColorsCursor(this.reductorModule, proxyAppAppearanceStateCursor());
    }

    /**
     * A chain of three derived cursors: stage state, then settings, then hub settings. Each call
     * rebuilds the whole chain.
     */
    public final Cursor<HubSettings> proxyHubSettingsCursor() {
      return ReductorModule_HubSettingsCursorFactory.proxyHubSettingsCursor(this.reductorModule, proxySettingsCursor());
    }

    /**
     * Like appearance, briefcases are read from the unscoped meta store, so this cursor does not
     * vary with the current event.
     */
    public final Cursor<Briefcases.State> proxyBriefcasesCursor() {
      return ReductorModule_BriefcasesCursorFactory.proxyBriefcasesCursor(this.reductorModule,
          DaggerAppComponent.this.provideMetaStoreProvider.get());
    }

    public final Cursor<AppConfigs.State> proxyAppConfigCursor() {
      return ReductorModule_AppConfigCursorFactory.proxyAppConfigCursor(this.reductorModule, proxyProvideAppStateCursor());
    }

    public final Cursor<AppSettings.State> proxySettingsCursor() {
      return ReductorModule_SettingsCursorFactory.proxySettingsCursor(this.reductorModule, proxyProvideAppStateCursor());
    }

    public final Cursor<AppearanceSettings.State> proxyAppAppearanceStateCursor() {
      return ReductorModule_AppAppearanceStateFactory.proxyAppAppearanceState(this.reductorModule,
          DaggerAppComponent.this.provideMetaStoreProvider.get());
    }

    public final EmailVerificationHelper proxyEmailVerificationHelper() {
      // Both system objects are checked before the presenter is built. The helper wraps a freshly
      // made email verification presenter rather than a shared one.
      ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
      Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
      OkHttpClient okHttpClient = DaggerAppComponent.this.systemComponent.getOkHttpClient();
      Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
      return EmailVerificationHelper_Factory.newEmailVerificationHelper(EmailVerificationPresenterImpl_Factory.newEmailVerificationPresenterImpl(objectMapper,
          okHttpClient, rpcApiProvider.get(), proxyUserProfileProvider()));
    }

    /**
     * Recomputed on every call from the event id source and the app id. Every cursor and provider
     * that needs the event id calls this again instead of reusing an earlier result.
     */
    public final String proxyProvideEventId() {
      return this.appStageModule.provideEventId(DaggerAppComponent.eventIdSource(DaggerAppComponent.this),
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
    }

    public final EventsProvider proxyEventsProvider() {
      // The RPC API and dispatcher are fetched before the context check. If the context is null,
      // they have already been requested and are then discarded.
      RpcApi rpcApi = rpcApiProvider.get();
      Dispatcher dispatcher = appStageDispatcherProvider.get();
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      return EventsProvider_Factory.newEventsProvider(rpcApi, dispatcher, appContext,
          DaggerAppComponent.this.provideMetaStoreProvider.get(), keenHelperProvider.get(),
          DaggerAppComponent.eventsProviderSource(DaggerAppComponent.this));
    }

    public final FlowUtils proxyFlowUtils() {
      // The event id source goes straight to FlowUtils, not through proxyProvideEventId, so
      // FlowUtils resolves the id itself.
      return new FlowUtils(DaggerAppComponent.eventIdSource(DaggerAppComponent.this), proxyUserAttendeeProvider(), proxyUserProfileProvider());
    }

    public final FollowBookmarkController proxyFollowBookmarkController() {
      return new FollowBookmarkController(briefcaseHelperProvider.get(), briefcaseEventIdProvider.get());
    }

    public final GlobalSearchPresenterImpl proxyGlobalSearchPresenter() {
      // The colors cursor is built before the context check, so a null context throws after the
      // cursor has already been created.
      Cursor<AppearanceSettings.Colors> colorsCursor = proxyAppColorsCursor();
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      return GlobalSearchPresenterImpl_Factory.newGlobalSearchPresenterImpl(colorsCursor,
          SearchEngine_Factory.newSearchEngine(appContext, rpcApiProvider.get(), proxyAppConfigCursor(), proxyHubSettingsCursor(), proxyScheduleProvider()));
    }

    public final ImageUploader proxyImageUploader() {
      OkHttpClient okHttpClient = DaggerAppComponent.this.systemComponent.getOkHttpClient();
      Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
      // Access manager and RPC headers come from the app-level component, not from the stage, so
      // uploads use the app-wide request setup.
      AccessManager accessManager = DaggerAppComponent.accessManager(DaggerAppComponent.this);
      RpcHeaders rpcHeaders = DaggerAppComponent.rpcHeaders(DaggerAppComponent.this);
      ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
      Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
      return new ImageUploader(okHttpClient, accessManager, rpcHeaders, objectMapper);
    }

    public final NotificationsPresenterImpl proxyNotificationsPresenter() {
      // Builds a full set of new dependencies per presenter, including its own conversation list
      // provider.
      return NotificationsPresenterImpl_Factory.newNotificationsPresenterImpl(proxyFlowUtils(), briefcaseHelperProvider.get(), proxyNotificationsProvider(),
          proxyUserProfileProvider(), createConversationListProvider(), proxyChannelListProvider());
    }

    @Override
    public void inject(ChatParticipantsManagerFragment chatParticipantsManagerFragment) {
      // The participant presenter and the colors cursor are injected separately. A failure while
      // building the presenter leaves the colors cursor unset.
      ChatParticipantsManagerFragment_MembersInjector.injectParticipantsPresenter(chatParticipantsManagerFragment,
          new ParticipantListPresenterImpl(proxyUserProfileProvider(), proxyConversationProvider(), proxyParticipantListProvider()));
      ChatParticipantsManagerFragment_MembersInjector.injectColorsCursor(chatParticipantsManagerFragment, proxyAppColorsCursor());
    }

    @Override
    public void inject(SuggestedConversationsBottomSheet suggestedConversationsBottomSheet) {
      SuggestedConversationsBottomSheet_MembersInjector.injectSuggestedConversationsPresenter(suggestedConversationsBottomSheet,
          new SuggestedConversationsPresenterImpl(createConversationListProvider()));
    }

    @Override
    public void inject(NewsQueryFragment newsQueryFragment) {
      // The news provider is built over a fresh news-state cursor and is not reachable from
      // anywhere else.
      NewsQueryFragment_MembersInjector.injectNewsPresenter(newsQueryFragment,
          new NewsPresenterImpl(new NewsProvider(ReductorModule_NewsStateCursorFactory.proxyNewsStateCursor(this.reductorModule,
              proxyProvideAppStateCursor()), appStageDispatcherProvider.get())));
    }

    @Override
    public void inject(RequestDemoFragment requestDemoFragment) {
      RequestDemoFragment_MembersInjector.injectDemoPresenter(requestDemoFragment,
          RequestDemoPresenterImpl_Factory.newRequestDemoPresenterImpl(rpcApiProvider.get(), proxyUserProfileProvider()));
      RequestDemoFragment_MembersInjector.injectColorsCursor(requestDemoFragment, proxyAppColorsCursor());
    }

    @Override
    public void inject(FcmIntentService fcmIntentService) {
      // The notification handler takes shared preferences and the RPC API from the app-level
      // providers (provideAppSharedPrefsProvider, provideAppRpcApiProvider), not from this stage's
      // sharedPreferencesProvider and rpcApiProvider.
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      SharedPreferences preferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
      RpcApi rpcApi = DaggerAppComponent.this.provideAppRpcApiProvider.get();
      AppMetadataHelper metadataHelper = DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this);
      NotificationsProvider notificationsProvider = proxyNotificationsProvider();
      // The notification handler is injected before the chat handler's dependencies are built. If
      // building those fails, the service is left with only the notification handler.
      FcmIntentService_MembersInjector.injectNotificationHandler(fcmIntentService,
          new NotificationMessageHandler(appContext, preferences, rpcApi, metadataHelper, notificationsProvider));
      // The context and preferences are fetched again for the chat handler instead of reusing the
      // ones above. Each handler gets its own set of chat providers, so the two handlers share no
      // provider instances.
      Context chatAppContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(chatAppContext, "Cannot return null from a non-@Nullable component method");
      SharedPreferences chatPreferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
      UserProfileProvider profileProvider = proxyUserProfileProvider();
      ConversationListProvider conversationListProvider = createConversationListProvider();
      ChannelListProvider channelListProvider = proxyChannelListProvider();
      ConversationProvider conversationProvider = proxyConversationProvider();
      ChatProvider chatProvider = proxyChatProvider();
      FcmIntentService_MembersInjector.injectChatMessageHandler(fcmIntentService,
          new ChatMessageHandler(chatAppContext, chatPreferences, profileProvider, conversationListProvider, channelListProvider, conversationProvider,
              chatProvider));
    }

    @Override
    public void inject(SocialNetworkConnectFragment socialNetworkConnectFragment) {
      SocialNetworkConnectFragment_MembersInjector.injectPresenter(socialNetworkConnectFragment,
          new SocialNetworkConnectorPresenterImpl(proxyUserProfileProvider()));
    }

    @Override
    public void inject(MentionsFragment mentionsFragment) {
      // The mention presenter gets the stage's RPC API, unlike the FCM handlers above, which use
      // the app-level one.
      MentionsFragment_MembersInjector.injectPresenter(mentionsFragment, new MentionAttendeesPresenterImpl(proxyAppSettingsProvider(), rpcApiProvider.get()));
    }

    @Override
    public void inject(TwitterQueryFragment twitterQueryFragment) {
      TwitterQueryFragment_MembersInjector.injectTwitterPresenter(twitterQueryFragment,
          new TwitterPresenterImpl(new TwitterProvider(ReductorModule_TwitterStateCursorFactory.proxyTwitterStateCursor(this.reductorModule,
              proxyProvideAppStateCursor()), appStageDispatcherProvider.get())));
      TwitterQueryFragment_MembersInjector.injectColorsCursor(twitterQueryFragment, proxyAppColorsCursor());
    }

    @Override
    public void inject(SessionTicketsBottomSheetFragment sessionTicketsBottomSheetFragment) {
      // Each bottom sheet builds its own schedule provider. State shared between the session and
      // user ticket sheets can only come from the store behind the cursors, not from the provider
      // objects.
      SessionTicketsBottomSheetFragment_MembersInjector.injectTicketsPresenter(sessionTicketsBottomSheetFragment,
          new SessionTicketsPresenterImpl(proxyScheduleProvider()));
    }

    @Override
    public void inject(UserTicketsBottomSheetFragment userTicketsBottomSheetFragment) {
      UserTicketsBottomSheetFragment_MembersInjector.injectTicketsPresenter(userTicketsBottomSheetFragment,
          UserTicketsPresenterImpl_Factory.newUserTicketsPresenterImpl(proxyScheduleProvider(), proxyScheduleConfigsProvider()));
    }
  }
}
