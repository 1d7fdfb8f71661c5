/*
 * Gathers the application state into one immutable value of twelve required parts. The parts are a
 * dexx map of AppStageState entries keyed by string, the access, briefcases, appearance, user
 * profile, conversation list, chat blocks, chat list, camera and notifications states, a dexx set
 * of user event strings, and a FlavorAppState. The public constructor rejects null for each part,
 * so equals, hashCode and toString dereference every field without guards. Two instances are equal
 * only when all twelve parts are equal under their own equals.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.data.reductor.Notifications;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Set;

public final class AutoValue_GlobalAppState extends GlobalAppState {

  /**
   * A dexx persistent map keyed by string; it is compared and hashed with the library's own equals
   * and hashCode.
   */
  public final Map<String, AppStageState> appStates;

  public final AccessSettings.State accessSettings;

  public final Briefcases.State briefcases;

  public final AppearanceSettings.State appearanceSettings;

  public final UserProfile.State userProfile;

  public final ConversationListState conversationListState;

  public final ChatBlocks.State chatBlocksState;

  public final ChatListState chatListState;

  public final CameraState camera;

  public final Notifications.State notifications;

  public final Set<String> userEvents;

  public final FlavorAppState flavorAppState;

  /**
   * The checks run in parameter order and the first null found throws. When several are null only
   * the earliest is named; for example, a null briefcases and a null camera report "Null
   * briefcases".
   */
  public AutoValue_GlobalAppState(
      Map<String, AppStageState> appStates,
      AccessSettings.State accessSettings,
      Briefcases.State briefcases,
      AppearanceSettings.State appearanceSettings,
      UserProfile.State userProfile,
      ConversationListState conversationListState,
      ChatBlocks.State chatBlocksState,
      ChatListState chatListState,
      CameraState camera,
      Notifications.State notifications,
      Set<String> userEvents,
      FlavorAppState flavorAppState) {
    if (appStates == null) {
      throw new NullPointerException("Null appStates");
    }
    this.appStates = appStates;
    if (accessSettings == null) {
      throw new NullPointerException("Null accessSettings");
    }
    this.accessSettings = accessSettings;
    if (briefcases == null) {
      throw new NullPointerException("Null briefcases");
    }
    this.briefcases = briefcases;
    if (appearanceSettings == null) {
      throw new NullPointerException("Null appearanceSettings");
    }
    this.appearanceSettings = appearanceSettings;
    if (userProfile == null) {
      throw new NullPointerException("Null userProfile");
    }
    this.userProfile = userProfile;
    if (conversationListState == null) {
      throw new NullPointerException("Null conversationListState");
    }
    this.conversationListState = conversationListState;
    if (chatBlocksState == null) {
      throw new NullPointerException("Null chatBlocksState");
    }
    this.chatBlocksState = chatBlocksState;
    if (chatListState == null) {
      throw new NullPointerException("Null chatListState");
    }
    this.chatListState = chatListState;
    if (camera == null) {
      throw new NullPointerException("Null camera");
    }
    this.camera = camera;
    if (notifications == null) {
      throw new NullPointerException("Null notifications");
    }
    this.notifications = notifications;
    if (userEvents == null) {
      throw new NullPointerException("Null userEvents");
    }
    this.userEvents = userEvents;
    if (flavorAppState == null) {
      throw new NullPointerException("Null flavorAppState");
    }
    this.flavorAppState = flavorAppState;
  }

  @Override
  public Map<String, AppStageState> appStates() {
    return appStates;
  }

  @Override
  public AccessSettings.State accessSettings() {
    return accessSettings;
  }

  @Override
  public Briefcases.State briefcases() {
    return briefcases;
  }

  @Override
  public AppearanceSettings.State appearanceSettings() {
    return appearanceSettings;
  }

  @Override
  public UserProfile.State userProfile() {
    return userProfile;
  }

  @Override
  public ConversationListState conversationListState() {
    return conversationListState;
  }

  @Override
  public ChatBlocks.State chatBlocksState() {
    return chatBlocksState;
  }

  @Override
  public ChatListState chatListState() {
    return chatListState;
  }

  @Override
  public CameraState camera() {
    return camera;
  }

  @Override
  public Notifications.State notifications() {
    return notifications;
  }

  @Override
  public Set<String> userEvents() {
    return userEvents;
  }

  @Override
  public FlavorAppState flavorAppState() {
    return flavorAppState;
  }

  /**
   * Prints all twelve parts, each through its own toString, so the nested states and collections
   * appear in full.
   */
  @Override
  public String toString() {
    return "GlobalAppState{"
        + "appStates=" + appStates + ", "
        + "accessSettings=" + accessSettings + ", "
        + "briefcases=" + briefcases + ", "
        + "appearanceSettings=" + appearanceSettings + ", "
        + "userProfile=" + userProfile + ", "
        + "conversationListState=" + conversationListState + ", "
        + "chatBlocksState=" + chatBlocksState + ", "
        + "chatListState=" + chatListState + ", "
        + "camera=" + camera + ", "
        + "notifications=" + notifications + ", "
        + "userEvents=" + userEvents + ", "
        + "flavorAppState=" + flavorAppState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GlobalAppState and reads the other side through its accessors, so it can match a
    // different implementation of the same abstract type.
    if (o instanceof GlobalAppState) {
      GlobalAppState that = (GlobalAppState) o;
      // The && chain stops at the first part that differs, so the later parts are not compared.
      return (this.appStates.equals(that.appStates()))
           && (this.accessSettings.equals(that.accessSettings()))
           && (this.briefcases.equals(that.briefcases()))
           && (this.appearanceSettings.equals(that.appearanceSettings()))
           && (this.userProfile.equals(that.userProfile()))
           && (this.conversationListState.equals(that.conversationListState()))
           && (this.chatBlocksState.equals(that.chatBlocksState()))
           && (this.chatListState.equals(that.chatListState()))
           && (this.camera.equals(that.camera()))
           && (this.notifications.equals(that.notifications()))
           && (this.userEvents.equals(that.userEvents()))
           && (this.flavorAppState.equals(that.flavorAppState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs twelve rounds of multiply by 1000003 then XOR, one round per field in declaration
    // order. Changing the order changes every hash value but still keeps equal states hashing
    // alike.
    int h = 1;
    h *= 1000003;
    h ^= appStates.hashCode();
    h *= 1000003;
    h ^= accessSettings.hashCode();
    h *= 1000003;
    h ^= briefcases.hashCode();
    h *= 1000003;
    h ^= appearanceSettings.hashCode();
    h *= 1000003;
    h ^= userProfile.hashCode();
    h *= 1000003;
    h ^= conversationListState.hashCode();
    h *= 1000003;
    h ^= chatBlocksState.hashCode();
    h *= 1000003;
    h ^= chatListState.hashCode();
    h *= 1000003;
    h ^= camera.hashCode();
    h *= 1000003;
    h ^= notifications.hashCode();
    h *= 1000003;
    h ^= userEvents.hashCode();
    h *= 1000003;
    h ^= flavorAppState.hashCode();
    return h;
  }

}
