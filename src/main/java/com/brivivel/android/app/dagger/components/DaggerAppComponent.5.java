package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.activities.BaseMainActivity_MembersInjector;
import com.brivivel.android.app.activities.DetailsActivity;
import com.brivivel.android.app.activities.DetailsGuideActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.GuideActivity_MembersInjector;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity_MembersInjector;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule_ProvideContentDispatcherFactory;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.ChatEpics;
import com.brivivel.android.app.data.reductor.ChatPermissionsEpics;
import com.brivivel.android.app.data.reductor.NewsEpics;
import com.brivivel.android.app.data.reductor.ParticipantListEpics;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_LeaderboardCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_UserAttendeeCursorFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics;
import com.brivivel.android.app.data.reductor.SchedulesEpics;
import com.brivivel.android.app.data.reductor.SchedulesModificationEpics;
import com.brivivel.android.app.data.reductor.TicketRegistrationEpics;
import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.data.reductor.meta.AppStageDispatcher;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.fragments.FeatureListBottomSheet_MembersInjector;
import com.brivivel.android.app.fragments.attendees.AttendeeQRCodesFragment;
import com.brivivel.android.app.fragments.attendees.AttendeeQRCodesFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.camera.CameraFragment;
import com.brivivel.android.app.fragments.camera.CameraFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.RegistrationCompletedFragment;
import com.brivivel.android.app.fragments.schedule.RegistrationCompletedFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment_MembersInjector;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeeQRCodesPresenterImpl;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenterImpl;
import com.brivivel.android.app.mvp.camera.CameraPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenterImpl;
import com.brivivel.android.app.mvp.events.FeaturePresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl_MembersInjector;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.RegistrationCompletedPresenterImpl;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.providers.datasets.CameraConfigProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import lib.inject.internal.util.checks.NullChecks;

import javax.inject.Provider;

/**
 * Root component for the app scope. It holds the app-wide module, the app-wide shared preferences
 * provider and the SystemComponent. AppStageComponentImpl reads all three through
 * DaggerAppComponent.this, so they must be set before any stage injection runs.
 */
public final class DaggerAppComponent implements AppComponent {
  public AppModule appModule;

  /**
   * App-wide preferences, separate from the stage-level preferencesProvider below. Activities and
   * the navigation events presenter get their preferences from this one, not from the stage one.
   */
  public Provider<SharedPreferences> provideAppSharedPrefsProvider;

  /**
   * The only source of the application Context here. Both inject methods that need a Context read
   * it from this component and reject a null result.
   */
  public SystemComponent systemComponent;

  /**
   * Inner, non-static class, so every stage component is tied to one DaggerAppComponent and
   * reaches its app module, preferences and SystemComponent through the enclosing instance.
   */
  public final class AppStageComponentImpl implements AppStageComponent {
    public FlavorAppStageModule flavorAppStageModule;

    public ReductorModule_UserAttendeeCursorFactory userAttendeeCursorFactory;

    public UserAttendeeProvider_Factory userAttendeeProviderFactory;

    public UserAttendee.EpicsModule userAttendeeEpicsModule;

    public NewsEpics newsEpics;

    public ReductorModule_BriefcasesCursorFactory briefcasesCursorFactory;

    public ChatPermissionsEpics chatPermissionsEpics;

    public SchedulesEpics schedulesEpics;

    public ParticipantListEpics participantListEpics;

    public ChatEpics chatEpics;

    public SchedulesModificationEpics schedulesModificationEpics;

    /**
     * This is the only field with an initializer. Every other field starts as null, and the inject
     * methods dereference several of them (flavorAppStageModule, the providers). Using a stage
     * component before those fields are assigned throws NullPointerException.
     */
    public ReductorModule reductorModule = new ReductorModule();

    public Attendees.EpicsModule attendeesEpicsModule;

    public TicketRegistrationEpics ticketRegistrationEpics;

    public RemindersEpics remindersEpics;

    public AppStageModule_ProvideEventIdFactory eventIdFactory;

    /**
     * Providers are read with get() on every inject call rather than cached in the target. Whether
     * two activities receive the same instance depends on the provider, not on this class.
     */
    public Provider<String> stringProvider;

    public Provider<RequestManager> requestManagerProvider;

    public Provider<BriefcaseHelper> briefcaseHelperProvider;

    public Provider<SharedPreferences> preferencesProvider;

    public Provider<KeenHelper> keenHelperProvider;

    public Provider<AppStageDispatcher> appStageDispatcherProvider;

    /**
     * Injects the whole activity chain in class order: BaseActivity, BaseAppActivity,
     * BaseMainActivity, then BaseNavigationDrawerActivity. Each level has its own injector, so a
     * value that several levels declare is set once per level. The metadata helper is set three
     * times, and the event id and app id twice each. Removing a "duplicate" line leaves that
     * level's field unset.
     */
    @Override
    public void inject(DetailsActivity instance) {
      BaseActivity_MembersInjector.injectEventId(instance, eventId());
      BaseActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseAppActivity_MembersInjector.injectAppId(instance, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, getAppConfigsProvider());
      BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, briefcaseHelperProvider.get());
      BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, appColorsCursor());
      BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
      // The content dispatcher comes from the stage's flavor module, so its type follows the build
      // flavor in use.
      BaseAppActivity_MembersInjector.injectContentDispatcher(instance, FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
      BaseAppActivity_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
      BaseMainActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseMainActivity_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
      BaseMainActivity_MembersInjector.injectUserProfileProvider(instance, userProfileProvider());
      BaseMainActivity_MembersInjector.injectSettingStateCursor(instance, appSettingsStateCursor());
      BaseMainActivity_MembersInjector.injectAccessStateCursor(instance, DaggerAppComponent.accessSettingsCursor(DaggerAppComponent.this));
      BaseMainActivity_MembersInjector.injectAppNavigationProvider(instance, getAppNavigationProvider());
      BaseMainActivity_MembersInjector.injectKeenHelper(instance, keenHelperProvider.get());
      BaseNavigationDrawerActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseNavigationDrawerActivity_MembersInjector.injectEventId(instance, eventId());
      BaseNavigationDrawerActivity_MembersInjector.injectAppId(instance, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
    }

    /**
     * Same chain as inject(DetailsActivity) through BaseMainActivity. It then takes the
     * GuideActivity members (reminders, settings, appearance) instead of the navigation drawer
     * ones. The body must stay in step with inject(GuideActivity), which sets the same members in
     * the same order.
     */
    @Override
    public void inject(DetailsGuideActivity instance) {
      BaseActivity_MembersInjector.injectEventId(instance, eventId());
      BaseActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseAppActivity_MembersInjector.injectAppId(instance, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, getAppConfigsProvider());
      BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, briefcaseHelperProvider.get());
      BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, appColorsCursor());
      BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
      BaseAppActivity_MembersInjector.injectContentDispatcher(instance, FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
      BaseAppActivity_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
      BaseMainActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseMainActivity_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
      BaseMainActivity_MembersInjector.injectUserProfileProvider(instance, userProfileProvider());
      BaseMainActivity_MembersInjector.injectSettingStateCursor(instance, appSettingsStateCursor());
      BaseMainActivity_MembersInjector.injectAccessStateCursor(instance, DaggerAppComponent.accessSettingsCursor(DaggerAppComponent.this));
      BaseMainActivity_MembersInjector.injectAppNavigationProvider(instance, getAppNavigationProvider());
      BaseMainActivity_MembersInjector.injectKeenHelper(instance, keenHelperProvider.get());
      GuideActivity_MembersInjector.injectRemindersProvider(instance, remindersProvider());
      GuideActivity_MembersInjector.injectSettingsProvider(instance, appSettingsProvider());
      GuideActivity_MembersInjector.injectAppearanceCursor(instance, appearanceStateCursor());
    }

    @Override
    public void inject(GuideActivity instance) {
      BaseActivity_MembersInjector.injectEventId(instance, eventId());
      BaseActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseAppActivity_MembersInjector.injectAppId(instance, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, getAppConfigsProvider());
      BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, briefcaseHelperProvider.get());
      BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, appColorsCursor());
      BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
      BaseAppActivity_MembersInjector.injectContentDispatcher(instance, FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
      BaseAppActivity_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
      BaseMainActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseMainActivity_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
      BaseMainActivity_MembersInjector.injectUserProfileProvider(instance, userProfileProvider());
      BaseMainActivity_MembersInjector.injectSettingStateCursor(instance, appSettingsStateCursor());
      BaseMainActivity_MembersInjector.injectAccessStateCursor(instance, DaggerAppComponent.accessSettingsCursor(DaggerAppComponent.this));
      BaseMainActivity_MembersInjector.injectAppNavigationProvider(instance, getAppNavigationProvider());
      BaseMainActivity_MembersInjector.injectKeenHelper(instance, keenHelperProvider.get());
      GuideActivity_MembersInjector.injectRemindersProvider(instance, remindersProvider());
      GuideActivity_MembersInjector.injectSettingsProvider(instance, appSettingsProvider());
      GuideActivity_MembersInjector.injectAppearanceCursor(instance, appearanceStateCursor());
    }

    /**
     * Same members and order as inject(DetailsActivity), ending with the navigation drawer level.
     */
    @Override
    public void inject(MainActivity instance) {
      BaseActivity_MembersInjector.injectEventId(instance, eventId());
      BaseActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseAppActivity_MembersInjector.injectAppId(instance, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, getAppConfigsProvider());
      BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, briefcaseHelperProvider.get());
      BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, appColorsCursor());
      BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
      BaseAppActivity_MembersInjector.injectContentDispatcher(instance, FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
      BaseAppActivity_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
      BaseMainActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseMainActivity_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
      BaseMainActivity_MembersInjector.injectUserProfileProvider(instance, userProfileProvider());
      BaseMainActivity_MembersInjector.injectSettingStateCursor(instance, appSettingsStateCursor());
      BaseMainActivity_MembersInjector.injectAccessStateCursor(instance, DaggerAppComponent.accessSettingsCursor(DaggerAppComponent.this));
      BaseMainActivity_MembersInjector.injectAppNavigationProvider(instance, getAppNavigationProvider());
      BaseMainActivity_MembersInjector.injectKeenHelper(instance, keenHelperProvider.get());
      BaseNavigationDrawerActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseNavigationDrawerActivity_MembersInjector.injectEventId(instance, eventId());
      BaseNavigationDrawerActivity_MembersInjector.injectAppId(instance, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
    }

    /**
     * Feature fragments share the AbstractFeatureFragment members only. Subclasses such as
     * SpeakersFragment add their own injector calls after these.
     */
    @Override
    public void inject(AboutListFragment instance) {
      AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(instance, getAppConfigsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(instance, appColorsCursor());
      AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      AbstractFeatureFragment_MembersInjector.injectMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
    }

    @Override
    public void inject(SpeakersFragment instance) {
      AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(instance, getAppConfigsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
      AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(instance, appColorsCursor());
      AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      AbstractFeatureFragment_MembersInjector.injectMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      // Set after the base feature members, matching the class order used for activities.
      SpeakersFragment_MembersInjector.injectMBookmarkController(instance, followBookmarkController());
    }

    /**
     * The presenter is built by hand here with the application Context, a fresh attendees provider
     * and the settings provider. Each injection creates a new presenter, so fragment instances
     * never share presenter state.
     */
    @Override
    public void inject(AttendeesHostFragment instance) {
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      // Stops injection with this message if SystemComponent returns null. Without it, the
      // presenter would receive a null Context.
      NullChecks.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      AttendeesProvider attendeesProvider = createAttendeesProvider();
      AppSettingsProvider appSettingsProvider = appSettingsProvider();
      AttendeesHostFragment_MembersInjector.injectPresenter(instance, new AttendeeHostPresenterImpl(appContext, attendeesProvider, appSettingsProvider));
      AttendeesHostFragment_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      AttendeesHostFragment_MembersInjector.injectAppColors(instance, appColorsCursor());
    }

    @Override
    public void inject(AttendeeQRCodesFragment instance) {
      // A new presenter per injection, built around the user attendee provider.
      AttendeeQRCodesFragment_MembersInjector.injectPresenter(instance, new AttendeeQRCodesPresenterImpl(userAttendeeProvider()));
    }

    @Override
    public void inject(ChatDetailsFragment instance) {
      // The presenter takes four providers in this order: user profile, conversation, conversation
      // list, participant list. The constructor binds them by position, so swapping two of the
      // same type would compile and misbehave.
      ChatDetailsFragment_MembersInjector.injectPresenter(instance, new ChatDetailsPresenterImpl(userProfileProvider(), conversationProvider(), conversationListProvider(), participantListProvider()));
      ChatDetailsFragment_MembersInjector.injectColorsCursor(instance, appColorsCursor());
    }

    @Override
    public void inject(FeatureListBottomSheet instance) {
      // The feature presenter only needs the app colors cursor.
      FeatureListBottomSheet_MembersInjector.injectFeaturePresenter(instance, FeaturePresenterImpl_Factory.newFeaturePresenterImpl(appColorsCursor()));
    }

    @Override
    public void inject(LeaderboardFragment instance) {
      // The leaderboard cursor is derived from the stage state cursor through reductorModule. The
      // presenter therefore follows stage state changes and dispatches actions back through the
      // stage dispatcher.
      LeaderboardFragment_MembersInjector.injectPresenter(instance, new LeaderboardPresenterImpl(ReductorModule_LeaderboardCursorFactory.proxyLeaderboardCursor(reductorModule, appStageStateCursor()), appStageDispatcherProvider.get(), appSettingsProvider(), userAttendeeProvider()));
      LeaderboardFragment_MembersInjector.injectBookmarkController(instance, followBookmarkController());
    }

    @Override
    public void inject(NavigationFragment instance) {
      // The navigation presenter gets the event id, the events, settings, profile, attendee and
      // navigation providers, and a newly created channel list provider. Argument order must match
      // the factory method.
      NavigationFragment_MembersInjector.injectNavigationPresenter(instance, MenuNavigationPresenterImpl_Factory.newMenuNavigationPresenterImpl(eventId(), eventsProvider(), appSettingsProvider(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), userProfileProvider(), userAttendeeProvider(), getAppNavigationProvider(), createChannelListProvider()));
      // This presenter gets only its configs provider through the factory. The app id, global
      // preferences and events provider are set on it afterwards.
      MenuNavigationEventsPresenterImpl menuNavigationEventsPresenterImpl = MenuNavigationEventsPresenterImpl_Factory.newMenuNavigationEventsPresenterImpl(getAppConfigsProvider());
      // All three member injections run before the presenter is handed to the fragment, so the
      // fragment never holds one with unset fields.
      MenuNavigationEventsPresenterImpl_MembersInjector.injectAppId(menuNavigationEventsPresenterImpl, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      // Uses the app-wide preferences, not the stage's, so values stored here are shared across
      // events.
      MenuNavigationEventsPresenterImpl_MembersInjector.injectGlobalPreferences(menuNavigationEventsPresenterImpl, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
      MenuNavigationEventsPresenterImpl_MembersInjector.injectEventsProvider(menuNavigationEventsPresenterImpl, eventsProvider());
      NavigationFragment_MembersInjector.injectNavigationEventsPresenter(instance, menuNavigationEventsPresenterImpl);
      // The header presenter reads the same event id and the profile and attendee providers as the
      // navigation presenter, so both menu parts describe the same user and event.
      NavigationFragment_MembersInjector.injectHeaderPresenter(instance, MenuHeaderPresenterImpl_Factory.newMenuHeaderPresenterImpl(eventId(), userProfileProvider(), userAttendeeProvider(), flowUtils(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this)));
      NavigationFragment_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
    }

    @Override
    public void inject(RegistrationCompletedFragment instance) {
      // A new presenter per injection, combining the user profile with the schedule configs.
      RegistrationCompletedFragment_MembersInjector.injectPresenter(instance, new RegistrationCompletedPresenterImpl(userProfileProvider(), scheduleConfigsProvider()));
    }

    @Override
    public void inject(CameraFragment instance) {
      // Same Context lookup and null check as the attendees host injection.
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      NullChecks.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      Dispatcher dispatcher = appStageDispatcherProvider.get();
      // The camera state cursor comes from the enclosing app component, while the dispatcher
      // belongs to this stage. CameraConfigProvider pairs the two: it reads app-level state and
      // sends actions through the stage dispatcher.
      Cursor cursor = DaggerAppComponent.cameraStateCursor(DaggerAppComponent.this);
      // A new config provider and presenter are created on every injection. Nothing here keeps a
      // camera provider alive between fragments.
      CameraConfigProvider cameraConfigProvider = new CameraConfigProvider(dispatcher, cursor);
      CameraFragment_MembersInjector.injectCameraPresenter(instance, new CameraPresenterImpl(appContext, cameraConfigProvider));
    }
  }
}
