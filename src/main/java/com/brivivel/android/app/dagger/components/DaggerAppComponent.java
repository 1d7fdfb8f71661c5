/*
 * Builds the app's object graph in two levels. DaggerAppComponent holds the one shared reductor
 * Store with its global epics, plus the session, access and RPC chain and the bridges to
 * SystemComponent. Each AppStageComponentImpl adds providers narrowed to one event and fills
 * activities, fragments and helpers through its inject methods. Builder fills in module defaults,
 * the constructor keeps four modules, and initialize wires providers in dependency order, closing
 * the store's cycle with a DelegateFactory. Providers wrapped in DoubleCheck give one instance per
 * component, while every other getter or factory call makes a new object.
 */
package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.activities.BaseMainActivity_MembersInjector;
import com.brivivel.android.app.activities.DetailsActivity;
import com.brivivel.android.app.activities.DetailsGuideActivity;
import com.brivivel.android.app.activities.EmailVerificationActivity;
import com.brivivel.android.app.activities.EmailVerificationActivity_MembersInjector;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.GuideActivity_MembersInjector;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.OrientationControlActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.activities.SplashActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity_MembersInjector;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter_MembersInjector;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.analytics.keen.KeenHelper_Factory;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideAppRpcApiFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideAppSharedPrefsFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideIsSingleFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideRpcApiClientFactory;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppStageIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideBriefcaseEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvidePreferencesFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideRequestManagerFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideRpcApiFactory;
import com.brivivel.android.app.dagger.FlavorAppModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule_ProvideContentDispatcherFactory;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppConfigs_EpicsModule_CacheConfigFactory;
import com.brivivel.android.app.data.reductor.AppConfigs_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.data.reductor.AppNavigation_EpicsModule_CacheSelectionFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule;
import com.brivivel.android.app.data.reductor.AppReductorModule_AccessCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_CameraStateCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ChatBlocksCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ChatListCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ConversationListCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_MetaEpicFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ProvideMetaStoreFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_UserProfileCursorFactory;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.AppSettings_EpicsModule_CacheFactory;
import com.brivivel.android.app.data.reductor.AppSettings_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_CacheFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_LoadMoreFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_ReloadAvailableFiltersFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_RestoreFromCacheFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_ClearEventsFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_LoadEventsFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_SaveEventsFactory;
import com.brivivel.android.app.data.reductor.ChannelListEpics;
import com.brivivel.android.app.data.reductor.ChannelListEpics_InsertOrUpdateFactory;
import com.brivivel.android.app.data.reductor.ChannelListEpics_LoadMoreFactory;
import com.brivivel.android.app.data.reductor.ChannelListEpics_OnUnreadCountUpdatedFactory;
import com.brivivel.android.app.data.reductor.ChannelListEpics_ReloadFactory;
import com.brivivel.android.app.data.reductor.ChannelListEpics_UpdateStatusFactory;
import com.brivivel.android.app.data.reductor.ChatEpics;
import com.brivivel.android.app.data.reductor.ChatEpics_LoadNewFactory;
import com.brivivel.android.app.data.reductor.ChatEpics_LoadOldFactory;
import com.brivivel.android.app.data.reductor.ChatEpics_ReadMessageFactory;
import com.brivivel.android.app.data.reductor.ChatEpics_ReloadFactory;
import com.brivivel.android.app.data.reductor.ChatEpics_RemoveMessageFactory;
import com.brivivel.android.app.data.reductor.ChatEpics_SendMessageFactory;
import com.brivivel.android.app.data.reductor.ChatPermissionsEpics;
import com.brivivel.android.app.data.reductor.ChatPermissionsEpics_UpdateFactory;
import com.brivivel.android.app.data.reductor.ConversationEpics;
import com.brivivel.android.app.data.reductor.ConversationEpics_AddParticipantsFactory;
import com.brivivel.android.app.data.reductor.ConversationEpics_OnClearFactory;
import com.brivivel.android.app.data.reductor.ConversationEpics_OnConversationUpdatedFactory;
import com.brivivel.android.app.data.reductor.ConversationEpics_OnCreateFactory;
import com.brivivel.android.app.data.reductor.ConversationEpics_OnEditFactory;
import com.brivivel.android.app.data.reductor.ConversationEpics_OnErrorFactory;
import com.brivivel.android.app.data.reductor.ConversationEpics_OnJoinFactory;
import com.brivivel.android.app.data.reductor.ConversationEpics_OnLeaveFactory;
import com.brivivel.android.app.data.reductor.ConversationEpics_OnSwitchMuteFactory;
import com.brivivel.android.app.data.reductor.ConversationEpics_OnUpdateFactory;
import com.brivivel.android.app.data.reductor.ConversationSearchEpics;
import com.brivivel.android.app.data.reductor.ConversationSearchEpics_OnErrorFactory;
import com.brivivel.android.app.data.reductor.ConversationSearchEpics_SearchByParticipantsFactory;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule_FlavorAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory;
import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.data.reductor.Leaderboard_LeaderboardEpics_ReloadFactory;
import com.brivivel.android.app.data.reductor.NewsEpics;
import com.brivivel.android.app.data.reductor.NewsEpics_ReloadFactory;
import com.brivivel.android.app.data.reductor.Notifications;
import com.brivivel.android.app.data.reductor.Notifications_EpicsModule_ClearStateFactory;
import com.brivivel.android.app.data.reductor.Notifications_EpicsModule_LoadNotificationsFactory;
import com.brivivel.android.app.data.reductor.Notifications_EpicsModule_ReloadNotificationsFactory;
import com.brivivel.android.app.data.reductor.Notifications_EpicsModule_SaveNotificationsCacheFactory;
import com.brivivel.android.app.data.reductor.Notifications_EpicsModule_UpdateUnreadCountFactory;
import com.brivivel.android.app.data.reductor.ParticipantListEpics;
import com.brivivel.android.app.data.reductor.ParticipantListEpics_BlockParticipantFactory;
import com.brivivel.android.app.data.reductor.ParticipantListEpics_LoadMoreFactory;
import com.brivivel.android.app.data.reductor.ParticipantListEpics_OnConversationLeftFactory;
import com.brivivel.android.app.data.reductor.ParticipantListEpics_ReloadFactory;
import com.brivivel.android.app.data.reductor.ParticipantListEpics_UnblockParticipantFactory;
import com.brivivel.android.app.data.reductor.ParticipantListEpics_UpdateStatusFactory;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_AppAppearanceStateFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AppColorsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AppConfigCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AttendeesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ChannelsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ChatStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ConversationCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ConversationSearchCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_EventChatPermissionsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_HubSettingsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_LeaderboardCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_NavigationCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_NewsStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_NotificationsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ParticipantsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_RemindersStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_SchedulesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_SettingsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_TicketRegistrationCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_TwitterStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_UserAttendeeCursorFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics;
import com.brivivel.android.app.data.reductor.RemindersEpics_OnBriefcasesUpdatedFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics_OnClearFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics_OnConfigUpdatedFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics_SetRegisteredSessionsRemindersFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics_SetSessionReminderFactory;
import com.brivivel.android.app.data.reductor.RemindersEpics_UpdateAlarmsFactory;
import com.brivivel.android.app.data.reductor.SchedulesEpics;
import com.brivivel.android.app.data.reductor.SchedulesEpics_ClearFactory;
import com.brivivel.android.app.data.reductor.SchedulesEpics_SaveFactory;
import com.brivivel.android.app.data.reductor.SchedulesEpics_SaveNeedConfirmOverlapFactory;
import com.brivivel.android.app.data.reductor.SchedulesEpics_SaveViewPositionFactory;
import com.brivivel.android.app.data.reductor.SchedulesEpics_UpdateRegistrationFromSnapshotFactory;
import com.brivivel.android.app.data.reductor.SchedulesModificationEpics;
import com.brivivel.android.app.data.reductor.SchedulesModificationEpics_AddSessionToTicketFactory;
import com.brivivel.android.app.data.reductor.SchedulesModificationEpics_FetchUsedSessionStatsFactory;
import com.brivivel.android.app.data.reductor.SchedulesModificationEpics_RemoveSessionFromTicketFactory;
import com.brivivel.android.app.data.reductor.TicketRegistrationEpics;
import com.brivivel.android.app.data.reductor.TicketRegistrationEpics_CompleteRegistrationFactory;
import com.brivivel.android.app.data.reductor.TicketRegistrationEpics_StartRegistrationFactory;
import com.brivivel.android.app.data.reductor.TwitterEpics;
import com.brivivel.android.app.data.reductor.TwitterEpics_LoadMoreFactory;
import com.brivivel.android.app.data.reductor.TwitterEpics_ReloadFactory;
import com.brivivel.android.app.data.reductor.UnreadMessagesEpics;
import com.brivivel.android.app.data.reductor.UnreadMessagesEpics_UpdateFactory;
import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.data.reductor.UserAttendee_EpicsModule_ClearAttendeeFactory;
import com.brivivel.android.app.data.reductor.UserAttendee_EpicsModule_ReloadAttendeeFactory;
import com.brivivel.android.app.data.reductor.UserAttendee_EpicsModule_SaveAttendeeFactory;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings_EpicsModule_AccessDeniedFactory;
import com.brivivel.android.app.data.reductor.meta.AccessSettings_EpicsModule_AccessGrantedFactory;
import com.brivivel.android.app.data.reductor.meta.AppDispatcher;
import com.brivivel.android.app.data.reductor.meta.AppDispatcher_Factory;
import com.brivivel.android.app.data.reductor.meta.AppStageDispatcher;
import com.brivivel.android.app.data.reductor.meta.AppStageDispatcher_Factory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_CacheAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_CacheBriefcasesFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_SyncFactory;
import com.brivivel.android.app.data.reductor.meta.CameraEpics;
import com.brivivel.android.app.data.reductor.meta.CameraEpics_ClearFactory;
import com.brivivel.android.app.data.reductor.meta.CameraEpics_SaveFactory;
import com.brivivel.android.app.data.reductor.meta.CameraState;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_BlockFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_IgnoreBlockedProfilesFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_OnIgnoredBlockedProfilesUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UnblockFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UpdateBlackListFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ChatListEpics;
import com.brivivel.android.app.data.reductor.meta.ChatListEpics_OnChatUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ChatListEpics_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.ChatListEpics_OnUpdateFactory;
import com.brivivel.android.app.data.reductor.meta.ChatListState;
import com.brivivel.android.app.data.reductor.meta.ConversationListEpics;
import com.brivivel.android.app.data.reductor.meta.ConversationListEpics_InsertOrUpdateFactory;
import com.brivivel.android.app.data.reductor.meta.ConversationListEpics_LoadMoreFactory;
import com.brivivel.android.app.data.reductor.meta.ConversationListEpics_OnConversationsListUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ConversationListEpics_OnUnreadCountUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ConversationListEpics_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.ConversationListEpics_RemoveFactory;
import com.brivivel.android.app.data.reductor.meta.ConversationListEpics_UpdateStatusFactory;
import com.brivivel.android.app.data.reductor.meta.ConversationListState;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_EnableSettingFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_SaveProfileFactory;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.AccessCodeFragment_MembersInjector;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.AdsGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.EventsFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.fragments.EventsSearchFragment_MembersInjector;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment_MembersInjector;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.fragments.FeatureListBottomSheet_MembersInjector;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.LikesListFragment_MembersInjector;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.MentionsFragment_MembersInjector;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.NotificationsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PhotoDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.RatingFragment_MembersInjector;
import com.brivivel.android.app.fragments.RequestDemoFragment;
import com.brivivel.android.app.fragments.RequestDemoFragment_MembersInjector;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.TimeLineFragment_MembersInjector;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.WebViewFragment;
import com.brivivel.android.app.fragments.WebViewFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.AttendeeQRCodesFragment;
import com.brivivel.android.app.fragments.attendees.AttendeeQRCodesFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment_MembersInjector;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment_MembersInjector;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.camera.CameraFragment;
import com.brivivel.android.app.fragments.camera.CameraFragment_MembersInjector;
import com.brivivel.android.app.fragments.camera.ImageCropFragment;
import com.brivivel.android.app.fragments.camera.ImageCropFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.AddParticipantsFragment;
import com.brivivel.android.app.fragments.chat.AddParticipantsFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.BaseChatFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.BaseParticipantsSelectionFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChannelFragment;
import com.brivivel.android.app.fragments.chat.ChannelsFragment;
import com.brivivel.android.app.fragments.chat.ChannelsFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChatParticipantsFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantsFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChatParticipantsManagerFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantsManagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ConversationFragment;
import com.brivivel.android.app.fragments.chat.ConversationFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment;
import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.SuggestedConversationsBottomSheet;
import com.brivivel.android.app.fragments.chat.SuggestedConversationsBottomSheet_MembersInjector;
import com.brivivel.android.app.fragments.create_post.BasePostFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.OrganizationCardFragment;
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
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.BaseAboutSectionFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideItemFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.NewsDetailsFragment;
import com.brivivel.android.app.fragments.guide.NewsDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SocialDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.NotesFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.AbstractCredentialsModifyFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment_MembersInjector;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController_Factory;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController_MembersInjector;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.BaseSessionFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.DayFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.OverlapConfirmationFragment;
import com.brivivel.android.app.fragments.schedule.OverlapConfirmationFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.RecommendedSessionFragment;
import com.brivivel.android.app.fragments.schedule.RegistrationCompletedFragment;
import com.brivivel.android.app.fragments.schedule.RegistrationCompletedFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionTicketsBottomSheetFragment;
import com.brivivel.android.app.fragments.schedule.SessionTicketsBottomSheetFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.TicketRegistrationFragment;
import com.brivivel.android.app.fragments.schedule.TicketRegistrationFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.UserTicketsBottomSheetFragment;
import com.brivivel.android.app.fragments.schedule.UserTicketsBottomSheetFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.RecommendationsSettingsFragment;
import com.brivivel.android.app.fragments.settings.RecommendationsSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.SocialNetworkConnectFragment;
import com.brivivel.android.app.fragments.settings.SocialNetworkConnectFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment_MembersInjector;
import com.brivivel.android.app.gcm.ChatMessageHandler;
import com.brivivel.android.app.gcm.FcmIntentService;
import com.brivivel.android.app.gcm.FcmIntentService_MembersInjector;
import com.brivivel.android.app.gcm.NotificationMessageHandler;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeeQRCodesPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeeSocialPanelPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenterImpl;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenterImpl;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenterImpl;
import com.brivivel.android.app.mvp.camera.CameraPresenterImpl;
import com.brivivel.android.app.mvp.camera.ImageCropPresenterImpl;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenterImpl;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ChannelListPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ChatPresenterImpl;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenterImpl;
import com.brivivel.android.app.mvp.chat.ConversationListPresenterImpl;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenterImpl;
import com.brivivel.android.app.mvp.chat.ParticipantListPresenterImpl;
import com.brivivel.android.app.mvp.chat.SuggestedConversationsPresenterImpl;
import com.brivivel.android.app.mvp.events.EventCardPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventPasswordPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventsSearchPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.FeaturePresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.FindEventPresenterImpl_Factory;
import com.brivivel.android.app.mvp.help.RequestDemoPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl_MembersInjector;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl_Factory;
import com.brivivel.android.app.mvp.news.NewsPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.post.CreatePostPresenterImpl;
import com.brivivel.android.app.mvp.post.LikesListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.RecommendedSessionListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.RegistrationCompletedPresenterImpl;
import com.brivivel.android.app.mvp.schedule.RegistrationSessionPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.ScheduleDayPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.SchedulePresenterImpl;
import com.brivivel.android.app.mvp.schedule.SessionPollsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.schedule.SessionRegistrationModificationPresenterImpl;
import com.brivivel.android.app.mvp.schedule.SessionTicketsPresenterImpl;
import com.brivivel.android.app.mvp.schedule.TicketRegistrationModificationPresenterImpl;
import com.brivivel.android.app.mvp.schedule.TicketRegistrationPresenterImpl;
import com.brivivel.android.app.mvp.schedule.UserTicketsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.SocialNetworkConnectorPresenterImpl;
import com.brivivel.android.app.mvp.timeline.PostActionPresenterImpl_Factory;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper_MembersInjector;
import com.brivivel.android.app.mvp.twitter.TwitterPresenterImpl;
import com.brivivel.android.app.persistance.AppPersisterImpl_Factory;
import com.brivivel.android.app.persistance.AppStagePersisterImpl_Factory;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper_Factory;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider_Factory;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.CameraConfigProvider;
import com.brivivel.android.app.providers.datasets.ChannelListProvider;
import com.brivivel.android.app.providers.datasets.ChatProvider;
import com.brivivel.android.app.providers.datasets.ConversationListProvider;
import com.brivivel.android.app.providers.datasets.ConversationProvider;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider_Factory;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.NewsProvider;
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
import com.brivivel.android.app.providers.datasets.TwitterProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit_Factory;
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.AccessManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.SessionManager;
import com.brivivel.android.app.providers.retroapi.management.SessionManager_Factory;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager_Factory;
import com.brivivel.android.app.providers.timeline.RecentAttendeeAgregator_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcHeaders_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppMetadataHelper_Factory;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.utils.InsightsActivity_MembersInjector;
import com.brivivel.android.app.utils.SearchEngine_Factory;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper_Factory;
import com.brivivel.android.app.utils.helpers.LogoutHelper;
import com.brivivel.android.app.utils.helpers.LogoutHelper_MembersInjector;
import com.brivivel.android.app.utils.images.ImageUploader;
import com.brivivel.android.app.utils.images.ImageUploader_Factory;
import com.brivivel.android.app.utils.social.SocialMetadataHelper;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionMenuController_Factory;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionMenuController_Factory;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Store;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Component that wires the app's state store, epics, RPC and access services; an instance is made
 * only through Builder. Provider fields are public so the static accessors and other holders
 * can reach them, and getters that build objects create a new instance on every call.
 *
 * Root component implementing AppComponent. It holds the app-wide providers and builds one
 * AppStageComponentImpl per AppStageModule. The stage components read these fields through
 * DaggerAppComponent.this, so every field here must be assigned before createAppStageComponent is
 * called.
 *
 * Top-level component implementing AppComponent. Its fields are read directly by the nested stage
 * component, so they must be set before that component is used.
 *
 * App-level component. Its providers and modules are read by the inner stage component through
 * DaggerAppComponent.this, so they must be assigned before any stage component method runs.
 *
 * Root component for the app scope. It holds the app-wide module, the app-wide shared preferences
 * provider and the SystemComponent. AppStageComponentImpl reads all three through
 * DaggerAppComponent.this, so they must be set before any stage injection runs.
 *
 * The component that holds application-wide bindings: the app SharedPreferences provider, the
 * AppModule and the SystemComponent. Stage-level bindings live in AppStageComponentImpl, which
 * reaches these fields through DaggerAppComponent.this.
 *
 * App-level component. The nested stage component reads appModule, systemComponent and
 * provideAppSharedPrefsProvider through DaggerAppComponent.this, so all three must be set before
 * any stage injection runs.
 *
 * Holds the app-wide providers and modules shared by the nested stage component. The fields are
 * public and have no initializer. appModule, systemComponent and the three providers must be set
 * before any inject call, because every injection reads them without a null check.
 *
 * Root component. It holds the modules used outside the stage subcomponent, and its fields are
 * read directly by the inner AppStageComponentImpl.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Persister over the app-wide shared preferences and object mapper, cached by DoubleCheck.
     * Every global epic that persists, LogoutHelper and each stage's AppStagePersisterImpl factory
     * receive this provider, so they all reach the same instance. Stage code keeps its own
     * persisterProvider layered on top of it, so app-level writes and stage-level writes go
     * through different Persister objects.
     */
    public Provider<Persister> providesPersisterProvider;
    /**
     * Unscoped SetFactory: each get() calls every epic provider again and returns a new set of new
     * epics. Within this code only the meta store factory reads it, and that store is cached, so
     * the set is assembled once per DaggerAppComponent, when the store is first built.
     */
    public Provider<Set<GlobalAppEpic>> setOfGlobalAppEpicProvider;
    /**
     * Starts as an empty DelegateFactory and becomes a view of the DoubleCheck-cached store once
     * initialize fills it. Every cursor, the app dispatcher and every stage component hold this
     * same provider, so all of them read one GlobalAppState store. The first get() anywhere builds
     * that store, and in doing so pulls the epic set and, through it, the app RpcApi chain.
     */
    public Provider<Store<GlobalAppState>> provideMetaStoreProvider;
    /**
     * The epic factory fields from here to updatedProvider are the contributions to
     * setOfGlobalAppEpicProvider. Each is an unscoped factory that turns its epics module, plus
     * the persister or app RpcApi provider where it takes one, into one GlobalAppEpic each time
     * the set is assembled.
     */
    public UserProfile_EpicsModule_SaveProfileFactory saveProfileProvider;
    public UserProfile_EpicsModule_EnableSettingFactory enableSettingProvider;
    public UserProfile_EpicsModule_ReloadFactory reloadProvider;
    public ConversationListEpics_UpdateStatusFactory updateStatusProvider;
    /**
     * The numeric suffix only keeps apart factories whose method names collide across modules.
     * reloadProvider belongs to UserProfile's epics module, reloadProvider2 to
     * ConversationListEpics. In the same way, onGlobalClearProvider belongs to ChatListEpics and
     * onGlobalClearProvider2 to ChatBlocks.Epics.
     */
    public ConversationListEpics_ReloadFactory reloadProvider2;
    public ConversationListEpics_InsertOrUpdateFactory insertOrUpdateProvider;
    public ConversationListEpics_RemoveFactory removeProvider;
    /**
     * The only global epic contributed by appReductorModule rather than by one of the epics
     * modules the Builder collects. It takes no other input.
     */
    public AppReductorModule_MetaEpicFactory metaEpicProvider;
    public AppReductorModule_UserProfileCursorFactory userProfileCursorProvider;
    /**
     * Unscoped: each get() asks AppModule for the app id again. Stage code also calls
     * AppModule_ProvideAppIdFactory.proxyProvideAppId on appModule directly, so both paths read
     * the same module. Nearly every keyed object depends on this id: headers, the meta store,
     * stage dispatchers, persisters, preferences and cursors.
     */
    public AppModule_ProvideAppIdFactory provideAppIdProvider;
    /**
     * Unscoped and built on appMetadataHelperProvider, so each get() makes a new AppMetadataHelper
     * over the app Context before the single-event flag is computed. The stage factories for the
     * event id and the briefcase event id take it as an input.
     */
    public AppModule_ProvideIsSingleFactory provideIsSingleProvider;
    public ConversationListEpics_LoadMoreFactory loadMoreProvider;
    public AccessSettings_EpicsModule_AccessDeniedFactory accessDeniedProvider;
    public AccessSettings_EpicsModule_AccessGrantedFactory accessGrantedProvider;
    /**
     * The adapter providers for SystemComponent do not cache. Each get() asks SystemComponent
     * again and fails with a NullPointerException carrying the shared message if that getter
     * returns null.
     */
    public com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient getOkHttpClientProvider;
    /**
     * Unscoped: each get() builds new RpcHeaders from the current app id. SessionManager, the app
     * RequestManager, every stage RequestManager and the ImageUploader factory all take this
     * provider.
     */
    public RpcHeaders_Factory rpcHeadersProvider;
    public com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper getObjectMapperProvider;
    /**
     * App-level RequestManager factory, unscoped. In this class only provideAppRpcApiProvider
     * reads it, and that provider is cached. Stage components build their own RequestManager
     * through AppStageModule instead of using this one.
     */
    public RequestManager_Factory requestManagerProvider;
    public com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler getCommitHandlerProvider;
    /**
     * Raw factory for the app persister. It is wrapped once in DoubleCheck and stored as
     * providesPersisterProvider, which is the field every consumer reads.
     */
    public AppPersisterImpl_Factory appPersisterImplProvider;
    /**
     * One RpcApi per app component, built on the app RequestManager. The global epics,
     * UserProfileProvider and the FCM notification handler use it. Stage epics and presenters use
     * the stage's rpcApiProvider, which is built on the event id and a stage RequestManager.
     */
    public Provider<RpcApi> provideAppRpcApiProvider;
    /**
     * Cached client built from AppModule, the OkHttp client and the object mapper. The session
     * manager, the app request manager and every stage request manager take this provider, so they
     * share the single instance.
     */
    public Provider<RpcApiClient> rpcApiClientProvider;
    /**
     * Cursor factory for the access slice of the meta store. It is created while the store
     * provider is still an empty delegate. Creating the factory does not read the store, so the
     * store is only needed once a cursor is actually requested.
     */
    public AppReductorModule_AccessCursorFactory accessCursorProvider;
    public com_brivivel_android_app_dagger_components_SystemComponent_getAppContext getAppContextProvider;
    /**
     * Unscoped: each get() makes a fresh AppMetadataHelper. getAppMetadataHelper builds one by
     * hand from the same Context source, so helpers from either path are separate objects.
     */
    public AppMetadataHelper_Factory appMetadataHelperProvider;
    /**
     * App-wide preferences, cached by DoubleCheck. They are distinct from each stage's
     * preferencesProvider, which AppStageModule builds from the Context and app id. The inject
     * methods choose explicitly between the two, so changing which one a target gets changes where
     * its data is stored.
     */
    public Provider<SharedPreferences> provideAppSharedPrefsProvider;
    /**
     * One SessionManager per app component. Every AccessManager, whether it comes from
     * accessManagerProvider or from the accessManager accessor, wraps this same instance.
     */
    public Provider<SessionManager> sessionManagerProvider;
    /**
     * Unscoped: each get() builds a new AccessManager over the cached SessionManager and the
     * access cursor. The app RequestManager, each stage RequestManager and the ImageUploader
     * factory take this provider.
     */
    public AccessManager_Factory accessManagerProvider;
    /**
     * Cached AppDispatcher over the meta store. dispatcher() returns it, UserProfileProvider and
     * LogoutHelper receive it, and each stage's AppStageDispatcher wraps it together with the app
     * id and the event id.
     */
    public Provider<AppDispatcher> appDispatcherProvider;
    public ChatBlocks_Epics_BlockFactory blockProvider;
    public AppearanceSettings_AppearanceEpics_CacheAppearanceFactory cacheAppearanceProvider;
    public Briefcases_BriefcasesEpics_CacheBriefcasesFactory cacheBriefcasesProvider;
    public BuilderEvents_EventsEpics_ClearEventsFactory clearEventsProvider;
    public CameraEpics_ClearFactory clearProvider;
    public Notifications_EpicsModule_ClearStateFactory clearStateProvider;
    public ChatBlocks_Epics_IgnoreBlockedProfilesFactory ignoreBlockedProfilesProvider;
    public BuilderEvents_EventsEpics_LoadEventsFactory loadEventsProvider;
    public Notifications_EpicsModule_LoadNotificationsFactory loadNotificationsProvider;
    public ChatListEpics_OnChatUpdatedFactory onChatUpdatedProvider;
    public ConversationListEpics_OnConversationsListUpdatedFactory onConversationsListUpdatedProvider;
    public ChatListEpics_OnGlobalClearFactory onGlobalClearProvider;
    public ChatBlocks_Epics_OnGlobalClearFactory onGlobalClearProvider2;
    public ChatBlocks_Epics_OnIgnoredBlockedProfilesUpdatedFactory onIgnoredBlockedProfilesUpdatedProvider;
    public ConversationListEpics_OnUnreadCountUpdatedFactory onUnreadCountUpdatedProvider;
    public ChatListEpics_OnUpdateFactory onUpdateProvider;
    public FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory provideFlavorAppStateReducerProvider;
    public Notifications_EpicsModule_ReloadNotificationsFactory reloadNotificationsProvider;
    public AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory restoreFromCacheAppearanceProvider;
    public Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory saveAddedBriefcaseProvider;
    public BuilderEvents_EventsEpics_SaveEventsFactory saveEventsProvider;
    public Notifications_EpicsModule_SaveNotificationsCacheFactory saveNotificationsCacheProvider;
    public CameraEpics_SaveFactory saveProvider;
    public Briefcases_BriefcasesEpics_SyncFactory syncProvider;
    public ChatBlocks_Epics_UnblockFactory unblockProvider;
    public AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory updateAppearanceProvider;
    public ChatBlocks_Epics_UpdateBlackListFactory updateBlackListProvider;
    public UnreadMessagesEpics_UpdateFactory updateProvider;
    public Notifications_EpicsModule_UpdateUnreadCountFactory updateUnreadCountProvider;
    public ChatBlocks_Epics_UpdatedFactory updatedProvider;
    /**
     * The four fields below come straight from the Builder and are read directly by the private
     * getters, so none of them may be left unset.
     *
     * Read by the nested stage component through DaggerAppComponent.this, so these must be set
     * before any stage injection happens.
     */
    public AppModule appModule;
    /**
     * Source of the global cursors: camera, chat list, conversation list, user profile, access and
     * chat blocks. Builder substitutes a new AppReductorModule when none was given, so this field
     * is never null after build().
     */
    public AppReductorModule appReductorModule;
    /**
     * Read only by getCursorOfFlavorAppState. initialize reaches the same module through the
     * builder to create the flavor reducer factory.
     */
    public FlavorAppReductorModule flavorAppReductorModule;
    /**
     * Read directly by AppStageComponentImpl.timelinePollsReactiveDataset, which takes the object
     * mapper and commit handler from here rather than from the getObjectMapperProvider and
     * getCommitHandlerProvider fields.
     *
     * The only source of the application Context here. Both inject methods that need a Context read
     * it from this component and reject a null result.
     */
    public SystemComponent systemComponent;

    /**
     * Keeps the four modules that later getters read, then wires everything else from the builder.
     * The epics modules are not kept in fields; once initialize returns, only the factories built
     * from them still refer to them.
     */
    public DaggerAppComponent(Builder builder) {
        appModule = builder.appModule;
        systemComponent = builder.systemComponent;
        appReductorModule = builder.appReductorModule;
        flavorAppReductorModule = builder.flavorAppReductorModule;
        // Runs last, because it reads the builder's modules and SystemComponent directly. The
        // store delegate is only filled at the end of initialize.
        initialize(builder);
    }

    /**
     * Assignment order is a rule here, as in AppStageComponentImpl's constructor: each provider is
     * built from fields assigned above it. The meta store is the one exception. The access cursor
     * behind the request chain and the user profile cursor read it, and its epics need the app
     * RpcApi built on that chain, so it starts as a DelegateFactory and gets its real provider once
     * the epics exist.
     */
    private void initialize(final Builder builder) {
        // Each adapter stores the SystemComponent and defers the actual getter call to get(), so
        // SystemComponent is asked for nothing while the component is being constructed.
        this.getOkHttpClientProvider = new com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient(builder.systemComponent);
        this.getObjectMapperProvider = new com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper(builder.systemComponent);
        this.getCommitHandlerProvider = new com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler(builder.systemComponent);
        this.getAppContextProvider = new com_brivivel_android_app_dagger_components_SystemComponent_getAppContext(builder.systemComponent);
        // The app id factory comes first because so much is keyed by it: the headers, the meta
        // store, and every stage factory that takes provideAppIdProvider.
        this.provideAppIdProvider = AppModule_ProvideAppIdFactory.create(builder.appModule);
        this.appMetadataHelperProvider = AppMetadataHelper_Factory.create(getAppContextProvider);
        // The single-event flag needs the metadata helper factory, so that factory is created
        // first.
        this.provideIsSingleProvider = AppModule_ProvideIsSingleFactory.create(builder.appModule, appMetadataHelperProvider);
        // Wrapped in DoubleCheck so the preferences object is created once; the persister factory
        // built next reads it.
        this.provideAppSharedPrefsProvider = DoubleCheck.provider(AppModule_ProvideAppSharedPrefsFactory.create(builder.appModule, getAppContextProvider));
        this.appPersisterImplProvider = AppPersisterImpl_Factory.create(provideAppSharedPrefsProvider, getObjectMapperProvider);
        // The raw cast lets the AppPersisterImpl factory stand as a Provider<Persister>.
        // DoubleCheck then caches the one instance used by the global epics and by every stage
        // persister.
        this.providesPersisterProvider = DoubleCheck.provider((Provider) appPersisterImplProvider);
        this.rpcHeadersProvider = RpcHeaders_Factory.create(provideAppIdProvider);
        // The client must exist before the session manager and the request chain, because both
        // take this provider.
        this.rpcApiClientProvider = DoubleCheck.provider(AppModule_ProvideRpcApiClientFactory.create(builder.appModule, getOkHttpClientProvider, getObjectMapperProvider));
        // SessionManager needs the persister, the client and the headers, all of which are
        // assigned above.
        this.sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create(providesPersisterProvider, rpcApiClientProvider, rpcHeadersProvider));
        // The local variable keeps the DelegateFactory type so setDelegatedProvider can still be
        // called later; the field only exposes it as a plain Provider. A get() on it before that
        // call throws IllegalStateException, because the delegate is still unset.
        DelegateFactory<Store<GlobalAppState>> metaStoreDelegate = new DelegateFactory<>();
        this.provideMetaStoreProvider = metaStoreDelegate;
        // The raw cast hands the store provider to the cursor factory. Only the factory is created
        // here, and the store is not read until a cursor is asked for, by which time the delegate
        // has been filled.
        this.accessCursorProvider = AppReductorModule_AccessCursorFactory.create(builder.appReductorModule, (Provider) provideMetaStoreProvider);
        // AccessManager depends on the access cursor and therefore, indirectly, on the store. At
        // this point it is still only a factory and resolves nothing.
        this.accessManagerProvider = AccessManager_Factory.create(sessionManagerProvider, accessCursorProvider);
        // The app request chain: the access manager for credentials, the headers for the app id,
        // and the shared client.
        this.requestManagerProvider = RequestManager_Factory.create(accessManagerProvider, rpcHeadersProvider, rpcApiClientProvider);
        // Cached app RpcApi on top of that chain. Every global epic that calls the backend
        // receives this one provider.
        this.provideAppRpcApiProvider = DoubleCheck.provider(AppModule_ProvideAppRpcApiFactory.create(builder.appModule, requestManagerProvider));
        // UserProfile epics. Saving the profile goes to the persister; the enable-setting and
        // reload epics use the app RpcApi.
        this.saveProfileProvider = UserProfile_EpicsModule_SaveProfileFactory.create(builder.epicsModule, providesPersisterProvider);
        this.enableSettingProvider = UserProfile_EpicsModule_EnableSettingFactory.create(builder.epicsModule, provideAppRpcApiProvider);
        this.reloadProvider = UserProfile_EpicsModule_ReloadFactory.create(builder.epicsModule, provideAppRpcApiProvider);
        // ConversationListEpics contributes seven epics. Update status, insert-or-update, remove
        // and unread-count take only the module; reload and load-more use the app RpcApi; the
        // list-updated epic writes through the persister.
        this.updateStatusProvider = ConversationListEpics_UpdateStatusFactory.create(builder.conversationListEpics);
        this.reloadProvider2 = ConversationListEpics_ReloadFactory.create(builder.conversationListEpics, provideAppRpcApiProvider);
        this.insertOrUpdateProvider = ConversationListEpics_InsertOrUpdateFactory.create(builder.conversationListEpics);
        this.removeProvider = ConversationListEpics_RemoveFactory.create(builder.conversationListEpics);
        this.metaEpicProvider = AppReductorModule_MetaEpicFactory.create(builder.appReductorModule);
        this.loadMoreProvider = ConversationListEpics_LoadMoreFactory.create(builder.conversationListEpics, provideAppRpcApiProvider);
        // Both AccessSettings epics, denied and granted, write through the persister; neither
        // calls the RpcApi.
        this.accessDeniedProvider = AccessSettings_EpicsModule_AccessDeniedFactory.create(builder.epicsModule2, providesPersisterProvider);
        this.accessGrantedProvider = AccessSettings_EpicsModule_AccessGrantedFactory.create(builder.epicsModule2, providesPersisterProvider);
        // ChatBlocks.Epics supplies seven epics. Block, unblock and blacklist update call the app
        // RpcApi; the ignored-profiles-updated epic writes to the persister;
        // ignore-blocked-profiles, global clear and updated take only the module.
        this.blockProvider = ChatBlocks_Epics_BlockFactory.create(builder.epics, provideAppRpcApiProvider);
        // Appearance epics. Cache and restore-from-cache use the persister, and update takes only
        // the module.
        this.cacheAppearanceProvider = AppearanceSettings_AppearanceEpics_CacheAppearanceFactory.create(builder.appearanceEpics, providesPersisterProvider);
        // Briefcase epics. Caching uses the persister, while save-added and sync call the app
        // RpcApi.
        this.cacheBriefcasesProvider = Briefcases_BriefcasesEpics_CacheBriefcasesFactory.create(builder.briefcasesEpics, providesPersisterProvider);
        // BuilderEvents epics. Clear and save use the persister, and load calls the app RpcApi.
        this.clearEventsProvider = BuilderEvents_EventsEpics_ClearEventsFactory.create(builder.eventsEpics, providesPersisterProvider);
        // Camera epics. Both clear and save use the persister.
        this.clearProvider = CameraEpics_ClearFactory.create(builder.cameraEpics, providesPersisterProvider);
        // Notification epics. Clear-state takes only the module, load, reload and unread-count
        // call the app RpcApi, and save-cache uses the persister.
        this.clearStateProvider = Notifications_EpicsModule_ClearStateFactory.create(builder.epicsModule3);
        this.ignoreBlockedProfilesProvider = ChatBlocks_Epics_IgnoreBlockedProfilesFactory.create(builder.epics);
        this.loadEventsProvider = BuilderEvents_EventsEpics_LoadEventsFactory.create(builder.eventsEpics, provideAppRpcApiProvider);
        this.loadNotificationsProvider = Notifications_EpicsModule_LoadNotificationsFactory.create(builder.epicsModule3, provideAppRpcApiProvider);
        // ChatListEpics. On-chat-updated takes only the module, while global clear and on-update
        // write through the persister.
        this.onChatUpdatedProvider = ChatListEpics_OnChatUpdatedFactory.create(builder.chatListEpics);
        this.onConversationsListUpdatedProvider = ConversationListEpics_OnConversationsListUpdatedFactory.create(builder.conversationListEpics, providesPersisterProvider);
        this.onGlobalClearProvider = ChatListEpics_OnGlobalClearFactory.create(builder.chatListEpics, providesPersisterProvider);
        this.onGlobalClearProvider2 = ChatBlocks_Epics_OnGlobalClearFactory.create(builder.epics);
        this.onIgnoredBlockedProfilesUpdatedProvider = ChatBlocks_Epics_OnIgnoredBlockedProfilesUpdatedFactory.create(builder.epics, providesPersisterProvider);
        this.onUnreadCountUpdatedProvider = ConversationListEpics_OnUnreadCountUpdatedFactory.create(builder.conversationListEpics);
        this.onUpdateProvider = ChatListEpics_OnUpdateFactory.create(builder.chatListEpics, providesPersisterProvider);
        this.reloadNotificationsProvider = Notifications_EpicsModule_ReloadNotificationsFactory.create(builder.epicsModule3, provideAppRpcApiProvider);
        this.restoreFromCacheAppearanceProvider = AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory.create(builder.appearanceEpics, providesPersisterProvider);
        this.saveAddedBriefcaseProvider = Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory.create(builder.briefcasesEpics, provideAppRpcApiProvider);
        this.saveEventsProvider = BuilderEvents_EventsEpics_SaveEventsFactory.create(builder.eventsEpics, providesPersisterProvider);
        this.saveNotificationsCacheProvider = Notifications_EpicsModule_SaveNotificationsCacheFactory.create(builder.epicsModule3, providesPersisterProvider);
        this.saveProvider = CameraEpics_SaveFactory.create(builder.cameraEpics, providesPersisterProvider);
        this.syncProvider = Briefcases_BriefcasesEpics_SyncFactory.create(builder.briefcasesEpics, provideAppRpcApiProvider);
        this.unblockProvider = ChatBlocks_Epics_UnblockFactory.create(builder.epics, provideAppRpcApiProvider);
        this.updateAppearanceProvider = AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory.create(builder.appearanceEpics);
        this.updateBlackListProvider = ChatBlocks_Epics_UpdateBlackListFactory.create(builder.epics, provideAppRpcApiProvider);
        // Unread messages contribute a single epic that takes only its module.
        this.updateProvider = UnreadMessagesEpics_UpdateFactory.create(builder.unreadMessagesEpics);
        this.updateUnreadCountProvider = Notifications_EpicsModule_UpdateUnreadCountFactory.create(builder.epicsModule3, provideAppRpcApiProvider);
        this.updatedProvider = ChatBlocks_Epics_UpdatedFactory.create(builder.epics);
        // 40 is the number of epic providers added below. Keep the two in step when an epic is added
        // or removed.
        this.setOfGlobalAppEpicProvider = SetFactory.<GlobalAppEpic>builder(40, 0)
                .addProvider(saveProfileProvider)
                .addProvider(enableSettingProvider)
                .addProvider(reloadProvider)
                .addProvider(updateStatusProvider)
                .addProvider(reloadProvider2)
                .addProvider(insertOrUpdateProvider)
                .addProvider(removeProvider)
                .addProvider(metaEpicProvider)
                .addProvider(loadMoreProvider)
                .addProvider(accessDeniedProvider)
                .addProvider(accessGrantedProvider)
                .addProvider(blockProvider)
                .addProvider(cacheAppearanceProvider)
                .addProvider(cacheBriefcasesProvider)
                .addProvider(clearEventsProvider)
                .addProvider(clearProvider)
                .addProvider(clearStateProvider)
                .addProvider(ignoreBlockedProfilesProvider)
                .addProvider(loadEventsProvider)
                .addProvider(loadNotificationsProvider)
                .addProvider(onChatUpdatedProvider)
                .addProvider(onConversationsListUpdatedProvider)
                .addProvider(onGlobalClearProvider)
                .addProvider(onGlobalClearProvider2)
                .addProvider(onIgnoredBlockedProfilesUpdatedProvider)
                .addProvider(onUnreadCountUpdatedProvider)
                .addProvider(onUpdateProvider)
                .addProvider(reloadNotificationsProvider)
                .addProvider(restoreFromCacheAppearanceProvider)
                .addProvider(saveAddedBriefcaseProvider)
                .addProvider(saveEventsProvider)
                .addProvider(saveNotificationsCacheProvider)
                .addProvider(saveProvider)
                .addProvider(syncProvider)
                .addProvider(unblockProvider)
                .addProvider(updateAppearanceProvider)
                .addProvider(updateBlackListProvider)
                .addProvider(updateProvider)
                .addProvider(updateUnreadCountProvider)
                .addProvider(updatedProvider)
                .build();
        // The flavor reducer factory must exist before the store provider below takes it.
        this.provideFlavorAppStateReducerProvider = FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory.create(builder.flavorAppReductorModule);
        // Closes the cycle. The real store provider, cached by DoubleCheck, is handed to the
        // delegate, so every earlier holder of provideMetaStoreProvider now resolves to this one
        // store. The first get() builds it from the app id, the persister, the epic set and the
        // flavor reducer.
        metaStoreDelegate.setDelegatedProvider(DoubleCheck.provider(AppReductorModule_ProvideMetaStoreFactory.create(builder.appReductorModule, provideAppIdProvider, providesPersisterProvider, setOfGlobalAppEpicProvider, provideFlavorAppStateReducerProvider)));
        // Created after the delegate is filled, although, like the access cursor, it would only
        // read the store on demand. The stage UserProfileProvider factories take this field.
        this.userProfileCursorProvider = AppReductorModule_UserProfileCursorFactory.create(builder.appReductorModule, (Provider) provideMetaStoreProvider);
        // Cached so that dispatcher(), UserProfileProvider and every stage dispatcher share one
        // AppDispatcher and therefore one store.
        this.appDispatcherProvider = DoubleCheck.provider(AppDispatcher_Factory.create(provideMetaStoreProvider));
    }

    // Static accessors for the private getters below.
    public static boolean isSingle(DaggerAppComponent component) {
        // No caching: each call builds a new AppMetadataHelper and asks AppModule again. Stage
        // code calls this from proxyProvideEventId, so every event id lookup repeats that work.
        return component.getIsSingleBoolean();
    }

    public static Cursor userProfileCursor(DaggerAppComponent component) {
        // Returns a raw Cursor, so callers receive the UserProfile.State cursor without its type
        // parameter.
        return component.getCursorOfState();
    }

    public static Builder builder() {
        // A new, empty Builder on each call. The component constructor is public but relies on
        // build() having filled defaults and checked the required modules.
        return new Builder();
    }

    public static AppMetadataHelper appMetadataHelper(DaggerAppComponent component) {
        // Returns a new helper on every call. The stage component uses this accessor wherever a
        // metadata helper is injected, so no two targets share one.
        return component.getAppMetadataHelper();
    }

    public static Cursor conversationListSource(DaggerAppComponent component) {
        // Global conversation-list cursor. Stage ConversationListProviders combine it with cursors
        // narrowed to the stage.
        return component.getCursorOfConversationListState();
    }

    public static AccessManager accessManager(DaggerAppComponent component) {
        // Returns a new AccessManager on every call; the stage's hand-built ImageUploader takes
        // one.
        return component.getAccessManager();
    }

    public static RpcHeaders rpcHeaders(DaggerAppComponent component) {
        // Returns new RpcHeaders built from the current app id on every call.
        return component.getRpcHeaders();
    }

    public static Cursor conversationsBlocksSource(DaggerAppComponent component) {
        // Global chat-blocks cursor. ConversationsBlocksProvider pairs it with the stage RpcApi.
        return component.getCursorOfState3();
    }

    /**
     * Builds a new AccessManager on every call. The session manager is fetched from its provider
     * now, but the access cursor is passed as DoubleCheck.lazy(accessCursorProvider) instead of
     * being resolved here.
     */
    private AccessManager getAccessManager() {
        return AccessManager_Factory.newAccessManager(sessionManagerProvider.get(), DoubleCheck.lazy(accessCursorProvider));
    }

    private AppMetadataHelper getAppMetadataHelper() {
        // Throws a NullPointerException with the shared message if SystemComponent has no Context,
        // rather than building a helper around null.
        Context appContext = systemComponent.getAppContext();
        Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
        return new AppMetadataHelper((Context) appContext);
    }

    private Cursor<CameraState> getCursorOfCameraState() {
        // Each private cursor getter builds a new cursor from the resolved store. Whichever runs
        // first triggers store construction if nothing has resolved the store yet.
        return AppReductorModule_CameraStateCursorFactory.proxyCameraStateCursor(appReductorModule,
                provideMetaStoreProvider.get());
    }

    private Cursor<ChatListState> getCursorOfChatListState() {
        // Global chat-list cursor; chatListCursor exposes it raw to the stage ChatProvider.
        return AppReductorModule_ChatListCursorFactory.proxyChatListCursor(appReductorModule,
                provideMetaStoreProvider.get());
    }

    private Cursor<ConversationListState> getCursorOfConversationListState() {
        // Read by the stage's ConversationListProvider through conversationListSource.
        return AppReductorModule_ConversationListCursorFactory.proxyConversationListCursor(appReductorModule,
                provideMetaStoreProvider.get());
    }

    private Cursor<FlavorAppState> getCursorOfFlavorAppState() {
        // Flavor state cursor over the same store. EventsProvider and the events presenters
        // receive it.
        return FlavorAppReductorModule_FlavorAppStateCursorFactory.proxyFlavorAppStateCursor(flavorAppReductorModule,
                provideMetaStoreProvider.get());
    }

    /**
     * Cursor over the UserProfile slice, exposed through userProfileCursor.
     */
    private Cursor<UserProfile.State> getCursorOfState() {
        return AppReductorModule_UserProfileCursorFactory.proxyUserProfileCursor(appReductorModule,
                provideMetaStoreProvider.get());
    }

    private Cursor<AccessSettings.State> getCursorOfState2() {
        // Access slice. The activity, login and access-code injections take it through
        // accessSettingsCursor, so access state is shared across stages.
        return AppReductorModule_AccessCursorFactory.proxyAccessCursor(appReductorModule,
                provideMetaStoreProvider.get());
    }

    /**
     * Cursor over the ChatBlocks slice, exposed through conversationsBlocksSource.
     */
    private Cursor<ChatBlocks.State> getCursorOfState3() {
        return AppReductorModule_ChatBlocksCursorFactory.proxyChatBlocksCursor(appReductorModule,
                provideMetaStoreProvider.get());
    }

    private boolean getIsSingleBoolean() {
        // Same inputs as provideIsSingleProvider, resolved directly: a fresh helper, then
        // AppModule.provideIsSingle.
        return appModule.provideIsSingle(getAppMetadataHelper());
    }

    private RpcHeaders getRpcHeaders() {
        // Equivalent to a get() on rpcHeadersProvider, built by hand from the app id.
        return new RpcHeaders(AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule));
    }

    public static Cursor chatListCursor(DaggerAppComponent component) {
        return component.getCursorOfChatListState();
    }

    public static Cursor flavorAppStateCursor(DaggerAppComponent component) {
        return component.getCursorOfFlavorAppState();
    }

    public static Cursor cameraStateCursor(DaggerAppComponent component) {
        return component.getCursorOfCameraState();
    }

    public static Cursor accessSettingsCursor(DaggerAppComponent component) {
        return component.getCursorOfState2();
    }

    @Override
    public AppStageComponent createAppStageComponent(AppStageModule module) {
        // Each call builds a separate stage component with its own cached dispatcher, persister,
        // RpcApi and datasets, while sharing this component's store and app-wide singletons. This
        // component keeps no reference to the stage components it creates.
        return new AppStageComponentImpl(module, null);
    }

    @Override
    public Dispatcher dispatcher() {
        // Returns the same cached AppDispatcher on every call; the first call may build the meta
        // store.
        return appDispatcherProvider.get();
    }

    /**
     * Collects modules. build() requires only appModule and systemComponent and gives every other
     * module a no-argument default.
     */
    public static final class Builder {
        public AppModule appModule;
        public SystemComponent systemComponent;
        public AppReductorModule appReductorModule;
        public UserProfile.EpicsModule epicsModule;
        public FlavorAppReductorModule flavorAppReductorModule;
        public AccessSettings.EpicsModule epicsModule2;
        public Briefcases.BriefcasesEpics briefcasesEpics;
        public AppearanceSettings.AppearanceEpics appearanceEpics;
        public ConversationListEpics conversationListEpics;
        public ChatListEpics chatListEpics;
        public ChatBlocks.Epics epics;
        public UnreadMessagesEpics unreadMessagesEpics;
        public CameraEpics cameraEpics;
        public Notifications.EpicsModule epicsModule3;
        public BuilderEvents.EventsEpics eventsEpics;

        /**
         * Each setter rejects null at once with a bare NullPointerException, so a missing module
         * is reported where it is set rather than at build().
         */
        public Builder appModule(AppModule appModule) {
            if (appModule == null) {
                throw new NullPointerException();
            }
            this.appModule = appModule;
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder flavorAppModule(FlavorAppModule flavorAppModule) {
            if (flavorAppModule == null) {
                throw new NullPointerException();
            }
            return this;
        }

        public Builder systemComponent(SystemComponent systemComponent) {
            if (systemComponent == null) {
                throw new NullPointerException();
            }
            this.systemComponent = systemComponent;
            return this;
        }

        public Builder appReductorModule(AppReductorModule appReductorModule) {
            if (appReductorModule == null) {
                throw new NullPointerException();
            }
            this.appReductorModule = appReductorModule;
            return this;
        }

        /**
         * Three overloads share the name epicsModule. Java picks one by argument type, so the
         * UserProfile, AccessSettings and Notifications modules land in epicsModule, epicsModule2
         * and epicsModule3.
         */
        public Builder epicsModule(UserProfile.EpicsModule epicsModule) {
            if (epicsModule == null) {
                throw new NullPointerException();
            }
            this.epicsModule = epicsModule;
            return this;
        }

        public Builder flavorAppReductorModule(FlavorAppReductorModule flavorAppReductorModule) {
            if (flavorAppReductorModule == null) {
                throw new NullPointerException();
            }
            this.flavorAppReductorModule = flavorAppReductorModule;
            return this;
        }

        /**
         * The AccessSettings overload; its value is stored as epicsModule2.
         */
        public Builder epicsModule(AccessSettings.EpicsModule accessSettingsEpicsModule) {
            if (accessSettingsEpicsModule == null) {
                throw new NullPointerException();
            }
            this.epicsModule2 = accessSettingsEpicsModule;
            return this;
        }

        public Builder briefcasesEpics(Briefcases.BriefcasesEpics briefcasesEpics) {
            if (briefcasesEpics == null) {
                throw new NullPointerException();
            }
            this.briefcasesEpics = briefcasesEpics;
            return this;
        }

        public Builder appearanceEpics(AppearanceSettings.AppearanceEpics appearanceEpics) {
            if (appearanceEpics == null) {
                throw new NullPointerException();
            }
            this.appearanceEpics = appearanceEpics;
            return this;
        }

        public Builder conversationListEpics(ConversationListEpics conversationListEpics) {
            if (conversationListEpics == null) {
                throw new NullPointerException();
            }
            this.conversationListEpics = conversationListEpics;
            return this;
        }

        public Builder chatListEpics(ChatListEpics chatListEpics) {
            if (chatListEpics == null) {
                throw new NullPointerException();
            }
            this.chatListEpics = chatListEpics;
            return this;
        }

        public Builder epics(ChatBlocks.Epics epics) {
            if (epics == null) {
                throw new NullPointerException();
            }
            this.epics = epics;
            return this;
        }

        public Builder unreadMessagesEpics(UnreadMessagesEpics unreadMessagesEpics) {
            if (unreadMessagesEpics == null) {
                throw new NullPointerException();
            }
            this.unreadMessagesEpics = unreadMessagesEpics;
            return this;
        }

        public Builder cameraEpics(CameraEpics cameraEpics) {
            if (cameraEpics == null) {
                throw new NullPointerException();
            }
            this.cameraEpics = cameraEpics;
            return this;
        }

        /**
         * The Notifications overload; its value is stored as epicsModule3.
         */
        public Builder epicsModule(Notifications.EpicsModule notificationsEpicsModule) {
            if (notificationsEpicsModule == null) {
                throw new NullPointerException();
            }
            this.epicsModule3 = notificationsEpicsModule;
            return this;
        }

        public Builder eventsEpics(BuilderEvents.EventsEpics eventsEpics) {
            if (eventsEpics == null) {
                throw new NullPointerException();
            }
            this.eventsEpics = eventsEpics;
            return this;
        }

        /**
         * Fills defaults, checks the two required inputs, then builds. checkBuilderRequirement
         * throws IllegalStateException naming the missing class. Defaults assigned before a failed
         * check stay on the builder, so a later build() with the missing module supplied reuses
         * them.
         */
        public AppComponent build() {
            // A default is created only when the field is unset, so a module passed in is never
            // replaced.
            if (appReductorModule == null) {
                this.appReductorModule = new AppReductorModule();
            }
            // appModule has no default: it supplies the app id and the client, preferences and
            // RpcApi bindings that everything else builds on.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (epicsModule == null) {
                this.epicsModule = new UserProfile.EpicsModule();
            }
            if (epicsModule2 == null) {
                this.epicsModule2 = new AccessSettings.EpicsModule();
            }
            if (briefcasesEpics == null) {
                this.briefcasesEpics = new Briefcases.BriefcasesEpics();
            }
            if (appearanceEpics == null) {
                this.appearanceEpics = new AppearanceSettings.AppearanceEpics();
            }
            if (conversationListEpics == null) {
                this.conversationListEpics = new ConversationListEpics();
            }
            if (chatListEpics == null) {
                this.chatListEpics = new ChatListEpics();
            }
            if (epics == null) {
                this.epics = new ChatBlocks.Epics();
            }
            if (unreadMessagesEpics == null) {
                this.unreadMessagesEpics = new UnreadMessagesEpics();
            }
            if (cameraEpics == null) {
                this.cameraEpics = new CameraEpics();
            }
            if (epicsModule3 == null) {
                this.epicsModule3 = new Notifications.EpicsModule();
            }
            if (eventsEpics == null) {
                this.eventsEpics = new BuilderEvents.EventsEpics();
            }
            if (flavorAppReductorModule == null) {
                this.flavorAppReductorModule = new FlavorAppReductorModule();
            }
            // SystemComponent is required because every Context, OkHttpClient, ObjectMapper and
            // Handler comes from it.
            Preconditions.checkBuilderRequirement(systemComponent, SystemComponent.class);
            // The constructor reads the builder only while it runs. Later changes to the builder
            // do not reach an existing component, except through module objects the two share.
            return new DaggerAppComponent(this);
        }
    }

    /**
     * Adapts SystemComponent.getObjectMapper to a raw Provider so factory create methods can take
     * it. It holds only the SystemComponent.
     */
    public static class com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper implements Provider {
        public final SystemComponent systemComponent;

        public com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper(SystemComponent systemComponent) {
            this.systemComponent = systemComponent;
        }

        @Override
        public Object get() {
            // The mapper is fetched on each get(); a null one throws a NullPointerException with
            // the shared message.
            ObjectMapper objectMapper = systemComponent.getObjectMapper();
            Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
            return objectMapper;
        }
    }

    /**
     * Adapter for the OkHttp client. The image uploader, the RPC client and the interactive map
     * all end up with SystemComponent's client.
     */
    public static class com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient implements Provider {
        public final SystemComponent systemComponent;

        public com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient(SystemComponent systemComponent) {
            this.systemComponent = systemComponent;
        }

        @Override
        public Object get() {
            // Asked again on every get() and null-checked the same way.
            OkHttpClient okHttpClient = systemComponent.getOkHttpClient();
            Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
            return okHttpClient;
        }
    }

    /**
     * Adapter for the commit Handler taken by the timeline, polls, sponsor and badge datasets.
     */
    public static class com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler implements Provider {
        public final SystemComponent systemComponent;

        public com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler(SystemComponent systemComponent) {
            this.systemComponent = systemComponent;
        }

        @Override
        public Object get() {
            // Fetched on each get(); a null Handler fails with the shared message.
            Handler commitHandler = systemComponent.getCommitHandler();
            Preconditions.checkNotNull(commitHandler, "Cannot return null from a non-@Nullable component method");
            return commitHandler;
        }
    }

    /**
     * Adapter for the application Context, used by the metadata helper, preferences, persisters
     * and several presenters.
     */
    public static class com_brivivel_android_app_dagger_components_SystemComponent_getAppContext implements Provider {
        public final SystemComponent systemComponent;

        public com_brivivel_android_app_dagger_components_SystemComponent_getAppContext(SystemComponent systemComponent) {
            this.systemComponent = systemComponent;
        }

        @Override
        public Object get() {
            // Fetched on each get(), never cached; a null Context fails here rather than inside a
            // consumer.
            Context appContext = systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            return appContext;
        }
    }

    /**
     * Per-stage subcomponent. It is an inner class, so it depends on the enclosing
     * DaggerAppComponent for app-wide providers such as the meta store, the app id, the app context
     * and the object mapper. A stage component cannot outlive or change its parent.
     *
     * Stage-level component. Only reductorModule is set here. Every other field starts null and must
     * be assigned before any method below runs, because each method reads them without a check.
     *
     * Inner, non-static class, so every stage component belongs to exactly one DaggerAppComponent
     * and shares its meta store, app id and app-level providers. Almost nothing here is cached: each
     * proxy, create and inject call builds new objects, so two callers never share a provider,
     * presenter or cursor unless the underlying Provider returns the same instance.
     *
     * Inner, non-static class, so every stage component is tied to one DaggerAppComponent and
     * reaches its app module, preferences and SystemComponent through the enclosing instance.
     *
     * This is an inner, non-static class, so every stage component holds its outer
     * DaggerAppComponent. App-wide values (appId, shared preferences, system services, metadata
     * helper) are read through the outer instance. Event-scoped values (eventId, RPC API,
     * timeline, cursors) come from the providers and modules on this class.
     *
     * Stage-level component nested as an inner class. Each instance reads appModule and
     * systemComponent from the DaggerAppComponent that created it, so it is tied to that one outer
     * component. Every inject method sets only the members it lists; fields on the target that are
     * not listed are left as they were.
     *
     * A non-static inner class, so each instance is bound to exactly one enclosing
     * DaggerAppComponent and resolves app-level values through it.
     *
     * Inner class, so every injection can reach the app-wide providers and appModule through
     * DaggerAppComponent.this. Only reductorModule has a value at construction. The other modules,
     * epics and providers below are dereferenced directly by the inject methods, so they must be
     * assigned before any of those methods runs.
     *
     * Inner (non-static) class. It reads appModule, provideAppSharedPrefsProvider and other state of
     * the enclosing DaggerAppComponent through DaggerAppComponent.this, so it cannot outlive or be
     * built without that instance.
     */
    public final class AppStageComponentImpl implements AppStageComponent {
        /**
         * This is assigned in a field initializer, so it is set before the constructor body runs. The
         * cursor factories in the constructor and the proxy cursor calls in the accessors rely on it
         * being non-null.
         *
         * Created with the component. Every cursor factory below passes this module together with
         * proxyProvideAppStateCursor(), so all stage cursors come from the same module instance.
         *
         * The only module created inline. The others start as null, and any method that reaches them,
         * such as proxyProvideEventId through appStageModule, throws NullPointerException until they
         * are assigned.
         *
         * This is the only field with an initializer. Every other field starts as null, and the inject
         * methods dereference several of them (flavorAppStageModule, the providers). Using a stage
         * component before those fields are assigned throws NullPointerException.
         *
         * Only the reductor module is created together with the stage component. The other module
         * and provider fields must be assigned before any inject method runs, or the first get()
         * on them dereferences null.
         *
         * Only the reductor module is created here. Every other field starts null and must be
         * assigned before any inject method that reads it, or that method throws when it
         * dereferences the provider.
         *
         * This is the only field given a value where it is declared. Every other field here starts
         * null and must be assigned before any inject method runs. Otherwise the first .get() or
         * module access on it throws NullPointerException.
         *
         * The only module created together with this component; the inject methods pass it when
         * building navigation cursors.
         *
         * Created inline and never taken from a builder, so every AppStageComponentImpl gets its own
         * ReductorModule.
         */
        public ReductorModule reductorModule = new ReductorModule();
        /**
         * Source of the event id, stage id, briefcase event id, stage preferences, stage
         * RequestManager and stage RpcApi. The constructor rejects null before storing it.
         */
        public AppStageModule appStageModule;
        /**
         * The constructor gives each stage its own new epics modules, so epics from two stages
         * never share module objects.
         */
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
        /**
         * Supplies the content dispatcher injected into every activity.
         * proxyProvideContentDispatcher runs again for each injection.
         */
        public FlavorAppStageModule flavorAppStageModule;
        /**
         * Briefcases cursor over the whole meta store rather than the stage state; it feeds
         * BriefcaseHelper.
         */
        public ReductorModule_BriefcasesCursorFactory briefcasesCursorProvider;
        /**
         * Unscoped event id factory built from AppStageModule, the single-event flag and the app
         * id.
         */
        public AppStageModule_ProvideEventIdFactory eventIdProvider;
        /**
         * Cached stage dispatcher, one per stage component. Every stage provider that dispatches
         * goes through it.
         */
        public Provider<AppStageDispatcher> appStageDispatcherProvider;
        /**
         * One BriefcaseHelper per stage, shared by activities, controllers and detail fragments.
         */
        public Provider<BriefcaseHelper> briefcaseHelperProvider;
        /**
         * Cached stage id. The briefcase event id factory reads it, so it must be assigned first.
         */
        public Provider<String> appStageIdProvider;
        /**
         * Cached briefcase event id, computed once per stage even though reminder epics,
         * controllers, notes and ratings all ask for it.
         */
        public Provider<String> briefcaseEventIdProvider;
        /**
         * Stage-specific preferences, cached. The datasets, the stage persister and
         * getSharedPreferences use them.
         */
        public Provider<SharedPreferences> preferencesProvider;
        public AppStagePersisterImpl_Factory appStagePersisterImplProvider;
        public Provider<Persister> appStagePersisterProvider;
        /**
         * One KeenHelper per stage, built on the stage persister and injected into many targets.
         */
        public Provider<KeenHelper> keenHelperProvider;
        /**
         * Cached stage RequestManager, separate from the app one. The main activities and Rpcfit
         * use it.
         */
        public Provider<RequestManager> requestManagerProvider;
        /**
         * Unscoped; only the cached rpcApiProvider reads it.
         */
        public Rpcfit_Factory rpcfitProvider;
        /**
         * Cached stage RpcApi made from Rpcfit and the event id. Every stage epic and presenter
         * that takes rpcApiProvider.get() shares it.
         */
        public Provider<RpcApi> rpcApiProvider;
        /**
         * Unscoped stage-state cursor factory; the other cursor factory fields here wrap it.
         * Methods below build the same cursor by hand through proxyProvideAppStateCursor.
         */
        public ReductorModule_ProvideAppStateCursorFactory appStateCursorProvider;
        public ReductorModule_UserAttendeeCursorFactory userAttendeeCursorProvider;
        /**
         * Factory form of UserAttendeeProvider, used only to build LocalTimelineManager.
         * userAttendeeProvider() builds the same type directly for everything else.
         */
        public UserAttendeeProvider_Factory userAttendeeProviderFactory;
        /**
         * Cached timeline dataset, shared by LocalTimelineManager, the aggregator and
         * PostDetailsFragment.
         */
        public Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider;
        /**
         * ImageUploader factory used only by LocalTimelineManager. imageUploader() builds
         * uploaders by hand for other callers.
         */
        public ImageUploader_Factory imageUploaderFactory;
        /**
         * One LocalTimelineManager per stage, shared by the timeline, post, photo, message and
         * adapter injections.
         */
        public Provider<LocalTimelineManager> localTimelineManagerProvider;
        public ReductorModule_AppConfigCursorFactory appConfigCursorProvider;
        /**
         * Factory-built config providers that feed AppSettingsProvider_Factory and the aggregator.
         * getAppConfigsProvider builds its own instances instead.
         */
        public AppConfigsProvider_Factory appConfigsProviderFactory;
        /**
         * Profile provider factory on the app-level RpcApi and dispatcher. Only the timeline
         * custom-items factory takes it.
         */
        public UserProfileProvider_Factory userProfileProviderFactory;
        public TimeLineCustomItemsProvider_Factory timeLineCustomItemsProviderFactory;
        /**
         * Unscoped polls dataset factory for the aggregator. timelinePollsReactiveDataset() builds
         * separate instances, so the aggregator's polls dataset and a fragment's are different
         * objects.
         */
        public TimelinePollsReactiveDataset_Factory timelinePollsReactiveDatasetFactory;
        /**
         * Cached sponsor-ads dataset, shared by the aggregator and SponsoredPostsFragment.
         */
        public Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider;
        public ReductorModule_SettingsCursorFactory settingsCursorProvider;
        public AppSettingsProvider_Factory appSettingsProviderFactory;
        public RecentAttendeeAgregator_Factory recentAttendeeAgregatorFactory;
        /**
         * One TimeLineAgregator per stage, shared by the timeline, social details and sponsored
         * posts targets.
         */
        public Provider<TimeLineAgregator> timeLineAgregatorProvider;
        /**
         * Cached badge-tags dataset. It is built on the app-wide preferences rather than the stage
         * ones, unlike the other datasets here.
         */
        public Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider;
        /**
         * Cached stage persister wrapping the app persister, stage preferences, Context, app id
         * and event id. Stage epics, KeenHelper and getPersister use it.
         */
        public Provider<Persister> persisterProvider;
        public ReductorModule_BriefcasesCursorFactory briefcasesCursorFactory;
        public AppStageModule_ProvideEventIdFactory provideEventIdProvider;
        public Provider<String> stringProvider;
        public Provider<SharedPreferences> sharedPreferencesProvider;
        public ReductorModule_UserAttendeeCursorFactory userAttendeeCursorFactory;
        public AppStageModule_ProvideEventIdFactory eventIdFactory;
        public AppStageModule_ProvideEventIdFactory provideEventIdFactory;
        public Provider<String> anotherStringProvider;
        public ReductorModule_ProvideAppStateCursorFactory provideAppStateCursorFactory;
        public AppStagePersisterImpl_Factory appStagePersisterFactory;
        public Rpcfit_Factory rpcFitFactory;
        public ReductorModule_ProvideAppStateCursorFactory appStateCursorFactory;
        public Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider;
        public Rpcfit_Factory rpcfitFactory;
        public Provider<SponsorAdsReactiveDataset> sponsorAdsDatasetProvider;

        /**
         * Creates the stage's modules, then its providers in dependency order. Only factories are
         * wired here and no provider is resolved, so constructing a stage component reads no
         * Context and touches no store.
         */
        public AppStageComponentImpl(AppStageModule appStageModule, FlavorAppStageComponentImpl flavorSpecificComponent) {
            // A missing module fails fast with a NullPointerException.
            if (appStageModule == null) {
                throw null;
            }
            // Stored before the provider factories that take it as an argument.
            this.appStageModule = appStageModule;
            // Each epics module is new for every stage; appStageEpics passes these instances to
            // the epic factories.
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
            // New per stage; the injections take the content dispatcher from it.
            this.flavorAppStageModule = new FlavorAppStageModule();
            // Reads the app store provider; the raw cast matches the factory's parameter type.
            this.briefcasesCursorProvider = ReductorModule_BriefcasesCursorFactory.create(reductorModule, (Provider) DaggerAppComponent.this.provideMetaStoreProvider);
            // This is not wrapped in DoubleCheck.provider. It is passed as a plain factory to the
            // dispatcher, the persister, KeenHelper, Rpcfit and the app state cursor.
            this.eventIdProvider = AppStageModule_ProvideEventIdFactory.create(appStageModule, DaggerAppComponent.this.provideIsSingleProvider, DaggerAppComponent.this.provideAppIdProvider);
            // Wraps the app dispatcher with the app id and the event id; cached so all stage
            // providers dispatch through one object.
            this.appStageDispatcherProvider = DoubleCheck.provider(AppStageDispatcher_Factory.create(DaggerAppComponent.this.appDispatcherProvider, DaggerAppComponent.this.provideAppIdProvider, this.eventIdProvider));
            // BriefcaseHelper takes the global briefcases cursor, the stage dispatcher and the
            // metadata helper factory.
            this.briefcaseHelperProvider = DoubleCheck.provider(BriefcaseHelper_Factory.create(this.briefcasesCursorProvider, this.appStageDispatcherProvider, DaggerAppComponent.this.appMetadataHelperProvider));
            // Stage id from AppStageModule and the app id, cached because the briefcase event id
            // next reads it.
            this.appStageIdProvider = DoubleCheck.provider(AppStageModule_ProvideAppStageIdFactory.create(appStageModule, DaggerAppComponent.this.provideAppIdProvider));
            // The briefcase event id depends on the stage id, the app id and the single-event
            // flag, so it is computed on a different path from the plain event id.
            this.briefcaseEventIdProvider = DoubleCheck.provider(AppStageModule_ProvideBriefcaseEventIdFactory.create(appStageModule, this.appStageIdProvider, DaggerAppComponent.this.provideAppIdProvider, DaggerAppComponent.this.provideIsSingleProvider));
            // Stage preferences built from the app Context and the app id, cached.
            this.preferencesProvider = DoubleCheck.provider(AppStageModule_ProvidePreferencesFactory.create(appStageModule, DaggerAppComponent.this.getAppContextProvider, DaggerAppComponent.this.provideAppIdProvider));
            // Stage persister factory layered on the app persister, with stage preferences,
            // mapper, Context, app id and event id.
            this.appStagePersisterImplProvider = AppStagePersisterImpl_Factory.create(DaggerAppComponent.this.providesPersisterProvider, this.preferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getAppContextProvider, DaggerAppComponent.this.provideAppIdProvider, this.eventIdProvider);
            // Raw cast, then cache, giving one Persister per stage.
            this.persisterProvider = DoubleCheck.provider((Provider) this.appStagePersisterImplProvider);
            // KeenHelper needs the stage persister, so it is wired after it.
            this.keenHelperProvider = DoubleCheck.provider(KeenHelper_Factory.create(DaggerAppComponent.this.provideAppIdProvider, this.eventIdProvider, this.persisterProvider));
            // Stage RequestManager from AppStageModule. It reuses the app's access manager,
            // headers and client factories but does not share the app's RequestManager instance.
            this.requestManagerProvider = DoubleCheck.provider(AppStageModule_ProvideRequestManagerFactory.create(appStageModule, DaggerAppComponent.this.accessManagerProvider, DaggerAppComponent.this.rpcHeadersProvider, DaggerAppComponent.this.rpcApiClientProvider));
            // Rpcfit combines the event id with the stage RequestManager; it is read only through
            // the cached RpcApi below.
            this.rpcfitProvider = Rpcfit_Factory.create(this.eventIdProvider, this.requestManagerProvider);
            // Cached RpcApi for this stage.
            this.rpcApiProvider = DoubleCheck.provider(AppStageModule_ProvideRpcApiFactory.create(appStageModule, this.rpcfitProvider));
            // Stage-state cursor factory: the global store narrowed by app id and event id. The
            // cursor factories after it derive from it.
            this.appStateCursorProvider = ReductorModule_ProvideAppStateCursorFactory.create(reductorModule, DaggerAppComponent.this.provideAppIdProvider, this.eventIdProvider, (Provider) DaggerAppComponent.this.provideMetaStoreProvider);
            this.userAttendeeCursorProvider = ReductorModule_UserAttendeeCursorFactory.create(reductorModule, this.appStateCursorProvider);
            // Raw cast of the stage dispatcher provider to the factory's parameter type.
            this.userAttendeeProviderFactory = UserAttendeeProvider_Factory.create((Provider) this.appStageDispatcherProvider, this.userAttendeeCursorProvider);
            // Cached timeline dataset. It takes the stage RpcApi and preferences plus the app
            // mapper and commit Handler.
            this.timelineReactiveDatasetProvider = DoubleCheck.provider(TimelineReactiveDataset_Factory.create(this.rpcApiProvider, this.preferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider));
            // Unscoped uploader factory, consumed only by LocalTimelineManager.
            this.imageUploaderFactory = ImageUploader_Factory.create(DaggerAppComponent.this.getOkHttpClientProvider, DaggerAppComponent.this.accessManagerProvider, DaggerAppComponent.this.rpcHeadersProvider, DaggerAppComponent.this.getObjectMapperProvider);
            // Needs the attendee factory, the RpcApi, the timeline dataset and the uploader, all
            // assigned above.
            this.localTimelineManagerProvider = DoubleCheck.provider(LocalTimelineManager_Factory.create(this.userAttendeeProviderFactory, this.rpcApiProvider, this.timelineReactiveDatasetProvider, this.imageUploaderFactory, DaggerAppComponent.this.getAppContextProvider));
            this.appConfigCursorProvider = ReductorModule_AppConfigCursorFactory.create(reductorModule, this.appStateCursorProvider);
            this.appConfigsProviderFactory = AppConfigsProvider_Factory.create((Provider) this.appStageDispatcherProvider, this.appConfigCursorProvider);
            // Takes the app-level RpcApi and dispatcher, so profile operations do not go through
            // the stage RpcApi.
            this.userProfileProviderFactory = UserProfileProvider_Factory.create(DaggerAppComponent.this.provideAppRpcApiProvider, (Provider) DaggerAppComponent.this.appDispatcherProvider, DaggerAppComponent.this.userProfileCursorProvider, DaggerAppComponent.this.appMetadataHelperProvider);
            // Custom timeline items read the profile, stage preferences and mapper.
            this.timeLineCustomItemsProviderFactory = TimeLineCustomItemsProvider_Factory.create(this.userProfileProviderFactory, this.preferencesProvider, DaggerAppComponent.this.getObjectMapperProvider);
            this.timelinePollsReactiveDatasetFactory = TimelinePollsReactiveDataset_Factory.create(this.preferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, this.rpcApiProvider);
            this.sponsorAdsReactiveDatasetProvider = DoubleCheck.provider(SponsorAdsReactiveDataset_Factory.create(this.preferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, this.rpcApiProvider));
            this.settingsCursorProvider = ReductorModule_SettingsCursorFactory.create(reductorModule, this.appStateCursorProvider);
            // Settings provider factory built from the settings cursor and the config factory
            // above.
            this.appSettingsProviderFactory = AppSettingsProvider_Factory.create((Provider) this.appStageDispatcherProvider, this.settingsCursorProvider, this.appConfigsProviderFactory);
            // Recent attendees take the settings factory, mapper, stage preferences and RpcApi.
            this.recentAttendeeAgregatorFactory = RecentAttendeeAgregator_Factory.create(this.appSettingsProviderFactory, DaggerAppComponent.this.getObjectMapperProvider, this.preferencesProvider, this.rpcApiProvider);
            // Cached aggregator combining configs, the timeline dataset, custom items, briefcases,
            // the local manager, polls, sponsor ads and recent attendees. Every input must be
            // wired before this line.
            this.timeLineAgregatorProvider = DoubleCheck.provider(TimeLineAgregator_Factory.create(this.appConfigsProviderFactory, this.timelineReactiveDatasetProvider, this.timeLineCustomItemsProviderFactory, DaggerAppComponent.this.getObjectMapperProvider, this.briefcaseHelperProvider, this.localTimelineManagerProvider, this.timelinePollsReactiveDatasetFactory, this.sponsorAdsReactiveDatasetProvider, this.recentAttendeeAgregatorFactory));
            // Badge tags use the app-wide preferences and the stage RpcApi.
            this.badgeTagsReactiveDatasetProvider = DoubleCheck.provider(BadgeTagsReactiveDataset_Factory.create(DaggerAppComponent.this.provideAppSharedPrefsProvider, this.rpcApiProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider));
        }

        public final NotificationsProvider notificationsProvider() {
            // The notifications cursor is taken from the meta store directly rather than from the
            // stage-state cursor. The dispatcher and BriefcaseHelper are the stage's cached ones.
            return NotificationsProvider_Factory.newNotificationsProvider(appStageDispatcherProvider.get(), ReductorModule_NotificationsCursorFactory.proxyNotificationsCursor(reductorModule, DaggerAppComponent.this.provideMetaStoreProvider.get()), briefcaseHelperProvider.get());
        }

        public final ParticipantListProvider participantListProvider() {
            // The participants cursor derives from a stage-state cursor built afresh for this
            // call.
            return new ParticipantListProvider(appStageDispatcherProvider.get(), ReductorModule_ParticipantsCursorFactory.proxyParticipantsCursor(reductorModule, proxyProvideAppStateCursor()));
        }

        public final ProfileEditingPresenterImpl profileEditingPresenter() {
            // Each call makes new profile, settings-cursor, attendee and uploader objects; the
            // RpcApi and the badge dataset are the stage's cached ones.
            return ProfileEditingPresenterImpl_Factory.newProfileEditingPresenterImpl(rpcApiProvider.get(), proxySettingsCursor(), userProfileProvider(), badgeTagsReactiveDatasetProvider.get(), userAttendeeProvider(), imageUploader());
        }

        public final RatingPanelController ratingPanelController() {
            // Each call builds a new FlowUtils and hub settings cursor for the controller.
            return new RatingPanelController(rpcApiProvider.get(), briefcaseHelperProvider.get(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), proxyFlowUtils(), proxyHubSettingsCursor());
        }

        public final RemindersProvider remindersProvider() {
            // Pairs the stage reminders cursor with the global briefcases cursor.
            return new RemindersProvider(appStageDispatcherProvider.get(), ReductorModule_RemindersStateCursorFactory.proxyRemindersStateCursor(reductorModule, proxyProvideAppStateCursor()), briefcasesStateCursor());
        }

        public final ScheduleConfigsProvider scheduleConfigsProvider() {
            // Calls proxyProvideAppStateCursor twice, so the schedules cursor and the registration
            // cursor each sit on their own stage cursor.
            return new ScheduleConfigsProvider(appStageDispatcherProvider.get(), ReductorModule_SchedulesCursorFactory.proxySchedulesCursor(reductorModule, proxyProvideAppStateCursor()), ReductorModule_TicketRegistrationCursorFactory.proxyTicketRegistrationCursor(reductorModule, proxyProvideAppStateCursor()));
        }

        public final ScheduleProvider scheduleProvider() {
            // A new ScheduleProvider per call, over fresh config and schedule-config providers.
            return new ScheduleProvider(getAppConfigsProvider(), scheduleConfigsProvider());
        }

        public final SessionRegistrationModificationPresenterImpl sessionRegistrationModificationPresenter() {
            // scheduleProvider() and the direct scheduleConfigsProvider() call give the presenter
            // two separate ScheduleConfigsProvider objects. getAppConfigsProvider likewise runs
            // twice.
            return new SessionRegistrationModificationPresenterImpl(scheduleProvider(), scheduleConfigsProvider(), userProfileProvider(), getAppConfigsProvider(), appStageDispatcherProvider.get());
        }

        public final TimelinePollsReactiveDataset timelinePollsReactiveDataset() {
            // Builds a new dataset on each call, unlike the cached timeline dataset, so each
            // injected target gets its own polls dataset.
            SharedPreferences preferences = preferencesProvider.get();
            ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
            Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
            Handler commitHandler = DaggerAppComponent.this.systemComponent.getCommitHandler();
            Preconditions.checkNotNull(commitHandler, "Cannot return null from a non-@Nullable component method");
            RpcApi api = rpcApiProvider.get();
            return new TimelinePollsReactiveDataset(preferences, objectMapper, commitHandler, api);
        }

        public final UserAttendeeProvider userAttendeeProvider() {
            // New provider per call: the stage dispatcher and a user-attendee cursor on a fresh
            // stage-state cursor.
            return new UserAttendeeProvider(appStageDispatcherProvider.get(), ReductorModule_UserAttendeeCursorFactory.proxyUserAttendeeCursor(reductorModule, proxyProvideAppStateCursor()));
        }

        public final UserProfileProvider userProfileProvider() {
            // App-level RpcApi, app dispatcher and global profile cursor, so the user profile is
            // not tied to this stage. A new helper and a new cursor come with every call.
            return new UserProfileProvider(DaggerAppComponent.this.provideAppRpcApiProvider.get(), DaggerAppComponent.this.appDispatcherProvider.get(), DaggerAppComponent.userProfileCursor(DaggerAppComponent.this), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
        }

        public final AppSettingsProvider appSettingsProvider() {
            // New settings provider per call, including its own AppConfigsProvider.
            return new AppSettingsProvider(appStageDispatcherProvider.get(), proxySettingsCursor(), getAppConfigsProvider());
        }

        @Override
        public Set<AppStageEpic> appStageEpics() {
            // 63 is exactly the number of add calls below: 5 attendees, 3 user attendee, 2
            // settings, 2 configs, 1 leaderboard, 1 navigation, 5 schedules, 3 modification, 2
            // ticket, 6 reminders, 1 news, 2 twitter, 10 conversation, 2 search, 1 permissions, 6
            // chat, 5 channel list and 6 participant. The number only sizes the backing list, so a
            // mismatch costs a resize, not an error. Each call builds new epics, but they share
            // the stage's cached RpcApi, persister and dispatcher.
            SetBuilder<AppStageEpic> epics = SetBuilder.newSetBuilder(63);
            // Attendee epics: reload, filters and paging call the stage RpcApi, while cache and
            // restore use the stage persister.
            epics.add(Attendees_EpicsModule_ReloadFactory.proxyReload(
                    attendeesEpicsModule, rpcApiProvider.get()));
            epics.add(Attendees_EpicsModule_ReloadAvailableFiltersFactory.proxyReloadAvailableFilters(
                    attendeesEpicsModule, rpcApiProvider.get()));
            epics.add(Attendees_EpicsModule_LoadMoreFactory.proxyLoadMore(
                    attendeesEpicsModule, rpcApiProvider.get()));
            epics.add(Attendees_EpicsModule_CacheFactory.proxyCache(
                    attendeesEpicsModule, persisterProvider.get()));
            epics.add(Attendees_EpicsModule_RestoreFromCacheFactory.proxyRestoreFromCache(
                    attendeesEpicsModule, persisterProvider.get()));
            // proxyProvideEventId() is read once, when the set is built. This epic keeps that value
            // even if the event id source changes later.
            epics.add(UserAttendee_EpicsModule_ReloadAttendeeFactory.proxyReloadAttendee(
                    userAttendeeEpicsModule, rpcApiProvider.get(), proxyProvideEventId()));
            // Save and clear for the user attendee both use the stage persister.
            epics.add(UserAttendee_EpicsModule_SaveAttendeeFactory.proxySaveAttendee(
                    userAttendeeEpicsModule, persisterProvider.get()));
            epics.add(UserAttendee_EpicsModule_ClearAttendeeFactory.proxyClearAttendee(
                    userAttendeeEpicsModule, persisterProvider.get()));
            // Settings reload uses the RpcApi and settings cache uses the persister; the configs
            // pair below follows the same split.
            epics.add(AppSettings_EpicsModule_ReloadFactory.proxyReload(
                    appSettingsEpicsModule, rpcApiProvider.get()));
            epics.add(AppSettings_EpicsModule_CacheFactory.proxyCache(
                    appSettingsEpicsModule, persisterProvider.get()));
            epics.add(AppConfigs_EpicsModule_ReloadFactory.proxyReload(
                    appConfigsEpicsModule, rpcApiProvider.get()));
            epics.add(AppConfigs_EpicsModule_CacheConfigFactory.proxyCacheConfig(
                    appConfigsEpicsModule, persisterProvider.get()));
            // Leaderboard reload calls the stage RpcApi.
            epics.add(Leaderboard_LeaderboardEpics_ReloadFactory.proxyReload(
                    leaderboardEpics, rpcApiProvider.get()));
            epics.add(AppNavigation_EpicsModule_CacheSelectionFactory.proxyCacheSelection(
                    appNavigationEpicsModule, persisterProvider.get()));
            // Updating registration from a snapshot takes only the module; the other schedule
            // epics persist.
            epics.add(SchedulesEpics_UpdateRegistrationFromSnapshotFactory.proxyUpdateRegistrationFromSnapshot(
                    schedulesEpics));
            epics.add(SchedulesEpics_SaveFactory.proxySave(
                    schedulesEpics, persisterProvider.get()));
            epics.add(SchedulesEpics_SaveViewPositionFactory.proxySaveViewPosition(
                    schedulesEpics, persisterProvider.get()));
            epics.add(SchedulesEpics_SaveNeedConfirmOverlapFactory.proxySaveNeedConfirmOverlap(
                    schedulesEpics, persisterProvider.get()));
            epics.add(SchedulesEpics_ClearFactory.proxyClear(
                    schedulesEpics, persisterProvider.get()));
            // The bare name appModule resolves to DaggerAppComponent.this.appModule, because the
            // stage class has no field of that name. Adding and removing a session both need the
            // stage dispatcher, the RpcApi, the app id and the briefcase event id.
            epics.add(SchedulesModificationEpics_AddSessionToTicketFactory.proxyAddSessionToTicket(
                    schedulesModificationEpics, appStageDispatcherProvider.get(),
                    rpcApiProvider.get(), AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule),
                    briefcaseEventIdProvider.get()));
            epics.add(SchedulesModificationEpics_RemoveSessionFromTicketFactory.proxyRemoveSessionFromTicket(
                    schedulesModificationEpics, appStageDispatcherProvider.get(),
                    rpcApiProvider.get(), AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule),
                    briefcaseEventIdProvider.get()));
            // Session stats fetching needs only the RpcApi.
            epics.add(SchedulesModificationEpics_FetchUsedSessionStatsFactory.proxyFetchUsedSessionStats(
                    schedulesModificationEpics, rpcApiProvider.get()));
            // Starting a registration takes only the module, and completing it calls the RpcApi.
            epics.add(TicketRegistrationEpics_StartRegistrationFactory.proxyStartRegistration(
                    ticketRegistrationEpics));
            epics.add(TicketRegistrationEpics_CompleteRegistrationFactory.proxyCompleteRegistration(
                    ticketRegistrationEpics, rpcApiProvider.get()));
            // Reminder epics pair the app id with the briefcase event id, not the plain event id.
            epics.add(RemindersEpics_SetRegisteredSessionsRemindersFactory.proxySetRegisteredSessionsReminders(
                    remindersEpics, appStageDispatcherProvider.get(), AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule),
                    briefcaseEventIdProvider.get()));
            epics.add(RemindersEpics_SetSessionReminderFactory.proxySetSessionReminder(
                    remindersEpics, appStageDispatcherProvider.get(), AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule),
                    briefcaseEventIdProvider.get()));
            RemindersEpics alarmReminders = remindersEpics;
            // The application context is fetched from systemComponent and passed through
            // Preconditions.checkNotNull before the alarm epic receives it.
            Context alarmContext = systemComponent.getAppContext();
            Preconditions.checkNotNull(alarmContext, "Cannot return null from a non-@Nullable component method");
            epics.add(RemindersEpics_UpdateAlarmsFactory.proxyUpdateAlarms(
                    alarmReminders, alarmContext));
            // Unlike the other stage epics, this one receives the app-wide persister from the
            // outer component rather than the stage persister.
            epics.add(RemindersEpics_OnConfigUpdatedFactory.proxyOnConfigUpdated(
                    remindersEpics, appStageDispatcherProvider.get(),
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule),
                    briefcaseEventIdProvider.get(), DaggerAppComponent.this.providesPersisterProvider.get()));
            // Takes no dispatcher, unlike the reminder epics before it.
            epics.add(RemindersEpics_OnBriefcasesUpdatedFactory.proxyOnBriefcasesUpdated(
                    remindersEpics, AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule),
                    briefcaseEventIdProvider.get()));
            RemindersEpics clearReminders = remindersEpics;
            // The Context is fetched a second time for the clear epic, and a null Context fails
            // the same way here.
            Context clearContext = systemComponent.getAppContext();
            Preconditions.checkNotNull(clearContext, "Cannot return null from a non-@Nullable component method");
            epics.add(RemindersEpics_OnClearFactory.proxyOnClear(
                    clearReminders, clearContext));
            // News and Twitter epics call only the stage RpcApi.
            epics.add(NewsEpics_ReloadFactory.proxyReload(
                    newsEpics, rpcApiProvider.get()));
            epics.add(TwitterEpics_ReloadFactory.proxyReload(
                    twitterEpics, rpcApiProvider.get()));
            epics.add(TwitterEpics_LoadMoreFactory.proxyLoadMore(
                    twitterEpics, rpcApiProvider.get()));
            epics.add(ConversationEpics_OnCreateFactory.proxyOnCreate(
                    conversationEpics, rpcApiProvider.get()));
            // Edit needs an ImageUploader; a new one is built for this set, with its own
            // AccessManager and RpcHeaders.
            epics.add(ConversationEpics_OnEditFactory.proxyOnEdit(
                    conversationEpics, rpcApiProvider.get(), imageUploader()));
            epics.add(ConversationEpics_OnUpdateFactory.proxyOnUpdate(
                    conversationEpics, rpcApiProvider.get()));
            epics.add(ConversationEpics_OnJoinFactory.proxyOnJoin(
                    conversationEpics, rpcApiProvider.get()));
            epics.add(ConversationEpics_OnSwitchMuteFactory.proxyOnSwitchMute(
                    conversationEpics, rpcApiProvider.get()));
            epics.add(ConversationEpics_OnClearFactory.proxyOnClear(
                    conversationEpics, rpcApiProvider.get()));
            epics.add(ConversationEpics_OnLeaveFactory.proxyOnLeave(
                    conversationEpics, rpcApiProvider.get()));
            epics.add(ConversationEpics_AddParticipantsFactory.proxyAddParticipants(
                    conversationEpics, rpcApiProvider.get()));
            // The error and conversation-updated epics take only the module.
            epics.add(ConversationEpics_OnErrorFactory.proxyOnError(
                    conversationEpics));
            epics.add(ConversationEpics_OnConversationUpdatedFactory.proxyOnConversationUpdated(
                    conversationEpics));
            // Search by participants calls the RpcApi, and the search error epic takes only the
            // module.
            epics.add(ConversationSearchEpics_SearchByParticipantsFactory.proxySearchByParticipants(
                    conversationSearchEpics, rpcApiProvider.get()));
            epics.add(ConversationSearchEpics_OnErrorFactory.proxyOnError(
                    conversationSearchEpics));
            // Like the attendee reload, this epic captures the event id at build time.
            epics.add(ChatPermissionsEpics_UpdateFactory.proxyUpdate(
                    chatPermissionsEpics, rpcApiProvider.get(), proxyProvideEventId()));
            // All six chat epics share the stage RpcApi.
            epics.add(ChatEpics_ReloadFactory.proxyReload(
                    chatEpics, rpcApiProvider.get()));
            epics.add(ChatEpics_LoadOldFactory.proxyLoadOld(
                    chatEpics, rpcApiProvider.get()));
            epics.add(ChatEpics_LoadNewFactory.proxyLoadNew(
                    chatEpics, rpcApiProvider.get()));
            epics.add(ChatEpics_SendMessageFactory.proxySendMessage(
                    chatEpics, rpcApiProvider.get()));
            epics.add(ChatEpics_RemoveMessageFactory.proxyRemoveMessage(
                    chatEpics, rpcApiProvider.get()));
            epics.add(ChatEpics_ReadMessageFactory.proxyReadMessage(
                    chatEpics, rpcApiProvider.get()));
            // Channel reload and load-more call the RpcApi.
            epics.add(ChannelListEpics_ReloadFactory.proxyReload(
                    channelListEpics, rpcApiProvider.get()));
            epics.add(ChannelListEpics_LoadMoreFactory.proxyLoadMore(
                    channelListEpics, rpcApiProvider.get()));
            // Both channel-list epics below receive the event id as it is when the set is built.
            epics.add(ChannelListEpics_InsertOrUpdateFactory.proxyInsertOrUpdate(
                    channelListEpics, proxyProvideEventId()));
            epics.add(ChannelListEpics_OnUnreadCountUpdatedFactory.proxyOnUnreadCountUpdated(
                    channelListEpics, proxyProvideEventId()));
            // Update status takes only the module.
            epics.add(ChannelListEpics_UpdateStatusFactory.proxyUpdateStatus(
                    channelListEpics));
            // Participant reload, paging, block and unblock call the RpcApi; update status and
            // conversation-left take only the module.
            epics.add(ParticipantListEpics_ReloadFactory.proxyReload(
                    participantListEpics, rpcApiProvider.get()));
            epics.add(ParticipantListEpics_LoadMoreFactory.proxyLoadMore(
                    participantListEpics, rpcApiProvider.get()));
            epics.add(ParticipantListEpics_BlockParticipantFactory.proxyBlockParticipant(
                    participantListEpics, rpcApiProvider.get()));
            epics.add(ParticipantListEpics_UnblockParticipantFactory.proxyUnblockParticipant(
                    participantListEpics, rpcApiProvider.get()));
            epics.add(ParticipantListEpics_UpdateStatusFactory.proxyUpdateStatus(
                    participantListEpics));
            epics.add(ParticipantListEpics_OnConversationLeftFactory.proxyOnConversationLeft(
                    participantListEpics));
            // build() returns an empty, single-element or unmodifiable copy of the collected epics.
            // Three branches inside build(), all read-only. Copying into a HashSet drops entries that are equal to each
            // other and does not keep the order they were added in, so no epic may rely on running
            // before another.
            return epics.build();
        }

        public final ColorsPresenterImpl createColorsPresenter() {
            // A new presenter per call, over a fresh colors cursor.
            return new ColorsPresenterImpl(proxyAppColorsCursor());
        }

        public final AttendeeSearchPresenterImpl attendeeSearchPresenter() {
            // A new presenter per call, with the stage RpcApi and a new profile provider.
            return AttendeeSearchPresenterImpl_Factory.newAttendeeSearchPresenterImpl(rpcApiProvider.get(), userProfileProvider());

        }

        @Override
        public FlavorSpecificAppStageComponent createFlavourAppComponent() {
            // A new flavor component per call. It has no fields of its own and reads this stage
            // through AppStageComponentImpl.this.
            return new FlavorAppStageComponentImpl();
        }

        @Override
        public AppConfigsProvider getAppConfigsProvider() {
            // A new AppConfigsProvider per call over a fresh config cursor. Several inject methods
            // call it more than once; TimeLineFragment, for example, calls it twice, so its two
            // config fields hold different objects.
            return new AppConfigsProvider(appStageDispatcherProvider.get(), proxyAppConfigCursor());
        }

        @Override
        public NavigationProvider getAppNavigationProvider() {
            // The heaviest getter. Besides the Context and the navigation cursor, it builds
            // configs, settings (which builds a second configs provider), channel list and user
            // profile providers.
            Context appContext = systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            return new NavigationProvider(appContext, appStageDispatcherProvider.get(), ReductorModule_NavigationCursorFactory.proxyNavigationCursor(reductorModule, proxyProvideAppStateCursor()), getAppConfigsProvider(), appSettingsProvider(), createChannelListProvider(), userProfileProvider());

        }

        public final ChannelListProvider createChannelListProvider() {
            // The channels cursor comes from a fresh stage-state cursor.
            return new ChannelListProvider(appStageDispatcherProvider.get(), ReductorModule_ChannelsCursorFactory.proxyChannelsCursor(reductorModule, proxyProvideAppStateCursor()));

        }

        /**
         * The event id is read once, at creation, and the presenter keeps that value.
         */
        public final ChatPresenterImpl chatPresenter() {
            String eventId = proxyProvideEventId();
            Context appContext = systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            // The presenter combines new profile, conversation and chat providers.
            return new ChatPresenterImpl(eventId, appContext, userProfileProvider(), proxyConversationProvider(), createChatProvider());

        }

        public final ChatProvider createChatProvider() {
            // Pairs the stage chat-state cursor with the global chat-list cursor.
            return new ChatProvider(appStageDispatcherProvider.get(), ReductorModule_ChatStateCursorFactory.proxyChatStateCursor(reductorModule, proxyProvideAppStateCursor()), DaggerAppComponent.chatListCursor(DaggerAppComponent.this), userProfileProvider());

        }

        public final AttendeesProvider createAttendeesProvider() {
            // The attendees cursor comes from a fresh stage-state cursor.
            return new AttendeesProvider(ReductorModule_AttendeesCursorFactory.proxyAttendeesCursor(reductorModule, proxyProvideAppStateCursor()), appStageDispatcherProvider.get());

        }

        @Override
        public NotificationsPresenter getNotificationsPresenter() {
            // Delegates to proxyNotificationsPresenter, so each call returns a new presenter.
            return proxyNotificationsPresenter();
        }

        @Override
        public Persister getPersister() {
            // The cached stage persister, not the app-wide one.
            return persisterProvider.get();
        }

        @Override
        public SessionReminderController getSessionReminderController() {
            // A new controller per call over the cached BriefcaseHelper, briefcase event id and
            // KeenHelper, plus a new RemindersProvider.
            return new SessionReminderController(briefcaseHelperProvider.get(), briefcaseEventIdProvider.get(), keenHelperProvider.get(), remindersProvider());
        }

        @Override
        public SharedPreferences getSharedPreferences() {
            // Stage preferences; the app-wide ones live on the outer component.
            return preferencesProvider.get();
        }

        public final ConversationListProvider createConversationListProvider() {
            // Joins the global conversation list with stage chat permissions and conversation
            // search. proxyProvideAppStateCursor runs twice, once for each stage cursor.
            return new ConversationListProvider(appStageDispatcherProvider.get(), DaggerAppComponent.conversationListSource(DaggerAppComponent.this),
                    ReductorModule_EventChatPermissionsCursorFactory.proxyEventChatPermissionsCursor(this.reductorModule, proxyProvideAppStateCursor()),
                    ReductorModule_ConversationSearchCursorFactory.proxyConversationSearchCursor(this.reductorModule, proxyProvideAppStateCursor()));
        }

        public final ConversationProvider proxyConversationProvider() {
            // Conversation cursor on a fresh stage-state cursor, plus a new profile provider.
            return new ConversationProvider(appStageDispatcherProvider.get(),
                    ReductorModule_ConversationCursorFactory.proxyConversationCursor(this.reductorModule, proxyProvideAppStateCursor()), userProfileProvider());
        }

        @Override
        public void inject(ConversationsFragment conversationsFragment) {
            // Every presenter input is resolved before the presenter is built, so a null Context
            // stops injection before any member is set.
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            String eventId = proxyProvideEventId();
            UserProfileProvider profileProvider = userProfileProvider();
            AppMetadataHelper metadataHelper = DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this);
            ConversationListProvider conversationListProvider = createConversationListProvider();
            ConversationProvider conversationProvider = proxyConversationProvider();
            // The presenter is set first, then the colors cursor.
            ConversationsFragment_MembersInjector.injectConversationsPresenter(conversationsFragment,
                    new ConversationListPresenterImpl(appContext, eventId, profileProvider, metadataHelper, conversationListProvider, conversationProvider));
            ConversationsFragment_MembersInjector.injectColorsCursor(conversationsFragment, proxyAppColorsCursor());
        }

        public final ConversationsBlocksProvider conversationsBlocksProvider() {
            // A new provider per call: the stage dispatcher, the global chat blocks and the stage
            // RpcApi.
            return new ConversationsBlocksProvider(appStageDispatcherProvider.get(), DaggerAppComponent.conversationsBlocksSource(DaggerAppComponent.this), rpcApiProvider.get());
        }

        public final CredentialsModificationPresenterImpl credentialsModificationPresenter() {
            // A new presenter per call over a colors cursor, a profile provider and the RpcApi.
            return CredentialsModificationPresenterImpl_Factory.newCredentialsModificationPresenterImpl(proxyAppColorsCursor(), userProfileProvider(),
                    rpcApiProvider.get());
        }

        public final Cursor<AppStageState> proxyProvideAppStateCursor() {
            // Trace for one call: proxyProvideEventId runs isSingle, which builds an
            // AppMetadataHelper from the app Context, then AppStageModule picks the event id. That
            // id, the app id and the resolved store make a new cursor. Nothing is cached, so a
            // caller needing three stage cursors repeats all of this three times.
            return ReductorModule_ProvideAppStateCursorFactory.proxyProvideAppStateCursor(this.reductorModule,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule), proxyProvideEventId(),
                    DaggerAppComponent.this.provideMetaStoreProvider.get());
        }

        public final Cursor<AppearanceSettings.Colors> proxyAppColorsCursor() {
            // Colors come from the appearance slice of the global store, not from the stage state.
            return ReductorModule_AppColorsCursorFactory.proxyAppColorsCursor(this.reductorModule, proxyAppAppearanceStateCursor());
        }

        public final Cursor<HubSettings> proxyHubSettingsCursor() {
            // Hub settings narrow the settings cursor, which narrows a stage-state cursor, so one
            // call builds three cursors.
            return ReductorModule_HubSettingsCursorFactory.proxyHubSettingsCursor(this.reductorModule, proxySettingsCursor());
        }

        public final Cursor<Briefcases.State> briefcasesStateCursor() {
            // The global briefcases cursor, built anew for each caller.
            return ReductorModule_BriefcasesCursorFactory.proxyBriefcasesCursor(this.reductorModule,
                    DaggerAppComponent.this.provideMetaStoreProvider.get());
        }

        public final Cursor<AppConfigs.State> proxyAppConfigCursor() {
            // The config cursor on a fresh stage-state cursor.
            return ReductorModule_AppConfigCursorFactory.proxyAppConfigCursor(this.reductorModule, proxyProvideAppStateCursor());
        }

        public final Cursor<AppSettings.State> proxySettingsCursor() {
            // The settings cursor on a fresh stage-state cursor.
            return ReductorModule_SettingsCursorFactory.proxySettingsCursor(this.reductorModule, proxyProvideAppStateCursor());
        }

        public final Cursor<AppearanceSettings.State> proxyAppAppearanceStateCursor() {
            // Appearance read from the global store; colors derive from it.
            return ReductorModule_AppAppearanceStateFactory.proxyAppAppearanceState(this.reductorModule,
                    DaggerAppComponent.this.provideMetaStoreProvider.get());
        }

        public final EmailVerificationHelper emailVerificationHelper() {
            // The mapper and client are null-checked first, then the verification presenter is
            // built inside the helper with the stage RpcApi and a new profile provider.
            ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
            Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
            OkHttpClient okHttpClient = DaggerAppComponent.this.systemComponent.getOkHttpClient();
            Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
            return EmailVerificationHelper_Factory.newEmailVerificationHelper(EmailVerificationPresenterImpl_Factory.newEmailVerificationPresenterImpl(objectMapper,
                    okHttpClient, rpcApiProvider.get(), userProfileProvider()));
        }

        public final String proxyProvideEventId() {
            // The event id is resolved anew on each call from AppStageModule, isSingle and the app
            // id. eventIdProvider is built on the same inputs, but this path does not go through
            // the factory.
            return this.appStageModule.provideEventId(DaggerAppComponent.isSingle(DaggerAppComponent.this),
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
        }

        public final EventsProvider eventsProvider() {
            // The stage dispatcher is passed under its Dispatcher type.
            RpcApi rpcApi = rpcApiProvider.get();
            Dispatcher dispatcher = appStageDispatcherProvider.get();
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            // EventsProvider receives the store itself rather than a cursor, together with the
            // cached KeenHelper and the flavor state cursor.
            return EventsProvider_Factory.newEventsProvider(rpcApi, dispatcher, appContext,
                    DaggerAppComponent.this.provideMetaStoreProvider.get(), keenHelperProvider.get(),
                    DaggerAppComponent.flavorAppStateCursor(DaggerAppComponent.this));
        }

        public final FlowUtils proxyFlowUtils() {
            // The event id is resolved through proxyProvideEventId when FlowUtils is built, and
            // FlowUtils keeps that value.
            return new FlowUtils(proxyProvideEventId(), userAttendeeProvider(), userProfileProvider());
        }

        public final FollowBookmarkController followBookmarkController() {
            // A new controller per call. Bookmarks use the briefcase event id, as reminders, notes
            // and ratings do.
            return new FollowBookmarkController(briefcaseHelperProvider.get(), briefcaseEventIdProvider.get(), remindersProvider());
        }

        public final GlobalSearchPresenterImpl globalSearchPresenter() {
            // The search engine gets the Context, the stage RpcApi, config and hub settings
            // cursors and a schedule provider; all but the RpcApi are new.
            Cursor<AppearanceSettings.Colors> colorsCursor = proxyAppColorsCursor();
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            return GlobalSearchPresenterImpl_Factory.newGlobalSearchPresenterImpl(colorsCursor,
                    SearchEngine_Factory.newSearchEngine(appContext, rpcApiProvider.get(), proxyAppConfigCursor(), proxyHubSettingsCursor(), scheduleProvider()));
        }

        public final ImageUploader imageUploader() {
            // Built by hand: client and mapper from SystemComponent, a new AccessManager and new
            // RpcHeaders from the outer accessors. Unlike imageUploaderFactory, no provider is
            // involved.
            OkHttpClient okHttpClient = DaggerAppComponent.this.systemComponent.getOkHttpClient();
            Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
            AccessManager accessManager = DaggerAppComponent.accessManager(DaggerAppComponent.this);
            RpcHeaders rpcHeaders = DaggerAppComponent.rpcHeaders(DaggerAppComponent.this);
            ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
            Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
            return new ImageUploader(okHttpClient, accessManager, rpcHeaders, objectMapper);
        }

        public final NotificationsPresenterImpl proxyNotificationsPresenter() {
            // Each presenter carries its own FlowUtils and its own notifications, profile,
            // conversation list and channel list providers; only BriefcaseHelper is shared.
            return NotificationsPresenterImpl_Factory.newNotificationsPresenterImpl(proxyFlowUtils(), briefcaseHelperProvider.get(), notificationsProvider(),
                    userProfileProvider(), createConversationListProvider(), createChannelListProvider());
        }

        @Override
        public void inject(ChatParticipantsManagerFragment chatParticipantsManagerFragment) {
            // New profile, conversation and participant-list providers for the presenter, then the
            // colors cursor.
            ChatParticipantsManagerFragment_MembersInjector.injectParticipantsPresenter(chatParticipantsManagerFragment,
                    new ParticipantListPresenterImpl(userProfileProvider(), proxyConversationProvider(), participantListProvider()));
            ChatParticipantsManagerFragment_MembersInjector.injectColorsCursor(chatParticipantsManagerFragment, proxyAppColorsCursor());
        }

        @Override
        public void inject(SuggestedConversationsBottomSheet suggestedConversationsBottomSheet) {
            // A new presenter over a new conversation list provider.
            SuggestedConversationsBottomSheet_MembersInjector.injectSuggestedConversationsPresenter(suggestedConversationsBottomSheet,
                    new SuggestedConversationsPresenterImpl(createConversationListProvider()));
        }

        @Override
        public void inject(NewsQueryFragment newsQueryFragment) {
            // NewsProvider is built inline over a stage news cursor, and no field holds it.
            NewsQueryFragment_MembersInjector.injectNewsPresenter(newsQueryFragment,
                    new NewsPresenterImpl(new NewsProvider(ReductorModule_NewsStateCursorFactory.proxyNewsStateCursor(this.reductorModule,
                            proxyProvideAppStateCursor()), appStageDispatcherProvider.get())));
            NewsQueryFragment_MembersInjector.injectKeenHelper(newsQueryFragment, keenHelperProvider.get());
        }

        @Override
        public void inject(RequestDemoFragment requestDemoFragment) {
            // Demo presenter with the stage RpcApi and a new profile provider.
            RequestDemoFragment_MembersInjector.injectDemoPresenter(requestDemoFragment,
                    RequestDemoPresenterImpl_Factory.newRequestDemoPresenterImpl(rpcApiProvider.get(), userProfileProvider()));
            RequestDemoFragment_MembersInjector.injectColorsCursor(requestDemoFragment, proxyAppColorsCursor());
        }

        @Override
        public void inject(FcmIntentService fcmIntentService) {
            // Two handlers are built, each with its own Context check and preferences read. The
            // app-wide preferences provider is cached, so both get the same preferences object.
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            // App-wide preferences and the app RpcApi, not the stage ones.
            SharedPreferences preferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
            RpcApi rpcApi = DaggerAppComponent.this.provideAppRpcApiProvider.get();
            AppMetadataHelper metadataHelper = DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this);
            NotificationsProvider notificationsProvider = notificationsProvider();
            FcmIntentService_MembersInjector.injectNotificationHandler(fcmIntentService,
                    new NotificationMessageHandler(appContext, preferences, rpcApi, metadataHelper, notificationsProvider));
            // Second Context fetch, for the chat handler.
            Context chatAppContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(chatAppContext, "Cannot return null from a non-@Nullable component method");
            SharedPreferences chatPreferences = DaggerAppComponent.this.provideAppSharedPrefsProvider.get();
            UserProfileProvider profileProvider = userProfileProvider();
            ConversationListProvider conversationListProvider = createConversationListProvider();
            ChannelListProvider channelListProvider = createChannelListProvider();
            ConversationProvider conversationProvider = proxyConversationProvider();
            ChatProvider chatProvider = createChatProvider();
            // The chat handler receives five new providers; none is shared with the notification
            // handler.
            FcmIntentService_MembersInjector.injectChatMessageHandler(fcmIntentService,
                    new ChatMessageHandler(chatAppContext, chatPreferences, profileProvider, conversationListProvider, channelListProvider, conversationProvider,
                            chatProvider));
        }

        @Override
        public void inject(SocialNetworkConnectFragment socialNetworkConnectFragment) {
            // A new presenter over a new profile provider.
            SocialNetworkConnectFragment_MembersInjector.injectPresenter(socialNetworkConnectFragment,
                    new SocialNetworkConnectorPresenterImpl(userProfileProvider()));
        }

        @Override
        public void inject(MentionsFragment mentionsFragment) {
            // Mention search over a new settings provider and the stage RpcApi.
            MentionsFragment_MembersInjector.injectPresenter(mentionsFragment, new MentionAttendeesPresenterImpl(appSettingsProvider(), rpcApiProvider.get()));
        }

        @Override
        public void inject(TwitterQueryFragment twitterQueryFragment) {
            // TwitterProvider is built inline over a stage Twitter cursor.
            TwitterQueryFragment_MembersInjector.injectTwitterPresenter(twitterQueryFragment,
                    new TwitterPresenterImpl(new TwitterProvider(ReductorModule_TwitterStateCursorFactory.proxyTwitterStateCursor(this.reductorModule,
                            proxyProvideAppStateCursor()), appStageDispatcherProvider.get())));
            TwitterQueryFragment_MembersInjector.injectColorsCursor(twitterQueryFragment, proxyAppColorsCursor());
        }

        @Override
        public void inject(SessionTicketsBottomSheetFragment sessionTicketsBottomSheetFragment) {
            // Session tickets presenter over a new schedule provider.
            SessionTicketsBottomSheetFragment_MembersInjector.injectTicketsPresenter(sessionTicketsBottomSheetFragment,
                    new SessionTicketsPresenterImpl(scheduleProvider()));
        }

        @Override
        public void inject(UserTicketsBottomSheetFragment userTicketsBottomSheetFragment) {
            // User tickets presenter gets separate schedule and schedule-config providers.
            UserTicketsBottomSheetFragment_MembersInjector.injectTicketsPresenter(userTicketsBottomSheetFragment,
                    UserTicketsPresenterImpl_Factory.newUserTicketsPresenterImpl(scheduleProvider(), scheduleConfigsProvider()));
        }

        @Override
        public void inject(DetailsActivity instance) {
            // Sets the event id at the base-activity level. It is set again through
            // BaseNavigationDrawerActivity below, from a second proxyProvideEventId call.
            BaseActivity_MembersInjector.injectEventId(instance, proxyProvideEventId());
            // The metadata helper is injected three times, once per base-class level, each time a
            // separate AppMetadataHelper.
            BaseActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseAppActivity_MembersInjector.injectAppId(instance, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, getAppConfigsProvider());
            BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, briefcaseHelperProvider.get());
            BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, proxyAppColorsCursor());
            // App-wide preferences, not the stage ones.
            BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
            // The content dispatcher comes fresh from the flavor module on each injection.
            BaseAppActivity_MembersInjector.injectContentDispatcher(instance, FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
            BaseAppActivity_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
            BaseMainActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            // Cached stage RequestManager.
            BaseMainActivity_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
            BaseMainActivity_MembersInjector.injectUserProfileProvider(instance, userProfileProvider());
            BaseMainActivity_MembersInjector.injectSettingStateCursor(instance, proxySettingsCursor());
            // The access cursor is global, not narrowed to the stage.
            BaseMainActivity_MembersInjector.injectAccessStateCursor(instance, DaggerAppComponent.accessSettingsCursor(DaggerAppComponent.this));
            // getAppNavigationProvider builds several more providers for this one field.
            BaseMainActivity_MembersInjector.injectAppNavigationProvider(instance, getAppNavigationProvider());
            BaseMainActivity_MembersInjector.injectKeenHelper(instance, keenHelperProvider.get());
            BaseNavigationDrawerActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseNavigationDrawerActivity_MembersInjector.injectEventId(instance, proxyProvideEventId());
            BaseNavigationDrawerActivity_MembersInjector.injectAppId(instance, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
        }

        @Override
        public void inject(DetailsGuideActivity instance) {
            // Same base members as DetailsActivity, followed by the guide-level reminders,
            // settings and appearance members instead of navigation-drawer members.
            BaseActivity_MembersInjector.injectEventId(instance, proxyProvideEventId());
            BaseActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseAppActivity_MembersInjector.injectAppId(instance, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, getAppConfigsProvider());
            BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, briefcaseHelperProvider.get());
            BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, proxyAppColorsCursor());
            BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
            BaseAppActivity_MembersInjector.injectContentDispatcher(instance, FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
            BaseAppActivity_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
            BaseMainActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseMainActivity_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
            BaseMainActivity_MembersInjector.injectUserProfileProvider(instance, userProfileProvider());
            BaseMainActivity_MembersInjector.injectSettingStateCursor(instance, proxySettingsCursor());
            BaseMainActivity_MembersInjector.injectAccessStateCursor(instance, DaggerAppComponent.accessSettingsCursor(DaggerAppComponent.this));
            BaseMainActivity_MembersInjector.injectAppNavigationProvider(instance, getAppNavigationProvider());
            BaseMainActivity_MembersInjector.injectKeenHelper(instance, keenHelperProvider.get());
            GuideActivity_MembersInjector.injectRemindersProvider(instance, remindersProvider());
            GuideActivity_MembersInjector.injectSettingsProvider(instance, appSettingsProvider());
            GuideActivity_MembersInjector.injectAppearanceCursor(instance, proxyAppAppearanceStateCursor());
        }

        @Override
        public void inject(GuideActivity instance) {
            // Same sequence as DetailsGuideActivity.
            BaseActivity_MembersInjector.injectEventId(instance, proxyProvideEventId());
            BaseActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseAppActivity_MembersInjector.injectAppId(instance, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, getAppConfigsProvider());
            BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, briefcaseHelperProvider.get());
            BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, proxyAppColorsCursor());
            BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
            BaseAppActivity_MembersInjector.injectContentDispatcher(instance, FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
            BaseAppActivity_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
            BaseMainActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseMainActivity_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
            BaseMainActivity_MembersInjector.injectUserProfileProvider(instance, userProfileProvider());
            BaseMainActivity_MembersInjector.injectSettingStateCursor(instance, proxySettingsCursor());
            BaseMainActivity_MembersInjector.injectAccessStateCursor(instance, DaggerAppComponent.accessSettingsCursor(DaggerAppComponent.this));
            BaseMainActivity_MembersInjector.injectAppNavigationProvider(instance, getAppNavigationProvider());
            BaseMainActivity_MembersInjector.injectKeenHelper(instance, keenHelperProvider.get());
            GuideActivity_MembersInjector.injectRemindersProvider(instance, remindersProvider());
            GuideActivity_MembersInjector.injectSettingsProvider(instance, appSettingsProvider());
            GuideActivity_MembersInjector.injectAppearanceCursor(instance, proxyAppAppearanceStateCursor());
        }

        @Override
        public void inject(MainActivity instance) {
            // Same members as DetailsActivity, including the drawer-level event id and app id set
            // from fresh calls.
            BaseActivity_MembersInjector.injectEventId(instance, proxyProvideEventId());
            BaseActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseAppActivity_MembersInjector.injectAppId(instance, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, getAppConfigsProvider());
            BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, briefcaseHelperProvider.get());
            BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, proxyAppColorsCursor());
            BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
            BaseAppActivity_MembersInjector.injectContentDispatcher(instance, FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
            BaseAppActivity_MembersInjector.injectMKeenHelper(instance, keenHelperProvider.get());
            BaseMainActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseMainActivity_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
            BaseMainActivity_MembersInjector.injectUserProfileProvider(instance, userProfileProvider());
            BaseMainActivity_MembersInjector.injectSettingStateCursor(instance, proxySettingsCursor());
            BaseMainActivity_MembersInjector.injectAccessStateCursor(instance, DaggerAppComponent.accessSettingsCursor(DaggerAppComponent.this));
            BaseMainActivity_MembersInjector.injectAppNavigationProvider(instance, getAppNavigationProvider());
            BaseMainActivity_MembersInjector.injectKeenHelper(instance, keenHelperProvider.get());
            BaseNavigationDrawerActivity_MembersInjector.injectMAppMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseNavigationDrawerActivity_MembersInjector.injectEventId(instance, proxyProvideEventId());
            BaseNavigationDrawerActivity_MembersInjector.injectAppId(instance, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
        }

        @Override
        public void inject(AboutListFragment instance) {
            // The feature-fragment base block: configs, settings, colors, notifications presenter
            // and metadata helper. Other feature fragments repeat this block before their own
            // members.
            AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(instance, getAppConfigsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(instance, proxyAppColorsCursor());
            AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(instance, proxyNotificationsPresenter());
            AbstractFeatureFragment_MembersInjector.injectMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
        }

        @Override
        public void inject(SpeakersFragment instance) {
            AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(instance, getAppConfigsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(instance, proxyAppColorsCursor());
            AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(instance, proxyNotificationsPresenter());
            AbstractFeatureFragment_MembersInjector.injectMetadataHelper(instance, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            // Speakers add a bookmark controller.
            SpeakersFragment_MembersInjector.injectMBookmarkController(instance, followBookmarkController());
        }

        @Override
        public void inject(AttendeesHostFragment instance) {
            // The Context is checked before the host presenter is built with new attendees and
            // settings providers.
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            AttendeesProvider attendeesProvider = createAttendeesProvider();
            AppSettingsProvider appSettingsProvider = appSettingsProvider();
            AttendeesHostFragment_MembersInjector.injectPresenter(instance, new AttendeeHostPresenterImpl(appContext, attendeesProvider, appSettingsProvider));
            // The notifications presenter and colors cursor are set after the host presenter.
            AttendeesHostFragment_MembersInjector.injectNotificationsPresenter(instance, proxyNotificationsPresenter());
            AttendeesHostFragment_MembersInjector.injectAppColors(instance, proxyAppColorsCursor());
        }

        @Override
        public void inject(AttendeeQRCodesFragment instance) {
            // QR codes presenter over a new user attendee provider.
            AttendeeQRCodesFragment_MembersInjector.injectPresenter(instance, new AttendeeQRCodesPresenterImpl(userAttendeeProvider()));
        }

        @Override
        public void inject(ChatDetailsFragment instance) {
            // Four new providers for the details presenter.
            ChatDetailsFragment_MembersInjector.injectPresenter(instance, new ChatDetailsPresenterImpl(userProfileProvider(), proxyConversationProvider(), createConversationListProvider(), participantListProvider()));
            ChatDetailsFragment_MembersInjector.injectColorsCursor(instance, proxyAppColorsCursor());
        }

        @Override
        public void inject(FeatureListBottomSheet instance) {
            // Feature presenter over a colors cursor.
            FeatureListBottomSheet_MembersInjector.injectFeaturePresenter(instance, FeaturePresenterImpl_Factory.newFeaturePresenterImpl(proxyAppColorsCursor()));
        }

        @Override
        public void inject(LeaderboardFragment instance) {
            // The leaderboard cursor is built on a fresh stage cursor; the presenter also takes
            // the stage dispatcher and new settings and attendee providers.
            LeaderboardFragment_MembersInjector.injectPresenter(instance, new LeaderboardPresenterImpl(ReductorModule_LeaderboardCursorFactory.proxyLeaderboardCursor(reductorModule, proxyProvideAppStateCursor()), appStageDispatcherProvider.get(), appSettingsProvider(), userAttendeeProvider()));
            LeaderboardFragment_MembersInjector.injectBookmarkController(instance, followBookmarkController());
        }

        @Override
        public void inject(NavigationFragment instance) {
            // The navigation presenter gets the event id and new events, settings, helper,
            // profile, attendee, navigation and channel list objects.
            NavigationFragment_MembersInjector.injectNavigationPresenter(instance, MenuNavigationPresenterImpl_Factory.newMenuNavigationPresenterImpl(proxyProvideEventId(), eventsProvider(), appSettingsProvider(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), userProfileProvider(), userAttendeeProvider(), getAppNavigationProvider(), createChannelListProvider()));
            // The events presenter is filled by method after construction: app id, app-wide
            // preferences and a second EventsProvider separate from the one in the navigation
            // presenter.
            MenuNavigationEventsPresenterImpl menuNavigationEventsPresenterImpl = MenuNavigationEventsPresenterImpl_Factory.newMenuNavigationEventsPresenterImpl(getAppConfigsProvider());
            MenuNavigationEventsPresenterImpl_MembersInjector.injectAppId(menuNavigationEventsPresenterImpl, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            MenuNavigationEventsPresenterImpl_MembersInjector.injectGlobalPreferences(menuNavigationEventsPresenterImpl, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
            MenuNavigationEventsPresenterImpl_MembersInjector.injectEventsProvider(menuNavigationEventsPresenterImpl, eventsProvider());
            NavigationFragment_MembersInjector.injectNavigationEventsPresenter(instance, menuNavigationEventsPresenterImpl);
            // The header presenter reads the event id again and gets its own FlowUtils.
            NavigationFragment_MembersInjector.injectHeaderPresenter(instance, MenuHeaderPresenterImpl_Factory.newMenuHeaderPresenterImpl(proxyProvideEventId(), userProfileProvider(), userAttendeeProvider(), proxyFlowUtils(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this)));
            NavigationFragment_MembersInjector.injectNotificationsPresenter(instance, proxyNotificationsPresenter());
            NavigationFragment_MembersInjector.injectKeenHelper(instance, keenHelperProvider.get());
        }

        @Override
        public void inject(RegistrationCompletedFragment instance) {
            // Completion presenter over new profile and schedule-config providers.
            RegistrationCompletedFragment_MembersInjector.injectPresenter(instance, new RegistrationCompletedPresenterImpl(userProfileProvider(), scheduleConfigsProvider()));
        }

        @Override
        public void inject(CameraFragment instance) {
            // The camera config provider pairs the stage dispatcher with the global camera cursor.
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            Dispatcher dispatcher = appStageDispatcherProvider.get();
            Cursor cursor = DaggerAppComponent.cameraStateCursor(DaggerAppComponent.this);
            CameraConfigProvider cameraConfigProvider = new CameraConfigProvider(dispatcher, cursor);
            CameraFragment_MembersInjector.injectCameraPresenter(instance, new CameraPresenterImpl(appContext, cameraConfigProvider));
        }

        @Override
        public void inject(SponsorsFragment fragment) {
            // Sponsors repeat the feature block and add a bookmark controller.
            AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(fragment, proxyAppColorsCursor());
            AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, proxyNotificationsPresenter());
            AbstractFeatureFragment_MembersInjector.injectMetadataHelper(fragment,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            SponsorsFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkController());
        }

        @Override
        public void inject(AttendeeFragment fragment) {
            // AttendeeFragment gets two different FollowBookmarkController objects: one injected
            // directly and one inside the presenter.
            AttendeeFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkController());
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            AttendeesProvider attendees = createAttendeesProvider();
            FlowUtils utils = proxyFlowUtils();
            FollowBookmarkController controller = followBookmarkController();
            AppSettingsProvider settingsProvider = appSettingsProvider();
            AttendeeFragment_MembersInjector.injectPresenter(fragment,
                    new AttendeesPresenterImpl(appContext, attendees, utils, controller, settingsProvider));
        }

        @Override
        public void inject(NotificationsFragment fragment) {
            // The app id is set before the Context check.
            NotificationsFragment_MembersInjector.injectAppId(fragment,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            // The notifications list presenter gets its own colors, FlowUtils, notifications,
            // channel and conversation objects, plus the cached BriefcaseHelper.
            NotificationsFragment_MembersInjector.injectNotificationsListPresenter(fragment,
                    NotificationsListPresenterImpl_Factory.newNotificationsListPresenterImpl(appContext,
                    proxyAppColorsCursor(), briefcaseHelperProvider.get(), proxyFlowUtils(), notificationsProvider(),
                    createChannelListProvider(), proxyConversationProvider()));
        }

        @Override
        public void inject(SelectParticipantsFragment fragment) {
            // The participant-selection base block; ParticipantChipsPresenterImpl takes no
            // dependencies.
            BaseParticipantsSelectionFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
            BaseParticipantsSelectionFragment_MembersInjector.injectColorsCursor(fragment, proxyAppColorsCursor());
            BaseParticipantsSelectionFragment_MembersInjector.injectHubSettingsCursor(fragment, proxyHubSettingsCursor());
            BaseParticipantsSelectionFragment_MembersInjector.injectChipsPresenter(fragment,
                    new ParticipantChipsPresenterImpl());
            // Attendee search presenter with the stage RpcApi.
            SelectParticipantsFragment_MembersInjector.injectAttendeesPresenter(fragment, attendeeSearchPresenter());
            // The event blocks presenter wraps a new ConversationsBlocksProvider.
            SelectParticipantsFragment_MembersInjector.injectEventBlocksPresenter(fragment,
                    EventBlocksPresenterImpl_Factory.newEventBlocksPresenterImpl(conversationsBlocksProvider()));
        }

        @Override
        public void inject(AddParticipantsFragment fragment) {
            // Same selection block as SelectParticipantsFragment.
            BaseParticipantsSelectionFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
            BaseParticipantsSelectionFragment_MembersInjector.injectColorsCursor(fragment, proxyAppColorsCursor());
            BaseParticipantsSelectionFragment_MembersInjector.injectHubSettingsCursor(fragment, proxyHubSettingsCursor());
            BaseParticipantsSelectionFragment_MembersInjector.injectChipsPresenter(fragment,
                    new ParticipantChipsPresenterImpl());
            AddParticipantsFragment_MembersInjector.injectAttendeesPresenter(fragment, attendeeSearchPresenter());
            AddParticipantsFragment_MembersInjector.injectEventBlocksPresenter(fragment,
                    EventBlocksPresenterImpl_Factory.newEventBlocksPresenterImpl(conversationsBlocksProvider()));
        }

        @Override
        public void inject(CreateConversationFragment fragment) {
            // Colors, hub settings, then the create presenter with the event id and new providers.
            CreateConversationFragment_MembersInjector.injectColorsCursor(fragment, proxyAppColorsCursor());
            CreateConversationFragment_MembersInjector.injectSettingsCursor(fragment, proxyHubSettingsCursor());
            CreateConversationFragment_MembersInjector.injectPresenter(fragment,
                    new ConversationCreatePresenterImpl(proxyProvideEventId(),
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), userProfileProvider(),
                    createConversationListProvider(), proxyConversationProvider()));
        }

        @Override
        public void inject(ConversationFragment fragment) {
            // Conversation chat: a new chat presenter and colors, then a blocks presenter and
            // settings.
            BaseChatFragment_MembersInjector.injectChatPresenter(fragment, chatPresenter());
            BaseChatFragment_MembersInjector.injectColorsCursor(fragment, proxyAppColorsCursor());
            ConversationFragment_MembersInjector.injectChatBlocksPresenter(fragment,
                    ChatBlocksPresenterImpl_Factory.newChatBlocksPresenterImpl(conversationsBlocksProvider(),
                    proxyConversationProvider(), userProfileProvider()));
            ConversationFragment_MembersInjector.injectSettingsCursor(fragment, proxyHubSettingsCursor());
        }

        @Override
        public void inject(ChannelFragment fragment) {
            // Channels reuse the base chat members only.
            BaseChatFragment_MembersInjector.injectChatPresenter(fragment, chatPresenter());
            BaseChatFragment_MembersInjector.injectColorsCursor(fragment, proxyAppColorsCursor());
        }

        @Override
        public void inject(ChatParticipantsFragment fragment) {
            // Only a colors cursor.
            ChatParticipantsFragment_MembersInjector.injectColorsCursor(fragment, proxyAppColorsCursor());
        }

        @Override
        public void inject(ChatParticipantFragment fragment) {
            // Colors presenter, participant presenter and settings cursor.
            ChatParticipantFragment_MembersInjector.injectColorsPresenter(fragment, createColorsPresenter());
            ChatParticipantFragment_MembersInjector.injectPresenter(fragment,
                    ChatParticipantPresenterImpl_Factory.newChatParticipantPresenterImpl(rpcApiProvider.get(),
                    userProfileProvider()));
            ChatParticipantFragment_MembersInjector.injectAppSettingsCursor(fragment, proxySettingsCursor());
        }

        @Override
        public void inject(ChannelsFragment fragment) {
            // Colors, settings and notifications are set before the Context check for the channels
            // presenter.
            ChannelsFragment_MembersInjector.injectColorsCursor(fragment, proxyAppColorsCursor());
            ChannelsFragment_MembersInjector.injectSettingsCursor(fragment, proxySettingsCursor());
            ChannelsFragment_MembersInjector.injectNotificationsPresenter(fragment, proxyNotificationsPresenter());
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            UserProfileProvider profileProvider = userProfileProvider();
            ChannelListProvider channelsProvider = createChannelListProvider();
            ConversationProvider conversationsProvider = proxyConversationProvider();
            ChannelsFragment_MembersInjector.injectChannelsPresenter(fragment,
                    new ChannelListPresenterImpl(appContext, profileProvider, channelsProvider, conversationsProvider));
        }

        @Override
        public void inject(SendMessageFragment fragment) {
            // Post base colors, then the stage RpcApi.
            BasePostFragment_MembersInjector.injectColorsCursor(fragment, proxyAppColorsCursor());
            SendMessageFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
            // The mapper comes from SystemComponent and is checked for null.
            ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
            Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
            SendMessageFragment_MembersInjector.injectMObjectMapper(fragment, objectMapper);
            SendMessageFragment_MembersInjector.injectMFlowUtils(fragment, proxyFlowUtils());
            // The cached LocalTimelineManager is shared with other timeline targets.
            SendMessageFragment_MembersInjector.injectMLocalTimelineManager(fragment,
                    localTimelineManagerProvider.get());
            SendMessageFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
            // The create-post presenter takes a new profile provider.
            SendMessageFragment_MembersInjector.injectCreatePostPresenter(fragment,
                    new CreatePostPresenterImpl(userProfileProvider()));
        }

        @Override
        public void inject(TimeLineFragment fragment) {
            // The cached aggregator, local manager, RpcApi and KeenHelper are shared across the
            // stage; config, settings, attendee and profile providers, FlowUtils and cursors are
            // new.
            TimeLineFragment_MembersInjector.injectMAgregator(fragment, timeLineAgregatorProvider.get());
            TimeLineFragment_MembersInjector.injectConfigsProvider(fragment, getAppConfigsProvider());
            TimeLineFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
            TimeLineFragment_MembersInjector.injectUserAttendeeProvider(fragment, userAttendeeProvider());
            TimeLineFragment_MembersInjector.injectUserProfileProvider(fragment, userProfileProvider());
            TimeLineFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
            TimeLineFragment_MembersInjector.injectMFlowUtils(fragment, proxyFlowUtils());
            TimeLineFragment_MembersInjector.injectMLocalTimelineManager(fragment, localTimelineManagerProvider.get());
            TimeLineFragment_MembersInjector.injectAppearanceCursor(fragment, proxyAppAppearanceStateCursor());
            // The polls dataset is built fresh, so this fragment does not share it with the
            // aggregator or other fragments.
            TimeLineFragment_MembersInjector.injectMPollsReactiveDataset(fragment, timelinePollsReactiveDataset());
            TimeLineFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
            TimeLineFragment_MembersInjector.injectConfigProvider(fragment, getAppConfigsProvider());
            TimeLineFragment_MembersInjector.injectAppColorsCursor(fragment, proxyAppColorsCursor());
        }

        @Override
        public void inject(PostDetailsFragment fragment) {
            // RpcApi, attendee and settings providers for post details.
            PostDetailsFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
            PostDetailsFragment_MembersInjector.injectUserAttendeeProvider(fragment, userAttendeeProvider());
            PostDetailsFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
            // The same cached timeline dataset the aggregator uses.
            PostDetailsFragment_MembersInjector.injectTimelineDataset(fragment, timelineReactiveDatasetProvider.get());
            PostDetailsFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
            PostDetailsFragment_MembersInjector.injectMFlowUtils(fragment, proxyFlowUtils());
            PostDetailsFragment_MembersInjector.injectMLocalTimelineManager(fragment,
                    localTimelineManagerProvider.get());
        }

        @Override
        public void inject(PhotoDetailsFragment fragment) {
            // Photo details take the KeenHelper, RpcApi, attendee provider, settings cursor and
            // local manager.
            PhotoDetailsFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
            PhotoDetailsFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
            PhotoDetailsFragment_MembersInjector.injectUserAttendeeProvider(fragment, userAttendeeProvider());
            PhotoDetailsFragment_MembersInjector.injectAppSettingsCursor(fragment, proxySettingsCursor());
            PhotoDetailsFragment_MembersInjector.injectMLocalTimelineManager(fragment,
                    localTimelineManagerProvider.get());
        }

        @Override
        public void inject(NewsDetailsFragment fragment) {
            // Only colors.
            NewsDetailsFragment_MembersInjector.injectColorsCursor(fragment, proxyAppColorsCursor());
        }

        @Override
        public void inject(ExhibitorsFragment fragment) {
            // Exhibitors repeat the feature block and add a bookmark controller.
            AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(fragment, proxyAppColorsCursor());
            AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, proxyNotificationsPresenter());
            AbstractFeatureFragment_MembersInjector.injectMetadataHelper(fragment,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            ExhibitorsFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkController());
        }

        @Override
        public void inject(ModalEventActivity activity) {
            // The base-activity and app-activity members only, with no main or drawer levels.
            BaseActivity_MembersInjector.injectEventId(activity, proxyProvideEventId());
            BaseActivity_MembersInjector.injectMAppMetadataHelper(activity,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseAppActivity_MembersInjector.injectAppId(activity,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());
            BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());
            BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, proxyAppColorsCursor());
            BaseAppActivity_MembersInjector.injectMAppSharedPreferences(activity,
                    DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
            BaseAppActivity_MembersInjector.injectContentDispatcher(activity,
                    FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(
                    flavorAppStageModule));
            BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
        }

        @Override
        public void inject(AppSettingsFragment fragment) {
            // AppSettingsFragment's profile provider is injected at two levels, from two separate
            // calls.
            BaseLogoutFragment_MembersInjector.injectAppId(fragment,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            BaseLogoutFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
            BaseLogoutFragment_MembersInjector.injectUserProfileProvider(fragment, userProfileProvider());
            AppSettingsFragment_MembersInjector.injectUserProfileProvider(fragment, userProfileProvider());
        }

        @Override
        public void inject(DevicesManageFragment fragment) {
            // Only the logout base members.
            BaseLogoutFragment_MembersInjector.injectAppId(fragment,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            BaseLogoutFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
            BaseLogoutFragment_MembersInjector.injectUserProfileProvider(fragment, userProfileProvider());
        }

        @Override
        public void inject(NotificationSettingsFragment fragment) {
            // Notification settings use the app-wide preferences, not the stage ones.
            NotificationSettingsFragment_MembersInjector.injectRpcApi(fragment, rpcApiProvider.get());
            NotificationSettingsFragment_MembersInjector.injectUserProfileProvider(fragment, userProfileProvider());
            NotificationSettingsFragment_MembersInjector.injectMSharedPreferences(fragment,
                    DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
        }

        @Override
        public void inject(RecommendationsSettingsFragment target) {
            // Recommendation settings take the RpcApi, KeenHelper and profile provider.
            RecommendationsSettingsFragment_MembersInjector.injectRpcApi(target, rpcApiProvider.get());
            RecommendationsSettingsFragment_MembersInjector.injectKeenHelper(target, keenHelperProvider.get());
            RecommendationsSettingsFragment_MembersInjector.injectUserProfileProvider(target, userProfileProvider());
        }

        @Override
        public void inject(FavoritesNotesPagerFragment target) {
            // The Context is checked and injected, then the briefcase and config members.
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            FavoritesNotesPagerFragment_MembersInjector.injectCtx(target, appContext);
            // The briefcase event id, not the plain event id.
            FavoritesNotesPagerFragment_MembersInjector.injectMBriefcaseEventId(target, briefcaseEventIdProvider.get());
            FavoritesNotesPagerFragment_MembersInjector.injectMBriefcaseHelper(target, briefcaseHelperProvider.get());
            FavoritesNotesPagerFragment_MembersInjector.injectAppConfigsProvider(target, getAppConfigsProvider());
            FavoritesNotesPagerFragment_MembersInjector.injectAppSettingsProvider(target, appSettingsProvider());
            FavoritesNotesPagerFragment_MembersInjector.injectAppColorsCursor(target, proxyAppColorsCursor());
        }

        @Override
        public void inject(FavoritesFragment target) {
            // Favorites take many members, including a bookmark controller and a session reminder
            // controller, each newly built.
            FavoritesFragment_MembersInjector.injectMKeenHelper(target, keenHelperProvider.get());
            FavoritesFragment_MembersInjector.injectUserProfileProvider(target, userProfileProvider());
            FavoritesFragment_MembersInjector.injectMAppMetadataHelper(target,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            FavoritesFragment_MembersInjector.injectBriefcaseEventId(target, briefcaseEventIdProvider.get());
            FavoritesFragment_MembersInjector.injectBriefcaseHelper(target, briefcaseHelperProvider.get());
            FavoritesFragment_MembersInjector.injectMBookmarkController(target, followBookmarkController());
            FavoritesFragment_MembersInjector.injectMSessionReminderController(target, getSessionReminderController());
            FavoritesFragment_MembersInjector.injectHubSettingsCursor(target, proxyHubSettingsCursor());
            FavoritesFragment_MembersInjector.injectAppConfigsProvider(target, getAppConfigsProvider());
            FavoritesFragment_MembersInjector.injectBriefcasesStateCursor(target, briefcasesStateCursor());
        }

        @Override
        public void inject(FavoritesNotesByEventFragment target) {
            // App id and single-event flag; the flag is computed through a new metadata helper.
            FavoritesNotesByEventFragment_MembersInjector.injectMAppId(target,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            FavoritesNotesByEventFragment_MembersInjector.injectIsSingle(target,
                    DaggerAppComponent.isSingle(DaggerAppComponent.this));
            FavoritesNotesByEventFragment_MembersInjector.injectMBriefcaseHelper(target, briefcaseHelperProvider.get());
            FavoritesNotesByEventFragment_MembersInjector.injectMAppMetadataHelper(target,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            FavoritesNotesByEventFragment_MembersInjector.injectUserProfileProvider(target, userProfileProvider());
            FavoritesNotesByEventFragment_MembersInjector.injectBriefcasesStateCursor(target, briefcasesStateCursor());
            FavoritesNotesByEventFragment_MembersInjector.injectColorsCursor(target, proxyAppColorsCursor());
            // Assigned directly to the field rather than through a members injector.
            target.eventsProvider = eventsProvider();
        }

        @Override
        public void inject(NotesFragment target) {
            // Notes take BriefcaseHelper, helper, profile, briefcase event id, configs, hub
            // settings and the briefcases cursor.
            NotesFragment_MembersInjector.injectMBriefcaseHelper(target, briefcaseHelperProvider.get());
            NotesFragment_MembersInjector.injectMAppMetadataHelper(target,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            NotesFragment_MembersInjector.injectUserProfileProvider(target, userProfileProvider());
            NotesFragment_MembersInjector.injectMBriefcaseEventId(target, briefcaseEventIdProvider.get());
            NotesFragment_MembersInjector.injectAppConfigsProvider(target, getAppConfigsProvider());
            NotesFragment_MembersInjector.injectHubSettingsCursor(target, proxyHubSettingsCursor());
            NotesFragment_MembersInjector.injectBriefcasesStateCursor(target, briefcasesStateCursor());
        }

        @Override
        public void inject(MapListFragment target) {
            // KeenHelper and a bookmark controller only.
            MapListFragment_MembersInjector.injectMKeenHelper(target, keenHelperProvider.get());
            MapListFragment_MembersInjector.injectMBookmarkController(target, followBookmarkController());
        }

        @Override
        public void inject(EditProfileFragment target) {
            // The profile-editing presenter first, then the social networks presenter once the
            // Context and mapper pass their null checks.
            EditProfileFragment_MembersInjector.injectProfileEditingPresenter(target, profileEditingPresenter());
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            UserProfileProvider provider = userProfileProvider();
            ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
            Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
            // SocialMetadataHelper is built over the mapper just fetched.
            EditProfileFragment_MembersInjector.injectSocialNetworksPresenter(target,
                    ProfileSocialNetworksPresenterImpl_Factory.newProfileSocialNetworksPresenterImpl(appContext,
                            provider,
                            new SocialMetadataHelper(objectMapper),
                            appSettingsProvider()));
            EditProfileFragment_MembersInjector.injectColorsCursor(target, proxyAppColorsCursor());
        }

        @Override
        public void inject(UpdateProfileFragment target) {
            // A new profile-editing presenter and colors.
            UpdateProfileFragment_MembersInjector.injectProfileEditingPresenter(target, profileEditingPresenter());
            UpdateProfileFragment_MembersInjector.injectColorsCursor(target, proxyAppColorsCursor());
        }

        @Override
        public void inject(GuideDashboardFragment target) {
            // Configs, appearance and KeenHelper.
            GuideDashboardFragment_MembersInjector.injectAppConfigsProvider(target, getAppConfigsProvider());
            GuideDashboardFragment_MembersInjector.injectAppearanceCursor(target, proxyAppAppearanceStateCursor());
            GuideDashboardFragment_MembersInjector.injectKeenHelper(target, keenHelperProvider.get());
        }

        @Override
        public void inject(GuideDashboardGridFragment target) {
            // Only a configs provider.
            GuideDashboardGridFragment_MembersInjector.injectConfigProvider(target, getAppConfigsProvider());
        }

        @Override
        public void inject(WebViewFragment target) {
            // Only a profile provider.
            WebViewFragment_MembersInjector.injectUserProfileProvider(target, userProfileProvider());
        }

        @Override
        public void inject(WebViewFeatureFragment target) {
            // The WebViewFragment-level profile provider, then this fragment's own colors and
            // configs.
            WebViewFragment_MembersInjector.injectUserProfileProvider(target, userProfileProvider());
            WebViewFeatureFragment_MembersInjector.injectAppColorsCursor(target, proxyAppColorsCursor());
            WebViewFeatureFragment_MembersInjector.injectAppConfigsProvider(target, getAppConfigsProvider());
        }

        @Override
        public void inject(GuideDashboardListFragment target) {
            // Appearance and configs.
            GuideDashboardListFragment_MembersInjector.injectAppearanceCursor(target, proxyAppAppearanceStateCursor());
            GuideDashboardListFragment_MembersInjector.injectConfigProvider(target, getAppConfigsProvider());
        }

        @Override
        public void inject(ResetPasswordStep1Fragment target) {
            // Only the stage RpcApi.
            ResetPasswordStep1Fragment_MembersInjector.injectRpcApi(target, rpcApiProvider.get());
        }

        @Override
        public void inject(SearchFragment target) {
            // Search presenter, KeenHelper, hub settings and configs.
            SearchFragment_MembersInjector.injectGlobalSearchPresenter(target, globalSearchPresenter());
            SearchFragment_MembersInjector.injectKeenHelper(target, keenHelperProvider.get());
            SearchFragment_MembersInjector.injectHubSettingsCursor(target, proxyHubSettingsCursor());
            SearchFragment_MembersInjector.injectAppConfigsProvider(target, getAppConfigsProvider());
        }

        @Override
        public void inject(ScheduleFilteredListFragment target) {
            // The filtered schedule list gets a reminder controller, a schedule provider and a
            // modification presenter, each new.
            ScheduleFilteredListFragment_MembersInjector.injectMKeenHelper(target, keenHelperProvider.get());
            ScheduleFilteredListFragment_MembersInjector.injectMSessionReminderController(target,
                    getSessionReminderController());
            ScheduleFilteredListFragment_MembersInjector.injectScheduleProvider(target, scheduleProvider());
            ScheduleFilteredListFragment_MembersInjector.injectModificationPresenter(target,
                    sessionRegistrationModificationPresenter());
        }

        @Override
        public void inject(ExhibitorDetailsFragment target) {
            // The guide-item block: KeenHelper, config cursor, colors presenter and
            // BriefcaseHelper. Detail fragments start with it.
            GuideItemFragment_MembersInjector.injectMKeenHelper(target, keenHelperProvider.get());
            GuideItemFragment_MembersInjector.injectConfigCursor(target, proxyAppConfigCursor());
            GuideItemFragment_MembersInjector.injectColorsPresenter(target, createColorsPresenter());
            GuideItemFragment_MembersInjector.injectBriefcaseHelper(target, briefcaseHelperProvider.get());
            // A new rating panel controller.
            BaseDetailsFragment_MembersInjector.injectMRatingPanelController(target, ratingPanelController());
            // The cached aggregator, then a menu controller over a new bookmark controller.
            SocialDetailsFragment_MembersInjector.injectMTimeLineAgregator(target, timeLineAgregatorProvider.get());
            SocialDetailsFragment_MembersInjector.injectMGuideActionMenuController(target,
                    GuideActionMenuController_Factory.newGuideActionMenuController(followBookmarkController()));
        }

        @Override
        public void inject(EditMessageFragment target) {
            // Post colors, then the cached local manager.
            BasePostFragment_MembersInjector.injectColorsCursor(target, proxyAppColorsCursor());
            EditMessageFragment_MembersInjector.injectMLocalTimelineManager(target, localTimelineManagerProvider.get());
        }

        @Override
        public void inject(LikesListFragment target) {
            // Bookmark controller, then the likes presenter.
            LikesListFragment_MembersInjector.injectMBookmarkController(target, followBookmarkController());
            LikesListFragment_MembersInjector.injectPresenter(target,
                    LikesListPresenterImpl_Factory.newLikesListPresenterImpl(userAttendeeProvider(),
                            appSettingsProvider(),
                            rpcApiProvider.get()));
        }

        @Override
        public void inject(SessionPollsFragment target) {
            // RpcApi, KeenHelper, then a newly built polls dataset.
            SessionPollsFragment_MembersInjector.injectRpcApi(target, rpcApiProvider.get());
            SessionPollsFragment_MembersInjector.injectMKeenHelper(target, keenHelperProvider.get());
            SessionPollsFragment_MembersInjector.injectMPollsReactiveDataset(target, timelinePollsReactiveDataset());
        }

        @Override
        public void inject(TimeLineAdapter target) {
            // Adapter members: FlowUtils, RpcApi, settings, helper and local manager.
            BaseSocialContentAdapter_MembersInjector.injectMFlowUtils(target, proxyFlowUtils());
            BaseSocialContentAdapter_MembersInjector.injectRpcApi(target, rpcApiProvider.get());
            BaseSocialContentAdapter_MembersInjector.injectAppSettingsProvider(target, appSettingsProvider());
            BaseSocialContentAdapter_MembersInjector.injectMAppMetadataHelper(target,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseSocialContentAdapter_MembersInjector.injectMLocalTimelineManager(target, localTimelineManagerProvider.get());
        }

        @Override
        public void inject(AdsGalleryFragment target) {
            // The mapper is null-checked before injection.
            ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
            Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
            AdsGalleryFragment_MembersInjector.injectObjectMapper(target, objectMapper);
            AdsGalleryFragment_MembersInjector.injectMKeenHelper(target, keenHelperProvider.get());
        }

        @Override
        public void inject(ChangePasswordFragment target) {
            // A new credentials presenter.
            AbstractCredentialsModifyFragment_MembersInjector.injectModificationPresenter(target,
                    credentialsModificationPresenter());
        }

        @Override
        public void inject(AttendeeProfileFragment target) {
            // The RpcApi, cached badge dataset and KeenHelper come first.
            AttendeeProfileFragment_MembersInjector.injectRpcApi(target, rpcApiProvider.get());
            AttendeeProfileFragment_MembersInjector.injectMBadgeTagsReactiveDataset(target, badgeTagsReactiveDatasetProvider.get());
            AttendeeProfileFragment_MembersInjector.injectMKeenHelper(target, keenHelperProvider.get());
            // The menu controller wraps a new bookmark controller.
            AttendeeProfileFragment_MembersInjector.injectMenuController(target,
                    GuideActionMenuController_Factory.newGuideActionMenuController(followBookmarkController()));

            // Configs, settings and a conversation list provider for the fragment.
            AttendeeProfileFragment_MembersInjector.injectConfigProvider(target, getAppConfigsProvider());
            AttendeeProfileFragment_MembersInjector.injectAppSettingsProvider(target, appSettingsProvider());
            AttendeeProfileFragment_MembersInjector.injectConversationsProvider(target, createConversationListProvider());

            // The info controller is created empty and filled by method.
            AttendeeInfoController info =
                    AttendeeInfoController_Factory.newAttendeeInfoController();
            // The info controller gets its own FlowUtils.
            AttendeeInfoController_MembersInjector.injectMFlowUtils(info, proxyFlowUtils());
            // The fragment and its info controller each receive the result of a separate
            // createConversationListProvider() call.
            AttendeeInfoController_MembersInjector.injectConversationsProvider(info, createConversationListProvider());
            // The same cached badge dataset as the fragment, plus settings and the RpcApi.
            AttendeeInfoController_MembersInjector.injectMBadgeTagsReactiveDataset(info, badgeTagsReactiveDatasetProvider.get());
            AttendeeInfoController_MembersInjector.injectSettingsProvider(info, appSettingsProvider());
            AttendeeInfoController_MembersInjector.injectRpcApi(info, rpcApiProvider.get());

            // The controller is fully filled before it is handed to the fragment.
            AttendeeProfileFragment_MembersInjector.injectInfoController(target, info);

            // The mapper is checked, then the social panel presenter is built over a new helper
            // and settings provider.
            ObjectMapper objectMapper = DaggerAppComponent.this.systemComponent.getObjectMapper();
            Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
            SocialMetadataHelper helper = new SocialMetadataHelper(objectMapper);
            AppSettingsProvider provider = appSettingsProvider();
            AttendeeProfileFragment_MembersInjector.injectSocialPanelPresenter(target,
                    new AttendeeSocialPanelPresenterImpl(helper, provider));

            // Colors, a fresh polls dataset, attendee and colors presenter, then BriefcaseHelper.
            AttendeeProfileFragment_MembersInjector.injectColorsCursor(target, proxyAppColorsCursor());
            AttendeeProfileFragment_MembersInjector.injectMPollsReactiveDataset(target, timelinePollsReactiveDataset());
            AttendeeProfileFragment_MembersInjector.injectUserAttendeeProvider(target, userAttendeeProvider());
            AttendeeProfileFragment_MembersInjector.injectColorsPresenter(target, createColorsPresenter());
            AttendeeProfileFragment_MembersInjector.injectBriefcaseHelper(target, briefcaseHelperProvider.get());
        }

        @Override
        public void inject(AddTagFragment fragment) {
            // Search presenter and KeenHelper.
            AddTagFragment_MembersInjector.injectGlobalSearchPresenter(fragment, globalSearchPresenter());
            AddTagFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
        }

        @Override
        public void inject(NewNoteFragment fragment) {
            // Notes and ratings take briefcaseEventIdProvider, whereas the activities take proxyProvideEventId().
            // The two come from different sources and are not interchangeable here.
            NewNoteFragment_MembersInjector.injectMBriefcaseEventId(fragment, briefcaseEventIdProvider.get());
            // Briefcase helper and colors follow the briefcase event id.
            NewNoteFragment_MembersInjector.injectMBriefcaseHelper(fragment, briefcaseHelperProvider.get());
            NewNoteFragment_MembersInjector.injectAppColorsCursor(fragment, proxyAppColorsCursor());
        }

        @Override
        public void inject(ViewNoteFragment fragment) {
            // App id, attendees cursor and KeenHelper.
            ViewNoteFragment_MembersInjector.injectMAppId(fragment,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            // The attendees cursor is built on a fresh stage cursor.
            ViewNoteFragment_MembersInjector.injectAttendeesCursor(fragment,
                    ReductorModule_AttendeesCursorFactory.proxyAttendeesCursor(reductorModule, proxyProvideAppStateCursor()));
            ViewNoteFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
        }

        @Override
        public void inject(LogoutActivity activity) {
            // Base and app-activity members only.
            BaseActivity_MembersInjector.injectEventId(activity, proxyProvideEventId());
            BaseActivity_MembersInjector.injectMAppMetadataHelper(activity,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseAppActivity_MembersInjector.injectAppId(activity,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());
            BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());
            BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, proxyAppColorsCursor());
            BaseAppActivity_MembersInjector.injectMAppSharedPreferences(activity,
                    DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
            BaseAppActivity_MembersInjector.injectContentDispatcher(activity,
                    FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
            BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
        }

        @Override
        public void inject(RatingFragment fragment) {
            // Hub settings, briefcase event id and colors.
            RatingFragment_MembersInjector.injectHubSettingsCursor(fragment, proxyHubSettingsCursor());
            RatingFragment_MembersInjector.injectMBriefcaseEventId(fragment, briefcaseEventIdProvider.get());
            RatingFragment_MembersInjector.injectAppColorsCursor(fragment, proxyAppColorsCursor());
        }

        @Override
        public void inject(SessionFragment fragment) {
            // Session detail starts with the guide-item block.
            GuideItemFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
            GuideItemFragment_MembersInjector.injectConfigCursor(fragment, proxyAppConfigCursor());
            GuideItemFragment_MembersInjector.injectColorsPresenter(fragment, createColorsPresenter());
            GuideItemFragment_MembersInjector.injectBriefcaseHelper(fragment, briefcaseHelperProvider.get());
            BaseDetailsFragment_MembersInjector.injectMRatingPanelController(fragment, ratingPanelController());
            // Polls presenter over the stage RpcApi.
            BaseSessionFragment_MembersInjector.injectPollsPresenter(fragment,
                    SessionPollsPresenterImpl_Factory.newSessionPollsPresenterImpl(rpcApiProvider.get()));
            BaseSessionFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkController());
            // The menu controller and the reminder controller each get their own
            // SessionReminderController.
            BaseSessionFragment_MembersInjector.injectMenuController(fragment,
                    SessionMenuController_Factory.newSessionMenuController(getSessionReminderController()));
            SessionFragment_MembersInjector.injectReminderController(fragment, getSessionReminderController());
            // The recommended sessions presenter takes the RpcApi, KeenHelper and new config,
            // settings and profile providers.
            SessionFragment_MembersInjector.injectRecommendedSessionsPresenter(fragment,
                    RecommendedSessionListPresenterImpl_Factory.newRecommendedSessionListPresenterImpl(rpcApiProvider.get(),
                            keenHelperProvider.get(), getAppConfigsProvider(), appSettingsProvider(), userProfileProvider(),
                            briefcaseHelperProvider.get()));
            // The registration presenter gets new schedule, config and reminder providers.
            SessionFragment_MembersInjector.injectRegistrationSessionPresenter(fragment,
                    RegistrationSessionPresenterImpl_Factory.newRegistrationSessionPresenterImpl(scheduleProvider(),
                            scheduleConfigsProvider(), remindersProvider()));
            // A new modification presenter.
            SessionFragment_MembersInjector.injectModificationPresenter(fragment,
                    sessionRegistrationModificationPresenter());
            // Ticket modification over its own schedule providers.
            SessionFragment_MembersInjector.injectTicketRegistrationModificationPresenter(fragment,
                    new TicketRegistrationModificationPresenterImpl(scheduleProvider(), scheduleConfigsProvider()));
            SessionFragment_MembersInjector.injectColorsCursor(fragment, proxyAppColorsCursor());
            // Colors, then one more new schedule provider.
            SessionFragment_MembersInjector.injectScheduleProvider(fragment, scheduleProvider());
        }

        @Override
        public void inject(RecommendedSessionFragment fragment) {
            // Recommended session repeats the session base members without the
            // SessionFragment-specific ones.
            GuideItemFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
            GuideItemFragment_MembersInjector.injectConfigCursor(fragment, proxyAppConfigCursor());
            GuideItemFragment_MembersInjector.injectColorsPresenter(fragment, createColorsPresenter());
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
            // Reminder controller and KeenHelper.
            DayFragment_MembersInjector.injectMSessionReminderController(fragment, getSessionReminderController());
            DayFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
            // The day presenter gets configs, schedule, profile and the RpcApi.
            DayFragment_MembersInjector.injectPresenter(fragment,
                    ScheduleDayPresenterImpl_Factory.newScheduleDayPresenterImpl(getAppConfigsProvider(), scheduleProvider(),
                            userProfileProvider(), rpcApiProvider.get()));
            // A new modification presenter.
            DayFragment_MembersInjector.injectModificationPresenter(fragment, sessionRegistrationModificationPresenter());
        }

        @Override
        public void inject(SpeakerDetailsFragment fragment) {
            // Speaker detail: guide-item block, rating, social details and a reminder controller.
            GuideItemFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
            GuideItemFragment_MembersInjector.injectConfigCursor(fragment, proxyAppConfigCursor());
            GuideItemFragment_MembersInjector.injectColorsPresenter(fragment, createColorsPresenter());
            GuideItemFragment_MembersInjector.injectBriefcaseHelper(fragment, briefcaseHelperProvider.get());
            BaseDetailsFragment_MembersInjector.injectMRatingPanelController(fragment, ratingPanelController());
            SocialDetailsFragment_MembersInjector.injectMTimeLineAgregator(fragment, timeLineAgregatorProvider.get());
            SocialDetailsFragment_MembersInjector.injectMGuideActionMenuController(fragment,
                    GuideActionMenuController_Factory.newGuideActionMenuController(followBookmarkController()));
            SpeakerDetailsFragment_MembersInjector.injectReminderController(fragment, getSessionReminderController());
        }

        @Override
        public void inject(SponsorDetailsFragment fragment) {
            // Sponsor detail: guide-item block, rating and social details.
            GuideItemFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
            GuideItemFragment_MembersInjector.injectConfigCursor(fragment, proxyAppConfigCursor());
            GuideItemFragment_MembersInjector.injectColorsPresenter(fragment, createColorsPresenter());
            GuideItemFragment_MembersInjector.injectBriefcaseHelper(fragment, briefcaseHelperProvider.get());
            BaseDetailsFragment_MembersInjector.injectMRatingPanelController(fragment, ratingPanelController());
            SocialDetailsFragment_MembersInjector.injectMTimeLineAgregator(fragment, timeLineAgregatorProvider.get());
            SocialDetailsFragment_MembersInjector.injectMGuideActionMenuController(fragment,
                    GuideActionMenuController_Factory.newGuideActionMenuController(followBookmarkController()));
        }

        @Override
        public void inject(AttendeeFilteredListFragment fragment) {
            // KeenHelper, bookmarks, hub settings, colors and search presenter.
            AttendeeFilteredListFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
            AttendeeFilteredListFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkController());
            AttendeeFilteredListFragment_MembersInjector.injectHubSettingsCursor(fragment, proxyHubSettingsCursor());
            AttendeeFilteredListFragment_MembersInjector.injectAppColorsCursor(fragment, proxyAppColorsCursor());
            AttendeeFilteredListFragment_MembersInjector.injectAttendeeSearchPresenter(fragment, attendeeSearchPresenter());
        }

        @Override
        public void inject(ModalActivity activity) {
            // Base and app-activity members only.
            BaseActivity_MembersInjector.injectEventId(activity, proxyProvideEventId());
            BaseActivity_MembersInjector.injectMAppMetadataHelper(activity,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseAppActivity_MembersInjector.injectAppId(activity,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());
            BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());
            BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, proxyAppColorsCursor());
            BaseAppActivity_MembersInjector.injectMAppSharedPreferences(activity,
                    DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
            BaseAppActivity_MembersInjector.injectContentDispatcher(activity,
                    FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
            BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
        }

        @Override
        public void inject(MapsFilteredListFragment fragment) {
            // KeenHelper and a bookmark controller.
            MapsFilteredListFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
            MapsFilteredListFragment_MembersInjector.injectMBookmarkController(fragment, followBookmarkController());
        }

        @Override
        public void inject(SchedulePagerFragment fragment) {
            // Notifications presenter and colors are set before the schedule presenter.
            SchedulePagerFragment_MembersInjector.injectNotificationsPresenter(fragment, proxyNotificationsPresenter());
            SchedulePagerFragment_MembersInjector.injectAppColorsCursor(fragment, proxyAppColorsCursor());
            // The schedule presenter uses the stage preferences.
            SchedulePagerFragment_MembersInjector.injectPresenter(fragment,
                    new SchedulePresenterImpl(preferencesProvider.get(), getAppConfigsProvider(), scheduleConfigsProvider(),
                            scheduleProvider(), DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this)));
        }

        @Override
        public void inject(TicketRegistrationFragment fragment) {
            // Colors first.
            TicketRegistrationFragment_MembersInjector.injectAppColorsCursor(fragment, proxyAppColorsCursor());
            // The presenter and the modification presenter each get their own schedule and config
            // providers.
            TicketRegistrationFragment_MembersInjector.injectPresenter(fragment,
                    new TicketRegistrationPresenterImpl(scheduleProvider(), scheduleConfigsProvider()));
            TicketRegistrationFragment_MembersInjector.injectTicketModificationPresenter(fragment,
                    new TicketRegistrationModificationPresenterImpl(scheduleProvider(), scheduleConfigsProvider()));
            // KeenHelper last.
            TicketRegistrationFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
        }

        @Override
        public void inject(PlaceFragment fragment) {
            // Place starts with the guide-item block.
            GuideItemFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
            GuideItemFragment_MembersInjector.injectConfigCursor(fragment, proxyAppConfigCursor());
            GuideItemFragment_MembersInjector.injectColorsPresenter(fragment, createColorsPresenter());
            GuideItemFragment_MembersInjector.injectBriefcaseHelper(fragment, briefcaseHelperProvider.get());
            // PlaceFragment receives createColorsPresenter() and briefcaseHelperProvider.get() twice, once
            // through the GuideItemFragment setters above and once through its own setters below. Each
            // pair comes from separate calls, so the two fields hold the same object only if those calls
            // return it.
            PlaceFragment_MembersInjector.injectMenuController(fragment,
                    GuideActionMenuController_Factory.newGuideActionMenuController(followBookmarkController()));
            PlaceFragment_MembersInjector.injectColorsPresenter(fragment, createColorsPresenter());
            PlaceFragment_MembersInjector.injectBriefcaseHelper(fragment, briefcaseHelperProvider.get());
        }

        @Override
        public void inject(FullScreenActivity activity) {
            // Base and app-activity members only.
            BaseActivity_MembersInjector.injectEventId(activity, proxyProvideEventId());
            BaseActivity_MembersInjector.injectMAppMetadataHelper(activity,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseAppActivity_MembersInjector.injectAppId(activity,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());
            BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());
            BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, proxyAppColorsCursor());
            BaseAppActivity_MembersInjector.injectMAppSharedPreferences(activity,
                    DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
            BaseAppActivity_MembersInjector.injectContentDispatcher(activity,
                    FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
            BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
        }

        @Override
        public void inject(InteractiveMapFragment fragment) {
            // The client is null-checked before injection.
            OkHttpClient okHttpClient = DaggerAppComponent.this.systemComponent.getOkHttpClient();
            Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
            InteractiveMapFragment_MembersInjector.injectMOkHttpClient(fragment, okHttpClient);
            InteractiveMapFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
        }

        @Override
        public void inject(AccessCodeFragment fragment) {
            // Settings and the global access cursor.
            AccessCodeFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
            AccessCodeFragment_MembersInjector.injectAccessCursror(fragment,
                    DaggerAppComponent.accessSettingsCursor(DaggerAppComponent.this));
        }

        @Override
        public void inject(SingleActivity activity) {
            // Base and app-activity members only.
            BaseActivity_MembersInjector.injectEventId(activity, proxyProvideEventId());
            BaseActivity_MembersInjector.injectMAppMetadataHelper(activity,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseAppActivity_MembersInjector.injectAppId(activity,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());
            BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());
            BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, proxyAppColorsCursor());
            BaseAppActivity_MembersInjector.injectMAppSharedPreferences(activity,
                    DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
            BaseAppActivity_MembersInjector.injectContentDispatcher(activity,
                    FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
            BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
        }

        @Override
        public void inject(InteractiveMapFeatureFragment interactiveMapFeatureFragment) {

            // Interactive map feature: configs, notifications presenter, colors and schedule.
            InteractiveMapFeatureFragment_MembersInjector.injectAppConfigsProvider(
                    interactiveMapFeatureFragment, getAppConfigsProvider());

            InteractiveMapFeatureFragment_MembersInjector.injectNotificationsPresenter(
                    interactiveMapFeatureFragment, proxyNotificationsPresenter());

            InteractiveMapFeatureFragment_MembersInjector.injectAppColorsCursor(
                    interactiveMapFeatureFragment, proxyAppColorsCursor());

            InteractiveMapFeatureFragment_MembersInjector.injectScheduleProvider(
                    interactiveMapFeatureFragment, scheduleProvider());
        }

        @Override
        public void inject(InsightsActivity activity) {

            // App id, then the single-event flag computed fresh.
            InsightsActivity_MembersInjector.injectMAppId(
                    activity, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));

            InsightsActivity_MembersInjector.injectIsSingle(activity, DaggerAppComponent.isSingle(DaggerAppComponent.this));
        }

        @Override
        public void inject(SponsoredPostsFragment fragment) {

            // The cached aggregator, the cached sponsor-ads dataset, then KeenHelper.
            SponsoredPostsFragment_MembersInjector.injectTimeLineAgregator(
                    fragment, timeLineAgregatorProvider.get());

            SponsoredPostsFragment_MembersInjector.injectSponsorAdsReactiveDataset(
                    fragment, sponsorAdsReactiveDatasetProvider.get());
            SponsoredPostsFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
        }

        @Override
        public void inject(MapFeatureFragment mapFeatureFragment) {

            // Config and colors cursors.
            MapFeatureFragment_MembersInjector.injectConfigCursor(
                    mapFeatureFragment, proxyAppConfigCursor());

            MapFeatureFragment_MembersInjector.injectColorsCursor(
                    mapFeatureFragment, proxyAppColorsCursor());
        }

        @Override
        public void inject(FindEventFragment findEventFragment) {

            // The event-code base colors, then the find presenter over the stage RpcApi.
            EventCodeFragment_MembersInjector.injectAppColorsCursor(
                    findEventFragment, proxyAppColorsCursor());

            FindEventFragment_MembersInjector.injectFindEventPresenter(
                    findEventFragment, FindEventPresenterImpl_Factory.newFindEventPresenterImpl(rpcApiProvider.get()));

            // KeenHelper last.
            FindEventFragment_MembersInjector.injectKeenHelper(findEventFragment, keenHelperProvider.get());
        }

        @Override
        public void inject(AttendeeFilterFragment attendeeFilterFragment) {

            // The dataset comes from badgeTagsReactiveDatasetProvider, which must be assigned before this call.
            AttendeeFilterFragment_MembersInjector.injectBadgeTagsReactiveDataset(
                    attendeeFilterFragment, badgeTagsReactiveDatasetProvider.get());
        }

        @Override
        public void inject(EventPasswordFragment eventPasswordFragment) {

            // Event-code base colors.
            EventCodeFragment_MembersInjector.injectAppColorsCursor(
                    eventPasswordFragment, proxyAppColorsCursor());

            // Password presenter over a new EventsProvider.
            EventPasswordFragment_MembersInjector.injectEventPasswordPresenter(
                    eventPasswordFragment, EventPasswordPresenterImpl_Factory.newEventPasswordPresenterImpl(eventsProvider()));
        }

        @Override
        public void inject(EventCardFragment eventCardFragment) {

            // App id and current event id are set first.
            EventCardFragment_MembersInjector.injectAppId(
                    eventCardFragment, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));

            EventCardFragment_MembersInjector.injectCurrentEventId(eventCardFragment, proxyProvideEventId());

            // The cached KeenHelper, here and inside the presenter.
            EventCardFragment_MembersInjector.injectKeenHelper(eventCardFragment, keenHelperProvider.get());

            // The card presenter takes the app-wide preferences, colors, events, profile,
            // FlowUtils and KeenHelper.
            EventCardFragment_MembersInjector.injectEventCardPresenter(
                    eventCardFragment,
                    EventCardPresenterImpl_Factory.newEventCardPresenterImpl(
                            DaggerAppComponent.this.provideAppSharedPrefsProvider.get(),
                            proxyAppColorsCursor(),
                            eventsProvider(),
                            userProfileProvider(),
                            proxyFlowUtils(),
                            keenHelperProvider.get()));
        }

        @Override
        public void inject(OrganizationCardFragment organizationCardFragment) {
            // Fields are assigned directly, with no members injector.
            organizationCardFragment.eventsProvider = eventsProvider();
            organizationCardFragment.colorsCursor = proxyAppColorsCursor();
            organizationCardFragment.keenHelper = keenHelperProvider.get();
        }

        @Override
        public void inject(AboutDetailsFragment aboutDetailsFragment) {

            // Only the config cursor.
            BaseAboutSectionFragment_MembersInjector.injectAppConfigsCursor(
                    aboutDetailsFragment, proxyAppConfigCursor());
        }

        @Override
        public void inject(AboutSectionCollapsingToolbarFragment aboutSectionCollapsingToolbarFragment) {

            // Config cursor, then colors.
            BaseAboutSectionFragment_MembersInjector.injectAppConfigsCursor(
                    aboutSectionCollapsingToolbarFragment, proxyAppConfigCursor());

            AboutSectionCollapsingToolbarFragment_MembersInjector.injectColorsCursor(
                    aboutSectionCollapsingToolbarFragment, proxyAppColorsCursor());
        }

        @Override
        public void inject(SocialActionHelper socialActionHelper) {

            // FlowUtils is set before the Context check.
            SocialActionHelper_MembersInjector.injectFlowUtils(socialActionHelper, proxyFlowUtils());

            // A null Context stops injection after FlowUtils has already been set.
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");

            // Post-action presenter with the Context, RpcApi, helper and BriefcaseHelper.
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

            // App id first.
            LogoutHelper_MembersInjector.injectAppId(
                    logoutHelper, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));

            // The app-wide dispatcher and persister rather than the stage ones.
            LogoutHelper_MembersInjector.injectDispatcher(
                    logoutHelper, DaggerAppComponent.this.appDispatcherProvider.get());

            LogoutHelper_MembersInjector.injectPersister(
                    logoutHelper, DaggerAppComponent.this.providesPersisterProvider.get());

            // A new EventsProvider.
            LogoutHelper_MembersInjector.injectEventsProvider(logoutHelper, eventsProvider());

            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");

            // The checked Context is injected.
            LogoutHelper_MembersInjector.injectContext(logoutHelper, appContext);

            // App-wide preferences.
            LogoutHelper_MembersInjector.injectAppPrefs(
                    logoutHelper, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
        }

        @Override
        public void inject(VideoGalleryFragment videoGalleryFragment) {

            // Video gallery repeats the feature block.
            AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(
                    videoGalleryFragment, getAppConfigsProvider());

            AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(
                    videoGalleryFragment, appSettingsProvider());

            AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(
                    videoGalleryFragment, proxyAppColorsCursor());

            AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(
                    videoGalleryFragment, proxyNotificationsPresenter());

            AbstractFeatureFragment_MembersInjector.injectMetadataHelper(
                    videoGalleryFragment, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));

            // Then its KeenHelper.
            VideoGalleryFragment_MembersInjector.injectKeenHelper(videoGalleryFragment, keenHelperProvider.get());
        }

        @Override
        public void inject(PhotoGalleryFragment photoGalleryFragment) {

            // Photo gallery repeats the feature block.
            AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(
                    photoGalleryFragment, getAppConfigsProvider());

            AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(
                    photoGalleryFragment, appSettingsProvider());

            AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(
                    photoGalleryFragment, proxyAppColorsCursor());

            AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(
                    photoGalleryFragment, proxyNotificationsPresenter());

            AbstractFeatureFragment_MembersInjector.injectMetadataHelper(
                    photoGalleryFragment, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));

            // Then its KeenHelper.
            PhotoGalleryFragment_MembersInjector.injectKeenHelper(photoGalleryFragment, keenHelperProvider.get());
        }

        @Override
        public void inject(PhotoGridModalFragment photoGridModalFragment) {

            // Only KeenHelper.
            PhotoGridModalFragment_MembersInjector.injectKeenHelper(photoGridModalFragment, keenHelperProvider.get());
        }

        @Override
        public void inject(VideoListModalFragment videoListModalFragment) {

            // Only KeenHelper.
            VideoListModalFragment_MembersInjector.injectKeenHelper(videoListModalFragment, keenHelperProvider.get());
        }

        @Override
        public void inject(FullscreenPhotoGalleryFragment fullscreenPhotoGalleryFragment) {

            // Only KeenHelper.
            FullscreenPhotoGalleryFragment_MembersInjector.injectKeenHelper(
                    fullscreenPhotoGalleryFragment, keenHelperProvider.get());
        }

        @Override
        public void inject(EmailVerificationActivity emailVerificationActivity) {

            // Base-activity members.
            BaseActivity_MembersInjector.injectEventId(emailVerificationActivity, proxyProvideEventId());

            BaseActivity_MembersInjector.injectMAppMetadataHelper(
                    emailVerificationActivity, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));

            BaseAppActivity_MembersInjector.injectAppId(
                    emailVerificationActivity, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));

            BaseAppActivity_MembersInjector.injectAppConfigsProvider(
                    emailVerificationActivity, getAppConfigsProvider());

            BaseAppActivity_MembersInjector.injectMBriefcaseHelper(
                    emailVerificationActivity, briefcaseHelperProvider.get());

            BaseAppActivity_MembersInjector.injectAppColorsCursor(
                    emailVerificationActivity, proxyAppColorsCursor());

            BaseAppActivity_MembersInjector.injectMAppSharedPreferences(
                    emailVerificationActivity, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());

            BaseAppActivity_MembersInjector.injectContentDispatcher(
                    emailVerificationActivity,
                    FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));

            BaseAppActivity_MembersInjector.injectMKeenHelper(emailVerificationActivity, keenHelperProvider.get());

            // Then a new verification helper.
            EmailVerificationActivity_MembersInjector.injectEmailVerificationHelper(
                    emailVerificationActivity, emailVerificationHelper());
        }

        @Override
        public void inject(ImageCropFragment imageCropFragment) {

            // The crop presenter takes no dependencies.
            ImageCropFragment_MembersInjector.injectCropPresenter(
                    imageCropFragment, new ImageCropPresenterImpl());
        }

        @Override
        public void inject(OverlapConfirmationFragment overlapConfirmationFragment) {

            // Only a schedule-config provider.
            OverlapConfirmationFragment_MembersInjector.injectScheduleConfigsProvider(
                    overlapConfirmationFragment, scheduleConfigsProvider());
        }

        @Override
        public void inject(OrientationControlActivity activity) {

            // Base and app-activity members only.
            BaseActivity_MembersInjector.injectEventId(activity, proxyProvideEventId());

            BaseActivity_MembersInjector.injectMAppMetadataHelper(
                    activity, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));

            BaseAppActivity_MembersInjector.injectAppId(
                    activity, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));

            BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());

            BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());

            BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, proxyAppColorsCursor());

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
         *
         * Inner class of AppStageComponentImpl. Each inject method pulls from both enclosing levels:
         * stage-scoped providers via AppStageComponentImpl.this, app-level state via
         * DaggerAppComponent.this.
         */
        public final class FlavorAppStageComponentImpl
                implements FlavorSpecificAppStageComponent {
            /**
             * Private constructor; instances come only from createFlavourAppComponent.
             */
            private FlavorAppStageComponentImpl() {}

            @Override
            public void inject(EventsSearchFragment eventsSearchFragment) {

                // The navigation cursor is rebuilt from reductorModule and the current
                // proxyProvideAppStateCursor() on each injection, rather than taken from a provider field. The
                // presenter is likewise created fresh for every fragment.
                EventsSearchFragment_MembersInjector.injectEventsSearchPresenter(
                        eventsSearchFragment,
                        EventsSearchPresenterImpl_Factory.newEventsSearchPresenterImpl(
                                AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule),
                                DaggerAppComponent.this.provideAppSharedPrefsProvider.get(),
                                AppStageComponentImpl.this.eventsProvider(),
                                ReductorModule_NavigationCursorFactory.proxyNavigationCursor(
                                        AppStageComponentImpl.this.reductorModule, AppStageComponentImpl.this.proxyProvideAppStateCursor())));

                // The stage KeenHelper.
                EventsSearchFragment_MembersInjector.injectKeenHelper(
                        eventsSearchFragment, AppStageComponentImpl.this.keenHelperProvider.get());
            }

            @Override
            public void inject(SplashActivity activity) {

                // Splash takes KeenHelper, RpcApi, helper, FlowUtils, configs, settings and the
                // access cursor.
                SplashActivity_MembersInjector.injectMKeenHelper(
                        activity, AppStageComponentImpl.this.keenHelperProvider.get());

                // The stage RpcApi, not the app one.
                SplashActivity_MembersInjector.injectRpcApi(activity, AppStageComponentImpl.this.rpcApiProvider.get());

                SplashActivity_MembersInjector.injectMAppMetadataHelper(
                        activity, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));

                SplashActivity_MembersInjector.injectFlowUtils(
                        activity, AppStageComponentImpl.this.proxyFlowUtils());

                SplashActivity_MembersInjector.injectAppConfigsProvider(
                        activity, AppStageComponentImpl.this.getAppConfigsProvider());

                SplashActivity_MembersInjector.injectAppSettingsProvider(
                        activity, AppStageComponentImpl.this.appSettingsProvider());

                // Global access cursor.
                SplashActivity_MembersInjector.injectAccessCursor(
                        activity, DaggerAppComponent.accessSettingsCursor(DaggerAppComponent.this));
            }

            @Override
            public void inject(EventsHomeFragment eventsHomeFragment) {

                // App id first.
                EventsHomeFragment_MembersInjector.injectAppId(
                        eventsHomeFragment, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));

                // The events presenter gets events, settings, configs, appearance and the flavor
                // state cursor.
                EventsHomeFragment_MembersInjector.injectPresenter(
                        eventsHomeFragment,
                        EventsPresenterImpl_Factory.newEventsPresenterImpl(
                                AppStageComponentImpl.this.eventsProvider(),
                                AppStageComponentImpl.this.appSettingsProvider(),
                                AppStageComponentImpl.this.getAppConfigsProvider(),
                                AppStageComponentImpl.this.proxyAppAppearanceStateCursor(),
                                DaggerAppComponent.flavorAppStateCursor(DaggerAppComponent.this)));

                // App-wide preferences.
                EventsHomeFragment_MembersInjector.injectMGlobalPrefs(
                        eventsHomeFragment, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());

                EventsHomeFragment_MembersInjector.injectAppMetadataHelper(
                        eventsHomeFragment, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));

                EventsHomeFragment_MembersInjector.injectNotificationsPresenter(
                        eventsHomeFragment, AppStageComponentImpl.this.proxyNotificationsPresenter());

                EventsHomeFragment_MembersInjector.injectColorsCursor(
                        eventsHomeFragment, AppStageComponentImpl.this.proxyAppColorsCursor());

                EventsHomeFragment_MembersInjector.injectKeenHelper(
                        eventsHomeFragment, AppStageComponentImpl.this.keenHelperProvider.get());
            }

            @Override
            public void inject(EventsFragment eventsFragment) {
                // App id, colors presenter, then the list presenter over configs, events and
                // flavor state.
                EventsFragment_MembersInjector.injectAppId(eventsFragment, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
                EventsFragment_MembersInjector.injectColorsPresenter(eventsFragment, AppStageComponentImpl.this.createColorsPresenter());
                EventsFragment_MembersInjector.injectEventsListPresenter(eventsFragment, new EventsLocalListPresenterImpl(AppStageComponentImpl.this.getAppConfigsProvider(), AppStageComponentImpl.this.eventsProvider(), DaggerAppComponent.flavorAppStateCursor(DaggerAppComponent.this)));
                EventsFragment_MembersInjector.injectMGlobalPrefs(eventsFragment, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
                EventsFragment_MembersInjector.injectKeenHelper(eventsFragment, AppStageComponentImpl.this.keenHelperProvider.get());
            }

            @Override
            public void inject(SignupFragment signupFragment) {
                // The login base block, shared by signup, login and profile verification: RpcApi,
                // settings, access cursor, events, profile, attendee and FlowUtils.
                BaseLoginFragment_MembersInjector.injectRpcApi(signupFragment, AppStageComponentImpl.this.rpcApiProvider.get());
                BaseLoginFragment_MembersInjector.injectSettingsProvider(signupFragment, AppStageComponentImpl.this.appSettingsProvider());
                BaseLoginFragment_MembersInjector.injectAccessCursor(signupFragment, DaggerAppComponent.accessSettingsCursor(DaggerAppComponent.this));
                BaseLoginFragment_MembersInjector.injectEventsProvider(signupFragment, AppStageComponentImpl.this.eventsProvider());
                BaseLoginFragment_MembersInjector.injectUserProfileProvider(signupFragment, AppStageComponentImpl.this.userProfileProvider());
                BaseLoginFragment_MembersInjector.injectUserAttendeeProvider(signupFragment, AppStageComponentImpl.this.userAttendeeProvider());
                BaseLoginFragment_MembersInjector.injectFlowUtils(signupFragment, AppStageComponentImpl.this.proxyFlowUtils());
                // Signup adds a helper and colors.
                SignupFragment_MembersInjector.injectAppMetadataHelper(signupFragment, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
                SignupFragment_MembersInjector.injectAppColorsCursor(signupFragment, AppStageComponentImpl.this.proxyAppColorsCursor());
            }

            @Override
            public void inject(LoginFragment loginFragment) {
                // Same login base block.
                BaseLoginFragment_MembersInjector.injectRpcApi(loginFragment, AppStageComponentImpl.this.rpcApiProvider.get());
                BaseLoginFragment_MembersInjector.injectSettingsProvider(loginFragment, AppStageComponentImpl.this.appSettingsProvider());
                BaseLoginFragment_MembersInjector.injectAccessCursor(loginFragment, DaggerAppComponent.accessSettingsCursor(DaggerAppComponent.this));
                BaseLoginFragment_MembersInjector.injectEventsProvider(loginFragment, AppStageComponentImpl.this.eventsProvider());
                BaseLoginFragment_MembersInjector.injectUserProfileProvider(loginFragment, AppStageComponentImpl.this.userProfileProvider());
                BaseLoginFragment_MembersInjector.injectUserAttendeeProvider(loginFragment, AppStageComponentImpl.this.userAttendeeProvider());
                BaseLoginFragment_MembersInjector.injectFlowUtils(loginFragment, AppStageComponentImpl.this.proxyFlowUtils());
                LoginFragment_MembersInjector.injectAppColorsCursor(loginFragment, AppStageComponentImpl.this.proxyAppColorsCursor());
            }

            @Override
            public void inject(ProfileVerificationFragment profileVerificationFragment) {
                // Same login base block.
                BaseLoginFragment_MembersInjector.injectRpcApi(profileVerificationFragment, AppStageComponentImpl.this.rpcApiProvider.get());
                BaseLoginFragment_MembersInjector.injectSettingsProvider(profileVerificationFragment, AppStageComponentImpl.this.appSettingsProvider());
                BaseLoginFragment_MembersInjector.injectAccessCursor(profileVerificationFragment, DaggerAppComponent.accessSettingsCursor(DaggerAppComponent.this));
                BaseLoginFragment_MembersInjector.injectEventsProvider(profileVerificationFragment, AppStageComponentImpl.this.eventsProvider());
                BaseLoginFragment_MembersInjector.injectUserProfileProvider(profileVerificationFragment, AppStageComponentImpl.this.userProfileProvider());
                BaseLoginFragment_MembersInjector.injectUserAttendeeProvider(profileVerificationFragment, AppStageComponentImpl.this.userAttendeeProvider());
                BaseLoginFragment_MembersInjector.injectFlowUtils(profileVerificationFragment, AppStageComponentImpl.this.proxyFlowUtils());
                // Then a new verification helper.
                ProfileVerificationFragment_MembersInjector.injectEmailVerificationHelper(profileVerificationFragment, AppStageComponentImpl.this.emailVerificationHelper());
            }

            @Override
            public void inject(ChangeEmailFragment changeEmailFragment) {
                // A new credentials presenter.
                AbstractCredentialsModifyFragment_MembersInjector.injectModificationPresenter(changeEmailFragment, AppStageComponentImpl.this.credentialsModificationPresenter());
            }

            @Override
            public void inject(AddEmailFragment addEmailFragment) {
                // A new credentials presenter.
                AbstractCredentialsModifyFragment_MembersInjector.injectModificationPresenter(addEmailFragment, AppStageComponentImpl.this.credentialsModificationPresenter());
            }

            @Override
            public void inject(
                    ChangeEmailConfirmationFragment changeEmailConfirmationFragment) {
                // Only colors.
                ChangeEmailConfirmationFragment_MembersInjector.injectAppColorsCursor(changeEmailConfirmationFragment, AppStageComponentImpl.this.proxyAppColorsCursor());
            }
        }
    }
}
