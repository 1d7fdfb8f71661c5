package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import com.brivivel.android.app.activities.EmailVerificationActivity;
import com.brivivel.android.app.activities.EmailVerificationActivity_MembersInjector;
import com.brivivel.android.app.activities.OrientationControlActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.activities.SplashActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule_ProvideContentDispatcherFactory;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.ChannelListEpics;
import com.brivivel.android.app.data.reductor.ChatEpics;
import com.brivivel.android.app.data.reductor.ConversationSearchEpics;
import com.brivivel.android.app.data.reductor.NewsEpics;
import com.brivivel.android.app.data.reductor.ParticipantListEpics;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_NavigationCursorFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics;
import com.brivivel.android.app.data.reductor.SchedulesEpics;
import com.brivivel.android.app.data.reductor.TicketRegistrationEpics;
import com.brivivel.android.app.data.reductor.meta.AppDispatcher;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.fragments.EventsSearchFragment_MembersInjector;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.camera.ImageCropFragment;
import com.brivivel.android.app.fragments.camera.ImageCropFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.EventCodeFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.EventPasswordFragment;
import com.brivivel.android.app.fragments.event.EventPasswordFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.PhotoGridModalFragment;
import com.brivivel.android.app.fragments.event.PhotoGridModalFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.VideoListModalFragment;
import com.brivivel.android.app.fragments.event.VideoListModalFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.BaseAboutSectionFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.OverlapConfirmationFragment;
import com.brivivel.android.app.fragments.schedule.OverlapConfirmationFragment_MembersInjector;
import com.brivivel.android.app.mvp.camera.ImageCropPresenterImpl;
import com.brivivel.android.app.mvp.events.EventCardPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventPasswordPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventsSearchPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.FindEventPresenterImpl_Factory;
import com.brivivel.android.app.mvp.timeline.PostActionPresenterImpl_Factory;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper_MembersInjector;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.utils.InsightsActivity_MembersInjector;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.brivivel.android.app.utils.helpers.LogoutHelper;
import com.brivivel.android.app.utils.helpers.LogoutHelper_MembersInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the app-wide providers and modules shared by the nested stage component. The fields are
 * public and have no initializer. appModule, systemComponent and the three providers must be set
 * before any inject call, because every injection reads them without a null check.
 */
public final class DaggerAppComponent implements AppComponent {
  public Provider<AppDispatcher> appDispatcherProvider;

  public Provider<SharedPreferences> provideAppSharedPrefsProvider;

  public Provider<Persister> providesPersisterProvider;

  public AppModule appModule;

  public SystemComponent systemComponent;

  /**
   * Inner class, so every injection can reach the app-wide providers and appModule through
   * DaggerAppComponent.this. Only reductorModule has a value at construction. The other modules,
   * epics and providers below are dereferenced directly by the inject methods, so they must be
   * assigned before any of those methods runs.
   */
  public final class AppStageComponentImpl implements AppStageComponent {

    /**
     * The only module created together with this component; the inject methods pass it when
     * building navigation cursors.
     */
    public ReductorModule reductorModule = new ReductorModule();

    public Attendees.EpicsModule attendeesEpicsModule;

    public SchedulesEpics schedulesEpics;

    public TicketRegistrationEpics ticketRegistrationEpics;

    public RemindersEpics remindersEpics;

    public NewsEpics newsEpics;

    public ConversationSearchEpics conversationSearchEpics;

    public ChatEpics chatEpics;

    public ChannelListEpics channelListEpics;

    public ParticipantListEpics participantListEpics;

    public FlavorAppStageModule flavorAppStageModule;

    public ReductorModule_BriefcasesCursorFactory briefcasesCursorFactory;

    public Provider<BriefcaseHelper> briefcaseHelperProvider;

    public Provider<String> stringProvider;

    public Provider<KeenHelper> keenHelperProvider;

    public Provider<RequestManager> requestManagerProvider;

    public Rpcfit_Factory rpcfitFactory;

    public Provider<RpcApi> rpcApiProvider;

    public UserAttendeeProvider_Factory userAttendeeProviderFactory;

    public Provider<SponsorAdsReactiveDataset> sponsorAdsDatasetProvider;

    public Provider<TimeLineAgregator> timeLineAgregatorProvider;

    public Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider;

    @Override
    public void inject(InteractiveMapFeatureFragment interactiveMapFeatureFragment) {

      InteractiveMapFeatureFragment_MembersInjector.injectAppConfigsProvider(
          interactiveMapFeatureFragment, getAppConfigsProvider());

      InteractiveMapFeatureFragment_MembersInjector.injectNotificationsPresenter(
          interactiveMapFeatureFragment, notificationsPresenter());

      InteractiveMapFeatureFragment_MembersInjector.injectAppColorsCursor(
          interactiveMapFeatureFragment, appColorsCursor());

      InteractiveMapFeatureFragment_MembersInjector.injectScheduleProvider(
          interactiveMapFeatureFragment, scheduleProvider());
    }

    @Override
    public void inject(InsightsActivity activity) {

      // The app id is read from appModule at injection time, not cached in this component. A
      // change to appModule affects the next injection only.
      InsightsActivity_MembersInjector.injectMAppId(
          activity, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));

      // isSingle is evaluated against the outer component at injection time.
      InsightsActivity_MembersInjector.injectIsSingle(activity, DaggerAppComponent.isSingle(DaggerAppComponent.this));
    }

    @Override
    public void inject(SponsoredPostsFragment fragment) {

      // Both values come from provider fields that must be set before this fragment is injected.
      SponsoredPostsFragment_MembersInjector.injectTimeLineAgregator(
          fragment, timeLineAgregatorProvider.get());

      SponsoredPostsFragment_MembersInjector.injectSponsorAdsReactiveDataset(
          fragment, sponsorAdsDatasetProvider.get());
    }

    @Override
    public void inject(MapFeatureFragment mapFeatureFragment) {

      MapFeatureFragment_MembersInjector.injectConfigCursor(
          mapFeatureFragment, appConfigsCursor());

      MapFeatureFragment_MembersInjector.injectColorsCursor(
          mapFeatureFragment, appColorsCursor());
    }

    @Override
    public void inject(FindEventFragment findEventFragment) {

      // The EventCodeFragment member is set before the FindEventFragment members. The same step
      // also opens inject(EventPasswordFragment).
      EventCodeFragment_MembersInjector.injectAppColorsCursor(
          findEventFragment, appColorsCursor());

      // A new FindEvent presenter is built around the current RpcApi on every injection. It is not
      // shared between fragments.
      FindEventFragment_MembersInjector.injectFindEventPresenter(
          findEventFragment, FindEventPresenterImpl_Factory.newFindEventPresenterImpl(rpcApiProvider.get()));

      FindEventFragment_MembersInjector.injectKeenHelper(findEventFragment, keenHelperProvider.get());
    }

    @Override
    public void inject(AttendeeFilterFragment attendeeFilterFragment) {

      // The dataset comes from badgeTagsDatasetProvider, which must be assigned before this call.
      AttendeeFilterFragment_MembersInjector.injectBadgeTagsReactiveDataset(
          attendeeFilterFragment, badgeTagsDatasetProvider.get());
    }

    @Override
    public void inject(EventPasswordFragment eventPasswordFragment) {

      EventCodeFragment_MembersInjector.injectAppColorsCursor(
          eventPasswordFragment, appColorsCursor());

      // The presenter receives only eventsProvider(). It is created again each time a fragment is
      // injected.
      EventPasswordFragment_MembersInjector.injectEventPasswordPresenter(
          eventPasswordFragment, EventPasswordPresenterImpl_Factory.newEventPasswordPresenterImpl(eventsProvider()));
    }

    @Override
    public void inject(EventCardFragment eventCardFragment) {

      EventCardFragment_MembersInjector.injectAppId(
          eventCardFragment, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));

      EventCardFragment_MembersInjector.injectCurrentEventId(eventCardFragment, eventId());

      EventCardFragment_MembersInjector.injectKeenHelper(eventCardFragment, keenHelperProvider.get());

      // The presenter gets its own keenHelperProvider.get() call, separate from the one injected
      // into the fragment above. Whether both calls return the same KeenHelper depends on how that
      // provider was bound. A new presenter is made on every inject call.
      EventCardFragment_MembersInjector.injectEventCardPresenter(
          eventCardFragment,
          EventCardPresenterImpl_Factory.newEventCardPresenterImpl(
              DaggerAppComponent.this.provideAppSharedPrefsProvider.get(),
              appColorsCursor(),
              eventsProvider(),
              userProfileProvider(),
              flowUtils(),
              keenHelperProvider.get()));
    }

    @Override
    public void inject(AboutDetailsFragment aboutDetailsFragment) {

      // The same BaseAboutSectionFragment step appears in
      // inject(AboutSectionCollapsingToolbarFragment). A new base-class member must go into both.
      BaseAboutSectionFragment_MembersInjector.injectAppConfigsCursor(
          aboutDetailsFragment, appConfigsCursor());
    }

    @Override
    public void inject(AboutSectionCollapsingToolbarFragment aboutSectionCollapsingToolbarFragment) {

      BaseAboutSectionFragment_MembersInjector.injectAppConfigsCursor(
          aboutSectionCollapsingToolbarFragment, appConfigsCursor());

      AboutSectionCollapsingToolbarFragment_MembersInjector.injectColorsCursor(
          aboutSectionCollapsingToolbarFragment, appColorsCursor());
    }

    @Override
    public void inject(SocialActionHelper socialActionHelper) {

      SocialActionHelper_MembersInjector.injectFlowUtils(socialActionHelper, flowUtils());

      // The context is checked before the presenter is built, so a null from SystemComponent fails
      // here with a NullPointerException carrying this message, not later inside the presenter.
      // The check runs after flowUtils was injected above, so a failure leaves the helper
      // half-injected.
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");

      SocialActionHelper_MembersInjector.injectActionPresenter(
          socialActionHelper,
          PostActionPresenterImpl_Factory.newPostActionPresenterImpl(
              appContext,
              rpcApiProvider.get(),
              DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this),
              briefcaseHelperProvider.get()));
    }

    @Override
    public void inject(LogoutHelper logoutHelper) {

      LogoutHelper_MembersInjector.injectAppId(
          logoutHelper, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));

      LogoutHelper_MembersInjector.injectDispatcher(
          logoutHelper, DaggerAppComponent.this.appDispatcherProvider.get());

      LogoutHelper_MembersInjector.injectPersister(
          logoutHelper, DaggerAppComponent.this.providesPersisterProvider.get());

      LogoutHelper_MembersInjector.injectEventsProvider(logoutHelper, eventsProvider());

      // Same null check as in inject(SocialActionHelper). Appid, dispatcher, persister and events
      // provider are already set when it throws, while context and prefs stay unset.
      Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");

      LogoutHelper_MembersInjector.injectContext(logoutHelper, appContext);

      LogoutHelper_MembersInjector.injectAppPrefs(
          logoutHelper, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
    }

    @Override
    public void inject(VideoGalleryFragment videoGalleryFragment) {

      // These five AbstractFeatureFragment steps repeat in inject(PhotoGalleryFragment). Only the
      // final KeenHelper step targets the fragment's own injector.
      AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(
          videoGalleryFragment, getAppConfigsProvider());

      AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(
          videoGalleryFragment, appSettingsProvider());

      AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(
          videoGalleryFragment, appColorsCursor());

      AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(
          videoGalleryFragment, notificationsPresenter());

      AbstractFeatureFragment_MembersInjector.injectMetadataHelper(
          videoGalleryFragment, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));

      VideoGalleryFragment_MembersInjector.injectKeenHelper(videoGalleryFragment, keenHelperProvider.get());
    }

    @Override
    public void inject(PhotoGalleryFragment photoGalleryFragment) {

      AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(
          photoGalleryFragment, getAppConfigsProvider());

      AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(
          photoGalleryFragment, appSettingsProvider());

      AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(
          photoGalleryFragment, appColorsCursor());

      AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(
          photoGalleryFragment, notificationsPresenter());

      AbstractFeatureFragment_MembersInjector.injectMetadataHelper(
          photoGalleryFragment, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));

      PhotoGalleryFragment_MembersInjector.injectKeenHelper(photoGalleryFragment, keenHelperProvider.get());
    }

    @Override
    public void inject(PhotoGridModalFragment photoGridModalFragment) {

      PhotoGridModalFragment_MembersInjector.injectKeenHelper(photoGridModalFragment, keenHelperProvider.get());
    }

    @Override
    public void inject(VideoListModalFragment videoListModalFragment) {

      VideoListModalFragment_MembersInjector.injectKeenHelper(videoListModalFragment, keenHelperProvider.get());
    }

    @Override
    public void inject(FullscreenPhotoGalleryFragment fullscreenPhotoGalleryFragment) {

      FullscreenPhotoGalleryFragment_MembersInjector.injectKeenHelper(
          fullscreenPhotoGalleryFragment, keenHelperProvider.get());
    }

    @Override
    public void inject(EmailVerificationActivity emailVerificationActivity) {

      // These ten steps match inject(OrientationControlActivity) line for line; only the email
      // verification helper at the end is extra. A member added to BaseActivity or BaseAppActivity
      // has to be added in both places.
      BaseActivity_MembersInjector.injectEventId(emailVerificationActivity, eventId());

      BaseActivity_MembersInjector.injectMAppMetadataHelper(
          emailVerificationActivity, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));

      BaseAppActivity_MembersInjector.injectAppId(
          emailVerificationActivity, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));

      BaseAppActivity_MembersInjector.injectAppConfigsProvider(
          emailVerificationActivity, getAppConfigsProvider());

      BaseAppActivity_MembersInjector.injectMBriefcaseHelper(
          emailVerificationActivity, briefcaseHelperProvider.get());

      BaseAppActivity_MembersInjector.injectAppColorsCursor(
          emailVerificationActivity, appColorsCursor());

      BaseAppActivity_MembersInjector.injectMAppSharedPreferences(
          emailVerificationActivity, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());

      // The content dispatcher comes straight from flavorAppStageModule on each call, with no
      // provider in between. flavorAppStageModule must therefore be assigned before this activity
      // is injected.
      BaseAppActivity_MembersInjector.injectContentDispatcher(
          emailVerificationActivity,
          FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));

      BaseAppActivity_MembersInjector.injectMKeenHelper(emailVerificationActivity, keenHelperProvider.get());

      EmailVerificationActivity_MembersInjector.injectEmailVerificationHelper(
          emailVerificationActivity, emailVerificationHelper());
    }

    @Override
    public void inject(ImageCropFragment imageCropFragment) {

      // A new ImageCropPresenterImpl is made per injection, with no dependencies passed in.
      // Fragments never share one.
      ImageCropFragment_MembersInjector.injectCropPresenter(
          imageCropFragment, new ImageCropPresenterImpl());
    }

    @Override
    public void inject(OverlapConfirmationFragment overlapConfirmationFragment) {

      // Only the schedule configs provider is injected; this fragment gets no other members here.
      OverlapConfirmationFragment_MembersInjector.injectScheduleConfigsProvider(
          overlapConfirmationFragment, scheduleConfigsProvider());
    }

    @Override
    public void inject(OrientationControlActivity activity) {

      // BaseActivity members are set first, then BaseAppActivity members. The same sequence opens
      // inject(EmailVerificationActivity), so keep the two in step.
      BaseActivity_MembersInjector.injectEventId(activity, eventId());

      BaseActivity_MembersInjector.injectMAppMetadataHelper(
          activity, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));

      BaseAppActivity_MembersInjector.injectAppId(
          activity, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));

      BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());

      BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());

      BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, appColorsCursor());

      BaseAppActivity_MembersInjector.injectMAppSharedPreferences(
          activity, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());

      BaseAppActivity_MembersInjector.injectContentDispatcher(
          activity,
          FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));

      BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
    }

    // Nothing to inject.
    @Override
    public void inject(ScheduleFiltersHelper scheduleFiltersHelper) {}

    // Nothing to inject.
    @Override
    public void inject(EmailVerificationHelper emailVerificationHelper) {}

    /**
     * Inner, non-static class. Each instance belongs to one AppStageComponentImpl and reads that
     * instance's providers and modules through AppStageComponentImpl.this. The private constructor
     * means only the enclosing classes can create one.
     */
    public final class FlavorAppStageComponentImpl
        implements FlavorSpecificAppStageComponent {

      private FlavorAppStageComponentImpl() {}

      @Override
      public void inject(EventsSearchFragment eventsSearchFragment) {

        // The navigation cursor is rebuilt from reductorModule and the current
        // appStageStateCursor() on each injection, rather than taken from a provider field. The
        // presenter is likewise created fresh for every fragment.
        EventsSearchFragment_MembersInjector.injectEventsSearchPresenter(
            eventsSearchFragment,
            EventsSearchPresenterImpl_Factory.newEventsSearchPresenterImpl(
                AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule),
                DaggerAppComponent.this.provideAppSharedPrefsProvider.get(),
                AppStageComponentImpl.this.eventsProvider(),
                ReductorModule_NavigationCursorFactory.proxyNavigationCursor(
                    AppStageComponentImpl.this.reductorModule, AppStageComponentImpl.this.appStageStateCursor())));

        EventsSearchFragment_MembersInjector.injectKeenHelper(
            eventsSearchFragment, AppStageComponentImpl.this.keenHelperProvider.get());
      }

      @Override
      public void inject(SplashActivity activity) {

        SplashActivity_MembersInjector.injectMKeenHelper(
            activity, AppStageComponentImpl.this.keenHelperProvider.get());

        SplashActivity_MembersInjector.injectRpcApi(activity, AppStageComponentImpl.this.rpcApiProvider.get());

        SplashActivity_MembersInjector.injectMAppMetadataHelper(
            activity, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));

        SplashActivity_MembersInjector.injectFlowUtils(
            activity, AppStageComponentImpl.this.flowUtils());

        SplashActivity_MembersInjector.injectAppConfigsProvider(
            activity, AppStageComponentImpl.this.getAppConfigsProvider());

        SplashActivity_MembersInjector.injectAppSettingsProvider(
            activity, AppStageComponentImpl.this.appSettingsProvider());

        // The access cursor is taken from the outer component rather than the stage component.
        SplashActivity_MembersInjector.injectAccessCursor(
            activity, DaggerAppComponent.accessSettingsCursor(DaggerAppComponent.this));
      }

      @Override
      public void inject(EventsHomeFragment eventsHomeFragment) {

        EventsHomeFragment_MembersInjector.injectAppId(
            eventsHomeFragment, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));

        // A new presenter is made on every injection. It combines stage-level providers with the
        // app-wide flavor state cursor taken from the outer component.
        EventsHomeFragment_MembersInjector.injectPresenter(
            eventsHomeFragment,
            EventsPresenterImpl_Factory.newEventsPresenterImpl(
                AppStageComponentImpl.this.eventsProvider(),
                AppStageComponentImpl.this.appSettingsProvider(),
                AppStageComponentImpl.this.getAppConfigsProvider(),
                AppStageComponentImpl.this.appearanceStateCursor(),
                DaggerAppComponent.flavorAppStateCursor(DaggerAppComponent.this)));

        EventsHomeFragment_MembersInjector.injectMGlobalPrefs(
            eventsHomeFragment, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());

        EventsHomeFragment_MembersInjector.injectAppMetadataHelper(
            eventsHomeFragment, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));

        EventsHomeFragment_MembersInjector.injectNotificationsPresenter(
            eventsHomeFragment, AppStageComponentImpl.this.notificationsPresenter());

        EventsHomeFragment_MembersInjector.injectColorsCursor(
            eventsHomeFragment, AppStageComponentImpl.this.appColorsCursor());

        EventsHomeFragment_MembersInjector.injectKeenHelper(
            eventsHomeFragment, AppStageComponentImpl.this.keenHelperProvider.get());
      }
    }
  }
}
