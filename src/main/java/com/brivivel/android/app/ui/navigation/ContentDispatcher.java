/*
 * Maps each ContentType to a delegate that builds and shows that type's screen, and routes
 * navigation requests through the map. The constructor fills delegateMap, mostly through register,
 * which pairs a type with one fragment class. Five types get hand-written delegates that choose
 * between two fragment classes by inspecting the params. dispatch looks up the request's type and
 * runs its delegate against the given AndroidContextSwitcher, which instantiates and shows the
 * fragment. Apart from the legacy FRAGMENT entry, fragments receive their params as one Parcelable
 * under FRAGMENT_ARG_CONTENT_PARAMS, packed by createFragment.
 */
package com.brivivel.android.app.ui.navigation;

import android.os.Bundle;

import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.RequestDemoFragment;
import com.brivivel.android.app.fragments.attendees.AttendeeQRCodesFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.camera.CameraFragment;
import com.brivivel.android.app.fragments.camera.ImageCropFragment;
import com.brivivel.android.app.fragments.camera.ImagePreviewFragment;
import com.brivivel.android.app.fragments.chat.AddParticipantsFragment;
import com.brivivel.android.app.fragments.chat.ChannelFragment;
import com.brivivel.android.app.fragments.chat.ChannelsFragment;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantsFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantsManagerFragment;
import com.brivivel.android.app.fragments.chat.ConversationFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment;
import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.EventPasswordFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.event.PhotoGridModalFragment;
import com.brivivel.android.app.fragments.event.VideoListModalFragment;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.NewsDetailsFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep2Fragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.schedule.RecommendedSessionFragment;
import com.brivivel.android.app.fragments.schedule.RegistrationCompletedFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.schedule.TicketRegistrationFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment;
import com.brivivel.android.app.fragments.settings.SocialNetworkConnectFragment;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment;
import com.brivivel.android.app.model.chat.ConversationKt;
import com.brivivel.android.app.ui.navigation.params.$AutoValue_AboutSectionParams;
import com.brivivel.android.app.ui.navigation.params.$AutoValue_BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.params.$AutoValue_FindEventParams;
import com.brivivel.android.app.ui.navigation.params.$AutoValue_ResetPasswordParams;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.params.ConversationParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.ui.navigation.params.ResetPasswordParams;
import com.brivivel.android.app.ui.navigation.params.SelectParticipantsParams;

import app.core.android.ui.navigation.impl.ContentDelegate;

import java.util.HashMap;
import java.util.Map;

/**
 * Being abstract, it is used through a subclass, which inherits every entry the constructor puts
 * in delegateMap and may add or overwrite entries.
 */
public abstract class ContentDispatcher {

    /**
     * Bundle key under which createFragment stores the params; a fragment must read its params
     * back with this same key, and ContentSwitcherCompat uses the same literal.
     */
    public static final String FRAGMENT_ARG_CONTENT_PARAMS = "content_params";

    /**
     * Keyed by ContentType, whose equality and hash use only the id, so any ContentType with the
     * same id finds the same delegate. Entries are added with put, so registering a type twice
     * keeps the last delegate. Raw types let delegates for different params classes share one map;
     * the match between type and params is checked only where entries are added.
     */
    public final Map<ContentType, ContentDelegate> delegateMap = new HashMap<>();

    /**
     * Each content type is put into the map once in this constructor, so the order of the calls
     * below does not change the result.
     */
    public ContentDispatcher() {

        //old navigation
        delegateMap.put(ContentTypes.FRAGMENT, (ContentDelegate<BaseFragmentParams>) (params, switcher) -> {
            // Legacy route: the fragment is named by its class name and receives fragmentArgs
            // unchanged as its own argument Bundle, not wrapped under FRAGMENT_ARG_CONTENT_PARAMS.
            // The cast needs the params object to be the $AutoValue_BaseFragmentParams subclass,
            // otherwise it throws ClassCastException.
            BaseFragmentParams contentParams = params.getContentParams();
            // Transition params and request code pass through untouched, as in every delegate
            // built in this constructor.
            switcher.showFragment(
                    switcher.instantiateFragment((($AutoValue_BaseFragmentParams) contentParams).fragmentClassName,
                            (($AutoValue_BaseFragmentParams) contentParams).fragmentArgs),
                    params.getTransitionParams(),
                    params.getRequestCode()
            );
        });

        //attendee featured
        register(ContentTypes.ATTENDEE, AttendeeProfileFragment.class);
        // Each register call builds the same generic delegate. The compiler checks only that the
        // class extends BaseAppFragment and implements ParametrizedFragment; it does not check
        // that the class matches the type's params.
        register(ContentTypes.SPEAKER, SpeakerDetailsFragment.class);
        register(ContentTypes.SPONSOR, SponsorDetailsFragment.class);
        register(ContentTypes.EXHIBITOR, ExhibitorDetailsFragment.class);
        register(ContentTypes.SESSION, SessionFragment.class);
        register(ContentTypes.RECOMMENDED_SESSION, RecommendedSessionFragment.class);
        register(ContentTypes.PLACE, PlaceFragment.class);
        // BADGE, which takes ChatParticipantParams, is routed to the chat participant fragment.
        register(ContentTypes.BADGE, ChatParticipantFragment.class);

        // attendee browse
        register(ContentTypes.ATTENDEE_LIST, AttendeesHostFragment.class);
        register(ContentTypes.ATTENDEE_FILTERED_LIST, AttendeeFilteredListFragment.class);
        register(ContentTypes.ATTENDEE_FILTER, AttendeeFilterFragment.class);

        // event card screens, etc
        register(ContentTypes.EVENT_CARD, EventCardFragment.class);
        register(ContentTypes.POWERED_BY, RequestDemoFragment.class);
        register(ContentTypes.APP_SETTINGS, AppSettingsFragment.class);

        // chat
        register(ContentTypes.CONVERSATIONS, ConversationsFragment.class);
        register(ContentTypes.CHANNELS, ChannelsFragment.class);
        register(ContentTypes.NOTIFICATIONS, NotificationsFragment.class);

        // social connect
        register(ContentTypes.EDIT_PROFILE, EditProfileFragment.class);
        register(ContentTypes.SOCIAL_CONNECT, SocialNetworkConnectFragment.class);
        register(ContentTypes.UPDATE_PROFILE, UpdateProfileFragment.class);

        // news feed featured
        register(ContentTypes.NEWS_FEED, NewsDetailsFragment.class);

        // types whose fragment depends on the params
        delegateMap.put(ContentTypes.ABOUT_SECTION, (ContentDelegate<AboutSectionParams>) (params, switcher) -> {
            // The params carry the flag that picks the screen, so one content type serves two
            // fragments.
            AboutSectionParams contentParams = params.getContentParams();

            final BaseFragment fragment;
            // When openingAsFeature is true the delegate opens AboutDetailsFragment, and when
            // false the collapsing-toolbar fragment; both get the same params. The cast requires
            // the $AutoValue_AboutSectionParams subclass.
            if ((($AutoValue_AboutSectionParams) contentParams).openingAsFeature) {
                fragment = createFragment(AboutDetailsFragment.class, contentParams, switcher);
            } else {
                fragment = createFragment(AboutSectionCollapsingToolbarFragment.class, contentParams, switcher);
            }

            switcher.showFragment(
                    fragment,
                    params.getTransitionParams(),
                    params.getRequestCode()
            );
        });
        delegateMap.put(ContentTypes.FIND_EVENT, (ContentDelegate<FindEventParams>) (params, switcher) -> {
            FindEventParams contentParams = params.getContentParams();

            final BaseFragment fragment;
            // A null event opens FindEventFragment, and any non-null event opens
            // EventPasswordFragment, with the same params passed either way.
            if ((($AutoValue_FindEventParams) contentParams).event == null) {
                fragment = createFragment(FindEventFragment.class, contentParams, switcher);
            } else {
                fragment = createFragment(EventPasswordFragment.class, contentParams, switcher);
            }

            switcher.showFragment(
                    fragment,
                    params.getTransitionParams(),
                    params.getRequestCode()
            );
        });
        delegateMap.put(ContentTypes.RESET_PASSWORD, (ContentDelegate<ResetPasswordParams>) (params, switcher) -> {
            ResetPasswordParams contentParams = params.getContentParams();

            final BaseFragment fragment;
            // When firstStep is true ResetPasswordStep1Fragment opens, and when false step 2
            // opens; one content type covers both steps.
            if ((($AutoValue_ResetPasswordParams) contentParams).firstStep) {
                fragment = createFragment(ResetPasswordStep1Fragment.class, contentParams, switcher);
            } else {
                fragment = createFragment(ResetPasswordStep2Fragment.class, contentParams, switcher);
            }

            switcher.showFragment(
                    fragment,
                    params.getTransitionParams(),
                    params.getRequestCode()
            );
        });

        // medias
        register(ContentTypes.PHOTO_GALLERY, PhotoGridModalFragment.class);
        register(ContentTypes.FULLSCREEN_PHOTO_GALLERY, FullscreenPhotoGalleryFragment.class);
        register(ContentTypes.VIDEO_GALLERY, VideoListModalFragment.class);

        //map
        register(ContentTypes.INTERACTIVE_MAP, InteractiveMapFragment.class);

        //camera
        register(ContentTypes.CAMERA, CameraFragment.class);
        register(ContentTypes.IMAGE_PREVIEW, ImagePreviewFragment.class);
        register(ContentTypes.IMAGE_CROP, ImageCropFragment.class);

        //conversation
        delegateMap.put(ContentTypes.CONVERSATION, (ContentDelegate<ConversationParams>) (params, switcher) -> {
            ConversationParams contentParams = params.getContentParams();
            final BaseFragment fragment;
            // Conversations for which ConversationKt.isPublic returns true open ChannelFragment;
            // all others open ConversationFragment.
            if (ConversationKt.isPublic(contentParams.getConversation())) {
                fragment = createFragment(ChannelFragment.class, contentParams, switcher);
            } else {
                fragment = createFragment(ConversationFragment.class, contentParams, switcher);
            }
            switcher.showFragment(fragment, params.getTransitionParams(), params.getRequestCode());
        });
        delegateMap.put(ContentTypes.SELECT_PARTICIPANTS, (ContentDelegate<SelectParticipantsParams>) (params, switcher) -> {
            SelectParticipantsParams contentParams = params.getContentParams();
            final BaseFragment fragment;
            // A null conversation id opens SelectParticipantsFragment, and any non-null id opens
            // AddParticipantsFragment.
            if (contentParams.getConversationId() == null) {
                fragment = createFragment(SelectParticipantsFragment.class, contentParams, switcher);
            } else {
                fragment = createFragment(AddParticipantsFragment.class, contentParams, switcher);
            }
            switcher.showFragment(fragment, params.getTransitionParams(), params.getRequestCode());
        });
        register(ContentTypes.CREATE_CONVERSATION, CreateConversationFragment.class);
        // GROUP_CHAT_DETAILS shares ConversationParams with CONVERSATION, but it always opens
        // ChatDetailsFragment and does not branch on isPublic.
        register(ContentTypes.GROUP_CHAT_DETAILS, ChatDetailsFragment.class);
        register(ContentTypes.MANAGE_CHAT_PARTICIPANTS, ChatParticipantsManagerFragment.class);
        register(ContentTypes.SHOW_CHAT_PARTICIPANTS, ChatParticipantsFragment.class);

        //sessions registration
        register(ContentTypes.TICKET_SESSION_REGISTRATION, TicketRegistrationFragment.class);
        register(ContentTypes.REGISTRATION_COMPLETED, RegistrationCompletedFragment.class);

        //attendee qr-codes
        register(ContentTypes.ATTENDEE_QR_CODES, AttendeeQRCodesFragment.class);
    }

    /**
     * Wraps clazz in a delegate that builds the fragment from the request's params and shows it.
     * The cast to P is unchecked and erased, so at runtime nothing verifies that the params belong
     * to contentType. A later put for the same type replaces this delegate.
     */
    public <P extends ContentParams, F extends BaseAppFragment & ParametrizedFragment> void register(ContentType<P> contentType, Class<F> clazz) {
        ContentDelegate<ContentParams> delegate = (params, switcher) -> {
            switcher.showFragment(
                    createFragment(clazz, (P) params.getContentParams(), switcher),
                    params.getTransitionParams(),
                    params.getRequestCode()
            );
        };
        delegateMap.put(contentType, delegate);
    }

    /**
     * Packs params into a Bundle under FRAGMENT_ARG_CONTENT_PARAMS and asks the switcher to
     * instantiate clazz by its canonical name, with that Bundle as the arguments. putParcelable
     * compiles here only because ContentParams is Parcelable.
     */
    public <P extends ContentParams, F extends BaseAppFragment & ParametrizedFragment> BaseFragment createFragment(Class<F> clazz, P params, AndroidContextSwitcher switcher) {
        // The capacity of one matches the single entry stored.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(FRAGMENT_ARG_CONTENT_PARAMS, params);
        // The fragment is only created here; each delegate shows it afterwards with
        // switcher.showFragment.
        return switcher.instantiateFragment(clazz.getCanonicalName(), bundle);
    }

    /**
     * Every ContentSwitcherImpl call ends up here. The delegate is found by
     * params.getContentType(): a request typed ContentTypes.SESSION, for example, finds the
     * delegate that register stored for SessionFragment. A type with no entry, such as HOME, which
     * this constructor never registers, leads to IllegalStateException.
     */
    public <P extends ContentParams> void dispatch(SwitcherParams<P> params, AndroidContextSwitcher switcher) {
        ContentDelegate delegate = delegateMap.get(params.getContentType());
        if (delegate != null) {
            delegate.dispatch(params, switcher);
        } else {
            // The message shows the id, for example ContentType "home" not registered. The cast
            // requires the type to be the $AutoValue_ContentType subclass.
            throw new IllegalStateException("ContentType \"" + (($AutoValue_ContentType) params.getContentType()).id + "\" not registered");
        }
    }

}
