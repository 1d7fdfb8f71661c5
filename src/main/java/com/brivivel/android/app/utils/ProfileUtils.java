package com.brivivel.android.app.utils;

/**
 * Profile and attendee status helpers.
 */
public class ProfileUtils {

    /**
     * The state of the profile's e-mail login, as the back end names it: verified, unverified
     * (the verification mail was sent but not confirmed), or none (the profile has no e-mail login,
     * e.g. it signed in through a social network).
     */
    public enum EmailVerified {
        verified,
        unverified,
        none
    }

    /**
     * Invite status of a pre-created attendee profile that nobody has claimed yet; nobody can read
     * messages sent to it.
     */
    public static final String INVITE_STATUS_INVITED = "invited";

    /**
     * Whether private messages can be sent to an attendee with this invite status: every attendee
     * can be messaged except a pre-created one that is still only invited. No status counts as a
     * regular attendee.
     */
    public static boolean isAbleToChat(String inviteStatus) {
        return !INVITE_STATUS_INVITED.equals(inviteStatus);
    }
}
