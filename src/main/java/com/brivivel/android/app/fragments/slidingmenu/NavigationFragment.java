/*
 * Drawer menu fragment that turns presenter callbacks into one RecyclerView list and row clicks
 * into content switches. While started, the header, events and navigation presenters are attached;
 * their View callbacks store the current event, the back-to-events flag and three feature lists in
 * fields, and each store rebuilds the rows through updateMenu, which keeps the header row on top.
 * bindRow wires each row: a feature click goes to the analytics helper and the navigation
 * presenter, then closes the drawer. The callback openFeature maps a feature to a content type or
 * fragment and hands it to the activity's content switcher, clearing the back stack only for main
 * screens.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.android.ui.navigation.impl.ActivityContextSwitcher;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.navigation.AbstractNavigationViewHolder;
import com.brivivel.android.app.adapters.navigation.NavigationItem;
import com.brivivel.android.app.adapters.navigation.NavigationMenuAdapter;
import com.brivivel.android.app.adapters.navigation.NavigationSection;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.model.features.guide.NewsFeature;
import com.brivivel.android.app.model.features.guide.TwitterFeature;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.ChannelsFeature;
import com.brivivel.android.app.model.features.fake.ContactScanFeature;
import com.brivivel.android.app.model.features.fake.EventCodeFeature;
import com.brivivel.android.app.model.features.fake.EventFeature;
import com.brivivel.android.app.model.features.fake.EventSearchFeature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.fake.FavoritesNotesFeature;
import com.brivivel.android.app.model.features.fake.HomeFeature;
import com.brivivel.android.app.model.features.fake.TimeLineFeature;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenter;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.ContentType;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.EventsListParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;
import com.brivivel.android.app.mvp.events.EventsListPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Navigation drawer menu, shown in the drawer of a BaseNavigationDrawerActivity. It lists,
 * under the user's header: the event the menu belongs to (a click goes back to the app's events),
 * the app's own entries (home, events, or the event's timeline, attendees, chats, ...), the
 * features of the stage's app config, and the event navigation. A click on an entry opens its
 * screen as the main screen of the stage; the selected entry is kept in AppNavigation.
 */
public class NavigationFragment extends BaseAppFragment implements AppStageInjectable,
        MenuNavigationPresenter.View, MenuNavigationEventsPresenter.View, MenuHeaderPresenter.View {

    /**
     * The argument under which a feature screen gets the id of its feature in the app config
     * (the key FavoritesNotesPagerFragment reads too).
     */
    public static final String ARG_FEATURE_ID = AbstractFeatureFragment.ARG_FEATURE_ID;

    /**
     * Non-private like every injected field here, since NavigationFragment_MembersInjector assigns
     * them directly from outside the class; setDefaultSelectedFeature also reads this presenter's
     * navigationProvider and eventId.
     */
    @Inject
    public MenuNavigationPresenterImpl navigationPresenter;

    @Inject
    MenuNavigationEventsPresenterImpl navigationEventsPresenter;

    @Inject
    MenuHeaderPresenterImpl headerPresenter;

    @Inject
    NotificationsPresenterImpl notificationsPresenter;

    /**
     * Gets one reportFeature call per feature row click, with "menu" as the source and no extra
     * data.
     */
    @Inject
    KeenHelper keenHelper;

    /**
     * Set in onViewCreated; every View callback that touches a view or the adapter checks it for
     * null first, so a call before then leaves the screen alone.
     */
    public RecyclerView recyclerView;
    public TextView brandingView;
    public TextView notificationsView;
    /**
     * Given to NavigationMenuAdapter as its header; updateMenu keeps all HEADER items when it
     * rebuilds, so the header survives every refresh.
     */
    public View headerView;
    public NavigationMenuAdapter adapter;

    /**
     * Start as empty lists, not null: addSection drops an empty list together with its section
     * title, while null adds a bare title, as the EVENT section uses.
     */
    public List<Feature> basicFeatures = Collections.emptyList();
    public List<Feature> customFeatures = Collections.emptyList();
    public List<Feature> eventNavigationFeatures = Collections.emptyList();
    /**
     * Set by setCurrentEvent; the EVENT row appears only while this is non-null and
     * backToEventsShown is true.
     */
    public Event currentEvent;
    public boolean backToEventsShown;
    /**
     * Compared with each feature's id on bind; the start value null selects no row.
     */
    public String selectedFeatureId;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_navigation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        brandingView = view.findViewById(R.id.branding);
        brandingView.setText(requireContext().getApplicationInfo().loadLabel(requireContext().getPackageManager()));
        // false keeps the back stack, so POWERED_BY opens above the current screen and Back
        // returns to it.
        brandingView.setOnClickListener(v -> openContent(ContentTypes.POWERED_BY, Empty.create(), false));

        // Inflated with the RecyclerView as parent but not attached, so its layout params suit the
        // RecyclerView without it being added as a child here.
        headerView = LayoutInflater.from(view.getContext())
                .inflate(R.layout.view_navigation_header, recyclerView, false);
        headerView.setOnClickListener(v -> headerPresenter.onHeaderClicked());
        notificationsView = headerView.findViewById(R.id.notifications);
        // Notifications open above the current screen, like the branding link.
        notificationsView.setOnClickListener(v -> openContent(ContentTypes.NOTIFICATIONS, Empty.create(), false));

        // The base adapter does the default binding and bindRow adds selection and clicks;
        // itemList.get(position) indexes the same list updateMenu fills, header rows included, so
        // positions line up.
        adapter = new NavigationMenuAdapter(headerView) {
            @Override
            public void onBindViewHolder(AbstractNavigationViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                bindRow(holder, itemList.get(position));
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        // Attached only while started; onViewCreated has already run, so the views and adapter
        // exist when the first callbacks arrive.
        super.onStart();
        headerPresenter.attachView(this);
        navigationEventsPresenter.attachView(this);
        navigationPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        // Detached in the reverse order of attaching, before the base class stops.
        navigationPresenter.detachView();
        navigationEventsPresenter.detachView();
        headerPresenter.detachView();
        super.onStop();
    }

    private void bindRow(AbstractNavigationViewHolder holder, NavigationItem item) {
        switch (item.getType()) {
            case FEATURE: {
                Feature feature = item.get();
                // A feature with a null id is never shown as selected, even when selectedFeatureId
                // is null too.
                holder.setSelected(feature.id() != null && feature.id().equals(selectedFeatureId));
                // Click order: report to analytics, let the presenter act on the choice, then
                // close the drawer; the listener is set on every bind, replacing the one a
                // recycled holder had.
                holder.itemView.setOnClickListener(v -> {
                    keenHelper.reportFeature(feature, null, "menu");
                    navigationPresenter.onFeatureSelected(feature);
                    closeDrawer();
                });
                break;
            }
            case EVENT:
                holder.itemView.setOnClickListener(v -> {
                    // The EVENT row leads back to the app's events through the events presenter,
                    // then closes the drawer.
                    navigationEventsPresenter.onBackToEventsClicked();
                    closeDrawer();
                });
                break;
            // Section and header rows get no listener here.
            default:
                break;
        }
    }

    /**
     * Rebuilds the rows below the header from what the presenters gave last.
     */
    private void updateMenu() {
        // Before onViewCreated there is no adapter; the setters have already stored their values,
        // so a later rebuild picks them up.
        if (adapter == null) {
            return;
        }
        // Edits the adapter's own list in place, so notifyDataSetChanged below is what makes the
        // change visible.
        List<NavigationItem> items = adapter.itemList.items;
        List<NavigationItem> header = new ArrayList<>();
        // Header rows are collected first and put back at the front, since the list is cleared
        // next.
        for (NavigationItem item : items) {
            if (item.getType() == NavigationItem.Type.HEADER) {
                header.add(item);
            }
        }
        items.clear();
        items.addAll(header);
        // Needs both the flag and the event; as either setter triggers a rebuild, their call order
        // does not matter.
        if (backToEventsShown && currentEvent != null) {
            // Passing null makes addSection add the EVENT title alone; the event row follows with
            // index 0.
            addSection(items, NavigationSection.EVENT, null);
            items.add(new NavigationItem(currentEvent, NavigationItem.Type.EVENT, 0));
        }
        // Example: basic [A, B], custom [], event navigation [C] give header, BASIC title, A(0),
        // B(1), EVENT_NAVIGATION title, C(0); the empty FEATURES section is left out.
        addSection(items, NavigationSection.BASIC, basicFeatures);
        addSection(items, NavigationSection.FEATURES, customFeatures);
        addSection(items, NavigationSection.EVENT_NAVIGATION, eventNavigationFeatures);
        adapter.notifyDataSetChanged();
    }

    /**
     * Empty list: nothing is added. Null: only the section title. Otherwise the title with index
     * -1, then one FEATURE row per feature, its index counting from 0 within the section.
     */
    private static void addSection(List<NavigationItem> items, NavigationSection section, List<Feature> features) {
        if (features != null && features.isEmpty()) {
            return;
        }
        items.add(new NavigationItem(section, NavigationItem.Type.SECTION, -1));
        if (features == null) {
            return;
        }
        for (int i = 0; i < features.size(); i++) {
            items.add(new NavigationItem(features.get(i), NavigationItem.Type.FEATURE, i));
        }
    }

    private void closeDrawer() {
        // A detached fragment has no activity; the drawer then stays as it is.
        if (getActivity() == null) {
            return;
        }
        // The drawer is looked up by id in the activity's layout; an activity without it is left
        // alone.
        DrawerLayout drawerLayout = getActivity().findViewById(R.id.drawer_layout);
        if (drawerLayout != null) {
            // START is the leading edge, the left one in left-to-right layouts.
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    // MenuNavigationPresenter.View

    @Override
    public void setBranding(boolean branding) {
        if (brandingView != null) {
            brandingView.setVisibility(branding ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setDefaultSelectedFeature(String featureId) {
        if (featureId == null) {
            // Nothing stored yet: the stage's default entry (home, or the event's timeline).
            navigationPresenter.navigationProvider.selectDefault(navigationPresenter.eventId);
            return;
        }
        // Only stored; rows read it when they are bound, hence the full refresh.
        selectedFeatureId = featureId;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBackToEvents(boolean show) {
        // Each of these setters stores its value and rebuilds the whole menu.
        backToEventsShown = show;
        updateMenu();
    }

    @Override
    public void setBasicNavigationFeatures(List<Feature> features) {
        basicFeatures = features;
        updateMenu();
    }

    @Override
    public void setCustomFeatures(List<Feature> features) {
        customFeatures = features;
        updateMenu();
    }

    @Override
    public void setEventNavigationFeatures(List<Feature> features) {
        eventNavigationFeatures = features;
        updateMenu();
    }

    /**
     * The app's own entries open their content type; the config's features open their feature
     * screen with the feature id. Entries that become the selected item replace the stage's main
     * screen; the others (event code, event search, favourites, contact scan) open above it.
     */
    @Override
    public void openFeature(Feature feature) {
        // With no activity, nothing opens.
        if (getBaseActivity() == null) {
            return;
        }
        // Checked by runtime class in this order; the first matching branch wins, and the final
        // else handles config features by their type string.
        if (feature instanceof HomeFeature) {
            openContent(ContentTypes.HOME, Empty.create(), true);
        } else if (feature instanceof EventFeature) {
            openContent(ContentTypes.EVENTS_LIST,
                    EventsListParams.create(EventsListPresenter.View.Type.ALL, true), true);
        } else if (feature instanceof EventCodeFeature) {
            // Opens the event-code search with both parameters null, keeping the back stack.
            openContent(ContentTypes.FIND_EVENT, FindEventParams.create(null, null), false);
        } else if (feature instanceof EventSearchFeature) {
            openContent(ContentTypes.SEARCH, Empty.create(), false);
        } else if (feature instanceof FakeAttendeeFeature) {
            openContent(ContentTypes.ATTENDEE_LIST, Empty.create(), true);
        } else if (feature instanceof ChannelsFeature) {
            openContent(ContentTypes.CHANNELS, Empty.create(), true);
        } else if (feature instanceof FavoritesNotesFeature) {
            // Favourites and notes open above the current screen; their fragment gets the feature
            // id through newInstance instead of featureFragment.
            openFragment(FavoritesNotesPagerFragment.newInstance(requireContext(), feature.id()), false);
        } else if (feature instanceof ContactScanFeature) {
            // Started as a separate activity, outside the content switcher, so the switcher's back
            // stack is untouched.
            startActivity(new Intent(requireContext(), InsightsActivity.class));
        } else if (feature instanceof TimeLineFeature) {
            openFragment(featureFragment(new TimeLineFragment(), feature), true);
        } else {
            // A feature with no type, or a type createFeatureScreen does not handle, opens
            // nothing.
            BaseFragment fragment = createFeatureScreen(feature);
            if (fragment != null) {
                openFragment(featureFragment(fragment, feature), true);
            }
        }
    }

    /**
     * The screen of a feature of the app config, by its type; null for a type without one.
     */
    public static BaseFragment createFeatureScreen(Feature feature) {
        String type = feature.type();
        // Needed because a switch on a null String throws NullPointerException.
        if (type == null) {
            return null;
        }
        switch (type) {
            case Feature.TYPE_SCHEDULE:
                return new SchedulePagerFragment();
            case Feature.TYPE_WEBVIEW:
                return new WebViewFeatureFragment();
            case Feature.TYPE_ABOUT:
                return new AboutListFragment();
            case Feature.TYPE_SPEAKERS:
                return new SpeakersFragment();
            case Feature.TYPE_SPONSORS:
                return new SponsorsFragment();
            case Feature.TYPE_EXHIBITORS:
                return new ExhibitorsFragment();
            case Feature.TYPE_PHOTO_GALLERY:
                return new PhotoGalleryFragment();
            case Feature.TYPE_VIDEO_GALLERY:
                return new VideoGalleryFragment();
            case Feature.TYPE_MAPS:
                return new MapFeatureFragment();
            case Feature.TYPE_INTERACTIVE_MAPS:
                return new InteractiveMapFeatureFragment();
            case Feature.TYPE_NEWS:
                // Assumes a feature of this type is a NewsFeature, and in the next case a
                // TwitterFeature; any other class throws ClassCastException.
                return NewsQueryFragment.newInstance(((NewsFeature) feature).feedUrl());
            case Feature.TYPE_TWITTER:
                return TwitterQueryFragment.newInstance(((TwitterFeature) feature).feedName());
            default:
                return null;
        }
    }

    private static BaseFragment featureFragment(BaseFragment fragment, Feature feature) {
        // Keeps arguments a factory such as NewsQueryFragment.newInstance has already set, and
        // adds the feature id and name on top.
        Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle(1);
        args.putString(ARG_FEATURE_ID, feature.id());
        args.putString(BaseFragment.ARG_FEATURE_NAME, feature.name());
        fragment.setArguments(args);
        return fragment;
    }

    private void openFragment(BaseFragment fragment, boolean asMainScreen) {
        // Only the class name and the arguments Bundle reach the switcher, so all the screen needs
        // must be in its arguments, which is why featureFragment writes the id and name there.
        openContent(ContentTypes.FRAGMENT,
                BaseFragmentParams.create(fragment.getClass().getName(), fragment.getArguments()), asMainScreen);
    }

    /**
     * A main screen replaces the stage's main activity content (the back stack is cleared).
     */
    private <P extends ContentParams> void openContent(ContentType<P> type, P params, boolean asMainScreen) {
        BaseAppActivity activity = getBaseActivity();
        if (activity == null) {
            return;
        }
        // asMainScreen true clears the back stack, so Back does not return to the previous screen;
        // false stacks the content above it.
        activity.contentSwitcher().switchContent(SwitcherParams.create(type, params,
                TransitionParams.buildActivityTransition().clearBackStack(asMainScreen).build()));
    }

    @Override
    public void openUrlInBrowser(String url) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        IntentUtils.openBrowser(requireContext(), url);
    }

    // MenuNavigationEventsPresenter.View

    @Override
    public void setCurrentEvent(Event event) {
        currentEvent = event;
        updateMenu();
    }

    /**
     * Opens the events home (HOME) of the app-level stage, in a new task: the event's screens are
     * left behind.
     */
    @Override
    public void openEvents(String appId) {
        final BaseAppActivity activity = getBaseActivity();
        if (activity == null) {
            return;
        }
        // HOME goes through a one-off switcher whose showFragment, instead of showing the fragment
        // here, wraps it into a new main-activity intent.
        activity.contentDispatcher.dispatch(SwitcherParams.create(ContentTypes.HOME, Empty.create()),
                new ActivityContextSwitcher(activity) {
                    @Override
                    public void showFragment(BaseFragment fragment, TransitionParams transitionParams, Integer requestCode) {
                        // MainActivity for a social app, GuideActivity otherwise, opened for the
                        // given app id.
                        Intent intent = BaseMainActivity.intent(activity,
                                activity.mAppMetadataHelper.isSocial() ? MainActivity.class : GuideActivity.class,
                                appId, null, fragment);
                        // NEW_TASK with CLEAR_TASK starts a fresh task and removes the activities
                        // of the old one; finish() ends this activity as well.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                });
    }

    // MenuHeaderPresenter.View

    @Override
    public void setHeaderVisible(boolean visible) {
        if (headerView != null) {
            headerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setProfile(Profile profile) {
        // Before onViewCreated there is nothing to fill.
        if (headerView == null) {
            return;
        }
        TextView nameView = headerView.findViewById(R.id.name_text_view);
        ImageView photoView = headerView.findViewById(R.id.photo_image_view);
        String name = Utils.nullSafe(() -> profile.badge().attrs().name());
        // Falls back to first and last name when the badge name is null or empty: first "A" and
        // last "" give "A " trimmed to "A", and two empty parts give an empty name.
        if (name == null || name.isEmpty()) {
            String first = Utils.nullSafe(() -> profile.badge().attrs().firstName(), "");
            String last = Utils.nullSafe(() -> profile.badge().attrs().lastName(), "");
            name = (first + " " + last).trim();
        }
        nameView.setText(name);
        String icon = Utils.nullSafe(() -> profile.badge().attrs().icon());
        // With no icon the image is cleared, so an earlier photo does not stay in the view.
        if (icon != null && !icon.isEmpty()) {
            // fit() resizes the image to the view's bounds.
            PicassoProvider.get().load(icon).fit().into(photoView);
        } else {
            photoView.setImageDrawable(null);
        }
    }

    @Override
    public void openLogin() {
        // Login and app settings open above the current screen, keeping the back stack.
        openContent(ContentTypes.LOGIN, SignUpParams.create(), false);
    }

    @Override
    public void openAppSettings() {
        openContent(ContentTypes.APP_SETTINGS, Empty.create(), false);
    }
}
