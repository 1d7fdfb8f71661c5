/*
 * Keeps chat-block state: an optional conversation id, a required list of blocked participant ids,
 * and a required map from string keys to ConversationBlocksInfo. The list and map are dexx
 * persistent collections, not java.util types. Instances are made through the Builder, and
 * toBuilder copies all three values so one can be changed before a new state is built. The
 * conversation id is the only value that may be null, and equals, hashCode and toString each
 * handle that case.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.github.andrewoma.dexx.collection.List;
import com.github.andrewoma.dexx.collection.Map;

public final class AutoValue_ChatBlocks_State extends ChatBlocks.State {

  /**
   * Nullable: neither the builder setter nor build checks it.
   */
  public final String conversationId;

  public final List<String> blockedParticipantIds;

  public final Map<String, ChatBlocks.ConversationBlocksInfo> conversationBlocks;

  @Override
  public String conversationId() {
    return conversationId;
  }

  @Override
  public List<String> blockedParticipantIds() {
    return blockedParticipantIds;
  }

  @Override
  public Map<String, ChatBlocks.ConversationBlocksInfo> conversationBlocks() {
    return conversationBlocks;
  }

  @Override
  public String toString() {
    return "State{"
         + "conversationId=" + conversationId + ", "
         + "blockedParticipantIds=" + blockedParticipantIds + ", "
         + "conversationBlocks=" + conversationBlocks
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatBlocks.State) {
      ChatBlocks.State that = (ChatBlocks.State) o;
      // The conversation id is compared null-safely. The two collections are compared with their
      // own equals, which is safe to call because both builder setters and build keep them
      // non-null.
      return ((this.conversationId == null) ? (that.conversationId() == null) : this.conversationId.equals(that.conversationId()))
           && (this.blockedParticipantIds.equals(that.blockedParticipantIds()))
           && (this.conversationBlocks.equals(that.conversationBlocks()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null conversation id adds 0, and then the two collection hashes are mixed in with the same
    // multiplier.
    h ^= (conversationId == null) ? 0 : conversationId.hashCode();
    h *= 1000003;
    h ^= blockedParticipantIds.hashCode();
    h *= 1000003;
    h ^= conversationBlocks.hashCode();
    return h;
  }

  @Override
  public ChatBlocks.State.Builder toBuilder() {
    return new Builder(this);
  }

  private AutoValue_ChatBlocks_State(
      String conversationId,
      List<String> blockedParticipantIds,
      Map<String, ChatBlocks.ConversationBlocksInfo> conversationBlocks) {
    this.conversationId = conversationId;
    this.blockedParticipantIds = blockedParticipantIds;
    this.conversationBlocks = conversationBlocks;
  }

  public static final class Builder extends ChatBlocks.State.Builder {
    public String conversationId;
    public List<String> blockedParticipantIds;
    public Map<String, ChatBlocks.ConversationBlocksInfo> conversationBlocks;
    public Builder() {
    }
    /**
     * Copies every value from the source, so only the values that change need setter calls before
     * build.
     */
    private Builder(ChatBlocks.State source) {
      this.conversationId = source.conversationId();
      this.blockedParticipantIds = source.blockedParticipantIds();
      this.conversationBlocks = source.conversationBlocks();
    }
    /**
     * Accepts null, which gives a state with no current conversation id.
     */
    @Override
    public ChatBlocks.State.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public ChatBlocks.State.Builder blockedParticipantIds(List<String> blockedParticipantIds) {
      if (blockedParticipantIds == null) {
        throw new NullPointerException("Null blockedParticipantIds");
      }
      this.blockedParticipantIds = blockedParticipantIds;
      return this;
    }
    @Override
    public ChatBlocks.State.Builder conversationBlocks(Map<String, ChatBlocks.ConversationBlocksInfo> conversationBlocks) {
      if (conversationBlocks == null) {
        throw new NullPointerException("Null conversationBlocks");
      }
      this.conversationBlocks = conversationBlocks;
      return this;
    }
    @Override
    public ChatBlocks.State build() {
      // Only the two collections are required; an unset conversationId is passed through as null.
      String missing = "";
      if (this.blockedParticipantIds == null) {
        missing += " blockedParticipantIds";
      }
      if (this.conversationBlocks == null) {
        missing += " conversationBlocks";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChatBlocks_State(
          this.conversationId,
          this.blockedParticipantIds,
          this.conversationBlocks);
    }
  }

}
