package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.R;



/**
 * Dialogs of the recommended session screen.
 */
public final class RecommendedSessionDialogs {
    private RecommendedSessionDialogs() {
    }

    /**
     * A reason offered when discarding a recommended session: key is the value reported to
     * analytics, textRes the text shown in the choice dialog.
     */
    public enum DiscardReason {
        NOT_INTERESTED("not-interested", R.string.discard_reason_not_interested),
        ALREADY_KNOWN("already-known", R.string.discard_reason_already_known),
        TIME_CONFLICT("time-conflict", R.string.discard_reason_time_conflict),
        OTHER("other", R.string.discard_reason_other);

        public final String key;
        public final int textRes;

        DiscardReason(String key, int textRes) {
            this.key = key;
            this.textRes = textRes;
        }
    }
}
