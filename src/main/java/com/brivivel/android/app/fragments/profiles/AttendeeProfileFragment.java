/*
 * Shows one attendee's profile, with the attendee id taken from AttendeeParams. onViewCreated
 * binds AttendeeInfoController to the layout, wires the toolbar, social panel and message button,
 * and calls load. load starts the attendee fetch and the leaderboard request side by side.
 * showAttendee then fills the info views, interests, bookmark icon and social panel. Subscriptions
 * are added to the base fragment's removeOnDestroyView. The social panel presenter holds this view
 * only between onStart and onStop and reports back through onSocialInfoReceived and
 * onOpenSocialProfile.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeeSocialPanelPresenterImpl;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationListProvider;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.controller.GuideActionMenuController;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;
import com.brivivel.android.app.R;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.attendees.AttendeeSocialPanelPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.ui.navigation.params.ConversationParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.Utils;

import java.util.Set;

import javax.inject.Inject;

import butterknife.Unbinder;
import kotlin.Unit;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Attendee profile (ATTENDEE, AttendeeParams): the attendee's badge and contacts, social links,
 * leaderboard place, a private message and a bookmark.
 */
public class AttendeeProfileFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable,
        AttendeeSocialPanelPresenter.View {

    /**
     * Views of the fragment's own layout, used from onViewCreated on; the info views live in
     * infoController instead.
     */
    ObservableRecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeLayout;
    ProgressLayout mProgressLayout;
    Toolbar mToolbar;
    AppBarLayout appBar;
    CustomToolbarTitle title;
    int mItemsMargin;

    @Inject
    RpcApi rpcApi;

    @Inject
    BadgeTagsReactiveDataset mBadgeTagsReactiveDataset;

    @Inject
    KeenHelper mKeenHelper;

    @Inject
    GuideActionMenuController menuController;

    @Inject
    AppConfigsProvider configProvider;

    @Inject
    AppSettingsProvider appSettingsProvider;

    @Inject
    ConversationListProvider conversationsProvider;

    @Inject
    AttendeeInfoController infoController;

    @Inject
    AttendeeSocialPanelPresenterImpl socialPanelPresenter;

    @Inject
    Cursor<AppearanceSettings.Colors> colorsCursor;

    @Inject
    TimelinePollsReactiveDataset mPollsReactiveDataset;

    @Inject
    UserAttendeeProvider userAttendeeProvider;

    @Inject
    ColorsPresenterImpl colorsPresenter;

    @Inject
    BriefcaseHelper briefcaseHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * Null until the first fetch succeeds; load, onStart, isMe and onMessageClicked each check it.
     */
    public Attendee attendee;
    /**
     * Kept so onDestroyView can release the info views; cleared afterwards so a later call does
     * not unbind twice.
     */
    public Unbinder infoBinding;
    /**
     * Null until onViewCreated creates it, which is why onSocialInfoReceived checks it.
     */
    public AttendeeSocialPanelHelper socialPanelHelper;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_attendee_profile;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    /**
     * Read from the fragment's params on each call rather than stored.
     */
    public String attendeeId() {
        return BaseAppFragment.<AttendeeParams>extractParams(this).attendeeId();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come first: socialLayout and messagesButton, used below, are set by this binding.
        infoBinding = infoController.bind(view);
        mToolbar.inflateMenu(R.menu.menu_attendee_profile);
        mToolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mToolbar.setNavigationOnClickListener(v -> closeFragment());
        socialPanelHelper = new AttendeeSocialPanelHelper(infoController.socialLayout);
        // The helper takes a Kotlin function, so the lambda has to return Unit.INSTANCE.
        socialPanelHelper.setOnSocialButtonClick(network -> {
            socialPanelPresenter.showProfile(network);
            return Unit.INSTANCE;
        });
        infoController.messagesButton.setOnClickListener(v -> onMessageClicked());
        mSwipeLayout.setOnRefreshListener(this::load);
        // First load at view creation; swipe refresh takes the same path.
        load();
    }

    @Override
    public void onStart() {
        super.onStart();
        // detachView ran at onStop, so an attendee already loaded is sent again to refill the
        // social panel.
        socialPanelPresenter.attachView(this);
        if (attendee != null) {
            socialPanelPresenter.updateSocialInfo(attendee);
        }
    }

    @Override
    public void onStop() {
        socialPanelPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (infoBinding != null) {
            infoBinding.unbind();
            infoBinding = null;
        }
        super.onDestroyView();
    }

    /**
     * Fetches the attendee of the params and shows it, with its leaderboard place.
     */
    public void load() {
        // Full-screen progress only before the first result; a refresh keeps the profile visible
        // and relies on the swipe indicator.
        if (attendee == null) {
            mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        }
        // On error the swipe indicator stops and the progress state is left, so the screen does
        // not keep spinning, then a generic alert shows.
        removeOnDestroyView.add(rpcApi.attendeeFetch(attendeeId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAttendee, error -> {
                    mSwipeLayout.setRefreshing(false);
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    Utils.showAlert(getActivity(), getString(R.string.unknown_error));
                }));
        // The place request does not wait for the attendee; showPlace returns null when the
        // leaderboard is hidden, so only a real Subscription is kept.
        Subscription place = infoController.showPlace(attendeeId());
        if (place != null) {
            removeOnDestroyView.add(place);
        }
    }

    /**
     * Runs on the main thread for every successful fetch, refreshes included; each call adds one
     * more interests Subscription.
     */
    public void showAttendee(Attendee loaded) {
        attendee = loaded;
        mSwipeLayout.setRefreshing(false);
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        title.setText(loaded.getTitle());
        infoController.show(loaded);
        removeOnDestroyView.add(infoController.showInterests(loaded));
        // Must run after show, which set the button from the profile; this overrides the text and
        // enabled state.
        if (isMe()) {
            // One's own profile offers one's QR codes instead of a message to oneself.
            infoController.messagesButton.setText(getString(R.string.my_qr_codes));
            infoController.messagesButton.setEnabled(true);
        }
        // The menu controller gets the attendee before updateBookmarkItem reads its bookmark
        // state.
        menuController.setItem(loaded);
        updateBookmarkItem();
        socialPanelPresenter.updateSocialInfo(loaded);
    }

    public boolean isMe() {
        Attendee me = userAttendeeProvider.attendee();
        // Compares ids, not objects; false while either the signed-in attendee or the shown one is
        // unknown.
        return me != null && attendee != null && me.id().equals(attendee.id());
    }

    /**
     * The private message opens the direct conversation with the attendee, created on the first
     * message; on one's own profile the button shows one's QR codes.
     */
    public void onMessageClicked() {
        // Nothing to open before the first fetch succeeds.
        if (attendee == null) {
            return;
        }
        if (isMe()) {
            contentSwitcher().switchContent(ContentTypes.ATTENDEE_QR_CODES, Empty.create());
            return;
        }
        // The conversation is looked up by the attendee's profile id; on success the screen
        // switches to it, on failure a generic alert shows and the screen stays.
        removeOnDestroyView.add(rpcApi.getOrCreateConversation(attendee.profile().id())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(conversation -> contentSwitcher().switchContent(ContentTypes.CONVERSATION,
                        new ConversationParams(conversation, false)),
                        error -> Utils.showAlert(getActivity(), getString(R.string.unknown_error))));
    }

    /**
     * Handles only the bookmark item; returning false leaves any other item unhandled.
     */
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.attendee_bookmark) {
            menuController.toggleBookmark();
            updateBookmarkItem();
            return true;
        }
        return false;
    }

    /**
     * The icon follows the controller's state after a toggle or a new attendee; the item comes
     * from the inflated menu_attendee_profile.
     */
    public void updateBookmarkItem() {
        MenuItem bookmark = mToolbar.getMenu().findItem(R.id.attendee_bookmark);
        bookmark.setIcon(menuController.isBookmarked() ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark);
    }

    // AttendeeSocialPanelPresenter.View

    @Override
    public void onSocialInfoReceived(Set<SocialNetwork> socialNetworks) {
        if (socialPanelHelper != null) {
            socialPanelHelper.update(socialNetworks);
        }
    }

    @Override
    public void onOpenSocialProfile(String url) {
        // Opens the URL in whatever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
