package com.brivivel.android.app.model.timeline.quickpoll;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A quick poll: its id, the question, the answers to choose from with their vote counts, the
 * session it belongs to (null for polls of the whole event) and the answer the user gave (null
 * before voting).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuickPollEntry {

    public String id;

    public String question;

    public List<Option> options = new ArrayList<>();

    public String sessionId;

    public String votedOptionId;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QuickPollEntry)) {
            return false;
        }
        QuickPollEntry that = (QuickPollEntry) o;
        return Objects.equals(id, that.id) && Objects.equals(question, that.question)
                && Objects.equals(options, that.options) && Objects.equals(sessionId, that.sessionId)
                && Objects.equals(votedOptionId, that.votedOptionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, question, options, sessionId, votedOptionId);
    }

    /**
     * An answer of a poll and how many voted for it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Option {
        public String id;

        public String text;

        public int votes;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Option)) {
                return false;
            }
            Option that = (Option) o;
            return votes == that.votes && Objects.equals(id, that.id) && Objects.equals(text, that.text);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, text, votes);
        }
    }
}
