/*
 * Declares the navigation destinations as constants, each a ContentType built from a string id and
 * typed by the params class its screen takes. The type parameter lets calls such as
 * switchContent(contentType, params) check at compile time that a destination gets the right
 * params class, while lookups at runtime go by id alone. As interface fields the constants are
 * public, static and final, created once when the interface is initialised. Every id here is
 * distinct, so no two constants share a dispatcher entry. Some, such as HOME, LOGIN and
 * ORGANIZATION_CARD, have no delegate in ContentDispatcher's constructor.
 */
package com.brivivel.android.app.ui.navigation;

import com.brivivel.android.app.fragments.schedule.TicketRegistrationParams;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilterParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.params.ChatParticipantParams;
import com.brivivel.android.app.ui.navigation.params.ConversationParams;
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams;
import com.brivivel.android.app.ui.navigation.params.EditProfileParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.EventsListParams;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.ui.navigation.params.FullscreenPhotoGalleryParams;
import com.brivivel.android.app.ui.navigation.params.ImageCropParams;
import com.brivivel.android.app.ui.navigation.params.ImagePreviewParams;
import com.brivivel.android.app.ui.navigation.params.InteractiveMapParams;
import com.brivivel.android.app.ui.navigation.params.NewsFeedParams;
import com.brivivel.android.app.ui.navigation.params.OrganizationCardParams;
import com.brivivel.android.app.ui.navigation.params.ParticipantListParams;
import com.brivivel.android.app.ui.navigation.params.ParticipantsManagementParams;
import com.brivivel.android.app.ui.navigation.params.PhotoGalleryParams;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.ui.navigation.params.ResetPasswordParams;
import com.brivivel.android.app.ui.navigation.params.SelectParticipantsParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.ui.navigation.params.SocialAuthParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.ui.navigation.params.UpdateProfileParams;
import com.brivivel.android.app.ui.navigation.params.VideoGalleryParams;

public interface ContentTypes {

    // Legacy navigation by fragment class name
    ContentType<BaseFragmentParams> FRAGMENT = ContentType.create("old-fragment");

    /**
     * Empty marks a destination that needs no data. HOME has no delegate in ContentDispatcher's
     * constructor, so dispatching it throws IllegalStateException unless one is added.
     */
    ContentType<Empty> HOME = ContentType.create("home");

    // Attendee
    ContentType<AttendeeParams> ATTENDEE = ContentType.create("attendee");
    ContentType<SpeakerParams> SPEAKER = ContentType.create("speaker");
    ContentType<SponsorParams> SPONSOR = ContentType.create("sponsor");
    ContentType<ExhibitorParams> EXHIBITOR = ContentType.create("exhibitor");
    /**
     * SESSION and RECOMMENDED_SESSION take the same SessionParams yet map to SessionFragment and
     * RecommendedSessionFragment, so the type, not the params, picks the screen.
     */
    ContentType<SessionParams> SESSION = ContentType.create("session");
    ContentType<SessionParams> RECOMMENDED_SESSION = ContentType.create("recommended-session");
    ContentType<PlaceParams> PLACE = ContentType.create("place");

    // map
    ContentType<InteractiveMapParams> INTERACTIVE_MAP = ContentType.create("interactive-map");

    // attendee browse
    ContentType<Empty> ATTENDEE_LIST = ContentType.create("attendee-list");
    /**
     * The filtered list and the filter screen each have their own params class and their own
     * registered fragment.
     */
    ContentType<AttendeeFilteredListParams> ATTENDEE_FILTERED_LIST = ContentType.create("attendee-filtered-list");
    ContentType<AttendeeFilterParams> ATTENDEE_FILTER = ContentType.create("attendee-filter");

    // event card screens, etc
    ContentType<EventCardParams> EVENT_CARD = ContentType.create("event-card");
    /**
     * EVENTS_LIST, EVENTS_SEARCH and SEARCH have no delegate in ContentDispatcher's constructor.
     */
    ContentType<EventsListParams> EVENTS_LIST = ContentType.create("events-list");
    ContentType<Empty> EVENTS_SEARCH = ContentType.create("events-search");
    /**
     * The id "brivivel-search" differs from the constant name; lookups and error messages use the
     * id.
     */
    ContentType<Empty> SEARCH = ContentType.create("brivivel-search");

    // authentication
    ContentType<FindEventParams> FIND_EVENT = ContentType.create("find-event");
    /**
     * Unlike FIND_EVENT, whose delegate picks FindEventFragment or EventPasswordFragment by
     * whether the params hold an event, FIND_EVENT_TIPS is not registered there.
     */
    ContentType<Empty> FIND_EVENT_TIPS = ContentType.create("find-event-tips");
    /**
     * One type covers both reset steps; the firstStep flag in the params decides which fragment
     * opens.
     */
    ContentType<ResetPasswordParams> RESET_PASSWORD = ContentType.create("reset-password");

    // simple fragments
    ContentType<Empty> POWERED_BY = ContentType.create("powered-by");
    /**
     * Grouped with the simple fragments, yet its delegate chooses between two fragments using the
     * openingAsFeature flag.
     */
    ContentType<AboutSectionParams> ABOUT_SECTION = ContentType.create("about-section");
    ContentType<Empty> APP_SETTINGS = ContentType.create("app-settings");
    ContentType<Empty> NOTIFICATIONS = ContentType.create("notifications");
    /**
     * CONVERSATIONS and CHANNELS take no params and open ConversationsFragment and
     * ChannelsFragment respectively.
     */
    ContentType<Empty> CONVERSATIONS = ContentType.create("conversations");
    ContentType<Empty> CHANNELS = ContentType.create("channels");

    // users
    ContentType<SignUpParams> SIGN_UP = ContentType.create("sign-up");
    /**
     * LOGIN shares SignUpParams with SIGN_UP. Neither of them, nor ADD_EMAIL or CHANGE_EMAIL, has
     * a delegate in ContentDispatcher's constructor.
     */
    ContentType<SignUpParams> LOGIN = ContentType.create("login");
    ContentType<Empty> ADD_EMAIL = ContentType.create("add-email");
    ContentType<Empty> CHANGE_EMAIL = ContentType.create("change-email");
    ContentType<EditProfileParams> EDIT_PROFILE = ContentType.create("edit-profile");
    ContentType<SocialAuthParams> SOCIAL_CONNECT = ContentType.create("social-connect");
    /**
     * Despite its grouping, BADGE is dispatched to ChatParticipantFragment with
     * ChatParticipantParams.
     */
    ContentType<ChatParticipantParams> BADGE = ContentType.create("badge");
    ContentType<UpdateProfileParams> UPDATE_PROFILE = ContentType.create("update-profile");

    // organizations
    ContentType<OrganizationCardParams> ORGANIZATION_CARD = ContentType.create("organization-card");

    // medias
    ContentType<PhotoGalleryParams> PHOTO_GALLERY = ContentType.create("photo-gallery");
    /**
     * The fullscreen gallery has its own params class, separate from PHOTO_GALLERY's, and opens a
     * different fragment.
     */
    ContentType<FullscreenPhotoGalleryParams> FULLSCREEN_PHOTO_GALLERY = ContentType.create("fullscreen-photo-gallery");
    ContentType<VideoGalleryParams> VIDEO_GALLERY = ContentType.create("video-gallery");

    //news feed
    ContentType<NewsFeedParams> NEWS_FEED = ContentType.create("news-feed");

    //camera
    ContentType<Empty> CAMERA = ContentType.create("camera");
    /**
     * Preview and crop each carry their own params class, while CAMERA takes none.
     */
    ContentType<ImagePreviewParams> IMAGE_PREVIEW = ContentType.create("image-preview");
    ContentType<ImageCropParams> IMAGE_CROP = ContentType.create("image-crop");

    //conversation
    ContentType<ConversationParams> CONVERSATION = ContentType.create("conversation");
    /**
     * Its delegate opens SelectParticipantsFragment when the params carry no conversation id, and
     * AddParticipantsFragment otherwise.
     */
    ContentType<SelectParticipantsParams> SELECT_PARTICIPANTS = ContentType.create("select-participants");
    ContentType<CreateConversationParams> CREATE_CONVERSATION = ContentType.create("create-conversation");
    /**
     * Shares ConversationParams with CONVERSATION, so the same params object can open either the
     * conversation screen or its details screen.
     */
    ContentType<ConversationParams> GROUP_CHAT_DETAILS = ContentType.create("group-chat-details");
    ContentType<ParticipantsManagementParams> MANAGE_CHAT_PARTICIPANTS = ContentType.create("manage-chat-participants");
    /**
     * Showing participants and managing them use separate params classes and separate fragments.
     */
    ContentType<ParticipantListParams> SHOW_CHAT_PARTICIPANTS = ContentType.create("show-chat-participants");

    //sessions registration
    ContentType<TicketRegistrationParams> TICKET_SESSION_REGISTRATION = ContentType.create("ticket-session-registration");
    /**
     * Takes Empty, so navigating here passes no params to RegistrationCompletedFragment.
     */
    ContentType<Empty> REGISTRATION_COMPLETED = ContentType.create("registration-completed");

    //attendee qr-codes
    ContentType<Empty> ATTENDEE_QR_CODES = ContentType.create("attendee-qr-codes");
}
