package com.brivivel.android.app.dagger.components;

import android.content.Context;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppConfigs_EpicsModule_CacheConfigFactory;
import com.brivivel.android.app.data.reductor.AppConfigs_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.data.reductor.AppNavigation_EpicsModule_CacheSelectionFactory;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.AppSettings_EpicsModule_CacheFactory;
import com.brivivel.android.app.data.reductor.AppSettings_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_CacheFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_LoadMoreFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_ReloadAvailableFiltersFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_RestoreFromCacheFactory;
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
import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.data.reductor.Leaderboard_LeaderboardEpics_ReloadFactory;
import com.brivivel.android.app.data.reductor.NewsEpics;
import com.brivivel.android.app.data.reductor.NewsEpics_ReloadFactory;
import com.brivivel.android.app.data.reductor.ParticipantListEpics;
import com.brivivel.android.app.data.reductor.ParticipantListEpics_BlockParticipantFactory;
import com.brivivel.android.app.data.reductor.ParticipantListEpics_LoadMoreFactory;
import com.brivivel.android.app.data.reductor.ParticipantListEpics_OnConversationLeftFactory;
import com.brivivel.android.app.data.reductor.ParticipantListEpics_ReloadFactory;
import com.brivivel.android.app.data.reductor.ParticipantListEpics_UnblockParticipantFactory;
import com.brivivel.android.app.data.reductor.ParticipantListEpics_UpdateStatusFactory;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_AttendeesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ChannelsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ChatStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_NavigationCursorFactory;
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
import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.data.reductor.UserAttendee_EpicsModule_ClearAttendeeFactory;
import com.brivivel.android.app.data.reductor.UserAttendee_EpicsModule_ReloadAttendeeFactory;
import com.brivivel.android.app.data.reductor.UserAttendee_EpicsModule_SaveAttendeeFactory;
import com.brivivel.android.app.data.reductor.meta.AppStageDispatcher;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenterImpl;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ChatPresenterImpl;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.providers.datasets.ChannelListProvider;
import com.brivivel.android.app.providers.datasets.ChatProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import g.h.a.b.x.r_2;

import h.a.e_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

/**
 * Top-level component implementing AppComponent. Its fields are read directly by the nested stage
 * component, so they must be set before that component is used.
 */
public final class DaggerAppComponent implements AppComponent {
  public Provider<Persister> providesPersisterProvider;
  public AppModule appModule;
  public SystemComponent systemComponent;

  /**
   * Stage-level component. Only reductorModule is set here. Every other field starts null and must
   * be assigned before any method below runs, because each method reads them without a check.
   */
  public final class AppStageComponentImpl implements AppStageComponent {
    /**
     * Created with the component. Every cursor factory below passes this module together with
     * appStageCursor(), so all stage cursors come from the same module instance.
     */
    public ReductorModule reductorModule = new ReductorModule();

    public Provider<Persister> persisterProvider;

    public Provider<RpcApi> rpcApiProvider;

    public Attendees.EpicsModule attendeesEpicsModule;

    public Provider<AppStageDispatcher> appStageDispatcherProvider;

    public Provider<BriefcaseHelper> briefcaseHelperProvider;

    public Provider<String> briefcaseEventIdProvider;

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

    public UserAttendeeProvider_Factory userAttendeeProviderFactory;

    public ConversationSearchEpics conversationSearchEpics;

    public ChatPermissionsEpics chatPermissionsEpics;

    public ChatEpics chatEpics;

    public ChannelListEpics channelListEpics;

    public ParticipantListEpics participantListEpics;

    @Override
    public Set<AppStageEpic> appStageEpics() {
      // 63 is the number of epics added below. Keep the two in step when an epic is added or
      // removed.
      e_2<AppStageEpic> epics = new e_2<>(63);
      epics.a(Attendees_EpicsModule_ReloadFactory.proxyReload(
          attendeesEpicsModule, rpcApiProvider.get()));
      epics.a(Attendees_EpicsModule_ReloadAvailableFiltersFactory.proxyReloadAvailableFilters(
          attendeesEpicsModule, rpcApiProvider.get()));
      epics.a(Attendees_EpicsModule_LoadMoreFactory.proxyLoadMore(
          attendeesEpicsModule, rpcApiProvider.get()));
      epics.a(Attendees_EpicsModule_CacheFactory.proxyCache(
          attendeesEpicsModule, persisterProvider.get()));
      epics.a(Attendees_EpicsModule_RestoreFromCacheFactory.proxyRestoreFromCache(
          attendeesEpicsModule, persisterProvider.get()));
      // currentUserId() is read once, when the set is built. This epic keeps that value even if
      // the current user changes later.
      epics.a(UserAttendee_EpicsModule_ReloadAttendeeFactory.proxyReloadAttendee(
          userAttendeeEpicsModule, rpcApiProvider.get(), currentUserId()));
      epics.a(UserAttendee_EpicsModule_SaveAttendeeFactory.proxySaveAttendee(
          userAttendeeEpicsModule, persisterProvider.get()));
      epics.a(UserAttendee_EpicsModule_ClearAttendeeFactory.proxyClearAttendee(
          userAttendeeEpicsModule, persisterProvider.get()));
      epics.a(AppSettings_EpicsModule_ReloadFactory.proxyReload(
          appSettingsEpicsModule, rpcApiProvider.get()));
      epics.a(AppSettings_EpicsModule_CacheFactory.proxyCache(
          appSettingsEpicsModule, persisterProvider.get()));
      epics.a(AppConfigs_EpicsModule_ReloadFactory.proxyReload(
          appConfigsEpicsModule, rpcApiProvider.get()));
      epics.a(AppConfigs_EpicsModule_CacheConfigFactory.proxyCacheConfig(
          appConfigsEpicsModule, persisterProvider.get()));
      epics.a(Leaderboard_LeaderboardEpics_ReloadFactory.proxyReload(
          leaderboardEpics, rpcApiProvider.get()));
      epics.a(AppNavigation_EpicsModule_CacheSelectionFactory.proxyCacheSelection(
          appNavigationEpicsModule, persisterProvider.get()));
      epics.a(SchedulesEpics_UpdateRegistrationFromSnapshotFactory.proxyUpdateRegistrationFromSnapshot(
          schedulesEpics));
      epics.a(SchedulesEpics_SaveFactory.proxySave(
          schedulesEpics, persisterProvider.get()));
      epics.a(SchedulesEpics_SaveViewPositionFactory.proxySaveViewPosition(
          schedulesEpics, persisterProvider.get()));
      epics.a(SchedulesEpics_SaveNeedConfirmOverlapFactory.proxySaveNeedConfirmOverlap(
          schedulesEpics, persisterProvider.get()));
      epics.a(SchedulesEpics_ClearFactory.proxyClear(
          schedulesEpics, persisterProvider.get()));
      // Adding and removing a session take the same dispatcher, API, app id and briefcase event
      // id. Keep the argument lists of both in step.
      epics.a(SchedulesModificationEpics_AddSessionToTicketFactory.proxyAddSessionToTicket(
          schedulesModificationEpics, appStageDispatcherProvider.get(),
          rpcApiProvider.get(), AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule),
          briefcaseEventIdProvider.get()));
      epics.a(SchedulesModificationEpics_RemoveSessionFromTicketFactory.proxyRemoveSessionFromTicket(
          schedulesModificationEpics, appStageDispatcherProvider.get(),
          rpcApiProvider.get(), AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule),
          briefcaseEventIdProvider.get()));
      epics.a(SchedulesModificationEpics_FetchUsedSessionStatsFactory.proxyFetchUsedSessionStats(
          schedulesModificationEpics, rpcApiProvider.get()));
      epics.a(TicketRegistrationEpics_StartRegistrationFactory.proxyStartRegistration(
          ticketRegistrationEpics));
      epics.a(TicketRegistrationEpics_CompleteRegistrationFactory.proxyCompleteRegistration(
          ticketRegistrationEpics, rpcApiProvider.get()));
      // Both reminder-setting epics are built from the same app id and briefcase event id as the
      // schedule edits above. Changing one source without the other would mix ids.
      epics.a(RemindersEpics_SetRegisteredSessionsRemindersFactory.proxySetRegisteredSessionsReminders(
          remindersEpics, appStageDispatcherProvider.get(), AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule),
          briefcaseEventIdProvider.get()));
      epics.a(RemindersEpics_SetSessionReminderFactory.proxySetSessionReminder(
          remindersEpics, appStageDispatcherProvider.get(), AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule),
          briefcaseEventIdProvider.get()));
      RemindersEpics alarmReminders = remindersEpics;
      // The application context is fetched from systemComponent and passed through r_2.b before
      // the alarm epic receives it.
      Context alarmContext = systemComponent.getAppContext();
      r_2.b(alarmContext, "Cannot return null from a non-@Nullable component method");
      epics.a(RemindersEpics_UpdateAlarmsFactory.proxyUpdateAlarms(
          alarmReminders, alarmContext));
      // This one epic takes its Persister from the outer component's providesPersisterProvider,
      // not this stage's persisterProvider as the others do. Switching it to the local field
      // changes which Persister it is given.
      epics.a(RemindersEpics_OnConfigUpdatedFactory.proxyOnConfigUpdated(
          remindersEpics, appStageDispatcherProvider.get(),
          AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule),
          briefcaseEventIdProvider.get(), DaggerAppComponent.this.providesPersisterProvider.get()));
      epics.a(RemindersEpics_OnBriefcasesUpdatedFactory.proxyOnBriefcasesUpdated(
          remindersEpics, AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule),
          briefcaseEventIdProvider.get()));
      RemindersEpics clearReminders = remindersEpics;
      // Fetched again rather than reusing alarmContext. Both epics end up with whatever
      // systemComponent returns at this moment.
      Context clearContext = systemComponent.getAppContext();
      r_2.b(clearContext, "Cannot return null from a non-@Nullable component method");
      epics.a(RemindersEpics_OnClearFactory.proxyOnClear(
          clearReminders, clearContext));
      epics.a(NewsEpics_ReloadFactory.proxyReload(
          newsEpics, rpcApiProvider.get()));
      epics.a(TwitterEpics_ReloadFactory.proxyReload(
          twitterEpics, rpcApiProvider.get()));
      epics.a(TwitterEpics_LoadMoreFactory.proxyLoadMore(
          twitterEpics, rpcApiProvider.get()));
      epics.a(ConversationEpics_OnCreateFactory.proxyOnCreate(
          conversationEpics, rpcApiProvider.get()));
      epics.a(ConversationEpics_OnEditFactory.proxyOnEdit(
          conversationEpics, rpcApiProvider.get(), imageUploader()));
      epics.a(ConversationEpics_OnUpdateFactory.proxyOnUpdate(
          conversationEpics, rpcApiProvider.get()));
      epics.a(ConversationEpics_OnJoinFactory.proxyOnJoin(
          conversationEpics, rpcApiProvider.get()));
      epics.a(ConversationEpics_OnSwitchMuteFactory.proxyOnSwitchMute(
          conversationEpics, rpcApiProvider.get()));
      epics.a(ConversationEpics_OnClearFactory.proxyOnClear(
          conversationEpics, rpcApiProvider.get()));
      epics.a(ConversationEpics_OnLeaveFactory.proxyOnLeave(
          conversationEpics, rpcApiProvider.get()));
      epics.a(ConversationEpics_AddParticipantsFactory.proxyAddParticipants(
          conversationEpics, rpcApiProvider.get()));
      epics.a(ConversationEpics_OnErrorFactory.proxyOnError(
          conversationEpics));
      epics.a(ConversationEpics_OnConversationUpdatedFactory.proxyOnConversationUpdated(
          conversationEpics));
      epics.a(ConversationSearchEpics_SearchByParticipantsFactory.proxySearchByParticipants(
          conversationSearchEpics, rpcApiProvider.get()));
      epics.a(ConversationSearchEpics_OnErrorFactory.proxyOnError(
          conversationSearchEpics));
      // Like the attendee reload, this epic captures the user id at build time.
      epics.a(ChatPermissionsEpics_UpdateFactory.proxyUpdate(
          chatPermissionsEpics, rpcApiProvider.get(), currentUserId()));
      epics.a(ChatEpics_ReloadFactory.proxyReload(
          chatEpics, rpcApiProvider.get()));
      epics.a(ChatEpics_LoadOldFactory.proxyLoadOld(
          chatEpics, rpcApiProvider.get()));
      epics.a(ChatEpics_LoadNewFactory.proxyLoadNew(
          chatEpics, rpcApiProvider.get()));
      epics.a(ChatEpics_SendMessageFactory.proxySendMessage(
          chatEpics, rpcApiProvider.get()));
      epics.a(ChatEpics_RemoveMessageFactory.proxyRemoveMessage(
          chatEpics, rpcApiProvider.get()));
      epics.a(ChatEpics_ReadMessageFactory.proxyReadMessage(
          chatEpics, rpcApiProvider.get()));
      epics.a(ChannelListEpics_ReloadFactory.proxyReload(
          channelListEpics, rpcApiProvider.get()));
      epics.a(ChannelListEpics_LoadMoreFactory.proxyLoadMore(
          channelListEpics, rpcApiProvider.get()));
      // Both channel-list epics below receive the user id as it is when the set is built.
      epics.a(ChannelListEpics_InsertOrUpdateFactory.proxyInsertOrUpdate(
          channelListEpics, currentUserId()));
      epics.a(ChannelListEpics_OnUnreadCountUpdatedFactory.proxyOnUnreadCountUpdated(
          channelListEpics, currentUserId()));
      epics.a(ChannelListEpics_UpdateStatusFactory.proxyUpdateStatus(
          channelListEpics));
      epics.a(ParticipantListEpics_ReloadFactory.proxyReload(
          participantListEpics, rpcApiProvider.get()));
      epics.a(ParticipantListEpics_LoadMoreFactory.proxyLoadMore(
          participantListEpics, rpcApiProvider.get()));
      epics.a(ParticipantListEpics_BlockParticipantFactory.proxyBlockParticipant(
          participantListEpics, rpcApiProvider.get()));
      epics.a(ParticipantListEpics_UnblockParticipantFactory.proxyUnblockParticipant(
          participantListEpics, rpcApiProvider.get()));
      epics.a(ParticipantListEpics_UpdateStatusFactory.proxyUpdateStatus(
          participantListEpics));
      epics.a(ParticipantListEpics_OnConversationLeftFactory.proxyOnConversationLeft(
          participantListEpics));
      // Empty, single-element or unmodifiable copy of the collected epics
      int size = epics.a.size();
      // Three branches, all read-only. Copying into a HashSet drops entries that are equal to each
      // other and does not keep the order they were added in, so no epic may rely on running
      // before another.
      return size != 0
          ? size != 1 ? Collections.unmodifiableSet(new HashSet<>(epics.a)) : Collections.singleton(epics.a.get(0))
          : Collections.emptySet();
    }

    /**
     * Each call yields a new presenter bound to the colors cursor.
     */
    public final ColorsPresenterImpl createColorsPresenter() {
      return new ColorsPresenterImpl(colorsCursor());
    }

    public final AttendeeSearchPresenterImpl createAttendeeSearchPresenter() {
      // The API is taken from this stage's rpcApiProvider at the moment the presenter is created.
      return AttendeeSearchPresenterImpl_Factory.newAttendeeSearchPresenterImpl(rpcApiProvider.get(), userProfileProvider());

    }

    @Override
    public FlavorSpecificAppStageComponent createFlavourAppComponent() {
      return new FlavorAppStageComponentImpl(null);
    }

    @Override
    public AppConfigsProvider getAppConfigsProvider() {
      return new AppConfigsProvider(appStageDispatcherProvider.get(), appConfigsCursor());
    }

    @Override
    public NavigationProvider getAppNavigationProvider() {
      Context appContext = systemComponent.getAppContext();
      r_2.b(appContext, "Cannot return null from a non-@Nullable component method");
      return new NavigationProvider(appContext, appStageDispatcherProvider.get(), ReductorModule_NavigationCursorFactory.proxyNavigationCursor(reductorModule, appStageCursor()), getAppConfigsProvider(), appSettingsProvider(), createChannelListProvider(), userProfileProvider());

    }

    public final ChannelListProvider createChannelListProvider() {
      // A new provider on each call, built over the channels cursor of this stage.
      return new ChannelListProvider(appStageDispatcherProvider.get(), ReductorModule_ChannelsCursorFactory.proxyChannelsCursor(reductorModule, appStageCursor()));

    }

    /**
     * The user id is read once, at creation, and the presenter keeps that value.
     */
    public final ChatPresenterImpl createChatPresenter() {
      String userId = currentUserId();
      Context appContext = systemComponent.getAppContext();
      r_2.b(appContext, "Cannot return null from a non-@Nullable component method");
      return new ChatPresenterImpl(userId, appContext, userProfileProvider(), conversationProvider(), createChatProvider());

    }

    public final ChatProvider createChatProvider() {
      // The chat-state cursor comes from this stage's reductorModule. The chat-list cursor comes
      // from the outer component through a static helper, so the two may be backed by different
      // sources.
      return new ChatProvider(appStageDispatcherProvider.get(), ReductorModule_ChatStateCursorFactory.proxyChatStateCursor(reductorModule, appStageCursor()), DaggerAppComponent.chatListCursor(DaggerAppComponent.this), userProfileProvider());

    }

    public final AttendeesProvider createAttendeesProvider() {
      // The cursor is the first argument here and the dispatcher the second, the reverse of the
      // other providers in this class.
      return new AttendeesProvider(ReductorModule_AttendeesCursorFactory.proxyAttendeesCursor(reductorModule, appStageCursor()), appStageDispatcherProvider.get());

    }
  }
}
