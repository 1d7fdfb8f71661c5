/*
 * Turns each RpcApi and ProfileApi method into one RPC call. Each method picks a result Type for
 * Jackson, an RPC method name and its arguments. call() wraps these in an RpcRequest, builds
 * headers from RequestManager with this instance's event id, and passes everything to
 * registeredRequest together with the instance's SessionUpdater. Methods whose answer the app
 * ignores go through callCompletable, and a few turn the Single into an Observable that emits
 * once. Generic results such as ListResponse<Attendee> need a Type built at run time, because
 * erasure leaves only the raw class; type() and TypeFactory's collection types supply it.
 */
package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.Device;
import com.brivivel.android.app.model.IdAndRevArray;
import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.PaginatedListResponse;
import com.brivivel.android.app.model.ScrollableListResponse;
import com.brivivel.android.app.model.SocialNetwork;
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
import com.brivivel.android.app.model.events.FindEventResponse;
import com.brivivel.android.app.model.events.PersonalizedEventsResponse;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.notifications.NotificationsUnreadCount;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.SocialNetworkAuth;
import com.brivivel.android.app.model.profile.SocialNetworkInfo;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.model.recommendations.SessionRecommendationsResponse;
import com.brivivel.android.app.model.registration.UsedSessionStatsResponse;
import com.brivivel.android.app.model.rss.RssFeedResponse;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.CreatePostResponse;
import com.brivivel.android.app.model.timeline.PostComment;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.model.twitter.TwitterFeed;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.retroapi.management.session.DefaultSessionUpdater;
import com.brivivel.android.app.providers.retroapi.management.session.SessionUpdater;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcRequest;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.lang.reflect.Type;
import java.util.Arrays;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import java.util.List;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * RpcApi over RequestManager: each method is one JSON-RPC call "group.name" with its arguments as
 * positional params, in the order the method takes them. Every call runs with the device session
 * (registeredRequest) and carries this stage's event id in the event header (none when eventId is
 * null), so no call repeats the stage's event id among its params.
 */
public class Rpcfit implements RpcApi {

    /**
     * The login-and-password account is connected as this network; the profile's social map lists
     * it under the same key.
     */
    public static final String CREDENTIALS_NETWORK = "brivivel";

    /**
     * Fixed for the life of the instance and read by call() on every request, so one Rpcfit never
     * switches events. The eventId parameters of joinEvent and checkoutEvent shadow this field.
     */
    public final String eventId;
    public final RequestManager requestManager;
    /**
     * Created in the constructor rather than injected, so each Rpcfit owns its own
     * DefaultSessionUpdater and hands it to every registeredRequest.
     */
    public final SessionUpdater sessionUpdater;

    @Inject
    public Rpcfit(@EventId String eventId, RequestManager requestManager) {
        this.eventId = eventId;
        this.requestManager = requestManager;
        this.sessionUpdater = new DefaultSessionUpdater();
    }

    /**
     * Describes a generic type to Jackson at run time, which a plain Class cannot express after
     * erasure. For example, type(ListResponse.class, Attendee.class) yields
     * ListResponse<Attendee>. The parameters fill the raw class's type variables in order, so
     * their count must match.
     */
    private static Type type(Class<?> raw, Class<?>... parameters) {
        return TypeFactory.defaultInstance().constructParametricType(raw, parameters);
    }

    /**
     * Nothing is sent until the Single is subscribed.
     */
    @SuppressWarnings("unchecked")
    private <T> Single<T> call(Type resultType, String method, Object... params) {
        // Headers are rebuilt on every call from headersBuilder(), so each request carries this
        // instance's eventId whatever state the builder starts from.
        RpcHeaders headers = requestManager.headersBuilder()
                .event(eventId)
                .build();
        // Arrays.asList keeps the varargs order and any null entries, so positions stay fixed:
        // joinEvent(id, null) sends [id, null]. A List argument stays a single element, so
        // syncBriefcases sends [list], not the list's items. With no arguments the params list is
        // empty.
        RpcRequest request = new RpcRequest(method, Arrays.asList(params));
        // The compiler does not tie T to resultType. Each caller must pass a Type that describes
        // the T it declares, or the mismatch only shows up when a subscriber uses the value.
        return requestManager.registeredRequest(request, sessionUpdater, headers, resultType);
    }

    /**
     * For calls whose result the app does not read: any non-null result completes.
     */
    private Completable callCompletable(String method, Object... params) {
        // Asking for Object lets any JSON answer deserialize, and toCompletable then drops the
        // value, keeping only success or error.
        return this.<Object>call(Object.class, method, params).toCompletable();
    }

    //region ProfileApi

    @Override
    public Single<Profile> myProfile() {
        return call(Profile.class, "profile.me");
    }

    @Override
    public Completable profileSettings(String name, Object value) {
        // name and value go as two positional params. value is handed to serialization as it is,
        // so its JSON shape is whatever Jackson makes of the runtime object.
        return callCompletable("profile.settings", name, value);
    }

    @Override
    public Single<Profile> profileSave(BadgeAttributes attributes) {
        return call(Profile.class, "profile.save", attributes);
    }

    @Override
    public Observable<Boolean> profileChangePassword(String oldPassword, String newPassword) {
        // toObservable emits the one Boolean and completes, or errors. A false answer still
        // arrives as onNext(false), not as an error.
        return this.<Boolean>call(Boolean.class, "profile.changePassword", oldPassword, newPassword)
                .toObservable();
    }

    @Override
    public Observable<Boolean> profileChangeCredentials(String login, String password) {
        // Same Single-to-Observable conversion as profileChangePassword; the login and the
        // password are the two params, in that order.
        return this.<Boolean>call(Boolean.class, "profile.changeCredentials", login, password)
                .toObservable();
    }

    @Override
    public Completable profileConnect(String login, String password) {
        // Shares the RPC name with the social overload below. The leading CREDENTIALS_NETWORK
        // param tells the two apart, giving [CREDENTIALS_NETWORK, login, password].
        return callCompletable("profile.connect", CREDENTIALS_NETWORK, login, password);
    }

    @Override
    public Completable profileConnect(SocialNetwork network, String userId) {
        // Sends the enum constant's name(), giving [network.name(), userId]. network must be
        // non-null, because name() runs while the request is built, before any subscription.
        return callCompletable("profile.connect", network.name(), userId);
    }

    @Override
    public Single<Boolean> profileResendVerification() {
        return call(Boolean.class, "profile.resendVerification");
    }

    @Override
    public Single<SocialNetworkInfo> profileConnectTwitter(String oAuthToken, String oAuthVerifier) {
        return call(SocialNetworkInfo.class, "profile.connectTwitter", oAuthToken, oAuthVerifier);
    }

    @Override
    public Single<SocialNetworkInfo> profileConnectLinkedIn(String oAuthToken) {
        return call(SocialNetworkInfo.class, "profile.connectLinkedIn", oAuthToken);
    }

    @Override
    public Completable profileDisconnect(SocialNetwork network, String accountId) {
        // Uses the same name() encoding as profileConnect, so connect and disconnect name a
        // network the same way; the same non-null rule for network applies.
        return callCompletable("profile.disconnect", network.name(), accountId);
    }

    @Override
    public Single<SocialNetworkInfo> fetchConnectedTwitterAccount() {
        return call(SocialNetworkInfo.class, "profile.twitterAccount");
    }

    @Override
    public Single<SocialNetworkInfo> fetchConnectedLinkedInAccount() {
        return call(SocialNetworkInfo.class, "profile.linkedInAccount");
    }

    @Override
    public Single<SocialNetworkAuth> fetchSocialAuthUrl(SocialNetwork network) {
        // Only the network's name is sent; the SocialNetworkAuth answer is handed to the caller
        // unchanged.
        return call(SocialNetworkAuth.class, "profile.socialAuthUrl", network.name());
    }

    @Override
    public Single<Profile> fetchProfile(String profileId) {
        return call(Profile.class, "profile.fetch", profileId);
    }

    @Override
    public Single<List<BadgeTagListItem>> fetchBadgeTags() {
        // constructCollectionType gives Jackson List<BadgeTagListItem>; with a raw List.class the
        // items would come back as maps instead of BadgeTagListItem objects.
        return call(TypeFactory.defaultInstance().constructCollectionType(List.class, BadgeTagListItem.class),
                "profile.badgeTags");
    }

    //endregion

    //region account

    @Override
    public Single<Profile> login(String email, String password) {
        return call(Profile.class, "profile.login", email, password);
    }

    @Override
    public Single<Profile> signup(String email, String password) {
        // Same param shape as login, [email, password]; only the RPC name differs.
        return call(Profile.class, "profile.signup", email, password);
    }

    @Override
    public Completable requestPasswordReset(String email) {
        return callCompletable("profile.requestPasswordReset", email);
    }

    //endregion

    //region app

    @Override
    public Single<AppStageConfig> fetchAppConfig(String oldHash) {
        // oldHash is the only param. A null hash is sent as a null entry, not left out.
        return call(AppStageConfig.class, "app.config", oldHash);
    }

    @Override
    public Single<HubSettings> fetchHubSettings() {
        return call(HubSettings.class, "app.settings");
    }

    //endregion

    //region briefcases

    @Override
    public Completable saveBriefcase(Briefcase briefcase) {
        return callCompletable("briefcases.save", briefcase);
    }

    @Override
    public Single<List<Briefcase>> syncBriefcases(List<Briefcase> briefcases) {
        // The whole local list travels as one param. The result type is List<Briefcase> so the
        // merged items deserialize as Briefcase objects.
        return call(TypeFactory.defaultInstance().constructCollectionType(List.class, Briefcase.class),
                "briefcases.sync", briefcases);
    }

    //endregion

    //region events

    @Override
    public Single<PersonalizedEventsResponse> eventsPersonalized() {
        return call(PersonalizedEventsResponse.class, "events.personalized");
    }

    @Override
    public Single<IdAndRevArray> joinEvent(String eventId, String accessCode) {
        // eventId here is the parameter, not the field: the params name the event to join, while
        // the header still carries this instance's event id, which may differ or be null. A null
        // accessCode is still sent, as the second param.
        return call(IdAndRevArray.class, "events.join", eventId, accessCode);
    }

    @Override
    public Completable checkoutEvent(String eventId) {
        // Also uses the parameter eventId, so checking out does not depend on which stage this
        // Rpcfit serves.
        return callCompletable("events.checkout", eventId);
    }

    @Override
    public Single<FindEventResponse> findEventByCode(String code) {
        return call(FindEventResponse.class, "events.findByCode", code);
    }

    //endregion

    //region request a demo

    @Override
    public Completable requestDemo(String name, String email, String company, String message) {
        // The four strings go in the order name, email, company, message; a null one keeps its
        // slot.
        return callCompletable("demo.request", name, email, company, message);
    }

    //endregion

    //region attendees

    @Override
    public Single<Attendee> attendeeMe() {
        return call(Attendee.class, "attendees.me");
    }

    @Override
    public Observable<ListResponse<AttendeeStripped>> attendeeRecents() {
        // Built as a Single like every other call, then turned into an Observable that emits once.
        // The explicit type witness is needed because the result of call() feeds toObservable(),
        // which gives inference no target type.
        return this.<ListResponse<AttendeeStripped>>call(
                type(ListResponse.class, AttendeeStripped.class), "attendees.recents")
                .toObservable();
    }

    @Override
    public Single<StreamResponse<Attendee>> attendeesInitialConfig(AttendeesConfig config) {
        // The first page and the later pages share the StreamResponse<Attendee> type.
        // attendeesFetchPage sends only the cursor, not config.
        return call(type(StreamResponse.class, Attendee.class), "attendees.initialFetch", config);
    }

    @Override
    public Single<StreamResponse<Attendee>> attendeesFetchPage(String cursor) {
        return call(type(StreamResponse.class, Attendee.class), "attendees.fetchPage", cursor);
    }

    @Override
    public Single<AttendeeAvailableFilters> attendeeAvailableFilters() {
        return call(AttendeeAvailableFilters.class, "attendees.availableFilters");
    }

    @Override
    public Single<ScrollableListResponse<Attendee>> conversationAttendeesInitialFetch(String conversationId,
                                                                                      AttendeesConfig config) {
        // The conversation id comes before config in the params; the later page call sends only
        // the cursor.
        return call(type(ScrollableListResponse.class, Attendee.class),
                "attendees.conversationInitialFetch", conversationId, config);
    }

    @Override
    public Single<ScrollableListResponse<Attendee>> conversationAttendeesFetchPage(String cursor) {
        return call(type(ScrollableListResponse.class, Attendee.class),
                "attendees.conversationFetchPage", cursor);
    }

    @Override
    public Single<ListResponse<LeaderboardAttendee>> fetchTopAttendees() {
        return call(type(ListResponse.class, LeaderboardAttendee.class), "attendees.top");
    }

    @Override
    public Single<Attendee> attendeeFetch(String attendeeId) {
        return call(Attendee.class, "attendees.fetch", attendeeId);
    }

    //endregion

    //region notifications

    @Override
    public Single<ScrollableListResponse<Notification>> notificationsInitialFetch() {
        // Notifications page the same way as conversation attendees: an initial call with no
        // params, then fetchPage with a cursor, both typed ScrollableListResponse<Notification>.
        return call(type(ScrollableListResponse.class, Notification.class), "notifications.initialFetch");
    }

    @Override
    public Single<ScrollableListResponse<Notification>> notificationsFetchPage(String cursor) {
        return call(type(ScrollableListResponse.class, Notification.class), "notifications.fetchPage", cursor);
    }

    @Override
    public Single<NotificationsUnreadCount> notificationsUnreadCount() {
        return call(NotificationsUnreadCount.class, "notifications.unreadCount");
    }

    @Override
    public Single<Notification> notificationFetch(String notificationId) {
        return call(Notification.class, "notifications.fetch", notificationId);
    }

    //endregion

    //region chat

    @Override
    public Single<ConversationCreationPermissions> messagingPermissions() {
        return call(ConversationCreationPermissions.class, "chat.permissions");
    }

    @Override
    public Single<PaginatedListResponse<Message>> fetchMessagesInitial(String conversationId, int limit,
                                                                        Integer beforeMessageId,
                                                                        List<String> messageTypes) {
        // limit is boxed to Integer, and beforeMessageId may be null; both keep their positions.
        // For example, (id, 50, null, types) sends [id, 50, null, types].
        return call(type(PaginatedListResponse.class, Message.class), "chat.fetchMessagesInitial",
                conversationId, limit, beforeMessageId, messageTypes);
    }

    @Override
    public Single<PaginatedListResponse<Message>> fetchMessagesPage(String cursor) {
        return call(type(PaginatedListResponse.class, Message.class), "chat.fetchMessagesPage", cursor);
    }

    @Override
    public Single<TextMessage> chatSend(String conversationId, MessageContent content) {
        return call(TextMessage.class, "chat.send", conversationId, content);
    }

    @Override
    public Single<TextMessage> editMessage(String messageId, String rev, MessageContent content) {
        // rev goes between messageId and content; it is sent as given.
        return call(TextMessage.class, "chat.editMessage", messageId, rev, content);
    }

    @Override
    public Completable removeMessage(String messageId) {
        return callCompletable("chat.removeMessage", messageId);
    }

    @Override
    public Completable markMessageRead(String conversationId, String messageId) {
        return callCompletable("chat.markMessageRead", conversationId, messageId);
    }

    @Override
    public Single<Conversation> createGroupConversation(String type, ConversationParty participants,
                                                        ConversationDescription content) {
        // content may be null and is then sent as a null third param. The String parameter named
        // type does not clash with the type() helper, because methods and variables have separate
        // names in Java.
        return call(Conversation.class, "chat.createGroupConversation", type, participants, content);
    }

    @Override
    public Single<Conversation> getOrCreateConversation(String userId) {
        return call(Conversation.class, "chat.getOrCreateConversation", userId);
    }

    @Override
    public Single<Conversation> findConversation(String conversationId) {
        return call(Conversation.class, "chat.findConversation", conversationId);
    }

    @Override
    public Single<ListResponse<ConversationOutline>> fetchConversationsByParticipants(List<String> participantIds) {
        return call(type(ListResponse.class, ConversationOutline.class),
                "chat.fetchConversationsByParticipants", participantIds);
    }

    @Override
    public Completable joinConversation(String conversationId) {
        return callCompletable("chat.joinConversation", conversationId);
    }

    @Override
    public Completable leaveConversation(String conversationId) {
        return callCompletable("chat.leaveConversation", conversationId);
    }

    @Override
    public Completable clearMessages(String conversationId, String lastMessageId) {
        // conversationId and lastMessageId are the two params, in that order.
        return callCompletable("chat.clearMessages", conversationId, lastMessageId);
    }

    @Override
    public Completable muteConversation(String conversationId) {
        return callCompletable("chat.muteConversation", conversationId);
    }

    @Override
    public Completable unmuteConversation(String conversationId) {
        return callCompletable("chat.unmuteConversation", conversationId);
    }

    @Override
    public Single<Conversation> editConversation(String conversationId, String rev, ConversationDescription content) {
        return call(Conversation.class, "chat.editConversation", conversationId, rev, content);
    }

    @Override
    public Completable addParticipantsToConversation(String conversationId, ConversationParty participants) {
        // Several RPC names differ from the Java names, such as chat.addParticipants here and
        // chat.sendInvitation below, so search by the RPC string when tracing a call.
        return callCompletable("chat.addParticipants", conversationId, participants);
    }

    @Override
    public Completable sendConversationInvitation(String conversationId, List<String> userIds) {
        return callCompletable("chat.sendInvitation", conversationId, userIds);
    }

    @Override
    public Observable<PaginatedListResponse<ChatParticipant>> fetchParticipantsInitial(String conversationId,
                                                                                       int pageSize,
                                                                                       ChatParticipantStatuses statuses) {
        // Like attendeeRecents, the Single is turned into an Observable that emits once. pageSize
        // is boxed, and statuses is serialized as the third param.
        return this.<PaginatedListResponse<ChatParticipant>>call(
                type(PaginatedListResponse.class, ChatParticipant.class),
                "chat.fetchParticipantsInitial", conversationId, pageSize, statuses)
                .toObservable();
    }

    @Override
    public Observable<PaginatedListResponse<ChatParticipant>> fetchParticipantsPage(String cursor) {
        // The page call sends only the cursor; the page size and statuses from the initial call
        // are not repeated.
        return this.<PaginatedListResponse<ChatParticipant>>call(
                type(PaginatedListResponse.class, ChatParticipant.class),
                "chat.fetchParticipantsPage", cursor)
                .toObservable();
    }

    @Override
    public Completable blockParticipants(String conversationId, List<String> participantIds) {
        // The participant ids travel as one list param after the conversation id.
        return callCompletable("chat.blockParticipants", conversationId, participantIds);
    }

    @Override
    public Completable unblockParticipants(String conversationId, List<String> participantIds) {
        return callCompletable("chat.unblockParticipants", conversationId, participantIds);
    }

    @Override
    public Single<ChatBlacklistResponse> fetchChatBlacklist() {
        return call(ChatBlacklistResponse.class, "chat.fetchBlacklist");
    }

    @Override
    public Completable addToBlacklist(List<String> profileIds) {
        // The blacklist calls take profile ids, not participant ids, and send them as a single
        // list param.
        return callCompletable("chat.addToBlacklist", profileIds);
    }

    @Override
    public Completable removeFromBlacklist(List<String> profileIds) {
        return callCompletable("chat.removeFromBlacklist", profileIds);
    }

    //endregion

    //region schedule

    @Override
    public Completable modifySessionsForTicket(String registrationEventId, String ticketId, String accessToken,
                                               List<String> sessionIds) {
        // accessToken travels as an ordinary param, third of four, not in the headers. sessionIds
        // goes as one list.
        return callCompletable("schedule.modifySessionsForTicket",
                registrationEventId, ticketId, accessToken, sessionIds);
    }

    @Override
    public Single<UsedSessionStatsResponse> fetchUsedSessionsStats(String registrationEventId) {
        // registrationEventId is sent as a param and is separate from the field eventId that goes
        // in the header.
        return call(UsedSessionStatsResponse.class, "schedule.usedSessionsStats", registrationEventId);
    }

    @Override
    public Single<SessionRecommendationsResponse> sessionRecommendations(String sessionId) {
        return call(SessionRecommendationsResponse.class, "schedule.sessionRecommendations", sessionId);
    }

    @Override
    public Single<List<QuickPollTimeLineItem>> fetchSessionPolls(String sessionId) {
        // type(List.class, X) here and constructCollectionType(List.class, X) elsewhere both
        // describe a list of X to Jackson; this file uses both forms.
        return call(type(List.class, QuickPollTimeLineItem.class), "schedule.sessionPolls", sessionId);
    }

    @Override
    public Single<QuickPollTimeLineItem> voteSessionPoll(String pollId, String optionId) {
        // Answers the whole QuickPollTimeLineItem, unlike pollVote in the timeline region, which
        // answers a QuickPollEntry under the polls group.
        return call(QuickPollTimeLineItem.class, "schedule.votePoll", pollId, optionId);
    }

    @Override
    public Completable rateItem(String itemId, String itemType, int rating, String feedback, boolean anonymously) {
        // rating and anonymously are boxed. feedback keeps its fourth position even when null.
        return callCompletable("schedule.rate", itemId, itemType, rating, feedback, anonymously);
    }

    //endregion

    //region news

    @Override
    public Single<RssFeedResponse> getRssFeed(String feedUrl) {
        return call(RssFeedResponse.class, "news.rssFeed", feedUrl);
    }

    @Override
    public Single<TwitterFeed> fetchTwitterFeed(String feedName, int offset) {
        // offset is boxed to Integer and sent after feedName.
        return call(TwitterFeed.class, "news.twitterFeed", feedName, offset);
    }

    //endregion

    //region channels and conversations lists

    @Override
    public Single<PaginatedListResponse<Conversation>> fetchChannelsInitial(int pageSize) {
        // Channels and conversations both live in the chat group and share
        // PaginatedListResponse<Conversation>; only the RPC names tell them apart.
        return call(type(PaginatedListResponse.class, Conversation.class), "chat.fetchChannelsInitial", pageSize);
    }

    @Override
    public Single<PaginatedListResponse<Conversation>> fetchChannelsPage(String cursor) {
        return call(type(PaginatedListResponse.class, Conversation.class), "chat.fetchChannelsPage", cursor);
    }

    @Override
    public Single<PaginatedListResponse<Conversation>> fetchConversationsInitial(int pageSize) {
        // pageSize is sent only on the initial call; the page call that follows sends just the
        // cursor.
        return call(type(PaginatedListResponse.class, Conversation.class), "chat.fetchConversationsInitial", pageSize);
    }

    @Override
    public Single<PaginatedListResponse<Conversation>> fetchConversationsPage(String cursor) {
        return call(type(PaginatedListResponse.class, Conversation.class), "chat.fetchConversationsPage", cursor);
    }

    //endregion

    //region devices

    @Override
    public Single<List<Device>> devicesList() {
        // The answer is a bare List, not a ListResponse wrapper, so the Type is a collection type
        // of Device.
        return call(TypeFactory.defaultInstance().constructCollectionType(List.class, Device.class), "device.list");
    }

    @Override
    public Completable deviceRemove(String deviceId) {
        return callCompletable("device.remove", deviceId);
    }

    //endregion

    // guide

    @Override
    public Single<List<Advertisement>> fetchSponsorAds() {
        // The RPC group is ads even though the region is guide. The answer is a bare List of
        // Advertisement.
        return call(TypeFactory.defaultInstance().constructCollectionType(List.class, Advertisement.class), "ads.list");
    }

    //region timeline

    @Override
    public Single<ListResponse<AbstractTimeLineContentItem>> timelineFetch() {
        // Items deserialize as AbstractTimeLineContentItem; which subclass each becomes depends on
        // Jackson's type handling for that class.
        return call(type(ListResponse.class, AbstractTimeLineContentItem.class), "timeline.fetch");
    }

    @Override
    public Single<ListResponse<QuickPollTimeLineItem>> pollsFetch() {
        return call(type(ListResponse.class, QuickPollTimeLineItem.class), "polls.fetch");
    }

    @Override
    public Single<QuickPollEntry> pollVote(String pollId, String optionId) {
        // Answers a single QuickPollEntry, not the whole poll that voteSessionPoll returns.
        return call(QuickPollEntry.class, "polls.vote", pollId, optionId);
    }

    @Override
    public Single<CreatePostResponse> createPost(String attendeeId, String message, List<Attachment> attachments,
                                                 List<SocialNetwork> crossPost) {
        // attendeeId may be null and is then sent as a null first param. attachments and crossPost
        // each go as one list param.
        return call(CreatePostResponse.class, "timeline.createPost", attendeeId, message, attachments, crossPost);
    }

    @Override
    public Single<TimeLinePost> editPost(String postId, String rev, String message, List<Attachment> attachments) {
        // rev goes second, after postId; attachments is sent as one list param.
        return call(TimeLinePost.class, "timeline.editPost", postId, rev, message, attachments);
    }

    @Override
    public Single<TimeLinePost> fetchPost(String postId) {
        return call(TimeLinePost.class, "timeline.fetchPost", postId);
    }

    @Override
    public Single<ListResponse<PostComment>> fetchComments(String postId) {
        return call(type(ListResponse.class, PostComment.class), "timeline.comments", postId);
    }

    @Override
    public Single<PostComment> commentPost(String postId, String attendeeId, String message) {
        return call(PostComment.class, "timeline.comment", postId, attendeeId, message);
    }

    @Override
    public Single<TimeLinePost> likePost(String postId, String attendeeId, boolean like) {
        // One RPC covers both liking and unliking: like true or false is the boxed third param,
        // and the answer is a TimeLinePost.
        return call(TimeLinePost.class, "timeline.like", postId, attendeeId, like);
    }

    @Override
    public Single<ListResponse<AttendeeStripped>> fetchLikes(String postId) {
        return call(type(ListResponse.class, AttendeeStripped.class), "timeline.likes", postId);
    }

    @Override
    public Single<ListResponse<AttendeeStripped>> mentionCandidates(String query) {
        // Sent to the attendees group, though it is declared among the timeline methods; the query
        // string is the only param.
        return call(type(ListResponse.class, AttendeeStripped.class), "attendees.mentions", query);
    }

    //endregion
}
