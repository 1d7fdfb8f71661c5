package com.brivivel.android.app.dagger.components;
import android.content.SharedPreferences;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.activities.base.BaseActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule_ProvideContentDispatcherFactory;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.ConversationSearchEpics;
import com.brivivel.android.app.data.reductor.NewsEpics;
import com.brivivel.android.app.data.reductor.ParticipantListEpics;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_AttendeesCursorFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics;
import com.brivivel.android.app.data.reductor.TicketRegistrationEpics;
import com.brivivel.android.app.data.reductor.TwitterEpics;
import com.brivivel.android.app.data.reductor.meta.AppStageDispatcher;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.AccessCodeFragment_MembersInjector;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.RatingFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideItemFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SocialDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.BaseSessionFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.DayFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.RecommendedSessionFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.TicketRegistrationFragment;
import com.brivivel.android.app.fragments.schedule.TicketRegistrationFragment_MembersInjector;
import com.brivivel.android.app.mvp.schedule.RecommendedSessionListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.RegistrationSessionPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.ScheduleDayPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.SchedulePresenterImpl;
import com.brivivel.android.app.mvp.schedule.SessionPollsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.TicketRegistrationModificationPresenterImpl;
import com.brivivel.android.app.mvp.schedule.TicketRegistrationPresenterImpl;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.widget.controller.GuideActionMenuController_Factory;
import com.brivivel.android.app.widget.controller.SessionMenuController_Factory;

import shaded.inject.internal.util.checks.NullChecks;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * App-level component. The nested stage component reads appModule, systemComponent and
 * provideAppSharedPrefsProvider through DaggerAppComponent.this, so all three must be set before
 * any stage injection runs.
 */
public final class DaggerAppComponent implements AppComponent {
  public Provider<SharedPreferences> provideAppSharedPrefsProvider;

  public AppModule appModule;

  public SystemComponent systemComponent;

  /**
   * A non-static inner class, so each instance is bound to exactly one enclosing
   * DaggerAppComponent and resolves app-level values through it.
   */
  public final class AppStageComponentImpl implements AppStageComponent {
    /**
     * This is the only field given a value where it is declared. Every other field here starts
     * null and must be assigned before any inject method runs. Otherwise the first .get() or
     * module access on it throws NullPointerException.
     */
    public ReductorModule reductorModule = new ReductorModule();

    public Attendees.EpicsModule attendeesEpicsModule;

    public TicketRegistrationEpics ticketRegistrationEpics;

    public RemindersEpics remindersEpics;

    public NewsEpics newsEpics;

    public TwitterEpics twitterEpics;

    public ConversationSearchEpics conversationSearchEpics;

    public ParticipantListEpics participantListEpics;

    public FlavorAppStageModule flavorAppStageModule;

    public AppStageModule_ProvideEventIdFactory eventIdFactory;

    public Provider<AppStageDispatcher> appStageDispatcherProvider;

    public Provider<BriefcaseHelper> briefcaseHelperProvider;

    public Provider<String> stringProvider;

    public Provider<String> briefcaseEventIdProvider;

    public Provider<SharedPreferences> preferencesProvider;

    public Provider<Persister> persisterProvider;

    public Provider<KeenHelper> keenHelperProvider;

    public Provider<RequestManager> requestManagerProvider;

    public Rpcfit_Factory rpcFitFactory;

    public Provider<RpcApi> rpcApiProvider;

    public UserAttendeeProvider_Factory userAttendeeProviderFactory;

    public Provider<TimeLineAgregator> timeLineAgregatorProvider;

    @Override
    public void inject(AddTagFragment fragment) {
      AddTagFragment_MembersInjector.injectGlobalSearchPresenter(fragment, globalSearchPresenter());
    }

    @Override
    public void inject(NewNoteFragment fragment) {
      // Notes and ratings take briefcaseEventIdProvider, whereas the activities take eventId().
      // The two come from different sources and are not interchangeable here.
      NewNoteFragment_MembersInjector.injectMBriefcaseEventId(fragment, briefcaseEventIdProvider.get());
      NewNoteFragment_MembersInjector.injectMBriefcaseHelper(fragment, briefcaseHelperProvider.get());
      NewNoteFragment_MembersInjector.injectAppColorsCursor(fragment, colorsCursor());
    }

    @Override
    public void inject(ViewNoteFragment fragment) {
      // The app id always comes from the outer app module, never from a field of this stage.
      ViewNoteFragment_MembersInjector.injectMAppId(fragment,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      // The attendees cursor is derived on each call by passing this stage's state cursor through
      // the inline reductorModule.
      ViewNoteFragment_MembersInjector.injectAttendeesCursor(fragment,
          ReductorModule_AttendeesCursorFactory.proxyAttendeesCursor(reductorModule, appStageStateCursor()));
      ViewNoteFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
    }

    @Override
    public void inject(LogoutActivity activity) {
      // LogoutActivity, ModalActivity, FullScreenActivity and SingleActivity run the same setters
      // in the same order, with the BaseActivity members first and then the BaseAppActivity
      // members. A member added to either base injector must be added to all four methods.
      BaseActivity_MembersInjector.injectEventId(activity, eventId());
      BaseActivity_MembersInjector.injectMAppMetadataHelper(activity,
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseAppActivity_MembersInjector.injectAppId(activity,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());
      BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());
      BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, colorsCursor());
      // Activities take the app-level shared preferences from the outer component, not this
      // stage's preferencesProvider.
      BaseAppActivity_MembersInjector.injectMAppSharedPreferences(activity,
          DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
      BaseAppActivity_MembersInjector.injectContentDispatcher(activity,
          FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
      BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
    }

    @Override
    public void inject(RatingFragment fragment) {
      RatingFragment_MembersInjector.injectHubSettingsCursor(fragment, hubSettingsCursor());
      RatingFragment_MembersInjector.injectMBriefcaseEventId(fragment, briefcaseEventIdProvider.get());
      RatingFragment_MembersInjector.injectAppColorsCursor(fragment, colorsCursor());
    }

    @Override
    public void inject(SessionFragment fragment) {
      // These five setters repeat unchanged for SessionFragment, RecommendedSessionFragment,
      // SpeakerDetailsFragment and SponsorDetailsFragment. PlaceFragment repeats the first four.
      // Change them together.
      GuideItemFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
      GuideItemFragment_MembersInjector.injectConfigCursor(fragment, configsCursor());
      GuideItemFragment_MembersInjector.injectColorsPresenter(fragment, colorsPresenter());
      GuideItemFragment_MembersInjector.injectBriefcaseHelper(fragment, briefcaseHelperProvider.get());
      BaseDetailsFragment_MembersInjector.injectMRatingPanelController(fragment, ratingPanelController());
      // A new polls presenter is created on every injection from whatever rpcApiProvider.get()
      // returns at that moment.
      BaseSessionFragment_MembersInjector.injectPollsPresenter(fragment,
          SessionPollsPresenterImpl_Factory.newSessionPollsPresenterImpl(rpcApiProvider.get()));
      BaseSessionFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkController());
      // getSessionReminderController() is called here for the menu controller and again on the
      // next line for the reminder field. Whether both receive one controller depends entirely on
      // what that method returns per call.
      BaseSessionFragment_MembersInjector.injectMenuController(fragment,
          SessionMenuController_Factory.newSessionMenuController(getSessionReminderController()));
      SessionFragment_MembersInjector.injectReminderController(fragment, getSessionReminderController());
      SessionFragment_MembersInjector.injectRecommendedSessionsPresenter(fragment,
          RecommendedSessionListPresenterImpl_Factory.newRecommendedSessionListPresenterImpl(rpcApiProvider.get(),
              keenHelperProvider.get(), getAppConfigsProvider(), appSettingsProvider(), userProfileProvider(),
              briefcaseHelperProvider.get()));
      SessionFragment_MembersInjector.injectRegistrationSessionPresenter(fragment,
          RegistrationSessionPresenterImpl_Factory.newRegistrationSessionPresenterImpl(scheduleProvider(),
              scheduleConfigsProvider(), remindersProvider()));
      SessionFragment_MembersInjector.injectModificationPresenter(fragment,
          sessionRegistrationModificationPresenter());
      // Built with new on every call, so this fragment and TicketRegistrationFragment never share
      // a modification presenter instance, even though both pass scheduleProvider() and
      // scheduleConfigsProvider().
      SessionFragment_MembersInjector.injectTicketRegistrationModificationPresenter(fragment,
          new TicketRegistrationModificationPresenterImpl(scheduleProvider(), scheduleConfigsProvider()));
      SessionFragment_MembersInjector.injectColorsCursor(fragment, colorsCursor());
    }

    /**
     * Covers only the shared session part. Unlike SessionFragment, this fragment gets no reminder
     * controller, recommended-session, registration, modification or colors-cursor members.
     */
    @Override
    public void inject(RecommendedSessionFragment fragment) {
      GuideItemFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
      GuideItemFragment_MembersInjector.injectConfigCursor(fragment, configsCursor());
      GuideItemFragment_MembersInjector.injectColorsPresenter(fragment, colorsPresenter());
      GuideItemFragment_MembersInjector.injectBriefcaseHelper(fragment, briefcaseHelperProvider.get());
      BaseDetailsFragment_MembersInjector.injectMRatingPanelController(fragment, ratingPanelController());
      BaseSessionFragment_MembersInjector.injectPollsPresenter(fragment,
          SessionPollsPresenterImpl_Factory.newSessionPollsPresenterImpl(rpcApiProvider.get()));
      BaseSessionFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkController());
      BaseSessionFragment_MembersInjector.injectMenuController(fragment,
          SessionMenuController_Factory.newSessionMenuController(getSessionReminderController()));
    }

    @Override
    public void inject(DayFragment fragment) {
      DayFragment_MembersInjector.injectMSessionReminderController(fragment, getSessionReminderController());
      DayFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
      // A new day presenter is built on every call. DayFragment and SessionFragment both take
      // sessionRegistrationModificationPresenter(), and whether they share one depends on that
      // method.
      DayFragment_MembersInjector.injectPresenter(fragment,
          ScheduleDayPresenterImpl_Factory.newScheduleDayPresenterImpl(getAppConfigsProvider(), scheduleProvider(),
              userProfileProvider(), rpcApiProvider.get()));
      DayFragment_MembersInjector.injectModificationPresenter(fragment, sessionRegistrationModificationPresenter());
    }

    @Override
    public void inject(SpeakerDetailsFragment fragment) {
      GuideItemFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
      GuideItemFragment_MembersInjector.injectConfigCursor(fragment, configsCursor());
      GuideItemFragment_MembersInjector.injectColorsPresenter(fragment, colorsPresenter());
      GuideItemFragment_MembersInjector.injectBriefcaseHelper(fragment, briefcaseHelperProvider.get());
      BaseDetailsFragment_MembersInjector.injectMRatingPanelController(fragment, ratingPanelController());
      SocialDetailsFragment_MembersInjector.injectMTimeLineAgregator(fragment, timeLineAgregatorProvider.get());
      SocialDetailsFragment_MembersInjector.injectMGuideActionMenuController(fragment,
          GuideActionMenuController_Factory.newGuideActionMenuController(followBookmarkController()));
      // Of the two social-details screens, only the speaker screen gets a reminder controller.
      // SponsorDetailsFragment stops at the menu controller.
      SpeakerDetailsFragment_MembersInjector.injectReminderController(fragment, getSessionReminderController());
    }

    @Override
    public void inject(SponsorDetailsFragment fragment) {
      GuideItemFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
      GuideItemFragment_MembersInjector.injectConfigCursor(fragment, configsCursor());
      GuideItemFragment_MembersInjector.injectColorsPresenter(fragment, colorsPresenter());
      GuideItemFragment_MembersInjector.injectBriefcaseHelper(fragment, briefcaseHelperProvider.get());
      BaseDetailsFragment_MembersInjector.injectMRatingPanelController(fragment, ratingPanelController());
      SocialDetailsFragment_MembersInjector.injectMTimeLineAgregator(fragment, timeLineAgregatorProvider.get());
      SocialDetailsFragment_MembersInjector.injectMGuideActionMenuController(fragment,
          GuideActionMenuController_Factory.newGuideActionMenuController(followBookmarkController()));
    }

    @Override
    public void inject(AttendeeFilteredListFragment fragment) {
      AttendeeFilteredListFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
      AttendeeFilteredListFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkController());
      AttendeeFilteredListFragment_MembersInjector.injectHubSettingsCursor(fragment, hubSettingsCursor());
      AttendeeFilteredListFragment_MembersInjector.injectAppColorsCursor(fragment, colorsCursor());
      AttendeeFilteredListFragment_MembersInjector.injectAttendeeSearchPresenter(fragment, attendeeSearchPresenter());
    }

    @Override
    public void inject(ModalActivity activity) {
      BaseActivity_MembersInjector.injectEventId(activity, eventId());
      BaseActivity_MembersInjector.injectMAppMetadataHelper(activity,
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseAppActivity_MembersInjector.injectAppId(activity,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());
      BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());
      BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, colorsCursor());
      BaseAppActivity_MembersInjector.injectMAppSharedPreferences(activity,
          DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
      BaseAppActivity_MembersInjector.injectContentDispatcher(activity,
          FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
      BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
    }

    @Override
    public void inject(MapsFilteredListFragment fragment) {
      MapsFilteredListFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
      MapsFilteredListFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkController());
    }

    @Override
    public void inject(SchedulePagerFragment fragment) {
      SchedulePagerFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
      SchedulePagerFragment_MembersInjector.injectAppColorsCursor(fragment, colorsCursor());
      // This presenter reads this stage's preferencesProvider, while the activities read the outer
      // provideAppSharedPrefsProvider. They are distinct fields, so replacing one with the other
      // matters unless both supply the same preferences. A new SchedulePresenterImpl is built on
      // every call, so no two fragment instances share one.
      SchedulePagerFragment_MembersInjector.injectPresenter(fragment,
          new SchedulePresenterImpl(preferencesProvider.get(), getAppConfigsProvider(), scheduleConfigsProvider(),
              scheduleProvider(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this)));
    }

    @Override
    public void inject(TicketRegistrationFragment fragment) {
      TicketRegistrationFragment_MembersInjector.injectAppColorsCursor(fragment, colorsCursor());
      TicketRegistrationFragment_MembersInjector.injectPresenter(fragment,
          new TicketRegistrationPresenterImpl(scheduleProvider(), scheduleConfigsProvider()));
      TicketRegistrationFragment_MembersInjector.injectTicketModificationPresenter(fragment,
          new TicketRegistrationModificationPresenterImpl(scheduleProvider(), scheduleConfigsProvider()));
      TicketRegistrationFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
    }

    @Override
    public void inject(PlaceFragment fragment) {
      GuideItemFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
      GuideItemFragment_MembersInjector.injectConfigCursor(fragment, configsCursor());
      GuideItemFragment_MembersInjector.injectColorsPresenter(fragment, colorsPresenter());
      GuideItemFragment_MembersInjector.injectBriefcaseHelper(fragment, briefcaseHelperProvider.get());
      // PlaceFragment receives colorsPresenter() and briefcaseHelperProvider.get() twice, once
      // through the GuideItemFragment setters above and once through its own setters below. Each
      // pair comes from separate calls, so the two fields hold the same object only if those calls
      // return it.
      PlaceFragment_MembersInjector.injectMenuController(fragment,
          GuideActionMenuController_Factory.newGuideActionMenuController(followBookmarkController()));
      PlaceFragment_MembersInjector.injectColorsPresenter(fragment, colorsPresenter());
      PlaceFragment_MembersInjector.injectBriefcaseHelper(fragment, briefcaseHelperProvider.get());
    }

    @Override
    public void inject(FullScreenActivity activity) {
      BaseActivity_MembersInjector.injectEventId(activity, eventId());
      BaseActivity_MembersInjector.injectMAppMetadataHelper(activity,
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseAppActivity_MembersInjector.injectAppId(activity,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());
      BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());
      BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, colorsCursor());
      BaseAppActivity_MembersInjector.injectMAppSharedPreferences(activity,
          DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
      BaseAppActivity_MembersInjector.injectContentDispatcher(activity,
          FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
      BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
    }

    @Override
    public void inject(InteractiveMapFragment fragment) {
      // Read through DaggerAppComponent.this, so the map fragment uses the system component's
      // client, not one held by this stage.
      OkHttpClient okHttpClient = DaggerAppComponent.this.systemComponent.getOkHttpClient();
      // The client is fetched from the system component on every injection. The check sits between
      // that call and the setter, so the non-null rule named in its message is tested before the
      // fragment field is written.
      NullChecks.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
      InteractiveMapFragment_MembersInjector.injectMOkHttpClient(fragment, okHttpClient);
      InteractiveMapFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
    }

    @Override
    public void inject(AccessCodeFragment fragment) {
      AccessCodeFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
      // The access cursor comes from a static helper on the outer component rather than from any
      // field of this stage.
      AccessCodeFragment_MembersInjector.injectAccessCursror(fragment,
          DaggerAppComponent.accessCursor(DaggerAppComponent.this));
    }

    @Override
    public void inject(SingleActivity activity) {
      BaseActivity_MembersInjector.injectEventId(activity, eventId());
      BaseActivity_MembersInjector.injectMAppMetadataHelper(activity,
          DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
      BaseAppActivity_MembersInjector.injectAppId(activity,
          AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
      BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());
      BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());
      BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, colorsCursor());
      BaseAppActivity_MembersInjector.injectMAppSharedPreferences(activity,
          DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
      BaseAppActivity_MembersInjector.injectContentDispatcher(activity,
          FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
      BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
    }
  }
}
