/*
 * Holds the required list of ignored profile ids as an immutable value. It is created directly
 * through the public constructor, which rejects a null list, and equality and hashing depend on
 * the list alone.
 */
package com.brivivel.android.app.data.reductor.meta;

import java.util.List;

public final class AutoValue_ChatBlocks_ConversationBlocksInfo extends ChatBlocks.ConversationBlocksInfo {

  public final List<String> ignoredProfiles;

  public AutoValue_ChatBlocks_ConversationBlocksInfo(
      List<String> ignoredProfiles) {
    // With no builder, this is the one place a null list is stopped before equals and hashCode
    // dereference it.
    if (ignoredProfiles == null) {
      throw new NullPointerException("Null ignoredProfiles");
    }
    this.ignoredProfiles = ignoredProfiles;
  }

  @Override
  public List<String> ignoredProfiles() {
    return ignoredProfiles;
  }

  @Override
  public String toString() {
    return "ConversationBlocksInfo{"
        + "ignoredProfiles=" + ignoredProfiles
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatBlocks.ConversationBlocksInfo) {
      ChatBlocks.ConversationBlocksInfo that = (ChatBlocks.ConversationBlocksInfo) o;
      return (this.ignoredProfiles.equals(that.ignoredProfiles()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= ignoredProfiles.hashCode();
    return h;
  }

}
