package com.brivivel.android.app.data.reductor;

/**
 * State of one app stage (an app, or one event of it), one slice per feature. AppStageStateReducer
 * builds it slice by slice; GlobalAppState keeps one for each app and event key.
 */
public abstract class AppStageState {

    public abstract Attendees.State attendees();

    public abstract Leaderboard.State leaderboard();

    public abstract AppSettings.State settings();

    public abstract AppConfigs.State configs();

    public abstract AppNavigation.State navigation();

    public abstract UserAttendee.State userAttendee();

    public abstract SchedulesState schedules();

    public abstract TicketRegistration ticketRegistration();

    public abstract RemindersState reminders();

    public abstract NewsState news();

    public abstract TwitterState twitter();

    public abstract ChatState chatState();

    public abstract ChatPermissionsState eventChatPermissions();

    public abstract ConversationsState conversationState();

    public abstract ConversationSearchState conversationSearchState();

    public abstract ChannelListState channels();

    public abstract ParticipantListState participants();
}
