/*
 * Writes one info-level log line per user action through Timber, with an optional note of where
 * the action came from. The class keeps no state, and each public method only fixes the event name
 * passed to log.
 */
package com.brivivel.android.app.analytics;

import timber.log.Timber;

/**
 * The app's usage events: each names what the user did, with where it happened when the caller
 * says so, and is written to the log.
 */
public final class Logbook {

    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private Logbook() {
    }

    /**
     * where picks the format: "EventOpen" with "push" logs "Logbook: EventOpen (push)", and a null
     * where logs "Logbook: EventOpen". Nothing is output unless a Timber tree is planted.
     */
    private static void log(String event, String where) {
        if (where == null) {
            Timber.i("Logbook: %s", event);
        } else {
            Timber.i("Logbook: %s (%s)", event, where);
        }
    }

    /**
     * Methods with no where parameter always log the short form, without a location.
     */
    public static void logChatBlockUser() {
        log("ChatBlockUser", null);
    }

    public static void logChatCreateDirectConversation() {
        log("ChatCreateDirectConversation", null);
    }

    public static void logChatDeleteConversation() {
        log("ChatDeleteConversation", null);
    }

    public static void logChatDeleteMessage() {
        log("ChatDeleteMessage", null);
    }

    public static void logChatDeleteNotDeliveredMessage() {
        log("ChatDeleteNotDeliveredMessage", null);
    }

    public static void logChatDisablePrivateMessaging() {
        log("ChatDisablePrivateMessaging", null);
    }

    public static void logChatEditMessage() {
        log("ChatEditMessage", null);
    }

    /**
     * Methods that take where pass it through unchanged, and callers may pass null to get the
     * short form.
     */
    public static void logChatEditPicture(String where) {
        log("ChatEditPicture", where);
    }

    public static void logChatEditTitle(String where) {
        log("ChatEditTitle", where);
    }

    public static void logChatEnablePrivateMessaging() {
        log("ChatEnablePrivateMessaging", null);
    }

    public static void logChatLeaveConversation() {
        log("ChatLeaveConversation", null);
    }

    public static void logChatMute(String where) {
        log("ChatMute", where);
    }

    public static void logChatRemovePicture(String where) {
        log("ChatRemovePicture", where);
    }

    public static void logChatRetrySendMessage() {
        log("ChatRetrySendMessage", null);
    }

    public static void logChatSendMessage(String where) {
        log("ChatSendMessage", where);
    }

    public static void logChatSendMessageFailed() {
        log("ChatSendMessageFailed", null);
    }

    public static void logChatSendMessageSuccess() {
        log("ChatSendMessageSuccess", null);
    }

    public static void logChatUnblockUser() {
        log("ChatUnblockUser", null);
    }

    public static void logChatUnmute(String where) {
        log("ChatUnmute", where);
    }

    public static void logChatUserHasNotJoinedEvent(String where) {
        log("ChatUserHasNotJoinedEvent", where);
    }

    public static void logChatViewParticipantDetails(String where) {
        log("ChatViewParticipantDetails", where);
    }

    /**
     * Event actions carry the caller's where in the same way as the chat ones.
     */
    public static void logEventCheckIn(String where) {
        log("EventCheckIn", where);
    }

    public static void logEventOpen(String where) {
        log("EventOpen", where);
    }

    public static void logGroupChatCreateConversation() {
        log("GroupChatCreateConversation", null);
    }

    public static void logNowButtonClick() {
        log("NowButtonClick", null);
    }

    /**
     * The registration events below all log without a location.
     */
    public static void logRegistrationApplyReminderToAll() {
        log("RegistrationApplyReminderToAll", null);
    }

    public static void logRegistrationApplyReminderToOne() {
        log("RegistrationApplyReminderToOne", null);
    }

    public static void logRegistrationCancelModify() {
        log("RegistrationCancelModify", null);
    }

    public static void logRegistrationModify() {
        log("RegistrationModify", null);
    }

    public static void logRegistrationTapAlreadyRegistered() {
        log("RegistrationTapAlreadyRegistered", null);
    }

    public static void logRegistrationTapAvailable() {
        log("RegistrationTapAvailable", null);
    }

    public static void logRegistrationTapIncluded() {
        log("RegistrationTapIncluded", null);
    }

    public static void logRegistrationTapModificationDisabled() {
        log("RegistrationTapModificationDisabled", null);
    }

    public static void logRegistrationTapRegistered() {
        log("RegistrationTapRegistered", null);
    }

    /**
     * Adding an event means adding one more method that passes a new name to log. The name is the
     * only thing that tells events apart in the output.
     */
    public static void logRegistrationTapUnavailable() {
        log("RegistrationTapUnavailable", null);
    }
}
