package com.brivivel.android.app.dagger.components;
import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.analytics.keen.KeenHelper_Factory;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideIsSingleFactory;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppStageIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideBriefcaseEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvidePreferencesFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideRequestManagerFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideRpcApiFactory;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.data.reductor.AppReductorModule_UserProfileCursorFactory;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.ChannelListEpics;
import com.brivivel.android.app.data.reductor.ChatEpics;
import com.brivivel.android.app.data.reductor.ChatPermissionsEpics;
import com.brivivel.android.app.data.reductor.ConversationEpics;
import com.brivivel.android.app.data.reductor.ConversationSearchEpics;
import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.data.reductor.NewsEpics;
import com.brivivel.android.app.data.reductor.ParticipantListEpics;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_AppConfigCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_NotificationsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ParticipantsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_RemindersStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_SchedulesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_SettingsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_TicketRegistrationCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_UserAttendeeCursorFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics;
import com.brivivel.android.app.data.reductor.SchedulesEpics;
import com.brivivel.android.app.data.reductor.SchedulesModificationEpics;
import com.brivivel.android.app.data.reductor.TicketRegistrationEpics;
import com.brivivel.android.app.data.reductor.TwitterEpics;
import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.data.reductor.meta.AppDispatcher;
import com.brivivel.android.app.data.reductor.meta.AppStageDispatcher;
import com.brivivel.android.app.data.reductor.meta.AppStageDispatcher_Factory;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.mvp.schedule.SessionRegistrationModificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl_Factory;
import com.brivivel.android.app.persistance.AppStagePersisterImpl_Factory;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper_Factory;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider_Factory;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.NotificationsProvider;
import com.brivivel.android.app.providers.datasets.NotificationsProvider_Factory;
import com.brivivel.android.app.providers.datasets.ParticipantListProvider;
import com.brivivel.android.app.providers.datasets.RemindersProvider;
import com.brivivel.android.app.providers.datasets.ScheduleConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit_Factory;
import com.brivivel.android.app.providers.retroapi.management.AccessManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager_Factory;
import com.brivivel.android.app.providers.timeline.RecentAttendeeAgregator_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper_Factory;
import com.brivivel.android.app.utils.images.ImageUploader_Factory;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Store;

import core.util.internal.checks.nullness.NullChecks;
import inject.internal.CachingProviders;

import javax.inject.Provider;

/**
 * Root component implementing AppComponent. It holds the app-wide providers and builds one
 * AppStageComponentImpl per AppStageModule. The stage components read these fields through
 * DaggerAppComponent.this, so every field here must be assigned before createAppStageComponent is
 * called.
 */
public final class DaggerAppComponent implements AppComponent {
  public AccessManager_Factory accessManagerProvider;

  public Provider<AppDispatcher> appDispatcherProvider;

  public AppMetadataHelper_Factory appMetadataHelperProvider;

  public com_brivivel_android_app_dagger_components_SystemComponent_getAppContext getAppContextProvider;

  public com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler getCommitHandlerProvider;

  public com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper getObjectMapperProvider;

  public com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient getOkHttpClientProvider;

  public AppModule_ProvideAppIdFactory provideAppIdProvider;

  public Provider<RpcApi> provideAppRpcApiProvider;

  public Provider<SharedPreferences> provideAppSharedPrefsProvider;

  public AppModule_ProvideIsSingleFactory provideIsSingleProvider;

  public Provider<Store<GlobalAppState>> provideMetaStoreProvider;

  public Provider<Persister> providesPersisterProvider;

  public Provider<RpcApiClient> rpcApiClientProvider;

  public RpcHeaders_Factory rpcHeadersProvider;

  public AppReductorModule_UserProfileCursorFactory userProfileCursorProvider;

  /**
   * Read directly by AppStageComponentImpl.timelinePollsReactiveDataset, which takes the object
   * mapper and commit handler from here rather than from the getObjectMapperProvider and
   * getCommitHandlerProvider fields.
   */
  public SystemComponent systemComponent;

  /**
   * Static form of getCursorOfCameraState, for callers that hold the component but have no
   * instance method to call.
   */
  public static Cursor cameraStateCursor(DaggerAppComponent component) {
    return component.getCursorOfCameraState();
  }

  public static Cursor accessSettingsStateCursor(DaggerAppComponent component) {
    return component.getCursorOfAccessSettingsState();
  }

  @Override
  public AppStageComponent createAppStageComponent(AppStageModule module) {
    // The second argument is always null here. The constructor never reads its flavor-specific
    // component parameter, so nothing in the stage component depends on it.
    return new AppStageComponentImpl(module, null);
  }

  @Override
  public Dispatcher dispatcher() {
    // This is the same app-level dispatcher provider that each stage wraps in its
    // AppStageDispatcher, so actions sent here and from a stage reach the same underlying
    // dispatcher.
    return appDispatcherProvider.get();
  }

  /**
   * Per-stage subcomponent. It is an inner class, so it depends on the enclosing
   * DaggerAppComponent for app-wide providers such as the meta store, the app id, the app context
   * and the object mapper. A stage component cannot outlive or change its parent.
   */
  public final class AppStageComponentImpl implements AppStageComponent {
    /**
     * This is assigned in a field initializer, so it is set before the constructor body runs. The
     * cursor factories in the constructor and the proxy cursor calls in the accessors rely on it
     * being non-null.
     */
    public ReductorModule reductorModule = new ReductorModule();

    public AppStageModule appStageModule;

    public Attendees.EpicsModule attendeesEpicsModule;

    public UserAttendee.EpicsModule userAttendeeEpicsModule;

    public AppSettings.EpicsModule appSettingsEpicsModule;

    public AppConfigs.EpicsModule appConfigsEpicsModule;

    public Leaderboard.LeaderboardEpics leaderboardEpics;

    public AppNavigation.EpicsModule appNavigationEpicsModule;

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

    public ReductorModule_BriefcasesCursorFactory briefcasesCursorProvider;

    public AppStageModule_ProvideEventIdFactory eventIdProvider;

    public Provider<AppStageDispatcher> appStageDispatcherProvider;

    public Provider<BriefcaseHelper> briefcaseHelperProvider;

    public Provider<String> appStageIdProvider;

    public Provider<String> briefcaseEventIdProvider;

    public Provider<SharedPreferences> preferencesProvider;

    public AppStagePersisterImpl_Factory appStagePersisterImplProvider;

    public Provider<Persister> appStagePersisterProvider;

    public Provider<KeenHelper> keenHelperProvider;

    public Provider<RequestManager> requestManagerProvider;

    public Rpcfit_Factory rpcfitProvider;

    public Provider<RpcApi> rpcApiProvider;

    public ReductorModule_ProvideAppStateCursorFactory appStateCursorProvider;

    public ReductorModule_UserAttendeeCursorFactory userAttendeeCursorProvider;

    public UserAttendeeProvider_Factory userAttendeeProviderFactory;

    public Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider;

    public ImageUploader_Factory imageUploaderFactory;

    public Provider<LocalTimelineManager> localTimelineManagerProvider;

    public ReductorModule_AppConfigCursorFactory appConfigCursorProvider;

    public AppConfigsProvider_Factory appConfigsProviderFactory;

    public UserProfileProvider_Factory userProfileProviderFactory;

    public TimeLineCustomItemsProvider_Factory timeLineCustomItemsProviderFactory;

    public TimelinePollsReactiveDataset_Factory timelinePollsReactiveDatasetFactory;

    public Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider;

    public ReductorModule_SettingsCursorFactory settingsCursorProvider;

    public AppSettingsProvider_Factory appSettingsProviderFactory;

    public RecentAttendeeAgregator_Factory recentAttendeeAgregatorFactory;

    public Provider<TimeLineAgregator> timeLineAgregatorProvider;

    public Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider;

    /**
     * Assignment order is a rule here. Each provider is built from fields assigned above it, and a
     * field read before its assignment is still null. For example, rpcfitProvider needs
     * eventIdProvider and requestManagerProvider, and rpcApiProvider needs rpcfitProvider.
     */
    public AppStageComponentImpl(AppStageModule appStageModule, FlavorSpecificAppStageComponentImpl flavorSpecificComponent) {
      // A missing module fails fast with a NullPointerException.
      if (appStageModule == null) {
        throw null;
      }
      this.appStageModule = appStageModule;
      // Each stage component creates its own module and epics instances, so no two stages share
      // them.
      this.attendeesEpicsModule = new Attendees.EpicsModule();
      this.userAttendeeEpicsModule = new UserAttendee.EpicsModule();
      this.appSettingsEpicsModule = new AppSettings.EpicsModule();
      this.appConfigsEpicsModule = new AppConfigs.EpicsModule();
      this.leaderboardEpics = new Leaderboard.LeaderboardEpics();
      this.appNavigationEpicsModule = new AppNavigation.EpicsModule();
      this.schedulesEpics = new SchedulesEpics();
      this.schedulesModificationEpics = new SchedulesModificationEpics();
      this.ticketRegistrationEpics = new TicketRegistrationEpics();
      this.remindersEpics = new RemindersEpics();
      this.newsEpics = new NewsEpics();
      this.twitterEpics = new TwitterEpics();
      this.conversationEpics = new ConversationEpics();
      this.conversationSearchEpics = new ConversationSearchEpics();
      this.chatPermissionsEpics = new ChatPermissionsEpics();
      this.chatEpics = new ChatEpics();
      this.channelListEpics = new ChannelListEpics();
      this.participantListEpics = new ParticipantListEpics();
      this.flavorAppStageModule = new FlavorAppStageModule();
      // The raw Provider cast lets the typed Store<GlobalAppState> provider be passed where the
      // factory expects a different generic type. No check is made at runtime.
      this.briefcasesCursorProvider = ReductorModule_BriefcasesCursorFactory.create(reductorModule, (Provider) DaggerAppComponent.this.provideMetaStoreProvider);
      // This is not wrapped in CachingProviders. It is passed as a plain factory to the
      // dispatcher, the persister, KeenHelper, Rpcfit and the app state cursor.
      this.eventIdProvider = AppStageModule_ProvideEventIdFactory.create(appStageModule, DaggerAppComponent.this.provideIsSingleProvider, DaggerAppComponent.this.provideAppIdProvider);
      this.appStageDispatcherProvider = CachingProviders.cache(AppStageDispatcher_Factory.create(DaggerAppComponent.this.appDispatcherProvider, DaggerAppComponent.this.provideAppIdProvider, this.eventIdProvider));
      this.briefcaseHelperProvider = CachingProviders.cache(BriefcaseHelper_Factory.create(this.briefcasesCursorProvider, this.appStageDispatcherProvider, DaggerAppComponent.this.appMetadataHelperProvider));
      // This must come before briefcaseEventIdProvider, which takes it as an input.
      this.appStageIdProvider = CachingProviders.cache(AppStageModule_ProvideAppStageIdFactory.create(appStageModule, DaggerAppComponent.this.provideAppIdProvider));
      this.briefcaseEventIdProvider = CachingProviders.cache(AppStageModule_ProvideBriefcaseEventIdFactory.create(appStageModule, this.appStageIdProvider, DaggerAppComponent.this.provideAppIdProvider, DaggerAppComponent.this.provideIsSingleProvider));
      // These preferences are scoped to the stage through the module and the app id. The timeline,
      // polls, sponsor ads and custom items datasets use them. Badge tags use the app-wide
      // preferences instead.
      this.preferencesProvider = CachingProviders.cache(AppStageModule_ProvidePreferencesFactory.create(appStageModule, DaggerAppComponent.this.getAppContextProvider, DaggerAppComponent.this.provideAppIdProvider));
      // The unwrapped persister factory is kept here, but every consumer in this class receives
      // the cached wrapper on the next line.
      this.appStagePersisterImplProvider = AppStagePersisterImpl_Factory.create(DaggerAppComponent.this.providesPersisterProvider, this.preferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getAppContextProvider, DaggerAppComponent.this.provideAppIdProvider, this.eventIdProvider);
      this.appStagePersisterProvider = CachingProviders.cache(this.appStagePersisterImplProvider);
      this.keenHelperProvider = CachingProviders.cache(KeenHelper_Factory.create(DaggerAppComponent.this.provideAppIdProvider, this.eventIdProvider, this.appStagePersisterProvider));
      // This must precede rpcfitProvider, which is built from this request manager and the event
      // id.
      this.requestManagerProvider = CachingProviders.cache(AppStageModule_ProvideRequestManagerFactory.create(appStageModule, DaggerAppComponent.this.accessManagerProvider, DaggerAppComponent.this.rpcHeadersProvider, DaggerAppComponent.this.rpcApiClientProvider));
      this.rpcfitProvider = Rpcfit_Factory.create(this.eventIdProvider, this.requestManagerProvider);
      this.rpcApiProvider = CachingProviders.cache(AppStageModule_ProvideRpcApiFactory.create(appStageModule, this.rpcfitProvider));
      // The user attendee, app config and settings cursors below all derive from this cursor, so
      // it must be assigned first.
      this.appStateCursorProvider = ReductorModule_ProvideAppStateCursorFactory.create(reductorModule, DaggerAppComponent.this.provideAppIdProvider, this.eventIdProvider, (Provider) DaggerAppComponent.this.provideMetaStoreProvider);
      this.userAttendeeCursorProvider = ReductorModule_UserAttendeeCursorFactory.create(reductorModule, this.appStateCursorProvider);
      // The stage dispatcher provider is passed through a raw cast, in the same way as the app
      // config and app settings factories below.
      this.userAttendeeProviderFactory = UserAttendeeProvider_Factory.create((Provider) this.appStageDispatcherProvider, this.userAttendeeCursorProvider);
      this.timelineReactiveDatasetProvider = CachingProviders.cache(TimelineReactiveDataset_Factory.create(this.rpcApiProvider, this.preferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider));
      this.imageUploaderFactory = ImageUploader_Factory.create(DaggerAppComponent.this.getOkHttpClientProvider, DaggerAppComponent.this.accessManagerProvider, DaggerAppComponent.this.rpcHeadersProvider, DaggerAppComponent.this.getObjectMapperProvider);
      this.localTimelineManagerProvider = CachingProviders.cache(LocalTimelineManager_Factory.create(this.userAttendeeProviderFactory, this.rpcApiProvider, this.timelineReactiveDatasetProvider, this.imageUploaderFactory, DaggerAppComponent.this.getAppContextProvider));
      this.appConfigCursorProvider = ReductorModule_AppConfigCursorFactory.create(reductorModule, this.appStateCursorProvider);
      this.appConfigsProviderFactory = AppConfigsProvider_Factory.create((Provider) this.appStageDispatcherProvider, this.appConfigCursorProvider);
      // This is built on the app-level RpcApi and the app dispatcher, not on the stage ones, so
      // profile data does not depend on the current event.
      this.userProfileProviderFactory = UserProfileProvider_Factory.create(DaggerAppComponent.this.provideAppRpcApiProvider, (Provider) DaggerAppComponent.this.appDispatcherProvider, DaggerAppComponent.this.userProfileCursorProvider, DaggerAppComponent.this.appMetadataHelperProvider);
      this.timeLineCustomItemsProviderFactory = TimeLineCustomItemsProvider_Factory.create(this.userProfileProviderFactory, this.preferencesProvider, DaggerAppComponent.this.getObjectMapperProvider);
      // This polls factory has no caching wrapper. The timelinePollsReactiveDataset accessor below
      // also builds its own instance instead of using this factory.
      this.timelinePollsReactiveDatasetFactory = TimelinePollsReactiveDataset_Factory.create(this.preferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, this.rpcApiProvider);
      this.sponsorAdsReactiveDatasetProvider = CachingProviders.cache(SponsorAdsReactiveDataset_Factory.create(this.preferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, this.rpcApiProvider));
      this.settingsCursorProvider = ReductorModule_SettingsCursorFactory.create(reductorModule, this.appStateCursorProvider);
      this.appSettingsProviderFactory = AppSettingsProvider_Factory.create((Provider) this.appStageDispatcherProvider, this.settingsCursorProvider, this.appConfigsProviderFactory);
      this.recentAttendeeAgregatorFactory = RecentAttendeeAgregator_Factory.create(this.appSettingsProviderFactory, DaggerAppComponent.this.getObjectMapperProvider, this.preferencesProvider, this.rpcApiProvider);
      // This is the last link of the timeline chain. It needs the app configs, timeline, custom
      // items, briefcase, local timeline, polls, sponsor ads and recent attendee inputs, so it has
      // to stay after all of them.
      this.timeLineAgregatorProvider = CachingProviders.cache(TimeLineAgregator_Factory.create(this.appConfigsProviderFactory, this.timelineReactiveDatasetProvider, this.timeLineCustomItemsProviderFactory, DaggerAppComponent.this.getObjectMapperProvider, this.briefcaseHelperProvider, this.localTimelineManagerProvider, this.timelinePollsReactiveDatasetFactory, this.sponsorAdsReactiveDatasetProvider, this.recentAttendeeAgregatorFactory));
      // This uses the app-wide SharedPreferences from the parent component, so badge tags persist
      // across stages, unlike the stage datasets above.
      this.badgeTagsReactiveDatasetProvider = CachingProviders.cache(BadgeTagsReactiveDataset_Factory.create(DaggerAppComponent.this.provideAppSharedPrefsProvider, this.rpcApiProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider));
    }

    /**
     * The notifications cursor is taken from the meta store directly, not from
     * appStageStateCursor. Each call builds a new NotificationsProvider around the shared
     * dispatcher and briefcase helper.
     */
    public final NotificationsProvider notificationsProvider() {
      return NotificationsProvider_Factory.newNotificationsProvider(appStageDispatcherProvider.get(), ReductorModule_NotificationsCursorFactory.proxyNotificationsCursor(reductorModule, DaggerAppComponent.this.provideMetaStoreProvider.get()), briefcaseHelperProvider.get());
    }

    /**
     * Each call returns a new provider instance. Only the dispatcher comes from a caching wrapper.
     */
    public final ParticipantListProvider participantListProvider() {
      return new ParticipantListProvider(appStageDispatcherProvider.get(), ReductorModule_ParticipantsCursorFactory.proxyParticipantsCursor(reductorModule, appStageStateCursor()));
    }

    public final ProfileEditingPresenterImpl profileEditingPresenter() {
      return ProfileEditingPresenterImpl_Factory.newProfileEditingPresenterImpl(rpcApiProvider.get(), appSettingsCursor(), userProfileProvider(), badgeTagsReactiveDatasetProvider.get(), userAttendeeProvider(), imageUploader());
    }

    public final RatingPanelController ratingPanelController() {
      return new RatingPanelController(rpcApiProvider.get(), briefcaseHelperProvider.get(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), flowUtils(), hubSettingsCursor());
    }

    public final RemindersProvider remindersProvider() {
      return new RemindersProvider(appStageDispatcherProvider.get(), ReductorModule_RemindersStateCursorFactory.proxyRemindersStateCursor(reductorModule, appStageStateCursor()), briefcasesCursor());
    }

    public final ScheduleConfigsProvider scheduleConfigsProvider() {
      return new ScheduleConfigsProvider(appStageDispatcherProvider.get(), ReductorModule_SchedulesCursorFactory.proxySchedulesCursor(reductorModule, appStageStateCursor()), ReductorModule_TicketRegistrationCursorFactory.proxyTicketRegistrationCursor(reductorModule, appStageStateCursor()));
    }

    /**
     * Each call builds its own ScheduleConfigsProvider as well as the ScheduleProvider.
     */
    public final ScheduleProvider scheduleProvider() {
      return new ScheduleProvider(getAppConfigsProvider(), scheduleConfigsProvider());
    }

    /**
     * This presenter receives two separate ScheduleConfigsProvider instances. One is created
     * inside scheduleProvider() and one is passed directly, and they share only the stage
     * dispatcher and cursors.
     */
    public final SessionRegistrationModificationPresenterImpl sessionRegistrationModificationPresenter() {
      return new SessionRegistrationModificationPresenterImpl(scheduleProvider(), scheduleConfigsProvider(), userProfileProvider(), getAppConfigsProvider(), appStageDispatcherProvider.get());
    }

    /**
     * This builds a new dataset on every call, reading the object mapper and handler from the
     * system component itself.
     */
    public final TimelinePollsReactiveDataset timelinePollsReactiveDataset() {
      SharedPreferences preferences = preferencesProvider.get();
      ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
      // The system component methods are not declared nullable, so a null from them is rejected
      // here with this message before the dataset is constructed.
      NullChecks.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
      Handler commitHandler = DaggerAppComponent.this.systemComponent.getCommitHandler();
      NullChecks.checkNotNull(commitHandler, "Cannot return null from a non-@Nullable component method");
      RpcApi api = rpcApiProvider.get();
      return new TimelinePollsReactiveDataset(preferences, objectMapper, commitHandler, api);
    }

    public final UserAttendeeProvider userAttendeeProvider() {
      return new UserAttendeeProvider(appStageDispatcherProvider.get(), ReductorModule_UserAttendeeCursorFactory.proxyUserAttendeeCursor(reductorModule, appStageStateCursor()));
    }

    /**
     * This uses the app-level RpcApi and dispatcher, matching userProfileProviderFactory, so
     * profiles built here and through the factory share the same app-wide sources.
     */
    public final UserProfileProvider userProfileProvider() {
      return new UserProfileProvider(DaggerAppComponent.this.provideAppRpcApiProvider.get(), DaggerAppComponent.this.appDispatcherProvider.get(), DaggerAppComponent.userProfileCursor(DaggerAppComponent.this), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
    }

    public final AppSettingsProvider appSettingsProvider() {
      return new AppSettingsProvider(appStageDispatcherProvider.get(), appSettingsCursor(), getAppConfigsProvider());
    }
  }
}
