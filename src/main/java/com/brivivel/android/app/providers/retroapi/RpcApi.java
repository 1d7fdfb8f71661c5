package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.model.Device;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.IdAndRevArray;
import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.PaginatedListResponse;
import com.brivivel.android.app.model.ScrollableListResponse;
import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.chat.ChatBlacklistResponse;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.ChatParticipantStatuses;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationCreationPermissions;
import com.brivivel.android.app.model.chat.ConversationDescription;
import com.brivivel.android.app.model.chat.ConversationOutline;
import com.brivivel.android.app.model.chat.ConversationParty;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.chat.messages.MessageContent;
import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.FindEventResponse;
import com.brivivel.android.app.model.events.PersonalizedEventsResponse;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.notifications.NotificationsUnreadCount;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.recommendations.SessionRecommendationsResponse;
import com.brivivel.android.app.model.registration.UsedSessionStatsResponse;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.rss.RssFeedResponse;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.CreatePostResponse;
import com.brivivel.android.app.model.timeline.PostComment;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.model.twitter.TwitterFeed;
import com.brivivel.android.app.providers.retroapi.api.ProfileApi;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import java.util.List;

import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * The back end's JSON-RPC calls, one method per call (Rpcfit implements it). An instance belongs
 * to one app stage: its calls run in that stage's event, or in none for the app-level instance.
 */
public interface RpcApi extends ProfileApi {

    // app

    /**
     * The stage's app config; the caller compares its hash with oldHash.
     */
    Single<AppStageConfig> fetchAppConfig(String oldHash);

    Single<HubSettings> fetchHubSettings();

    // account: log in, sign up, reset password

    /**
     * Logs the device session in with the e-mail login; answers the user's profile.
     */
    Single<Profile> login(String email, String password);

    /**
     * Creates an e-mail login, mails its verification link and logs the session in with it.
     */
    Single<Profile> signup(String email, String password);

    /**
     * Mails a code that resets the password of the e-mail login.
     */
    Completable requestPasswordReset(String email);

    // briefcases (bookmarks, notes, read marks)

    Completable saveBriefcase(Briefcase briefcase);

    /**
     * Sends the local briefcases and answers the merged list.
     */
    Single<List<Briefcase>> syncBriefcases(List<Briefcase> briefcases);

    // events

    Single<PersonalizedEventsResponse> eventsPersonalized();

    /**
     * Checks in to the event; accessCode may be null when the event needs none.
     */
    Single<IdAndRevArray> joinEvent(String eventId, String accessCode);

    Completable checkoutEvent(String eventId);

    Single<FindEventResponse> findEventByCode(String code);

    // request a demo (powered by)

    /**
     * Asks for a demo of the platform the app is built with: who asks and what they write.
     */
    Completable requestDemo(String name, String email, String company, String message);

    // attendees

    Single<Attendee> attendeeMe();

    Observable<ListResponse<AttendeeStripped>> attendeeRecents();

    Single<StreamResponse<Attendee>> attendeesInitialConfig(AttendeesConfig config);

    Single<StreamResponse<Attendee>> attendeesFetchPage(String cursor);

    Single<AttendeeAvailableFilters> attendeeAvailableFilters();

    Single<ScrollableListResponse<Attendee>> conversationAttendeesInitialFetch(String conversationId, AttendeesConfig config);

    Single<ScrollableListResponse<Attendee>> conversationAttendeesFetchPage(String cursor);

    Single<ListResponse<LeaderboardAttendee>> fetchTopAttendees();

    Single<Attendee> attendeeFetch(String attendeeId);

    // notifications

    Single<ScrollableListResponse<Notification>> notificationsInitialFetch();

    Single<ScrollableListResponse<Notification>> notificationsFetchPage(String cursor);

    Single<NotificationsUnreadCount> notificationsUnreadCount();

    Single<Notification> notificationFetch(String notificationId);

    // chat

    Single<ConversationCreationPermissions> messagingPermissions();

    /**
     * beforeMessageId may be null; messageTypes limits the message types returned.
     */
    Single<PaginatedListResponse<Message>> fetchMessagesInitial(String conversationId, int limit,
                                                                 Integer beforeMessageId, List<String> messageTypes);

    Single<PaginatedListResponse<Message>> fetchMessagesPage(String cursor);

    Single<TextMessage> chatSend(String conversationId, MessageContent content);

    Single<TextMessage> editMessage(String messageId, String rev, MessageContent content);

    Completable removeMessage(String messageId);

    Completable markMessageRead(String conversationId, String messageId);

    /**
     * content may be null.
     */
    Single<Conversation> createGroupConversation(String type, ConversationParty participants,
                                                 ConversationDescription content);

    Single<Conversation> getOrCreateConversation(String userId);

    Single<Conversation> findConversation(String conversationId);

    Single<ListResponse<ConversationOutline>> fetchConversationsByParticipants(List<String> participantIds);

    Completable joinConversation(String conversationId);

    Completable leaveConversation(String conversationId);

    Completable clearMessages(String conversationId, String lastMessageId);

    Completable muteConversation(String conversationId);

    Completable unmuteConversation(String conversationId);

    Single<Conversation> editConversation(String conversationId, String rev, ConversationDescription content);

    Completable addParticipantsToConversation(String conversationId, ConversationParty participants);

    Completable sendConversationInvitation(String conversationId, List<String> userIds);

    Observable<PaginatedListResponse<ChatParticipant>> fetchParticipantsInitial(String conversationId, int pageSize,
                                                                                ChatParticipantStatuses statuses);

    Observable<PaginatedListResponse<ChatParticipant>> fetchParticipantsPage(String cursor);

    Completable blockParticipants(String conversationId, List<String> participantIds);

    Completable unblockParticipants(String conversationId, List<String> participantIds);

    Single<ChatBlacklistResponse> fetchChatBlacklist();

    Completable addToBlacklist(List<String> profileIds);

    Completable removeFromBlacklist(List<String> profileIds);

    // schedule

    /**
     * Replaces the ticket's chosen optional sessions with sessionIds.
     */
    Completable modifySessionsForTicket(String registrationEventId, String ticketId, String accessToken,
                                        List<String> sessionIds);

    Single<UsedSessionStatsResponse> fetchUsedSessionsStats(String registrationEventId);

    Single<SessionRecommendationsResponse> sessionRecommendations(String sessionId);

    // session polls and ratings

    Single<List<QuickPollTimeLineItem>> fetchSessionPolls(String sessionId);

    /**
     * The poll with its new vote counts and the user's answer.
     */
    Single<QuickPollTimeLineItem> voteSessionPoll(String pollId, String optionId);

    Completable rateItem(String itemId, String itemType, int rating, String feedback, boolean anonymously);

    // news

    Single<RssFeedResponse> getRssFeed(String feedUrl);

    /**
     * The feed's tweets from offset on.
     */
    Single<TwitterFeed> fetchTwitterFeed(String feedName, int offset);

    // channels and conversations lists

    Single<PaginatedListResponse<Conversation>> fetchChannelsInitial(int pageSize);

    Single<PaginatedListResponse<Conversation>> fetchChannelsPage(String cursor);

    Single<PaginatedListResponse<Conversation>> fetchConversationsInitial(int pageSize);

    Single<PaginatedListResponse<Conversation>> fetchConversationsPage(String cursor);

    // devices

    /**
     * The devices the user is logged in on; the one asking is marked current.
     */
    Single<List<Device>> devicesList();

    /**
     * Logs the user out on the device.
     */
    Completable deviceRemove(String deviceId);

    // guide

    /**
     * The stage's sponsored posts and offers.
     */
    Single<List<Advertisement>> fetchSponsorAds();

    // timeline: posts, comments, likes, quick polls

    Single<ListResponse<AbstractTimeLineContentItem>> timelineFetch();

    Single<ListResponse<QuickPollTimeLineItem>> pollsFetch();

    Single<QuickPollEntry> pollVote(String pollId, String optionId);

    /**
     * attendeeId is the author's attendee (null when the user has none yet); crossPost names the
     * networks the post also goes to.
     */
    Single<CreatePostResponse> createPost(String attendeeId, String message, List<Attachment> attachments,
                                          List<SocialNetwork> crossPost);

    Single<TimeLinePost> editPost(String postId, String rev, String message, List<Attachment> attachments);

    Single<TimeLinePost> fetchPost(String postId);

    Single<ListResponse<PostComment>> fetchComments(String postId);

    Single<PostComment> commentPost(String postId, String attendeeId, String message);

    Single<TimeLinePost> likePost(String postId, String attendeeId, boolean like);

    Single<ListResponse<AttendeeStripped>> fetchLikes(String postId);

    Single<ListResponse<AttendeeStripped>> mentionCandidates(String query);
}
