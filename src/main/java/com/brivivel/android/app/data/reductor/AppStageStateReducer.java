/*
 * Combines seventeen independent slice reducers into one reducer for AppStageState. A Builder
 * collects one reducer per slice, and build() rejects any null. reduce then hands the incoming
 * action to every slice reducer along with that slice of the previous state. Each slice reducer
 * receives only its own previous slice and the shared action, never the other slices' results. The
 * results are compared by reference against the old slices: the previous AppStageState object is
 * returned when nothing changed, and a fresh AutoValue_AppStageState is assembled otherwise.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

/**
 * All seventeen fields are final and set only through the private constructor, which is reached
 * only after build() has checked for nulls, so reduce can call every slice reducer without a null
 * guard.
 */
@SuppressWarnings("unchecked")
public final class AppStageStateReducer implements Reducer<AppStageState> {

    /**
     * The returned builder starts with every slot null; all seventeen must be filled, through the
     * setters or the public fields, before build() succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Public and final, so callers can read each slice reducer but cannot replace it after
     * construction; the other sixteen fields follow the same pattern.
     */
    public final Reducer<Attendees.State> attendeesReducer;

    public final Reducer<Leaderboard.State> leaderboardReducer;

    public final Reducer<AppSettings.State> settingsReducer;

    public final Reducer<AppConfigs.State> configsReducer;

    public final Reducer<AppNavigation.State> navigationReducer;

    public final Reducer<UserAttendee.State> userAttendeeReducer;

    public final Reducer<SchedulesState> schedulesReducer;

    public final Reducer<TicketRegistration> ticketRegistrationReducer;

    public final Reducer<RemindersState> remindersReducer;

    public final Reducer<NewsState> newsReducer;

    public final Reducer<TwitterState> twitterReducer;

    public final Reducer<ChatState> chatStateReducer;

    public final Reducer<ChatPermissionsState> eventChatPermissionsReducer;

    public final Reducer<ConversationsState> conversationStateReducer;

    public final Reducer<ConversationSearchState> conversationSearchStateReducer;

    public final Reducer<ChannelListState> channelsReducer;

    public final Reducer<ParticipantListState> participantsReducer;

    /**
     * Private, so the null checks in Builder.build() are the only way in; the references are
     * stored exactly as given.
     */
    private AppStageStateReducer(Reducer<Attendees.State> attendeesReducer, Reducer<Leaderboard.State> leaderboardReducer, Reducer<AppSettings.State> settingsReducer, Reducer<AppConfigs.State> configsReducer, Reducer<AppNavigation.State> navigationReducer, Reducer<UserAttendee.State> userAttendeeReducer, Reducer<SchedulesState> schedulesReducer, Reducer<TicketRegistration> ticketRegistrationReducer, Reducer<RemindersState> remindersReducer, Reducer<NewsState> newsReducer, Reducer<TwitterState> twitterReducer, Reducer<ChatState> chatStateReducer, Reducer<ChatPermissionsState> eventChatPermissionsReducer, Reducer<ConversationsState> conversationStateReducer, Reducer<ConversationSearchState> conversationSearchStateReducer, Reducer<ChannelListState> channelsReducer, Reducer<ParticipantListState> participantsReducer) {
        this.attendeesReducer = attendeesReducer;
        this.leaderboardReducer = leaderboardReducer;
        this.settingsReducer = settingsReducer;
        this.configsReducer = configsReducer;
        this.navigationReducer = navigationReducer;
        this.userAttendeeReducer = userAttendeeReducer;
        this.schedulesReducer = schedulesReducer;
        this.ticketRegistrationReducer = ticketRegistrationReducer;
        this.remindersReducer = remindersReducer;
        this.newsReducer = newsReducer;
        this.twitterReducer = twitterReducer;
        this.chatStateReducer = chatStateReducer;
        this.eventChatPermissionsReducer = eventChatPermissionsReducer;
        this.conversationStateReducer = conversationStateReducer;
        this.conversationSearchStateReducer = conversationSearchStateReducer;
        this.channelsReducer = channelsReducer;
        this.participantsReducer = participantsReducer;
    }

    @Override public AppStageState reduce(AppStageState state, Action action) {
        // Old slices start as null so that, when there is no previous state, each slice reducer
        // receives null and must build its own starting slice, as AtendeesReducerImpl does with
        // initialState().
        Attendees.State oldStateAttendees = null;
        Leaderboard.State oldStateLeaderboard = null;
        AppSettings.State oldStateSettings = null;
        AppConfigs.State oldStateConfigs = null;
        AppNavigation.State oldStateNavigation = null;
        UserAttendee.State oldStateUserAttendee = null;
        SchedulesState oldStateSchedules = null;
        TicketRegistration oldStateTicketRegistration = null;
        RemindersState oldStateReminders = null;
        NewsState oldStateNews = null;
        TwitterState oldStateTwitter = null;
        ChatState oldStateChatState = null;
        ChatPermissionsState oldStateEventChatPermissions = null;
        ConversationsState oldStateConversationState = null;
        ConversationSearchState oldStateConversationSearchState = null;
        ChannelListState oldStateChannels = null;
        ParticipantListState oldStateParticipants = null;

        // Only a non-null previous state is unpacked; the values read here both feed the slice
        // reducers and serve as the baseline for the identity test below.
        if (state != null) {
            oldStateAttendees = state.attendees();
            oldStateLeaderboard = state.leaderboard();
            oldStateSettings = state.settings();
            oldStateConfigs = state.configs();
            oldStateNavigation = state.navigation();
            oldStateUserAttendee = state.userAttendee();
            oldStateSchedules = state.schedules();
            oldStateTicketRegistration = state.ticketRegistration();
            oldStateReminders = state.reminders();
            oldStateNews = state.news();
            oldStateTwitter = state.twitter();
            oldStateChatState = state.chatState();
            oldStateEventChatPermissions = state.eventChatPermissions();
            oldStateConversationState = state.conversationState();
            oldStateConversationSearchState = state.conversationSearchState();
            oldStateChannels = state.channels();
            oldStateParticipants = state.participants();
        }

        // Every slice reducer runs for every action, in field order, before any comparison is
        // made. For actions it does not handle, a slice reducer must return its input instance
        // unchanged, otherwise the whole AppStageState is rebuilt.
        Attendees.State newStateAttendees = attendeesReducer.reduce(oldStateAttendees, action);
        Leaderboard.State newStateLeaderboard = leaderboardReducer.reduce(oldStateLeaderboard, action);
        AppSettings.State newStateSettings = settingsReducer.reduce(oldStateSettings, action);
        AppConfigs.State newStateConfigs = configsReducer.reduce(oldStateConfigs, action);
        AppNavigation.State newStateNavigation = navigationReducer.reduce(oldStateNavigation, action);
        UserAttendee.State newStateUserAttendee = userAttendeeReducer.reduce(oldStateUserAttendee, action);
        SchedulesState newStateSchedules = schedulesReducer.reduce(oldStateSchedules, action);
        TicketRegistration newStateTicketRegistration = ticketRegistrationReducer.reduce(oldStateTicketRegistration, action);
        RemindersState newStateReminders = remindersReducer.reduce(oldStateReminders, action);
        NewsState newStateNews = newsReducer.reduce(oldStateNews, action);
        TwitterState newStateTwitter = twitterReducer.reduce(oldStateTwitter, action);
        ChatState newStateChatState = chatStateReducer.reduce(oldStateChatState, action);
        ChatPermissionsState newStateEventChatPermissions = eventChatPermissionsReducer.reduce(oldStateEventChatPermissions, action);
        ConversationsState newStateConversationState = conversationStateReducer.reduce(oldStateConversationState, action);
        ConversationSearchState newStateConversationSearchState = conversationSearchStateReducer.reduce(oldStateConversationSearchState, action);
        ChannelListState newStateChannels = channelsReducer.reduce(oldStateChannels, action);
        ParticipantListState newStateParticipants = participantsReducer.reduce(oldStateParticipants, action);

        // Uses reference equality (==), not equals(): a slice counts as unchanged only if its
        // reducer handed back the very same object. Example: if only the news reducer handles an
        // action, it returns a new NewsState while the other sixteen slices come back identical.
        // The test then fails at the news comparison, and a new AppStageState is built from
        // sixteen old references and one new one. A null state always takes the else branch.
        if (state != null && oldStateAttendees == newStateAttendees && oldStateLeaderboard == newStateLeaderboard && oldStateSettings == newStateSettings && oldStateConfigs == newStateConfigs && oldStateNavigation == newStateNavigation && oldStateUserAttendee == newStateUserAttendee && oldStateSchedules == newStateSchedules && oldStateTicketRegistration == newStateTicketRegistration && oldStateReminders == newStateReminders && oldStateNews == newStateNews && oldStateTwitter == newStateTwitter && oldStateChatState == newStateChatState && oldStateEventChatPermissions == newStateEventChatPermissions && oldStateConversationState == newStateConversationState && oldStateConversationSearchState == newStateConversationSearchState && oldStateChannels == newStateChannels && oldStateParticipants == newStateParticipants) {
            // Returning the original object rather than an equal copy carries the no-change signal
            // to any enclosing reducer that applies the same identity test.
            return state;
        } else {
            // Reached when any slice changed or there was no previous state; unchanged slices are
            // carried over as the same references.
            return new AutoValue_AppStageState(newStateAttendees, newStateLeaderboard, newStateSettings, newStateConfigs, newStateNavigation, newStateUserAttendee, newStateSchedules, newStateTicketRegistration, newStateReminders, newStateNews, newStateTwitter, newStateChatState, newStateEventChatPermissions, newStateConversationState, newStateConversationSearchState, newStateChannels, newStateParticipants);
        }
    }

    /**
     * A mutable accumulator whose slots can be filled by the fluent setters or the public fields;
     * build() can be called more than once, and each resulting reducer shares the same slice
     * reducer instances.
     */
    public static class Builder {
        public Reducer<Attendees.State> attendeesReducer;

        public Reducer<Leaderboard.State> leaderboardReducer;

        public Reducer<AppSettings.State> settingsReducer;

        public Reducer<AppConfigs.State> configsReducer;

        public Reducer<AppNavigation.State> navigationReducer;

        public Reducer<UserAttendee.State> userAttendeeReducer;

        public Reducer<SchedulesState> schedulesReducer;

        public Reducer<TicketRegistration> ticketRegistrationReducer;

        public Reducer<RemindersState> remindersReducer;

        public Reducer<NewsState> newsReducer;

        public Reducer<TwitterState> twitterReducer;

        public Reducer<ChatState> chatStateReducer;

        public Reducer<ChatPermissionsState> eventChatPermissionsReducer;

        public Reducer<ConversationsState> conversationStateReducer;

        public Reducer<ConversationSearchState> conversationSearchStateReducer;

        public Reducer<ChannelListState> channelsReducer;

        public Reducer<ParticipantListState> participantsReducer;

        /**
         * Private, so a builder can only be obtained from AppStageStateReducer.builder().
         */
        private Builder() {
        }

        /**
         * Each setter overwrites any earlier value and accepts null, since the check is deferred
         * to build(); it returns this for chaining.
         */
        public Builder attendeesReducer(Reducer<Attendees.State> attendeesReducer) {
            this.attendeesReducer = attendeesReducer;
            return this;
        }

        public Builder leaderboardReducer(Reducer<Leaderboard.State> leaderboardReducer) {
            this.leaderboardReducer = leaderboardReducer;
            return this;
        }

        public Builder settingsReducer(Reducer<AppSettings.State> settingsReducer) {
            this.settingsReducer = settingsReducer;
            return this;
        }

        public Builder configsReducer(Reducer<AppConfigs.State> configsReducer) {
            this.configsReducer = configsReducer;
            return this;
        }

        public Builder navigationReducer(Reducer<AppNavigation.State> navigationReducer) {
            this.navigationReducer = navigationReducer;
            return this;
        }

        public Builder userAttendeeReducer(Reducer<UserAttendee.State> userAttendeeReducer) {
            this.userAttendeeReducer = userAttendeeReducer;
            return this;
        }

        public Builder schedulesReducer(Reducer<SchedulesState> schedulesReducer) {
            this.schedulesReducer = schedulesReducer;
            return this;
        }

        public Builder ticketRegistrationReducer(Reducer<TicketRegistration> ticketRegistrationReducer) {
            this.ticketRegistrationReducer = ticketRegistrationReducer;
            return this;
        }

        public Builder remindersReducer(Reducer<RemindersState> remindersReducer) {
            this.remindersReducer = remindersReducer;
            return this;
        }

        public Builder newsReducer(Reducer<NewsState> newsReducer) {
            this.newsReducer = newsReducer;
            return this;
        }

        public Builder twitterReducer(Reducer<TwitterState> twitterReducer) {
            this.twitterReducer = twitterReducer;
            return this;
        }

        public Builder chatStateReducer(Reducer<ChatState> chatStateReducer) {
            this.chatStateReducer = chatStateReducer;
            return this;
        }

        public Builder eventChatPermissionsReducer(Reducer<ChatPermissionsState> eventChatPermissionsReducer) {
            this.eventChatPermissionsReducer = eventChatPermissionsReducer;
            return this;
        }

        public Builder conversationStateReducer(Reducer<ConversationsState> conversationStateReducer) {
            this.conversationStateReducer = conversationStateReducer;
            return this;
        }

        public Builder conversationSearchStateReducer(Reducer<ConversationSearchState> conversationSearchStateReducer) {
            this.conversationSearchStateReducer = conversationSearchStateReducer;
            return this;
        }

        public Builder channelsReducer(Reducer<ChannelListState> channelsReducer) {
            this.channelsReducer = channelsReducer;
            return this;
        }

        public Builder participantsReducer(Reducer<ParticipantListState> participantsReducer) {
            this.participantsReducer = participantsReducer;
            return this;
        }

        /**
         * Checks the slots in field order and throws IllegalStateException naming the first null
         * one. For example, a builder missing both attendeesReducer and newsReducer reports only
         * attendeesReducer. Nothing is constructed unless all seventeen slots are set.
         */
        public AppStageStateReducer build() {
            if (attendeesReducer == null) throw new IllegalStateException("attendeesReducer should not be null");
            if (leaderboardReducer == null) throw new IllegalStateException("leaderboardReducer should not be null");
            if (settingsReducer == null) throw new IllegalStateException("settingsReducer should not be null");
            if (configsReducer == null) throw new IllegalStateException("configsReducer should not be null");
            if (navigationReducer == null) throw new IllegalStateException("navigationReducer should not be null");
            if (userAttendeeReducer == null) throw new IllegalStateException("userAttendeeReducer should not be null");
            if (schedulesReducer == null) throw new IllegalStateException("schedulesReducer should not be null");
            if (ticketRegistrationReducer == null) throw new IllegalStateException("ticketRegistrationReducer should not be null");
            if (remindersReducer == null) throw new IllegalStateException("remindersReducer should not be null");
            if (newsReducer == null) throw new IllegalStateException("newsReducer should not be null");
            if (twitterReducer == null) throw new IllegalStateException("twitterReducer should not be null");
            if (chatStateReducer == null) throw new IllegalStateException("chatStateReducer should not be null");
            if (eventChatPermissionsReducer == null) throw new IllegalStateException("eventChatPermissionsReducer should not be null");
            if (conversationStateReducer == null) throw new IllegalStateException("conversationStateReducer should not be null");
            if (conversationSearchStateReducer == null) throw new IllegalStateException("conversationSearchStateReducer should not be null");
            if (channelsReducer == null) throw new IllegalStateException("channelsReducer should not be null");
            if (participantsReducer == null) throw new IllegalStateException("participantsReducer should not be null");

            // Passes the current references, so later changes to this builder do not affect the
            // reducer returned here.
            return new AppStageStateReducer(attendeesReducer, leaderboardReducer, settingsReducer, configsReducer, navigationReducer, userAttendeeReducer, schedulesReducer, ticketRegistrationReducer, remindersReducer, newsReducer, twitterReducer, chatStateReducer, eventChatPermissionsReducer, conversationStateReducer, conversationSearchStateReducer, channelsReducer, participantsReducer);
        }
    }
}
