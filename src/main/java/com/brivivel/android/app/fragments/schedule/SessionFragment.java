/*
 * session, sessionId, toolbar, appbarLayout and the bookmark, menu and rating controllers come
 * from the superclass. onViewCreated adds three toolbar items and the horizontal recommendations
 * list. onStart attaches three presenters and onStop detaches them in reverse order. Through the
 * View methods, the presenters toggle the tickets and reminder items, fill the recommendations and
 * show the registration dialogs. onItemLoaded fills in the loaded session and asks for its
 * recommendations. Results from an opened recommended session or from a rating come back through
 * onActivityResult.
 */
package com.brivivel.android.app.fragments.schedule;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.SchedulesState;
import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.schedule.RegistrationSession;
import com.brivivel.android.app.utils.Reminder;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.guide.GuideItemFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.schedule.RecommendedSessionListPesenter;
import com.brivivel.android.app.mvp.schedule.RegistrationSessionPresenter;
import com.brivivel.android.app.mvp.schedule.SessionRegistrationModificationPresenter;
import com.brivivel.android.app.mvp.schedule.TicketRegistrationModificationPresenter;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.RecyclerViewDotsIndicator;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Details of a schedule session (SESSION, SessionParams): title, time, description, tracks, place,
 * speakers, video, the polls bar, the rating panel, a bookmark button in the toolbar and the
 * sessions recommended for it. With registration on, the toolbar's registration status lists the
 * user's tickets with the session's status on each (SessionTicketsBottomSheetFragment) when there are
 * several, and a registered session that is still ahead gets a reminder entry (RemindersBottomSheet),
 * for this session or for all the registered ones.
 */
public class SessionFragment extends BaseSessionFragment implements RecommendedSessionListPesenter.View,
        RegistrationSessionPresenter.View, SessionRegistrationModificationPresenter.View {

    /**
     * onActivityResult uses this code to tell the recommended session screen apart from
     * RatingPanelController.REQUEST_RATING.
     */
    public static final int REQUEST_RECOMMENDED_SESSION = 31;

    public CoordinatorLayout coordinatorLayout;
    public LinearLayout sessionContentLayout;
    public RecyclerView vSessionRecommendationsPager;
    public RecyclerViewDotsIndicator vIndicator;
    public LinearLayout vSessionRecommendationsContainer;
    public NestedScrollView vScrollView;
    /**
     * Read once in onViewCreated when the adapter is built. The int is passed by value, so later
     * changes to this field do not reach the adapter.
     */
    public int recommendationsPagerLeftRightPadding;
    public int dBetweenRecommendationsMargin;

    @Inject
    public SessionReminderController reminderController;
    @Inject
    public RecommendedSessionListPesenter recommendedSessionsPresenter;
    @Inject
    public RegistrationSessionPresenter registrationSessionPresenter;
    @Inject
    public SessionRegistrationModificationPresenter modificationPresenter;
    @Inject
    public TicketRegistrationModificationPresenter ticketRegistrationModificationPresenter;
    @Inject
    public Cursor<AppearanceSettings.Colors> colorsCursor;
    @Inject
    public ScheduleProvider scheduleProvider;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    public SessionRecommendationsAdapter recommendationsAdapter;
    public MenuItem bookmarkItem;
    public MenuItem ticketsItem;
    public MenuItem reminderItem;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_session;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bookmarkItem = toolbar.getMenu().add(R.string.session_bookmark);
        bookmarkItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        bookmarkItem.setOnMenuItemClickListener(item -> {
            // Toggles the bookmark, then re-reads its state, so the title and icon match what the
            // controller now holds.
            mBookmarkController.toggleBookmark(session);
            renderBookmark();
            return true;
        });
        ticketsItem = toolbar.getMenu().add(Menu.NONE, R.id.session_tickets_item, Menu.NONE, R.string.session_registration_status);
        ticketsItem.setVisible(false);
        ticketsItem.setOnMenuItemClickListener(item -> {
            // The callback is set on the sheet that show returns, and each ticket choice made
            // there goes to modifyTicketSession.
            SessionTicketsBottomSheetFragment.show(sessionId, getChildFragmentManager()).setModifySessionCallback(
                    (registrationSession, sessionTicket) -> modificationPresenter.modifyTicketSession(registrationSession, sessionTicket));
            return true;
        });
        reminderItem = toolbar.getMenu().add(Menu.NONE, R.id.session_reminder_item, Menu.NONE, R.string.reminder_none);
        // Hidden until onShowReminder receives a reminder other than HIDDEN.
        reminderItem.setVisible(false);
        reminderItem.setOnMenuItemClickListener(item -> {
            SessionRegistrationDialogs.showReminderDialog(getChildFragmentManager(), this::onReminderSelected);
            return true;
        });
        recommendationsAdapter = new SessionRecommendationsAdapter(requireContext(), reminderController,
                recommendedSessionsPresenter::onRecommendedSessionClicked, recommendationsPagerLeftRightPadding);
        vSessionRecommendationsPager.setLayoutManager(
                new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        vSessionRecommendationsPager.setAdapter(recommendationsAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        recommendedSessionsPresenter.attachView(this);
        // The registering ticket id comes from this screen's params, and the cast requires the
        // screen to have been opened with SessionParams.
        registrationSessionPresenter.attachView(this, sessionId, ((SessionParams) resolveParams(this)).registeringTicketID);
        modificationPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        // Detached in reverse order of attachment.
        modificationPresenter.detachView();
        registrationSessionPresenter.detachView();
        recommendedSessionsPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onItemLoaded(AppStageConfig appStageData, GuideItemFragment.ItemData itemData) {
        super.onItemLoaded(appStageData, itemData);
        menuController.setItem(session);
        Utils.setValueOrHide(getDescription(session), getView().findViewById(R.id.session_description));
        mRatingPanelController.bind(this, session);
        renderBookmark();
        // Recommendations are requested only once the session is loaded, and again after a
        // recommended session is discarded.
        recommendedSessionsPresenter.updateRecommendedSessions(sessionId);
    }

    private void renderBookmark() {
        boolean bookmarked = mBookmarkController.isBookmarked(session);
        bookmarkItem.setTitle(bookmarked ? R.string.session_bookmarked : R.string.session_bookmark);
        bookmarkItem.setIcon(bookmarked ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark);
    }

    @Override
    public void onRecommendationsUpdated(List<Session> sessions) {
        // The adapter gets this same list without a copy and redraws all of it; an empty list
        // hides the whole section.
        recommendationsAdapter.sessions = sessions;
        recommendationsAdapter.notifyDataSetChanged();
        vSessionRecommendationsContainer.setVisibility(sessions.isEmpty() ? View.GONE : View.VISIBLE);
        // Every session in the list is reported as shown on each update, so one session can be
        // reported again after a later refresh.
        for (Session recommended : sessions) {
            recommendedSessionsPresenter.onRecommendedSessionShown(recommended);
        }
    }

    @Override
    public void onShowSession(Session session) {
        // Opened for a result, so a discard made on that screen comes back through
        // onActivityResult with REQUEST_RECOMMENDED_SESSION.
        contentSwitcher().switchContentForResult(ContentTypes.RECOMMENDED_SESSION, SessionParams.create(session),
                REQUEST_RECOMMENDED_SESSION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, or that carry no data, are dropped for both request
        // codes.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_RECOMMENDED_SESSION) {
            // getStringExtra gives null when "discarded_session" is absent, and that null is
            // passed on as it is before the list is reloaded.
            recommendedSessionsPresenter.onRecommendedSessionDiscarded(data.getStringExtra("discarded_session"));
            recommendedSessionsPresenter.updateRecommendedSessions(sessionId);
        } else if (requestCode == RatingPanelController.REQUEST_RATING) {
            mRatingPanelController.onRated(data);
        }
    }

    @Override
    public Animator hideUiControls() {
        // Slides the app bar up by its own height; the listener then sets it GONE once the
        // animation ends.
        Animator animator = AnimationUtils.translateY(appbarLayout, -appbarLayout.getHeight());
        animator.addListener(new AnimationUtils.CommonAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                appbarLayout.setVisibility(View.GONE);
            }
        });
        return animator;
    }

    @Override
    public Animator showUiControls() {
        // Made visible first so the slide back to 0 can be seen, reversing hideUiControls.
        appbarLayout.setVisibility(View.VISIBLE);
        return AnimationUtils.translateY(appbarLayout, 0);
    }

    @Override
    public void onRegistrationEnabled(boolean enabled) {
        // Only the disabled case is handled here; when registration is enabled, the items keep
        // their state until onShowRegistration and onShowReminder set them.
        if (!enabled) {
            ticketsItem.setVisible(false);
            reminderItem.setVisible(false);
        }
    }

    @Override
    public void onShowRegistration(RegistrationSession session, RegistrationTicket ticket, boolean showHeader) {
        // Only showHeader is used here; the session and ticket are ignored.
        ticketsItem.setVisible(showHeader);
    }

    @Override
    public void onShowReminder(Reminder reminder) {
        // The title and icon are updated even when the reminder is HIDDEN and the item is
        // invisible.
        reminderItem.setVisible(reminder != Reminder.HIDDEN);
        reminderItem.setTitle(reminder.getTitleId());
        reminderItem.setIcon(reminder.getIconId());
    }

    /**
     * With several sessions registered on the schedule's tickets, asks whether the reminder is for all of them.
     */
    private void onReminderSelected(Reminder reminder) {
        // Counts the registered sessions of this session's feature. With 3, the dialog offers all
        // of them (updateReminder with true) or this session only (false). With 0 or 1, the
        // reminder is set for this session only.
        int registered = scheduleProvider.getRegisteredSessionIds(session.settings().featureId()).size();
        if (registered > 1) {
            SessionRegistrationDialogs.showSetReminderForAllRegisteredSessionsDialog(requireContext(), registered,
                    () -> registrationSessionPresenter.updateReminder(reminder, true),
                    () -> registrationSessionPresenter.updateReminder(reminder, false));
        } else {
            registrationSessionPresenter.updateReminder(reminder, false);
        }
    }

    @Override
    public void onModificationError(SchedulesState.ErrorType errorType) {
        SessionRegistrationDialogs.showModificationErrorDialog(requireContext(), errorType);
    }

    @Override
    public void onModificationDisabled(RegistrationSession session) {
        SessionRegistrationDialogs.showModificationDisabledDialog(requireContext(), session);
    }

    @Override
    public void onShowTicketRegistrationConfirmation(RegistrationSession session, RegistrationTicket ticket,
                                                     Function0<Unit> confirmAction) {
        TicketRegistrationDialogsKt.showOpenConfirmation(new MaterialDialog.Builder(requireContext()), session, confirmAction);
    }

    @Override
    public void onShowModificationConfirmation(RegistrationSession session, RegistrationTicket ticket,
                                               List<? extends Session> overlappedSessions, Function0<Unit> confirmAction) {
        // confirmAction::invoke adapts the Kotlin function to the callback type that
        // showModificationDialog takes.
        SessionRegistrationDialogs.showModificationDialog(requireContext(), getChildFragmentManager(), session,
                overlappedSessions, confirmAction::invoke);
    }

    @Override
    public void openTicketRegistration(RegistrationTicket ticket) {
        contentSwitcher().switchContent(ContentTypes.TICKET_SESSION_REGISTRATION, new TicketRegistrationParams(ticket));
    }
}
