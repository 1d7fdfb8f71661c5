package com.brivivel.android.app.dagger.components;

import android.content.Context;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter_MembersInjector;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.ChatEpics;
import com.brivivel.android.app.data.reductor.ConversationEpics;
import com.brivivel.android.app.data.reductor.ConversationSearchEpics;
import com.brivivel.android.app.data.reductor.NewsEpics;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_UserAttendeeCursorFactory;
import com.brivivel.android.app.data.reductor.TicketRegistrationEpics;
import com.brivivel.android.app.data.reductor.TwitterEpics;
import com.brivivel.android.app.data.reductor.meta.AppStageDispatcher;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.AdsGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment_MembersInjector;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.LikesListFragment_MembersInjector;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.WebViewFragment_MembersInjector;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment_MembersInjector;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.BasePostFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideItemFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SocialDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.NotesFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.AbstractCredentialsModifyFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment_MembersInjector;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController_Factory;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController_MembersInjector;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.EditProfileFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.RecommendationsSettingsFragment;
import com.brivivel.android.app.fragments.settings.RecommendationsSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment_MembersInjector;
import com.brivivel.android.app.mvp.attendees.AttendeeSocialPanelPresenterImpl;
import com.brivivel.android.app.mvp.post.LikesListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenterImpl_Factory;
import com.brivivel.android.app.persistance.AppStagePersisterImpl_Factory;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit_Factory;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.social.SocialMetadataHelper;
import com.brivivel.android.app.widget.controller.GuideActionMenuController_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Read by the nested stage component through DaggerAppComponent.this, so these must be set
     * before any stage injection happens.
     */
    public AppModule appModule;
    public SystemComponent systemComponent;

    /**
     * Stage-level component nested as an inner class. Each instance reads appModule and
     * systemComponent from the DaggerAppComponent that created it, so it is tied to that one outer
     * component. Every inject method sets only the members it lists; fields on the target that are
     * not listed are left as they were.
     */
    public final class AppStageComponentImpl implements AppStageComponent {
        /**
         * Only the reductor module is created here. Every other field starts null and must be
         * assigned before any inject method that reads it, or that method throws when it
         * dereferences the provider.
         */
        public ReductorModule reductorModule = new ReductorModule();
        public Attendees.EpicsModule attendeesEpicsModule;
        public TicketRegistrationEpics ticketRegistrationEpics;
        public NewsEpics newsEpics;
        public TwitterEpics twitterEpics;
        public ConversationEpics conversationEpics;
        public ConversationSearchEpics conversationSearchEpics;
        public ChatEpics chatEpics;
        public ReductorModule_BriefcasesCursorFactory briefcasesCursorFactory;
        public AppStageModule_ProvideEventIdFactory eventIdFactory;
        public Provider<AppStageDispatcher> appStageDispatcherProvider;
        public Provider<BriefcaseHelper> briefcaseHelperProvider;
        public Provider<String> briefcaseEventIdProvider;
        public AppStagePersisterImpl_Factory appStagePersisterFactory;
        public Provider<Persister> persisterProvider;
        public Provider<KeenHelper> keenHelperProvider;
        public Rpcfit_Factory rpcFitFactory;
        public Provider<RpcApi> rpcApiProvider;
        public ReductorModule_ProvideAppStateCursorFactory appStateCursorFactory;
        public ReductorModule_UserAttendeeCursorFactory userAttendeeCursorFactory;
        public UserAttendeeProvider_Factory userAttendeeProviderFactory;
        public Provider<LocalTimelineManager> localTimelineManagerProvider;
        public Provider<TimeLineAgregator> timeLineAgregatorProvider;
        public Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider;

        @Override
        public void inject(RecommendationsSettingsFragment target) {
            RecommendationsSettingsFragment_MembersInjector.injectRpcApi(target, rpcApiProvider.get());
            RecommendationsSettingsFragment_MembersInjector.injectKeenHelper(target, keenHelperProvider.get());
            RecommendationsSettingsFragment_MembersInjector.injectUserProfileProvider(target, userProfileProvider());
        }

        /**
         * The pager gets both the briefcase event id and the helper from this stage's providers.
         * Each .get() is resolved at injection time, not later.
         */
        @Override
        public void inject(FavoritesNotesPagerFragment target) {
            // Fails fast with a NullPointerException carrying this message if the system component
            // returns no context. The check runs before any injector call in this method, so a
            // failure leaves the fragment without any of these members rather than with a null
            // context.
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            FavoritesNotesPagerFragment_MembersInjector.injectCtx(target, appContext);
            FavoritesNotesPagerFragment_MembersInjector.injectMBriefcaseEventId(target, briefcaseEventIdProvider.get());
            FavoritesNotesPagerFragment_MembersInjector.injectMBriefcaseHelper(target, briefcaseHelperProvider.get());
            FavoritesNotesPagerFragment_MembersInjector.injectAppConfigsProvider(target, getAppConfigsProvider());
            FavoritesNotesPagerFragment_MembersInjector.injectAppSettingsProvider(target, appSettingsProvider());
            FavoritesNotesPagerFragment_MembersInjector.injectAppColorsCursor(target, colorsCursor());
        }

        @Override
        public void inject(FavoritesFragment target) {
            FavoritesFragment_MembersInjector.injectMKeenHelper(target, keenHelperProvider.get());
            FavoritesFragment_MembersInjector.injectUserProfileProvider(target, userProfileProvider());
            FavoritesFragment_MembersInjector.injectMAppMetadataHelper(target,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            FavoritesFragment_MembersInjector.injectBriefcaseEventId(target, briefcaseEventIdProvider.get());
            FavoritesFragment_MembersInjector.injectBriefcaseHelper(target, briefcaseHelperProvider.get());
            FavoritesFragment_MembersInjector.injectMBookmarkController(target, followBookmarkController());
            FavoritesFragment_MembersInjector.injectMSessionReminderController(target, getSessionReminderController());
            FavoritesFragment_MembersInjector.injectHubSettingsCursor(target, hubSettingsCursor());
            FavoritesFragment_MembersInjector.injectAppConfigsProvider(target, getAppConfigsProvider());
            FavoritesFragment_MembersInjector.injectBriefcasesStateCursor(target, briefcasesStateCursor());
        }

        @Override
        public void inject(FavoritesNotesByEventFragment target) {
            // Calls the module method through the outer component's appModule. That field must be
            // assigned before this inject runs, because nothing in this class sets it.
            FavoritesNotesByEventFragment_MembersInjector.injectMAppId(target,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            // isSingle and appMetadataHelper are static helpers on the outer class that take the
            // outer instance explicitly. That is why DaggerAppComponent.this is passed rather than
            // used implicitly.
            FavoritesNotesByEventFragment_MembersInjector.injectIsSingle(target,
                    DaggerAppComponent.isSingle(DaggerAppComponent.this));
            FavoritesNotesByEventFragment_MembersInjector.injectMBriefcaseHelper(target, briefcaseHelperProvider.get());
            FavoritesNotesByEventFragment_MembersInjector.injectMAppMetadataHelper(target,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            FavoritesNotesByEventFragment_MembersInjector.injectUserProfileProvider(target, userProfileProvider());
            FavoritesNotesByEventFragment_MembersInjector.injectBriefcasesStateCursor(target, briefcasesStateCursor());
            FavoritesNotesByEventFragment_MembersInjector.injectColorsCursor(target, colorsCursor());
        }

        @Override
        public void inject(NotesFragment target) {
            NotesFragment_MembersInjector.injectMBriefcaseHelper(target, briefcaseHelperProvider.get());
            NotesFragment_MembersInjector.injectMAppMetadataHelper(target,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            NotesFragment_MembersInjector.injectUserProfileProvider(target, userProfileProvider());
            NotesFragment_MembersInjector.injectMBriefcaseEventId(target, briefcaseEventIdProvider.get());
            NotesFragment_MembersInjector.injectAppConfigsProvider(target, getAppConfigsProvider());
            NotesFragment_MembersInjector.injectHubSettingsCursor(target, hubSettingsCursor());
            NotesFragment_MembersInjector.injectBriefcasesStateCursor(target, briefcasesStateCursor());
        }

        @Override
        public void inject(MapListFragment target) {
            MapListFragment_MembersInjector.injectMKeenHelper(target, keenHelperProvider.get());
            MapListFragment_MembersInjector.injectMBookmarkController(target, followBookmarkController());
        }

        @Override
        public void inject(EditProfileFragment target) {
            // The presenter is set before the context and ObjectMapper checks below. If either
            // check throws, the fragment keeps the presenter but gets neither the social-networks
            // presenter nor the colors cursor.
            EditProfileFragment_MembersInjector.injectProfileEditingPresenter(target, profileEditingPresenter());
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            UserProfileProvider provider = userProfileProvider();
            ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
            Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
            // The social-networks presenter and its SocialMetadataHelper are created fresh for
            // each injected fragment. They are built from the same context, profile provider and
            // ObjectMapper checked just above.
            EditProfileFragment_MembersInjector.injectSocialNetworksPresenter(target,
                    ProfileSocialNetworksPresenterImpl_Factory.newProfileSocialNetworksPresenterImpl(appContext,
                            provider,
                            new SocialMetadataHelper(objectMapper),
                            appSettingsProvider()));
            EditProfileFragment_MembersInjector.injectColorsCursor(target, colorsCursor());
        }

        @Override
        public void inject(UpdateProfileFragment target) {
            UpdateProfileFragment_MembersInjector.injectProfileEditingPresenter(target, profileEditingPresenter());
            UpdateProfileFragment_MembersInjector.injectColorsCursor(target, colorsCursor());
        }

        @Override
        public void inject(GuideDashboardFragment target) {
            GuideDashboardFragment_MembersInjector.injectAppConfigsProvider(target, getAppConfigsProvider());
            GuideDashboardFragment_MembersInjector.injectAppearanceCursor(target, appearanceStateCursor());
        }

        @Override
        public void inject(GuideDashboardGridFragment target) {
            GuideDashboardGridFragment_MembersInjector.injectConfigProvider(target, getAppConfigsProvider());
        }

        @Override
        public void inject(WebViewFeatureFragment target) {
            // Members declared for WebViewFragment are set through its own injector. The
            // feature-specific colors cursor follows.
            WebViewFragment_MembersInjector.injectUserProfileProvider(target, userProfileProvider());
            WebViewFeatureFragment_MembersInjector.injectAppColorsCursor(target, colorsCursor());
        }

        @Override
        public void inject(GuideDashboardListFragment target) {
            GuideDashboardListFragment_MembersInjector.injectAppearanceCursor(target, appearanceStateCursor());
            GuideDashboardListFragment_MembersInjector.injectConfigProvider(target, getAppConfigsProvider());
        }

        @Override
        public void inject(ResetPasswordStep1Fragment target) {
            ResetPasswordStep1Fragment_MembersInjector.injectRpcApi(target, rpcApiProvider.get());
        }

        @Override
        public void inject(SearchFragment target) {
            SearchFragment_MembersInjector.injectGlobalSearchPresenter(target, globalSearchPresenter());
            SearchFragment_MembersInjector.injectKeenHelper(target, keenHelperProvider.get());
            SearchFragment_MembersInjector.injectHubSettingsCursor(target, hubSettingsCursor());
            SearchFragment_MembersInjector.injectAppConfigsProvider(target, getAppConfigsProvider());
        }

        @Override
        public void inject(ScheduleFilteredListFragment target) {
            ScheduleFilteredListFragment_MembersInjector.injectMKeenHelper(target, keenHelperProvider.get());
            ScheduleFilteredListFragment_MembersInjector.injectMSessionReminderController(target,
                    getSessionReminderController());
            ScheduleFilteredListFragment_MembersInjector.injectScheduleProvider(target, scheduleProvider());
            ScheduleFilteredListFragment_MembersInjector.injectModificationPresenter(target,
                    sessionRegistrationModificationPresenter());
        }

        /**
         * The target is passed to the injectors of GuideItemFragment, BaseDetailsFragment and
         * SocialDetailsFragment in turn. This fills the members those types declare as well as any
         * declared by ExhibitorDetailsFragment itself. Dropping one of these calls leaves those
         * fields unset with no error here.
         */
        @Override
        public void inject(ExhibitorDetailsFragment target) {
            GuideItemFragment_MembersInjector.injectMKeenHelper(target, keenHelperProvider.get());
            GuideItemFragment_MembersInjector.injectConfigCursor(target, appConfigsStateCursor());
            GuideItemFragment_MembersInjector.injectColorsPresenter(target, createColorsPresenter());
            GuideItemFragment_MembersInjector.injectBriefcaseHelper(target, briefcaseHelperProvider.get());
            BaseDetailsFragment_MembersInjector.injectMRatingPanelController(target, ratingPanelController());
            SocialDetailsFragment_MembersInjector.injectMTimeLineAgregator(target, timeLineAgregatorProvider.get());
            // Each details fragment gets its own GuideActionMenuController wrapping the result of
            // followBookmarkController(). AttendeeProfileFragment builds another one the same way.
            SocialDetailsFragment_MembersInjector.injectMGuideActionMenuController(target,
                    GuideActionMenuController_Factory.newGuideActionMenuController(followBookmarkController()));
        }

        @Override
        public void inject(EditMessageFragment target) {
            BasePostFragment_MembersInjector.injectColorsCursor(target, colorsCursor());
            EditMessageFragment_MembersInjector.injectMLocalTimelineManager(target, localTimelineManagerProvider.get());
        }

        @Override
        public void inject(LikesListFragment target) {
            LikesListFragment_MembersInjector.injectMBookmarkController(target, followBookmarkController());
            // A new likes presenter is built for every injected fragment from the user attendee
            // provider, app settings and the RPC API. Two list fragments never share presenter
            // state.
            LikesListFragment_MembersInjector.injectPresenter(target,
                    LikesListPresenterImpl_Factory.newLikesListPresenterImpl(userAttendeeProvider(),
                            appSettingsProvider(),
                            rpcApiProvider.get()));
        }

        @Override
        public void inject(SessionPollsFragment target) {
            SessionPollsFragment_MembersInjector.injectRpcApi(target, rpcApiProvider.get());
            SessionPollsFragment_MembersInjector.injectMKeenHelper(target, keenHelperProvider.get());
            SessionPollsFragment_MembersInjector.injectMPollsReactiveDataset(target, timelinePollsDataset());
        }

        /**
         * Only the base adapter's injector is used. Any members declared on TimeLineAdapter itself
         * are not set by this method.
         */
        @Override
        public void inject(TimeLineAdapter target) {
            BaseSocialContentAdapter_MembersInjector.injectMFlowUtils(target, flowUtils());
            BaseSocialContentAdapter_MembersInjector.injectRpcApi(target, rpcApiProvider.get());
            BaseSocialContentAdapter_MembersInjector.injectAppSettingsProvider(target, appSettingsProvider());
            BaseSocialContentAdapter_MembersInjector.injectMAppMetadataHelper(target,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseSocialContentAdapter_MembersInjector.injectMLocalTimelineManager(target, localTimelineManagerProvider.get());
        }

        /**
         * The ObjectMapper is checked for null before anything is injected, so a failure leaves
         * both members unset.
         */
        @Override
        public void inject(AdsGalleryFragment target) {
            ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
            Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
            AdsGalleryFragment_MembersInjector.injectObjectMapper(target, objectMapper);
            AdsGalleryFragment_MembersInjector.injectMKeenHelper(target, keenHelperProvider.get());
        }

        /**
         * The credentials presenter is injected through the abstract parent's injector, which is
         * the only member set for this fragment.
         */
        @Override
        public void inject(ChangePasswordFragment target) {
            AbstractCredentialsModifyFragment_MembersInjector.injectModificationPresenter(target,
                    credentialsModificationPresenter());
        }

        @Override
        public void inject(AttendeeProfileFragment target) {
            // The fragment and the info controller below both receive the RPC API, badge tags
            // dataset and settings provider, each through its own call.
            AttendeeProfileFragment_MembersInjector.injectRpcApi(target, rpcApiProvider.get());
            AttendeeProfileFragment_MembersInjector.injectMBadgeTagsReactiveDataset(target, badgeTagsDatasetProvider.get());
            AttendeeProfileFragment_MembersInjector.injectMKeenHelper(target, keenHelperProvider.get());
            AttendeeProfileFragment_MembersInjector.injectMenuController(target,
                    GuideActionMenuController_Factory.newGuideActionMenuController(followBookmarkController()));

            AttendeeProfileFragment_MembersInjector.injectConfigProvider(target, getAppConfigsProvider());
            AttendeeProfileFragment_MembersInjector.injectAppSettingsProvider(target, appSettingsProvider());
            AttendeeProfileFragment_MembersInjector.injectConversationsProvider(target, conversationListProvider());

            // A new AttendeeInfoController is built on every call and filled here before the
            // fragment receives it, so it already has all five members by the time the fragment
            // can use it. Each fragment gets its own controller; nothing is shared between profile
            // screens.
            AttendeeInfoController info =
                    AttendeeInfoController_Factory.newAttendeeInfoController();
            AttendeeInfoController_MembersInjector.injectMFlowUtils(info, flowUtils());
            // The fragment and its info controller each receive the result of a separate
            // conversationListProvider() call.
            AttendeeInfoController_MembersInjector.injectConversationsProvider(info, conversationListProvider());
            AttendeeInfoController_MembersInjector.injectMBadgeTagsReactiveDataset(info, badgeTagsDatasetProvider.get());
            AttendeeInfoController_MembersInjector.injectSettingsProvider(info, appSettingsProvider());
            AttendeeInfoController_MembersInjector.injectRpcApi(info, rpcApiProvider.get());

            AttendeeProfileFragment_MembersInjector.injectInfoController(target, info);

            // This uses the same non-null rule as the other system-component lookups. The helper
            // and the social panel presenter below are constructed directly on each call, not
            // taken from a provider.
            ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
            Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
            SocialMetadataHelper helper = new SocialMetadataHelper(objectMapper);
            AppSettingsProvider provider = appSettingsProvider();
            AttendeeProfileFragment_MembersInjector.injectSocialPanelPresenter(target,
                    new AttendeeSocialPanelPresenterImpl(helper, provider));

            AttendeeProfileFragment_MembersInjector.injectColorsCursor(target, colorsCursor());
            // The polls dataset and the colors presenter are fetched again here through their own
            // calls. This does not reuse anything built for the info controller above.
            AttendeeProfileFragment_MembersInjector.injectMPollsReactiveDataset(target, timelinePollsDataset());
            AttendeeProfileFragment_MembersInjector.injectUserAttendeeProvider(target, userAttendeeProvider());
            AttendeeProfileFragment_MembersInjector.injectColorsPresenter(target, createColorsPresenter());
            AttendeeProfileFragment_MembersInjector.injectBriefcaseHelper(target, briefcaseHelperProvider.get());
        }
    }
}
