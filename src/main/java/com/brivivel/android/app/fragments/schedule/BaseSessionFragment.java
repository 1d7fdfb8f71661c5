/*
 * Shows a schedule session's details: its place, tracks, an embedded video player, a polls bar and
 * speaker rows grouped by speakers feature. Subclasses supply the animations that hide and show
 * the on-screen controls. onCreate reads the session and its id from SessionParams, buildItemData
 * finds the current copy of that session in the app's schedule features, and onItemLoaded fills
 * the views from it. The polls presenter is attached from onStart to onStop and reports back
 * through onPollsUpdated. Each lock change from the video's web client runs
 * toggleSystemUiVisibility, which switches full-screen flags, status bar color and orientation and
 * starts the matching controls animation.
 */
package com.brivivel.android.app.fragments.schedule;

import android.animation.Animator;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;
import com.brivivel.android.app.fragments.guide.GuideItemFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.mvp.schedule.SessionPollsPresenter;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.behavior.AnimatableAppBarBehavior;
import com.brivivel.android.app.widget.behavior.animators.SessionDetailsTitleAnimatorImpl;
import com.brivivel.android.app.widget.controller.BaseMenuController;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionMenuController;
import com.brivivel.android.app.widget.web.VideoWebChromeClient;

import java.util.List;
import java.util.NoSuchElementException;

import org.apmem.tools.layouts.FlowLayout;

import rx.Observable;

public abstract class BaseSessionFragment extends BaseDetailsFragment
    implements AppStageInjectable, SessionPollsPresenter.View, ParametrizedFragment {

    @BindView(R.id.tracks_flow_layout) public FlowLayout mTracksFlowLayout;
    @BindView(R.id.place_text_view) public TextView mPlaceTextView;
    @BindView(R.id.attached_items_bar) public View mPollsLayout;
    @BindView(R.id.attached_items_title) public TextView vPollsTitle;
    @BindView(R.id.attached_items_icon) public ImageView vPollsIcon;
    @BindView(R.id.speakers_layout) public LinearLayout mSpeakersLayout;

    @BindView(R.id.video_webview) public WebView videoWebView;
    @BindView(R.id.video_container) public View videoContainer;
    @BindView(R.id.video_fullscreen_container) public ViewGroup videoFullScreenContainer;

    public FollowBookmarkController mBookmarkController;

    /**
     * Creates and binds the speaker rows; onResume rebinds their bookmark state through the row
     * tags.
     */
    public SpeakerDelegate speakerDelegate;
    public SessionPollsPresenter pollsPresenter;
    public SessionMenuController menuController;

    /**
     * sessionId drives the schedule search, speaker matching, presenter attach and the polls
     * click; session starts from params and is replaced by the copy found in buildItemData.
     */
    public String sessionId;
    public Session session;

    /**
     * Saved in onCreate so that showSystemUI can restore it after full-screen video.
     */
    public int statusBarColor;

    public SessionDetailsTitleAnimatorImpl titleAnimator;
    public VideoWebChromeClient webChromeClient;

    /**
     * These flags are OR-ed into the decor view's visibility by applyDecorationParams and masked
     * out by removeDecorationParams; any other flags already set are preserved.
     */
    public int[] uiDecorationParams = new int[]{
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,
        View.SYSTEM_UI_FLAG_FULLSCREEN
    };

    public abstract Animator hideUiControls();
    public abstract Animator showUiControls();

    /**
     * The controls animation in progress, if any; it is cancelled before a new toggle starts
     * another one, and in onStop.
     */
    public Animator animator;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_session_details_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both values come from the same SessionParams; the session may be absent, and
        // buildItemData replaces it when sessionId is found in the schedule.
        session = ((SessionParams) resolveParams(this)).session;
        sessionId = ((SessionParams) resolveParams(this)).sessionId;

        speakerDelegate = SpeakerDelegate.create(getContext(), mBookmarkController, true);

        // Captured before any full-screen toggle changes it, so showSystemUI can put the color
        // back later.
        statusBarColor = getBaseActivity().getWindow().getStatusBarColor();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the session from onCreate and the timezone from the same params; the animator is
        // then handed to the app bar's behavior through AnimatableAppBarBehavior.
        titleAnimator = new SessionDetailsTitleAnimatorImpl(
            view, session, getTitle(requireContext()), ((SessionParams) getParams()).timezone
        );

        AnimatableAppBarBehavior.updateTitleAnimator(appbarLayout, titleAnimator);

        vPollsIcon.setImageResource(R.drawable.ic_session_polls);

        // The client reports a locked flag: true hides system UI and the controls, false shows
        // them again.
        webChromeClient = new VideoWebChromeClient(videoFullScreenContainer, locked -> toggleSystemUiVisibility(!locked));

        videoWebView.setWebChromeClient(webChromeClient);
        // This static setting applies to the whole process, so it disables contents debugging for
        // every WebView in the app, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        pollsPresenter.attachView(this, sessionId);
    }

    @Override
    public void onStop() {
        // The presenter is detached and any running animator is cancelled before super.onStop, so
        // neither keeps working on this fragment's views while it is stopped.
        pollsPresenter.detachView();

        if (animator != null) {
            animator.cancel();
        }

        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes bookmark state each time the fragment resumes, both for the session's
        // controller and for each speaker row.
        mBookmarkController.update();
        updateSpeakersState();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when the client exists and its hideCustomView returns true; otherwise
        // the back press is not consumed here.
        return webChromeClient != null && webChromeClient.hideCustomView();
    }

    @Override
    public GuideItemFragment.ItemData<Session> buildItemData(AppStageConfig appStageData) {
        // The defaults come from the session passed in params, so if the schedule search misses,
        // the item keeps that session's feature id together with the generic type below.
        String featureId = session == null ? null : session.getFeatureId();
        // used when the session isn't found in any schedule feature
        String featureType = "feature-schedule";

        // This local shadows the field, so a failed search leaves this.session untouched.
        Session session = null;
        // The label lets the inner break leave all three loops at the first session whose id
        // matches, and later features are not searched; for example, with the id present on a day
        // of feature A, featureId and featureType become A's and the search stops.
        daysLoop:
        for (ScheduleFeature feature : appStageData.data().getFeaturesByClass(ScheduleFeature.class)) {
            for (Day day : feature.days()) {
                for (Session aSession : day.sessions()) {
                    if (aSession.id().equals(sessionId)) {
                        session = aSession;
                        featureId = feature.id();
                        featureType = feature.type();
                        break daysLoop;
                    }
                }
            }
        }

        if (session != null) {
            this.session = session;
        }

        // Reached only when neither the search nor the params produced a session.
        if (this.session == null)
            throw new NoSuchElementException("Can't find session with id " + sessionId);

        return GuideItemFragment.ItemData.create(this.session, featureId, featureType);
    }

    @Override
    public void onItemLoaded(AppStageConfig appStageData, GuideItemFragment.ItemData itemData) {
        super.onItemLoaded(appStageData, itemData);
        Session session = (Session) itemData.item();

        Utils.setValueOrHide(session.location(), mPlaceTextView);

        Utils.bindSessionTracks(session, mTracksFlowLayout);

        setupWebViewStream(session);

        if (hasSpeakers(appStageData)) {
            setupSpeakers(appStageData);
        }
    }

    /**
     * Returns true as soon as any speaker of any speakers feature lists sessionId in
     * scheduleSessions; null speaker lists and null session lists are skipped, and a null config
     * yields false.
     */
    private boolean hasSpeakers(AppStageConfig appStageData) {
        if(appStageData != null) {
            for (SpeakersFeature feature : appStageData.data().getFeaturesByClass(SpeakersFeature.class)) {
                if(feature.speakers() == null) {
                    continue;
                }
                for (Speaker speaker : feature.speakers()) {
                    if (speaker.scheduleSessions() != null && speaker.scheduleSessions().contains(sessionId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        super.setColors(colors);
        titleAnimator.setColors(colors);
    }

    @Override
    public void onPollsUpdated(List<QuickPollTimeLineItem> polls) {
        // The poll count picks the plural form and is also formatted into it; for example, 1 poll
        // and 3 polls use different forms, and an empty list hides the bar.
        mPollsLayout.setVisibility(polls.isEmpty() ? View.GONE : View.VISIBLE);
        vPollsTitle.setText(getResources().getQuantityString(R.plurals.polls, polls.size(), polls.size()));
    }

    @Override
    public String getScreenName() {
        // A non-null registering ticket id in the params selects the registration preview screen
        // name.
        return isRegistering() ? "session-reg-preview-details" : "feature-item-session";
    }

    @Override
    public GuideItem getItem() {
        return session;
    }

    @Override
    public BaseMenuController<Session> getMenuController() {
        return menuController;
    }

    private void updateSpeakersState() {
        for (int i = 0; i < mSpeakersLayout.getChildCount(); ++i) {
            final View childAt = mSpeakersLayout.getChildAt(i);
            final Object tag = childAt.getTag();

            // Only rows tagged in setupSpeakers with a (holder, speaker) pair are rebound; section
            // headers carry no such tag and are skipped.
            if (tag instanceof Pair) {
                //noinspection unchecked
                speakerDelegate.bindBookmark(
                    (SpeakerDelegate.SpeakerViewHolder) ((Pair) tag).first,
                    (Speaker) ((Pair) tag).second
                );
            }
        }
    }


    private void setupWebViewStream(Session session) {
        // Missing video info or an empty item list hides the whole video area; otherwise only the
        // first item is played.
        if (session.video() == null || session.video().items().isEmpty()) {
            videoContainer.setVisibility(View.GONE);
            return;
        } else {
            videoContainer.setVisibility(View.VISIBLE);
        }
        Video video = session.video().items().get(0);
        String playerAsset = getPlayerTemplate(video);

        // The player HTML template is read from app assets, and String.replace swaps every
        // ##videoId## placeholder for the video id.
        String videoData = Utils.loadAssetTextAsString(getBaseActivity(), playerAsset);
        videoData = videoData.replace("##videoId##", video.id());

        WebSettings webSettings = videoWebView.getSettings();
        // JavaScript is enabled for the player page, and the cache mode uses cached resources when
        // present and the network only otherwise.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // With a null base URL the WebView loads the page as about:blank.
        videoWebView.loadDataWithBaseURL(null, videoData, "text/html", "utf-8", null);
    }

    /**
     * Maps the video type to an asset file name: 'wistia', 'youtube' and 'vimeo' each have their
     * own template, and any other type falls back to the YouTube one, so 'vimeo' gives
     * vimeo_player.html and an unknown type gives youtube_player.html.
     */
    public static String getPlayerTemplate(Video video) {
        String playerTemplate;
        switch (video.type()) {
            case "wistia":
                playerTemplate = "wistia_player.html";
                break;
            case "youtube":
                playerTemplate = "youtube_player.html";
                break;
            case "vimeo":
                playerTemplate = "vimeo_player.html";
                break;
            default:
                playerTemplate = "youtube_player.html";
        }
        return playerTemplate;
    }

    private void showSystemUI() {
        setUiDecoration(removeDecorationParams());
        getBaseActivity().getWindow().setStatusBarColor(statusBarColor);
        // Leaving full-screen video restores the saved status bar color and pins portrait
        // orientation.
        getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void hideSystemUI() {
        setUiDecoration(applyDecorationParams());
        // Full-screen video lets the sensor choose the orientation and uses a status bar color
        // that Utils.getStatusBarColor derives from a fixed color.
        getBaseActivity().getWindow().setStatusBarColor(Utils.getStatusBarColor(Color.parseColor("#19464D5C"), requireContext()));
        getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    private int getUiDecoration() {
        return getBaseActivity().getWindow().getDecorView().getSystemUiVisibility();
    }

    private void setUiDecoration(int decoration) {
        getBaseActivity().getWindow().getDecorView().setSystemUiVisibility(decoration);
    }

    /**
     * Example: with only SYSTEM_UI_FLAG_LAYOUT_STABLE (0x100) set, applying gives 0x100 | 0x400 |
     * 0x4 = 0x504, and removing from 0x504 gives back 0x100.
     */
    private int applyDecorationParams() {
        int decoration = getUiDecoration();
        for (int uiDecorationParam : uiDecorationParams) {
            decoration |= uiDecorationParam;
        }
        return decoration;
    }

    private int removeDecorationParams() {
        int decoration = getUiDecoration();
        for (int uiDecorationParam : uiDecorationParams) {
            decoration &= ~uiDecorationParam;
        }
        return decoration;
    }

    private void toggleSystemUiVisibility(boolean enabled) {
        // Cancelling first stops a half-finished animation from the previous toggle before the
        // opposite one begins.
        if (animator != null) {
            animator.cancel();
        }

        // System UI changes take effect at once, and the returned controls animation is stored so
        // it can be cancelled later.
        if (enabled) {
            showSystemUI();
            animator = showUiControls();
        } else {
            hideSystemUI();
            animator = hideUiControls();
        }
        animator.start();
    }


    public boolean isRegistering() {
        return ((SessionParams) resolveParams(this)).registeringTicketID != null;
    }

    private void setupSpeakers(AppStageConfig appStageData) {
        // Clears rows from any earlier load and hides the area; it becomes visible again only when
        // some feature has a matching speaker.
        mSpeakersLayout.removeAllViews();
        mSpeakersLayout.setVisibility(View.GONE);

        // For each speakers feature, this collects the speakers whose scheduleSessions contain
        // sessionId into one list paired with the feature, drops pairs with an empty list and
        // builds one section per remaining feature; null speaker or session lists count as empty,
        // and with no scheduler set the chain runs during this call.
        Observable
            .from(appStageData.data().features())
            .ofType(SpeakersFeature.class)
            .flatMap(speakersFeature ->
                    Observable
                        .from(Utils.emptyIfNull(speakersFeature.speakers()))
                        .filter(s ->
                            Utils.emptyIfNull(s.scheduleSessions())
                                .contains(sessionId)
                        )
                        .toList()
                        .map(speakers -> Pair.create(speakersFeature, speakers))
            )
            .filter(speakers -> !speakers.second.isEmpty())
            .subscribe(pair -> {
                SpeakersFeature feature = pair.first;
                List<Speaker> speakers = pair.second;

                mSpeakersLayout.setVisibility(View.VISIBLE);

                // Each feature's section starts with a header named after the feature, followed by
                // one row per matching speaker.
                TextView label = BaseDetailsFragment.createSectionHeader(feature.name(), mSpeakersLayout);
                mSpeakersLayout.addView(label);

                for (final Speaker speaker : speakers) {
                    SpeakerDelegate.SpeakerViewHolder holder = speakerDelegate.createViewHolder(mSpeakersLayout);
                    speakerDelegate.bindViewHolder(holder, speaker);
                    holder.itemView.setOnClickListener(e -> openSpeaker(speaker));
                    // updateSpeakersState reads this (holder, speaker) tag later to rebind
                    // bookmarks on resume.
                    holder.itemView.setTag(Pair.create(holder, speaker));

                    mSpeakersLayout.addView(holder.itemView);
                }

                refreshLayout();

            }, e -> {
                // Any error in the chain hides the speaker area.
                mSpeakersLayout.setVisibility(View.GONE);
            });
    }

    public void openSpeaker(Speaker speaker) {
        // Reports the speaker's feature id, type and id together with this session's id, then
        // switches to the speaker screen.
        mKeenHelper.reportObjectDetails(
            speaker.featureId(),
            speaker.type(),
            speaker.id(),
            sessionId,
            "object"
        );
        contentSwitcher().switchContent(ContentTypes.SPEAKER, SpeakerParams.create(speaker));
    }

    /**
     * These item callbacks assume data is a Session; any other GuideItem fails the cast.
     */
    @Override
    public String getItemTitle(GuideItem data) {
        return ((Session) data).title();
    }

    @Override
    public String getItemType(GuideItem data) {
        return "session";
    }

    @Override
    public String getDescription(GuideItem data) {
        return ((Session) data).description();
    }

    @Override
    public ContentParams getParams() {
        // Uses the ParametrizedFragment default implementation explicitly.
        return ParametrizedFragment.super.getParams();
    }

    @Override
    public String getSubtitle(GuideItem data) {
        // Built from the session and the timezone in the params, the same inputs that the title
        // animator receives.
        return SessionDetailsTitleAnimatorImpl.extractSubtitle(getActivity(), (Session) data, ((SessionParams) getParams()).timezone);
    }

}
