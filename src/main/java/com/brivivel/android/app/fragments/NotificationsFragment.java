/*
 * Shows the notification list for the current app on a modal screen, driven by
 * NotificationsListPresenter through the NotificationsListPresenter.View callbacks. The adapter is
 * built once in onCreate and wired to the RecyclerView, swipe refresh and sticky header in
 * onViewCreated. The presenter is attached between onStart and onStop, and it auto-syncs only
 * between onResume and onPause. Presenter results come back through onNotificationsReceived,
 * onShowProgress and onNotificationsUpdateError, while item clicks and section-clear taps go from
 * the adapter to the presenter. Opening a story either starts an activity from an intent or
 * switches content to a conversation screen.
 */
package com.brivivel.android.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.adapters.NotificationsListAdapter;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.notifications.SocialStory;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenter;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;
import com.brivivel.android.app.ui.navigation.params.ConversationParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.notifications.NotificationsHelper;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.android.app.widget.listeners.LoadMoreScrollListener;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import java.util.List;

import javax.inject.Inject;

public class NotificationsFragment extends BaseAppFragment implements ParametrizedFragment,
        AppStageInjectable, SwipeRefreshLayout.OnRefreshListener, NotificationsListPresenter.View {

    /**
     * Passed to LoadMoreScrollListener together with the layout manager to decide when
     * onListEndReached is sent to the presenter.
     */
    public static final int LOAD_MORE_TRESHOLD = 20;

    @Inject
    public NotificationsListPresenter notificationsListPresenter;

    @AppId
    @Inject
    public String appId;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.sticky_header_layout)
    public StickyHeaderLayout stickyHeaderLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.swipe_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.empty_text)
    public View emptyView;

    @BindView(R.id.progress_wheel)
    public MaterialProgressView progressView;

    @BindDimen(R.dimen.margin_extra_large)
    public int refreshViewOffset;

    /**
     * Created in onCreate rather than onViewCreated, so the same adapter instance and its items
     * survive a view recreation and are set on each new RecyclerView.
     */
    public NotificationsListAdapter adapter;
    /**
     * Built in onViewCreated from the context and the injected appId; only openSocialStory uses
     * it, to build the story intent.
     */
    public NotificationsHelper notificationsHelper;


    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new NotificationsListAdapter(getContext());
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_notifications;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notificationsHelper = new NotificationsHelper(getContext(), appId);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.setTitle(R.string.notifications);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue);
        // With scale set to true the spinner grows in from 0 px and comes to rest
        // refreshViewOffset pixels below the top; that value is margin_extra_large read as whole
        // pixels.
        swipeRefreshLayout.setProgressViewOffset(true, 0, refreshViewOffset);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new TwoWayDividerDecoration(getActivity(),
                R.drawable.divider_guide_section_header, 0, R.drawable.divider_guide_list));

        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new LoadMoreScrollListener(LOAD_MORE_TRESHOLD, layoutManager) {
            @Override
            public void loadMore() {
                notificationsListPresenter.onListEndReached();
            }
        });

        // Starts hidden so no header shows before the first result; onNotificationsReceived later
        // sets it to VISIBLE or INVISIBLE, and the error path sets it back to GONE.
        stickyHeaderLayout.setVisibility(View.GONE);

        // The header row is inflated with attachToRoot false and then added explicitly, so each
        // view creation adds exactly one header to the sticky_content container.
        ViewGroup headerContainer = stickyHeaderLayout.findViewById(R.id.sticky_content);
        headerContainer.addView(LayoutInflater.from(getContext())
                .inflate(R.layout.event_notification_header, headerContainer, false));
        stickyHeaderLayout.attachToRecyclerView(recyclerView, adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching in onStart and detaching in onStop keeps the presenter from calling view
        // methods while the fragment is not started.
        notificationsListPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        notificationsListPresenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with stopAutoSync in onPause, so the sync runs only while the fragment is
        // resumed.
        notificationsListPresenter.startAutoSync();

        // Listeners are set again on every resume. Item clicks go straight to the presenter, and
        // clearing a section clears all notifications for that section's event id.
        adapter.setOnItemClickListener(notificationsListPresenter::onNotificationClick);

        adapter.setOnSectionClearListener(section -> {
            notificationsListPresenter.clearNotificationsForEvent(section.getEventId());
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        notificationsListPresenter.stopAutoSync();
    }

    @Override
    public void onNotificationsReceived(List<Notification> list) {
        // For an empty list the header becomes INVISIBLE, keeping its layout space unlike GONE,
        // and the empty text is shown. The sticky header is then recomputed against the new items.
        adapter.setItems(list);
        stickyHeaderLayout.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        stickyHeaderLayout.doTheStickyThing(recyclerView, adapter);
    }

    @Override
    public void onShowProgress(boolean show) {
        // Hiding also stops the swipe spinner, because a pull-to-refresh shows that spinner
        // separately from progressView.
        if (show) {
            progressView.show();
        } else {
            progressView.hide();
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onNotificationsUpdateError(Throwable throwable) {
        // On failure the swipe spinner stops and the sticky header is taken out of the layout; the
        // adapter's items are left unchanged.
        swipeRefreshLayout.setRefreshing(false);
        stickyHeaderLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        notificationsListPresenter.refresh();
    }

    @Override
    public void openSocialStory(SocialStory story) {
        Intent intent = notificationsHelper.createStoryIntent(story);
        startActivity(intent);
    }

    @Override
    public void openChatStory(Conversation conversation) {
        // The flag is true when the conversation belongs to an event other than the hosting
        // activity's eventId. For example, a conversation for event "b" opened inside an activity
        // for event "a" gives true. The cast requires the base activity to be a BaseActivity.
        ConversationParams params = new ConversationParams(conversation,
                !conversation.getEvent().getId()
                        .equals(((BaseActivity) getBaseActivity()).eventId));
        // Switches to the conversation content with an activity transition tagged with the
        // conversation's event id.
        contentSwitcher().switchContent(SwitcherParams.create(ContentTypes.CONVERSATION, params,
                TransitionParams.buildActivityTransition()
                        .eventId(conversation.getEvent().getId())
                        .build()));
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        // The close icon is tinted with the foreground color, the title uses the text color and
        // the bar uses the background color.
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_close, colors.foreground()));
        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
    }

    /**
     * Both this flag and hideSystemToolbar return true, so the fragment opens modally and relies
     * on its own toolbar.
     */
    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public ContentParams getParams() {
        // Delegates to the interface default without changing what it returns.
        return ParametrizedFragment.super.getParams();
    }
}
