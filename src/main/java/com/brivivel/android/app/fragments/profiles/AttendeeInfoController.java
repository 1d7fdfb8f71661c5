/*
 * Fills the info part of an attendee profile from an Attendee, its badge attributes and the hub
 * settings. bind(view) attaches the view fields, and every other method reads them, so it must
 * come first. show sets the photo, name, position line, contact rows and message button at once.
 * showInterests and showPlace start Rx requests whose results are handled on the main thread. They
 * return their Subscriptions so the caller can cancel them.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationListProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.BrivivelButton;

import org.apmem.tools.layouts.FlowLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import butterknife.Unbinder;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The info part of an attendee profile screen: photo, name, contacts, bio, interests and
 * leaderboard place. The screen binds its views (see AttendeeInfoController_ViewBinding).
 */
public class AttendeeInfoController {

    @Inject
    public FlowUtils mFlowUtils;

    @Inject
    public ConversationListProvider conversationsProvider;

    @Inject
    public BadgeTagsReactiveDataset mBadgeTagsReactiveDataset;

    @Inject
    public AppSettingsProvider settingsProvider;

    @Inject
    public RpcApi rpcApi;

    /**
     * View fields, filled by the AttendeeInfoController_ViewBinding that bind creates; each show
     * method reads them, so none of these may run before bind.
     */
    ImageView photoImageView;
    TextView nameTextView;
    TextView positionTextView;
    BrivivelButton messagesButton;
    TextView emailTextView;
    View emailLayout;
    TextView phoneTextView;
    View phoneLayout;
    TextView websiteTextView;
    View websiteLayout;
    TextView locationTextView;
    View locationLayout;
    TextView bioTextView;
    View bioLayout;
    FlowLayout interestsView;
    View interestsLayout;
    View placeLayout;
    TextView placeTextView;
    ImageView placeIcon;
    TextView scoreTextView;
    View socialLayout;

    /**
     * Colors and pixel sizes read by show and showInterests; nothing in this class assigns them,
     * so they must be set before show runs.
     */
    int defaultMessagesButtonColor;
    int disabledMessagesButtonColor;
    int avatarSize;
    int smallMargin;

    @Inject
    public AttendeeInfoController() {
    }

    /**
     * The caller keeps the returned Unbinder to release the views, as AttendeeProfileFragment does
     * in onDestroyView.
     */
    public Unbinder bind(View view) {
        return new AttendeeInfoController_ViewBinding(this, view);
    }

    /**
     * Shows the attendee's badge: what the hub hides stays hidden, and so does each empty field.
     * The message button is live only for an attendee with a profile to write to.
     */
    public void show(Attendee attendee) {
        HubSettings hubSettings = settingsProvider.getHubSettings();
        // A missing badge leaves attrs null, and every badge field below is then treated as
        // absent.
        BadgeAttributes attrs = attendee.badge() == null ? null : attendee.badge().attrs();
        AvatarLoader.with(photoImageView.getContext()).forItem(attendee).resize(avatarSize).into(photoImageView);
        nameTextView.setText(attendee.getTitle());
        String position = attrs == null || hubSettings.hideProfilePosition ? null : attrs.position();
        String company = attrs == null || hubSettings.hideProfileCompany ? null : attrs.company();
        // Joins the parts: position P and company C give "P, C"; with only one of them, that one
        // alone; with neither, the company value (null or empty) is passed on.
        Utils.setValueOrHide(TextUtils.isEmpty(position) ? company
                : TextUtils.isEmpty(company) ? position : position + ", " + company, positionTextView);
        // The text is set even when empty, so a refresh clears a value the attendee no longer has.
        showOrHide(attrs == null ? null : attrs.email(), emailTextView, emailLayout);
        showOrHide(attrs == null ? null : attrs.phone(), phoneTextView, phoneLayout);
        showOrHide(attrs == null ? null : attrs.website(), websiteTextView, websiteLayout);
        showOrHide(attrs == null ? null : attrs.address(), locationTextView, locationLayout);
        showOrHide(attrs == null ? null : attrs.bio(), bioTextView, bioLayout);
        // showAttendee runs after this and may re-enable the button for one's own profile.
        messagesButton.setEnabled(attendee.profile() != null);
        messagesButton.setBackgroundColor(attendee.profile() != null ? defaultMessagesButtonColor : disabledMessagesButtonColor);
    }

    /**
     * The attendee's interests: the badge tags the badge carries, by name; the row is hidden
     * without any.
     */
    public Subscription showInterests(Attendee attendee) {
        // Tag ids the badge carries; with no tags the list is empty, nothing matches below, and
        // the row stays hidden.
        List<String> carried = attendee.badge() == null || attendee.badge().attrs().tags() == null
                ? Collections.emptyList() : attendee.badge().attrs().tags();
        // Hidden until the dataset answers, so an earlier attendee's interests do not show while
        // waiting.
        interestsLayout.setVisibility(View.GONE);
        return mBadgeTagsReactiveDataset.update()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tags -> {
                    // Each emission rebuilds the row from scratch; clearing first keeps repeated
                    // emissions from duplicating labels.
                    interestsView.removeAllViews();
                    // Labels follow the dataset's tag order, not the badge's; each gets
                    // smallMargin of right padding as spacing in the flow.
                    for (BadgeTagListItem tag : tags) {
                        if (carried.contains(tag.id())) {
                            TextView label = new TextView(interestsView.getContext());
                            label.setText(tag.name());
                            label.setPadding(0, 0, smallMargin, 0);
                            interestsView.addView(label, new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT,
                                    FlowLayout.LayoutParams.WRAP_CONTENT));
                        }
                    }
                    // Shown only if at least one label was added.
                    interestsLayout.setVisibility(interestsView.getChildCount() > 0 ? View.VISIBLE : View.GONE);
                }, error -> { });
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both hide the row.
     */
    private static void showOrHide(String value, TextView view, View layout) {
        view.setText(value);
        layout.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    /**
     * The attendee's place and points on the leaderboard, when the hub shows it and the attendee
     * is ranked.
     */
    public Subscription showPlace(String attendeeId) {
        // Both parts start hidden, so a disabled leaderboard, a failed request or an attendee
        // outside the top list all show neither.
        placeLayout.setVisibility(View.GONE);
        scoreTextView.setVisibility(View.GONE);
        if (!settingsProvider.getHubSettings().showLeaderboard) {
            // Null rather than a Subscription when the hub hides the leaderboard; the caller must
            // check for it, as load does.
            return null;
        }
        return rpcApi.fetchTopAttendees()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(top -> {
                    // Only the returned top list is searched, matching by id; a match at position
                    // 3 sets the place icon for 3, attendee_place formatted with 3, and the score
                    // in attendee_points.
                    for (LeaderboardAttendee ranked : top.items) {
                        // placeLayout is checked because the response can arrive when the view
                        // fields no longer hold views.
                        if (ranked.id().equals(attendeeId) && placeLayout != null) {
                            placeLayout.setVisibility(View.VISIBLE);
                            placeIcon.setImageResource(Utils.getPlaceIconRes(ranked.leaderboardPosition()));
                            placeTextView.setText(placeTextView.getContext().getString(R.string.attendee_place, ranked.leaderboardPosition()));
                            scoreTextView.setVisibility(View.VISIBLE);
                            scoreTextView.setText(scoreTextView.getContext().getString(R.string.attendee_points, ranked.score()));
                        }
                    }
                }, error -> { });
    }
}
