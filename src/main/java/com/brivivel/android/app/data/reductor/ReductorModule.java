/*
 * Builds read-only views of the global store. provideAppStateCursor narrows GlobalAppState to one
 * stage's AppStageState, and each stage slice cursor maps that stage cursor further through the
 * private slice helper. The app-wide cursors map GlobalAppState directly, while appColorsCursor
 * and hubSettingsCursor chain off other slice cursors rather than the root. Each method only wraps
 * a cursor in a Cursors.map projection, so nothing is read when a cursor is created; the mapping
 * runs on each read of the returned cursor.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Cursors;
import com.yheriatovych.reductor.Function;

/**
 * Cursors of one app stage: the stage's AppStageState inside GlobalAppState, and one cursor for
 * each of its slices. A few app-wide slices are exposed here too, for the stage's components.
 */
public class ReductorModule {

    /**
     * Holds no fields, and each cursor depends only on the cursors and keys passed in, so one
     * instance can serve any number of stages.
     */
    public ReductorModule() {
    }

    /**
     * The stage is looked up by the app and event key on every read. Until anything has been
     * dispatched to the stage, the cursor (and every slice cursor below) reads null.
     */
    public Cursor<AppStageState> provideAppStateCursor(String appId, String eventId, Cursor<GlobalAppState> metaStateCursor) {
        // Assumes metaStateCursor reads a non-null GlobalAppState. appId and eventId are captured
        // once, so a cursor built for one stage always looks up that same stage.
        return Cursors.map(metaStateCursor, (Function<GlobalAppState, AppStageState>) state -> state.getAppStageState(appId, eventId));
    }

    /**
     * mapper runs only on a non-null stage. A null stage yields null without calling the accessor,
     * which is how a slice read before the stage exists avoids calling, for example, chatState()
     * on null.
     */
    private static <T> Cursor<T> slice(Cursor<AppStageState> appStateCursor, Function<AppStageState, T> mapper) {
        return Cursors.map(appStateCursor, (Function<AppStageState, T>) state -> state == null ? null : mapper.apply(state));
    }

    // app-wide slices

    public Cursor<Briefcases.State> briefcasesCursor(Cursor<GlobalAppState> appStateCursor) {
        // App-wide slices map GlobalAppState directly and, unlike slice(), do no null check, so
        // they call the accessor on whatever the root cursor reads.
        return Cursors.map(appStateCursor, (Function<GlobalAppState, Briefcases.State>) GlobalAppState::briefcases);
    }

    public Cursor<Notifications.State> notificationsCursor(Cursor<GlobalAppState> appStateCursor) {
        return Cursors.map(appStateCursor, (Function<GlobalAppState, Notifications.State>) GlobalAppState::notifications);
    }

    public Cursor<AppearanceSettings.State> appAppearanceState(Cursor<GlobalAppState> appStateCursor) {
        return Cursors.map(appStateCursor, (Function<GlobalAppState, AppearanceSettings.State>) GlobalAppState::appearanceSettings);
    }

    /**
     * Chains off the appearance cursor, so each read runs two projections: first GlobalAppState to
     * its appearanceSettings, then that State to colors().
     */
    public Cursor<AppearanceSettings.Colors> appColorsCursor(Cursor<AppearanceSettings.State> appearanceCursor) {
        return Cursors.map(appearanceCursor, (Function<AppearanceSettings.State, AppearanceSettings.Colors>) AppearanceSettings.State::colors);
    }

    /**
     * Null while no settings are held.
     */
    public Cursor<HubSettings> hubSettingsCursor(Cursor<AppSettings.State> appSettingsCursor) {
        // The settings cursor is itself built by slice() and reads null before the stage exists;
        // the explicit check here covers that case too.
        return Cursors.map(appSettingsCursor, (Function<AppSettings.State, HubSettings>) state -> state == null ? null : state.settings());
    }

    // stage slices

    public Cursor<Attendees.State> attendeesCursor(Cursor<AppStageState> appStateCursor) {
        // Each stage slice below passes an AppStageState accessor to slice(), so they all share
        // its null handling.
        return slice(appStateCursor, AppStageState::attendees);
    }

    public Cursor<Leaderboard.State> leaderboardCursor(Cursor<AppStageState> appStateCursor) {
        return slice(appStateCursor, AppStageState::leaderboard);
    }

    public Cursor<AppSettings.State> settingsCursor(Cursor<AppStageState> appStateCursor) {
        return slice(appStateCursor, AppStageState::settings);
    }

    public Cursor<AppConfigs.State> appConfigCursor(Cursor<AppStageState> appStateCursor) {
        return slice(appStateCursor, AppStageState::configs);
    }

    public Cursor<AppNavigation.State> navigationCursor(Cursor<AppStageState> appStateCursor) {
        return slice(appStateCursor, AppStageState::navigation);
    }

    public Cursor<UserAttendee.State> userAttendeeCursor(Cursor<AppStageState> appStateCursor) {
        return slice(appStateCursor, AppStageState::userAttendee);
    }

    public Cursor<SchedulesState> schedulesCursor(Cursor<AppStageState> appStateCursor) {
        return slice(appStateCursor, AppStageState::schedules);
    }

    public Cursor<TicketRegistration> ticketRegistrationCursor(Cursor<AppStageState> appStateCursor) {
        return slice(appStateCursor, AppStageState::ticketRegistration);
    }

    public Cursor<RemindersState> remindersStateCursor(Cursor<AppStageState> appStateCursor) {
        return slice(appStateCursor, AppStageState::reminders);
    }

    public Cursor<NewsState> newsStateCursor(Cursor<AppStageState> appStateCursor) {
        return slice(appStateCursor, AppStageState::news);
    }

    public Cursor<TwitterState> twitterStateCursor(Cursor<AppStageState> appStateCursor) {
        return slice(appStateCursor, AppStageState::twitter);
    }

    public Cursor<ChatState> chatStateCursor(Cursor<AppStageState> appStateCursor) {
        return slice(appStateCursor, AppStageState::chatState);
    }

    public Cursor<ChatPermissionsState> eventChatPermissionsCursor(Cursor<AppStageState> appStateCursor) {
        return slice(appStateCursor, AppStageState::eventChatPermissions);
    }

    public Cursor<ConversationsState> conversationCursor(Cursor<AppStageState> appStateCursor) {
        return slice(appStateCursor, AppStageState::conversationState);
    }

    public Cursor<ConversationSearchState> conversationSearchCursor(Cursor<AppStageState> appStateCursor) {
        return slice(appStateCursor, AppStageState::conversationSearchState);
    }

    public Cursor<ChannelListState> channelsCursor(Cursor<AppStageState> appStateCursor) {
        return slice(appStateCursor, AppStageState::channels);
    }

    public Cursor<ParticipantListState> participantsCursor(Cursor<AppStageState> appStateCursor) {
        return slice(appStateCursor, AppStageState::participants);
    }
}
