package com.brivivel.android.app.fragments.schedule;



/**
 * Dialogs of the recommended session screen.
 */
public final class RecommendedSessionDialogs {
    private RecommendedSessionDialogs() {
    }

    /**
     * A reason offered when discarding a recommended session: key is the value reported to
     * analytics, textRes the text shown in the choice dialog. The reasons themselves come with
     * the session recommendations job.
     */
    public enum DiscardReason {
        ;

        public final String key;
        public final int textRes;

        DiscardReason(String key, int textRes) {
            this.key = key;
            this.textRes = textRes;
        }
    }
}
