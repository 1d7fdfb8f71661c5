/*
 * Combines the state slices of each feature into one immutable application state that rejects null
 * for every slice. Equality and hashing are field-by-field and delegate to each slice's own equals
 * and hashCode, so two stage states are equal when every slice is. There is no Builder or
 * toBuilder. A changed stage state needs a fresh construction, with the unchanged slices passed
 * through as they are.
 */
package com.brivivel.android.app.data.reductor;

/**
 * Stage state holding one value per slice. All seventeen fields are required; AppStageStateReducer calls the constructor with every slice in this order.
 */
public final class AutoValue_AppStageState extends AppStageState {

  /**
   * The slice types differ: some are nested State classes of feature types, others are standalone
   * state types. Every field is non-null once construction finishes.
   */
  public final Attendees.State attendees;

  public final Leaderboard.State leaderboard;

  public final AppSettings.State settings;

  public final AppConfigs.State configs;

  public final AppNavigation.State navigation;

  public final UserAttendee.State userAttendee;

  public final SchedulesState schedules;

  public final TicketRegistration ticketRegistration;

  public final RemindersState reminders;

  public final NewsState news;

  public final TwitterState twitter;

  public final ChatState chatState;

  public final ChatPermissionsState eventChatPermissions;

  public final ConversationsState conversationState;

  public final ConversationSearchState conversationSearchState;

  public final ChannelListState channels;

  public final ParticipantListState participants;

  /**
   * Package-private, so only code in this package can create a stage state.
   */
  AutoValue_AppStageState(
      Attendees.State attendees,
      Leaderboard.State leaderboard,
      AppSettings.State settings,
      AppConfigs.State configs,
      AppNavigation.State navigation,
      UserAttendee.State userAttendee,
      SchedulesState schedules,
      TicketRegistration ticketRegistration,
      RemindersState reminders,
      NewsState news,
      TwitterState twitter,
      ChatState chatState,
      ChatPermissionsState eventChatPermissions,
      ConversationsState conversationState,
      ConversationSearchState conversationSearchState,
      ChannelListState channels,
      ParticipantListState participants) {
    // The checks run in parameter order and stop at the first null, so the exception names only
    // the earliest null slice. For example, null settings together with null news reports "Null
    // settings". The fields before that point are already assigned, but the constructor throws, so
    // no instance is returned.
    if (attendees == null) {
      throw new NullPointerException("Null attendees");
    }
    this.attendees = attendees;
    if (leaderboard == null) {
      throw new NullPointerException("Null leaderboard");
    }
    this.leaderboard = leaderboard;
    if (settings == null) {
      throw new NullPointerException("Null settings");
    }
    this.settings = settings;
    if (configs == null) {
      throw new NullPointerException("Null configs");
    }
    this.configs = configs;
    if (navigation == null) {
      throw new NullPointerException("Null navigation");
    }
    this.navigation = navigation;
    if (userAttendee == null) {
      throw new NullPointerException("Null userAttendee");
    }
    this.userAttendee = userAttendee;
    if (schedules == null) {
      throw new NullPointerException("Null schedules");
    }
    this.schedules = schedules;
    if (ticketRegistration == null) {
      throw new NullPointerException("Null ticketRegistration");
    }
    this.ticketRegistration = ticketRegistration;
    if (reminders == null) {
      throw new NullPointerException("Null reminders");
    }
    this.reminders = reminders;
    if (news == null) {
      throw new NullPointerException("Null news");
    }
    this.news = news;
    if (twitter == null) {
      throw new NullPointerException("Null twitter");
    }
    this.twitter = twitter;
    if (chatState == null) {
      throw new NullPointerException("Null chatState");
    }
    this.chatState = chatState;
    if (eventChatPermissions == null) {
      throw new NullPointerException("Null eventChatPermissions");
    }
    this.eventChatPermissions = eventChatPermissions;
    if (conversationState == null) {
      throw new NullPointerException("Null conversationState");
    }
    this.conversationState = conversationState;
    if (conversationSearchState == null) {
      throw new NullPointerException("Null conversationSearchState");
    }
    this.conversationSearchState = conversationSearchState;
    if (channels == null) {
      throw new NullPointerException("Null channels");
    }
    this.channels = channels;
    if (participants == null) {
      throw new NullPointerException("Null participants");
    }
    this.participants = participants;
  }

  @Override
  public Attendees.State attendees() {
    return attendees;
  }

  @Override
  public Leaderboard.State leaderboard() {
    return leaderboard;
  }

  @Override
  public AppSettings.State settings() {
    return settings;
  }

  @Override
  public AppConfigs.State configs() {
    return configs;
  }

  @Override
  public AppNavigation.State navigation() {
    return navigation;
  }

  @Override
  public UserAttendee.State userAttendee() {
    return userAttendee;
  }

  @Override
  public SchedulesState schedules() {
    return schedules;
  }

  @Override
  public TicketRegistration ticketRegistration() {
    return ticketRegistration;
  }

  @Override
  public RemindersState reminders() {
    return reminders;
  }

  @Override
  public NewsState news() {
    return news;
  }

  @Override
  public TwitterState twitter() {
    return twitter;
  }

  @Override
  public ChatState chatState() {
    return chatState;
  }

  @Override
  public ChatPermissionsState eventChatPermissions() {
    return eventChatPermissions;
  }

  @Override
  public ConversationsState conversationState() {
    return conversationState;
  }

  @Override
  public ConversationSearchState conversationSearchState() {
    return conversationSearchState;
  }

  @Override
  public ChannelListState channels() {
    return channels;
  }

  @Override
  public ParticipantListState participants() {
    return participants;
  }

  @Override
  public String toString() {
    // Calls each slice's toString, so the output nests every slice's own text and can be long.
    return "AppStageState{"
        + "attendees=" + attendees + ", "
        + "leaderboard=" + leaderboard + ", "
        + "settings=" + settings + ", "
        + "configs=" + configs + ", "
        + "navigation=" + navigation + ", "
        + "userAttendee=" + userAttendee + ", "
        + "schedules=" + schedules + ", "
        + "ticketRegistration=" + ticketRegistration + ", "
        + "reminders=" + reminders + ", "
        + "news=" + news + ", "
        + "twitter=" + twitter + ", "
        + "chatState=" + chatState + ", "
        + "eventChatPermissions=" + eventChatPermissions + ", "
        + "conversationState=" + conversationState + ", "
        + "conversationSearchState=" + conversationSearchState + ", "
        + "channels=" + channels + ", "
        + "participants=" + participants
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AppStageState implementation and reads it only through its accessors.
    if (o instanceof AppStageState) {
      AppStageState that = (AppStageState) o;
      // Every field is dereferenced without a null check, which holds because the constructor
      // rejected nulls. The chain short-circuits at the first differing slice, in declaration
      // order.
      return (this.attendees.equals(that.attendees()))
           && (this.leaderboard.equals(that.leaderboard()))
           && (this.settings.equals(that.settings()))
           && (this.configs.equals(that.configs()))
           && (this.navigation.equals(that.navigation()))
           && (this.userAttendee.equals(that.userAttendee()))
           && (this.schedules.equals(that.schedules()))
           && (this.ticketRegistration.equals(that.ticketRegistration()))
           && (this.reminders.equals(that.reminders()))
           && (this.news.equals(that.news()))
           && (this.twitter.equals(that.twitter()))
           && (this.chatState.equals(that.chatState()))
           && (this.eventChatPermissions.equals(that.eventChatPermissions()))
           && (this.conversationState.equals(that.conversationState()))
           && (this.conversationSearchState.equals(that.conversationSearchState()))
           && (this.channels.equals(that.channels()))
           && (this.participants.equals(that.participants()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds all seventeen slice hashes with the multiply-by-1000003-then-XOR scheme in declaration
    // order, so reordering the steps changes every hash. int overflow wraps silently; the result
    // only has to agree for equal states.
    int h = 1;
    h *= 1000003;
    h ^= attendees.hashCode();
    h *= 1000003;
    h ^= leaderboard.hashCode();
    h *= 1000003;
    h ^= settings.hashCode();
    h *= 1000003;
    h ^= configs.hashCode();
    h *= 1000003;
    h ^= navigation.hashCode();
    h *= 1000003;
    h ^= userAttendee.hashCode();
    h *= 1000003;
    h ^= schedules.hashCode();
    h *= 1000003;
    h ^= ticketRegistration.hashCode();
    h *= 1000003;
    h ^= reminders.hashCode();
    h *= 1000003;
    h ^= news.hashCode();
    h *= 1000003;
    h ^= twitter.hashCode();
    h *= 1000003;
    h ^= chatState.hashCode();
    h *= 1000003;
    h ^= eventChatPermissions.hashCode();
    h *= 1000003;
    h ^= conversationState.hashCode();
    h *= 1000003;
    h ^= conversationSearchState.hashCode();
    h *= 1000003;
    h ^= channels.hashCode();
    h *= 1000003;
    h ^= participants.hashCode();
    return h;
  }

}
