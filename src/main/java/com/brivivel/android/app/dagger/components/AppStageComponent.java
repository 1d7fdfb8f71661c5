/*
 * Declares what one stage's graph hands out. It returns the stage's epics, a flavour graph,
 * several stage objects for direct lookup, and one inject overload per type that receives members
 * from the stage. An instance comes from AppComponent.createAppStageComponent with an
 * AppStageModule, so every value here is resolved for that module's app id and eventId. Two stages
 * for different events therefore open different preferences files and compute different briefcase
 * ids. Inject methods return nothing; they fill a target that already exists.
 */
package com.brivivel.android.app.dagger.components;

import android.content.SharedPreferences;
import com.brivivel.android.app.activities.DetailsActivity;
import com.brivivel.android.app.activities.DetailsGuideActivity;
import com.brivivel.android.app.activities.EmailVerificationActivity;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.OrientationControlActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.RequestDemoFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.WebViewFragment;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment;
import com.brivivel.android.app.fragments.attendees.AttendeeQRCodesFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.camera.CameraFragment;
import com.brivivel.android.app.fragments.camera.ImageCropFragment;
import com.brivivel.android.app.fragments.chat.AddParticipantsFragment;
import com.brivivel.android.app.fragments.chat.ChannelFragment;
import com.brivivel.android.app.fragments.chat.ChannelsFragment;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantsFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantsManagerFragment;
import com.brivivel.android.app.fragments.chat.ConversationFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment;
import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment;
import com.brivivel.android.app.fragments.chat.SuggestedConversationsBottomSheet;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.EventPasswordFragment;
import com.brivivel.android.app.fragments.event.OrganizationCardFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment;
import com.brivivel.android.app.fragments.event.PhotoGridModalFragment;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment;
import com.brivivel.android.app.fragments.event.VideoListModalFragment;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.NewsDetailsFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.OverlapConfirmationFragment;
import com.brivivel.android.app.fragments.schedule.RecommendedSessionFragment;
import com.brivivel.android.app.fragments.schedule.RegistrationCompletedFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.schedule.SessionTicketsBottomSheetFragment;
import com.brivivel.android.app.fragments.schedule.TicketRegistrationFragment;
import com.brivivel.android.app.fragments.schedule.UserTicketsBottomSheetFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.fragments.settings.RecommendationsSettingsFragment;
import com.brivivel.android.app.fragments.settings.SocialNetworkConnectFragment;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.gcm.FcmIntentService;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.brivivel.android.app.utils.helpers.LogoutHelper;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import java.util.Set;

import java.util.Set;

/**
 * The graph of one app stage (an app and one of its events, or the app alone): inject methods for
 * every screen, service and helper that takes stage-scoped members, plus the stage objects other
 * code asks for directly.
 */
public interface AppStageComponent {
    /**
     * Returns this stage's AppStageEpic objects as a Set. Each element appears once, and the Set
     * type promises no iteration order.
     */
    Set<AppStageEpic> appStageEpics();

    /**
     * Creates the FlavorSpecificAppStageComponent for this stage; its bindings are not declared in
     * this interface.
     */
    FlavorSpecificAppStageComponent createFlavourAppComponent();

    /**
     * Direct lookup of the stage's AppConfigsProvider, for code that holds the component rather
     * than injected fields.
     */
    AppConfigsProvider getAppConfigsProvider();

    /**
     * Direct lookup of the stage's NavigationProvider; the method name and the type differ, so
     * search for both when tracing uses.
     */
    NavigationProvider getAppNavigationProvider();

    NotificationsPresenter getNotificationsPresenter();

    /**
     * Direct lookup of the stage's Persister, for code that reaches it without field injection.
     */
    Persister getPersister();

    String proxyProvideEventId();

    /**
     * Direct lookup of the stage's SessionReminderController.
     */
    SessionReminderController getSessionReminderController();

    /**
     * The stage's preferences. AppStageModule names the file from the app id and the module's
     * eventId, for example storate_A_E for event E, or storate_A_null for the app-level stage.
     */
    SharedPreferences getSharedPreferences();

    /**
     * Fills the fragment's injected members from this stage. Until this runs those fields keep
     * their default values, so it must come before the first read of any of them.
     */
    void inject(ConversationsFragment conversationsFragment);

    void inject(ChatParticipantsManagerFragment chatParticipantsManagerFragment);

    /**
     * The framework creates a new bottom sheet instance when it restores one, so each new instance
     * has to be injected again.
     */
    void inject(SuggestedConversationsBottomSheet suggestedConversationsBottomSheet);

    void inject(NewsQueryFragment newsQueryFragment);

    void inject(RequestDemoFragment requestDemoFragment);

    /**
     * The system builds services with a no-argument constructor, so stage members can only arrive
     * through this call. It must be made with the component of the stage the service works for.
     */
    void inject(FcmIntentService fcmIntentService);

    void inject(SocialNetworkConnectFragment socialNetworkConnectFragment);

    void inject(MentionsFragment mentionsFragment);

    void inject(TwitterQueryFragment twitterQueryFragment);

    void inject(SessionTicketsBottomSheetFragment sessionTicketsBottomSheetFragment);

    void inject(UserTicketsBottomSheetFragment userTicketsBottomSheetFragment);

    /**
     * The overload is chosen by the argument's compile-time type. An object passed through a
     * supertype reference receives only that supertype's members, not those its subclass declares.
     */
    void inject(DetailsActivity detailsActivity);

    void inject(DetailsGuideActivity detailsGuideActivity);

    void inject(GuideActivity guideActivity);

    /**
     * An activity recreated after a configuration change is a new object and needs injecting
     * again; the old instance's fields are not carried over.
     */
    void inject(MainActivity mainActivity);

    void inject(AboutListFragment aboutListFragment);

    /**
     * Members come from the stage this component was built for. Injecting the same screen through
     * another stage's component gives it that stage's preferences and ids instead.
     */
    void inject(SpeakersFragment speakersFragment);

    void inject(AttendeesHostFragment attendeesHostFragment);

    void inject(AttendeeQRCodesFragment attendeeQRCodesFragment);

    void inject(ChatDetailsFragment chatDetailsFragment);

    void inject(FeatureListBottomSheet featureListBottomSheet);

    void inject(LeaderboardFragment leaderboardFragment);

    void inject(NavigationFragment navigationFragment);

    void inject(RegistrationCompletedFragment registrationCompletedFragment);

    void inject(CameraFragment cameraFragment);

    void inject(SponsorsFragment sponsorsFragment);

    void inject(AttendeeFragment attendeeFragment);

    void inject(NotificationsFragment notificationsFragment);

    void inject(SelectParticipantsFragment selectParticipantsFragment);

    void inject(AddParticipantsFragment addParticipantsFragment);

    void inject(CreateConversationFragment createConversationFragment);

    void inject(ConversationFragment conversationFragment);

    void inject(ChannelFragment channelFragment);

    void inject(ChatParticipantsFragment chatParticipantsFragment);

    void inject(ChatParticipantFragment chatParticipantFragment);

    void inject(ChannelsFragment channelsFragment);

    void inject(SendMessageFragment sendMessageFragment);

    /**
     * Injecting the fragment does not reach its adapter: each call fills only the object passed
     * in, which is why TimeLineAdapter has its own overload.
     */
    void inject(TimeLineFragment timeLineFragment);

    void inject(PostDetailsFragment postDetailsFragment);

    void inject(PhotoDetailsFragment photoDetailsFragment);

    void inject(NewsDetailsFragment newsDetailsFragment);

    void inject(ExhibitorsFragment exhibitorsFragment);

    /**
     * Injection fills fields only and starts nothing. The activity's lifecycle runs as usual
     * around it.
     */
    void inject(ModalEventActivity modalEventActivity);

    void inject(AppSettingsFragment appSettingsFragment);

    void inject(DevicesManageFragment devicesManageFragment);

    void inject(NotificationSettingsFragment notificationSettingsFragment);

    void inject(RecommendationsSettingsFragment recommendationsSettingsFragment);

    /**
     * Child fragments of a pager are separate objects, and each one needs its own inject call on
     * this component.
     */
    void inject(FavoritesNotesPagerFragment favoritesNotesPagerFragment);

    void inject(FavoritesFragment favoritesFragment);

    void inject(FavoritesNotesByEventFragment favoritesNotesByEventFragment);

    void inject(NotesFragment notesFragment);

    void inject(MapListFragment mapListFragment);

    void inject(EditProfileFragment editProfileFragment);

    void inject(UpdateProfileFragment updateProfileFragment);

    void inject(GuideDashboardFragment guideDashboardFragment);

    void inject(GuideDashboardGridFragment guideDashboardGridFragment);

    void inject(WebViewFeatureFragment webViewFeatureFragment);

    void inject(WebViewFragment webViewFragment);

    void inject(GuideDashboardListFragment guideDashboardListFragment);

    void inject(ResetPasswordStep1Fragment resetPasswordStep1Fragment);

    void inject(SearchFragment searchFragment);

    void inject(ScheduleFilteredListFragment scheduleFilteredListFragment);

    void inject(ExhibitorDetailsFragment exhibitorDetailsFragment);

    void inject(EditMessageFragment editMessageFragment);

    void inject(LikesListFragment likesListFragment);

    void inject(SessionPollsFragment sessionPollsFragment);

    /**
     * The adapter is not a framework-created type, yet it is still filled by this call. Code that
     * creates one must call it before the adapter reads any injected field.
     */
    void inject(TimeLineAdapter timeLineAdapter);

    void inject(AdsGalleryFragment adsGalleryFragment);

    void inject(ChangePasswordFragment changePasswordFragment);

    void inject(AttendeeProfileFragment attendeeProfileFragment);

    void inject(AddTagFragment addTagFragment);

    void inject(NewNoteFragment newNoteFragment);

    void inject(ViewNoteFragment viewNoteFragment);

    /**
     * Injected like every other activity here; the stage it gets is the one whose component makes
     * this call.
     */
    void inject(LogoutActivity logoutActivity);

    void inject(RatingFragment ratingFragment);

    void inject(SessionFragment sessionFragment);

    void inject(RecommendedSessionFragment recommendedSessionFragment);

    void inject(DayFragment dayFragment);

    void inject(SpeakerDetailsFragment speakerDetailsFragment);

    void inject(SponsorDetailsFragment sponsorDetailsFragment);

    void inject(AttendeeFilteredListFragment attendeeFilteredListFragment);

    void inject(ModalActivity modalActivity);

    void inject(MapsFilteredListFragment mapsFilteredListFragment);

    void inject(SchedulePagerFragment schedulePagerFragment);

    void inject(TicketRegistrationFragment ticketRegistrationFragment);

    void inject(PlaceFragment placeFragment);

    void inject(FullScreenActivity fullScreenActivity);

    void inject(InteractiveMapFragment interactiveMapFragment);

    void inject(AccessCodeFragment accessCodeFragment);

    void inject(SingleActivity singleActivity);

    void inject(InteractiveMapFeatureFragment interactiveMapFeatureFragment);

    /**
     * Listed with the activities although it lives in a utils package; it is injected the same
     * way, once per instance.
     */
    void inject(InsightsActivity insightsActivity);

    void inject(SponsoredPostsFragment sponsoredPostsFragment);

    void inject(MapFeatureFragment mapFeatureFragment);

    /**
     * Each stage computes its own stage key and briefcase id, so the stage chosen here fixes what
     * the fragment's injected stage values hold.
     */
    void inject(FindEventFragment findEventFragment);

    void inject(AttendeeFilterFragment attendeeFilterFragment);

    void inject(EventPasswordFragment eventPasswordFragment);

    void inject(EventCardFragment eventCardFragment);

    void inject(OrganizationCardFragment organizationCardFragment);

    void inject(AboutDetailsFragment aboutDetailsFragment);

    void inject(AboutSectionCollapsingToolbarFragment aboutSectionCollapsingToolbarFragment);

    /**
     * Plain helpers are injected like screens. Whoever creates one must call this before the
     * helper uses its injected fields.
     */
    void inject(SocialActionHelper socialActionHelper);

    /**
     * The module opens storate_<appId>_<eventId> for this stage, for example storate_A_null for an
     * app-level stage. The helper clears a file under that same name, so it must be injected by
     * the component of the stage being cleared.
     */
    void inject(LogoutHelper logoutHelper);

    void inject(VideoGalleryFragment videoGalleryFragment);

    void inject(PhotoGalleryFragment photoGalleryFragment);

    void inject(PhotoGridModalFragment photoGridModalFragment);

    void inject(VideoListModalFragment videoListModalFragment);

    void inject(FullscreenPhotoGalleryFragment fullscreenPhotoGalleryFragment);

    void inject(EmailVerificationActivity emailVerificationActivity);

    void inject(ImageCropFragment imageCropFragment);

    void inject(OverlapConfirmationFragment overlapConfirmationFragment);

    void inject(OrientationControlActivity orientationControlActivity);

    /**
     * The helper's injected fields hold this stage's values, so a helper kept across stages keeps
     * the first stage's members unless it is injected again.
     */
    void inject(ScheduleFiltersHelper scheduleFiltersHelper);

    /**
     * Injected through the stage graph like the other helpers; calling this again replaces the
     * helper's injected fields with values from the calling component.
     */
    void inject(EmailVerificationHelper emailVerificationHelper);
}
