/*
 * Shows one event through EventCardPresenter. onCreate passes the EventCardParams to init, and the
 * fragment is the presenter's View from onStart to onStop. While attached, the presenter sends
 * back the event, errors, progress and navigation requests through the callbacks. The adapter
 * binds the row data, and this fragment wires each row's taps when it attaches, choosing by the
 * type of the row's data. A check-in that needs a code opens the FIND_EVENT screen; that screen
 * returns the response packed by joinResult, and onActivityResult unpacks it for onCodeVerified.
 */
package com.brivivel.android.app.fragments.event;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.events.card.EventContentAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.model.events.EventOrganizer;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.mvp.events.EventCardPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.ui.navigation.params.OrganizationCardParams;
import com.brivivel.android.app.ui.navigation.params.PhotoGalleryParams;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.ui.navigation.params.UpdateProfileParams;
import com.brivivel.android.app.ui.navigation.params.VideoGalleryParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Card of one event (EVENT_CARD, EventCardParams): its details and galleries, checking in (or
 * opening it once checked in), buying tickets, its organizer and its location. An event that needs a
 * code asks for it on the event password screen, whose result comes back here.
 */
public class EventCardFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable,
        EventCardPresenter.View, FeatureListBottomSheet.FeatureBottomSheetClickHandler {

    /**
     * Request of the event password screen; its result carries the join response (EXTRA_*).
     */
    public static final int REQUEST_EVENT_CODE = 31;
    /**
     * Keys shared by joinResult and onActivityResult; both sides must use the same names, or the
     * unpacked values come back null.
     */
    public static final String EXTRA_JOIN_ID = "join_id";
    public static final String EXTRA_JOIN_REV = "join_rev";
    public static final String EXTRA_SUGGESTED_FIELDS = "suggested_fields";

    /**
     * appId is used to build the intent that opens an event.
     */
    @Inject
    public String appId;
    @Inject
    public String currentEventId;
    @Inject
    public KeenHelper keenHelper;
    @Inject
    public EventCardPresenter eventCardPresenter;

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public TextView checkInButton;
    public View buyTicketsButton;
    public View progressView;
    /**
     * Created with the fragment, not the view, so its items outlive a view rebuild;
     * onEventReceived fills it.
     */
    public final EventContentAdapter contentAdapter = new EventContentAdapter();

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onBottomSheetItemClicked(GuideItem item) {
        FeatureListBottomSheet.openItem(contentSwitcher(), item);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_event_card;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init gets the params before any view exists; the presenter only receives the view later,
        // in onStart.
        eventCardPresenter.init((EventCardParams) getParams());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        recyclerView = view.findViewById(R.id.recycler_view);
        checkInButton = view.findViewById(R.id.check_in);
        buyTicketsButton = view.findViewById(R.id.buy_tickets);
        progressView = view.findViewById(R.id.progress);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        checkInButton.setOnClickListener(v -> eventCardPresenter.checkIn(true));
        buyTicketsButton.setOnClickListener(v -> eventCardPresenter.buyTickets());

        recyclerView.setAdapter(contentAdapter);
        // The rows bind their data; their taps are the card's: the organizer and location of the
        // description, and "see all" of a gallery.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                bindRowActions(child);
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
            }
        });
    }

    private void bindRowActions(View row) {
        // A row being removed has no adapter position, and then no listener is set.
        int position = recyclerView.getChildAdapterPosition(row);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // items is indexed by the adapter position, so it must be the list the adapter is showing.
        Object data = contentAdapter.items.get(position).data;
        if (data instanceof Event) {
            // An Event row is the description, and its organizer and location taps go to the
            // presenter; rows of any other data type get no listener.
            row.findViewById(R.id.text_event_organizer).setOnClickListener(v -> eventCardPresenter.openOrganization());
            row.findViewById(R.id.location_layout).setOnClickListener(v -> eventCardPresenter.openLocation());
        } else if (data instanceof PhotoGalleryFeature) {
            row.findViewById(R.id.see_all).setOnClickListener(v -> contentSwitcher().switchContent(
                    ContentTypes.PHOTO_GALLERY, PhotoGalleryParams.create((PhotoGalleryFeature) data)));
        } else if (data instanceof VideoGalleryFeature) {
            row.findViewById(R.id.see_all).setOnClickListener(v -> contentSwitcher().switchContent(
                    ContentTypes.VIDEO_GALLERY, VideoGalleryParams.create((VideoGalleryFeature) data)));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        eventCardPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        eventCardPresenter.detachView();
        super.onStop();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result first; only a successful code result with data is then
        // handled here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EVENT_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // The three extras are the ones joinResult writes; the map comes back as the
            // serialized HashMap, hence the unchecked cast.
            eventCardPresenter.onCodeVerified(EventJoinResponse.create(data.getStringExtra(EXTRA_JOIN_ID),
                    data.getStringExtra(EXTRA_JOIN_REV),
                    (Map<String, String>) data.getSerializableExtra(EXTRA_SUGGESTED_FIELDS)));
        }
    }

    /**
     * The result the event password screen gives back for a join response.
     */
    public static Intent joinResult(EventJoinResponse response) {
        // The suggested fields are copied into a HashMap because putExtra needs a Serializable
        // value, and the response's map type is not declared as one.
        return new Intent()
                .putExtra(EXTRA_JOIN_ID, response.id())
                .putExtra(EXTRA_JOIN_REV, response.rev())
                .putExtra(EXTRA_SUGGESTED_FIELDS, new HashMap<>(response.suggestedFields()));
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        // toolbar is assigned in onViewCreated, so colors must arrive after the view exists.
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.foreground());
    }

    @Override
    public void onEventReceived(Event event) {
        toolbar.setTitle(event.card().name());
        contentAdapter.setEvent(event);
        // The same button reads open event once the user is checked in, and its click still calls
        // checkIn(true) either way.
        checkInButton.setText(event.checkedIn() ? R.string.events_open_event : R.string.events_check_in);
        // The tickets button shows only when the card has a button link; a null or empty link
        // hides it.
        buyTicketsButton.setVisibility(TextUtils.isEmpty(event.card().buttonLink()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBuyTickets(String link) {
        IntentUtils.openBrowser(getContext(), link);
    }

    @Override
    public void onOpenOrganization(EventOrganizer organization) {
        // A null organizer does nothing; otherwise the open is reported to analytics before the
        // organization card is shown.
        if (organization != null) {
            keenHelper.reportOpenOrganizationProfile(organization.id());
            contentSwitcher().switchContent(ContentTypes.ORGANIZATION_CARD, OrganizationCardParams.create(organization.id()));
        }
    }

    @Override
    public void onOpenLocation(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onError(Throwable error) {
        String message = error.getMessage();
        // An error without a message falls back to the generic loading error text.
        Utils.showAlert(getBaseActivity(), TextUtils.isEmpty(message) ? getString(R.string.loading_error) : message);
    }

    @Override
    public void onEventCodeRequested(Event event) {
        // The event id and the event go to the FIND_EVENT screen, and its result comes back here
        // under REQUEST_EVENT_CODE.
        contentSwitcher().switchContentForResult(ContentTypes.FIND_EVENT, FindEventParams.create(event.id(), event),
                REQUEST_EVENT_CODE);
    }

    @Override
    public void onLoginRequired(FlowUtils.LoginAction action) {
        // Only COMPLETE_PROFILE leads to the profile screen; every other action opens login.
        if (action == FlowUtils.LoginAction.COMPLETE_PROFILE) {
            contentSwitcher().switchContent(ContentTypes.UPDATE_PROFILE, UpdateProfileParams.create());
        } else {
            contentSwitcher().switchContent(ContentTypes.LOGIN, SignUpParams.create());
        }
    }

    @Override
    public void onEmailVerificationRequired(String email) {
        Utils.showAlert(getBaseActivity(), getString(R.string.events_email_verification_required, email));
    }

    @Override
    public void onRegistrationClosed(String organizerEmail) {
        Utils.showAlert(getBaseActivity(), getString(R.string.events_registration_closed, organizerEmail));
    }

    @Override
    public void onOpenEvent(Event event, boolean isCheckin) {
        // The report passes false, and the intent is built from the injected appId and the event's
        // id.
        keenHelper.reportOpenEvent(event.id(), false);
        startActivity(IntentUtils.createOpenEventIntent(getActivity(), appId, event.id()));
    }

    @Override
    public void onUpdateUserProfile(Map<String, String> userProfileUpdates) {
        contentSwitcher().switchContent(ContentTypes.UPDATE_PROFILE, UpdateProfileParams.create());
    }

    @Override
    public void onShowProgress() {
        // Check-in is disabled while progress shows, so a second check-in cannot start until
        // onHideProgress.
        progressView.setVisibility(View.VISIBLE);
        checkInButton.setEnabled(false);
    }

    @Override
    public void onHideProgress() {
        progressView.setVisibility(View.GONE);
        checkInButton.setEnabled(true);
    }
}
