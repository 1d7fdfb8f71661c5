/*
 * Drives the social networks settings screen. attach wires the Facebook helper callbacks and
 * combines non-null profile updates with hub settings into two maps of enabled networks,
 * disconnected and connected, which are sent to the view. Networks other than Facebook connect
 * through the view, and their result returns in onAuthenticationResult under request code 13. That
 * result is stored as a one-shot onAttach action, run at once if a view is attached or otherwise
 * on the next attach. Facebook login chains into a profile request and then a connect call.
 * Disconnects, Facebook connects and avatar fetches share one SerialSubscription, so each new
 * action cancels the one in flight.
 */
package com.brivivel.android.app.mvp.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.SocialNetworkInfo;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.utils.social.FacebookHelper;
import com.brivivel.android.app.utils.social.SocialMetadataHelper;

import java.util.EnumMap;

import kotlin.Unit;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class ProfileSocialNetworksPresenterImpl extends BasePresenter<ProfileSocialNetworksPresenter.View>
        implements ProfileSocialNetworksPresenter {

    /**
     * Distinguishes network-connect results from activity results, which are all forwarded to the
     * Facebook helper.
     */
    public final static int REQUEST_CODE_CONNECT_NETWORK = 13;

    public final Context context;
    public final UserProfileProvider userProfileProvider;
    public final SocialMetadataHelper socialMetadataHelper;
    public final FacebookHelper facebookHelper;
    public final AppSettingsProvider appSettingsProvider;

    /**
     * Created in attach and shared by disconnect, Facebook connect and avatar fetches. Setting it
     * unsubscribes whichever of these was still running.
     */
    public SerialSubscription actionSubscription;

    /**
     * Pending one-shot action; executeAttachAction runs it at most once and then clears it.
     */
    public Action0 onAttach;

    public ProfileSocialNetworksPresenterImpl(Context context,
                                              UserProfileProvider userProfileProvider,
                                              SocialMetadataHelper socialMetadataHelper,
                                              AppSettingsProvider appSettingsProvider) {
        this.context = context;
        this.userProfileProvider = userProfileProvider;
        this.socialMetadataHelper = socialMetadataHelper;
        this.appSettingsProvider = appSettingsProvider;
        // Created here rather than injected. Its callbacks are set in attach and cleared in
        // detachView.
        facebookHelper = new FacebookHelper();

    }

    @Override
    public void attach(ProfileSocialNetworksPresenter.View view, CompositeSubscription signOutSubscription) {

        // The profile-received callback is not set here; onFacebookLoginSucceed and getUserAvatar
        // set it for each request.
        facebookHelper.setOnLoginFailed(this::onFacebookError);
        facebookHelper.setOnLoginSuccess(this::onFacebookLoginSucceed);
        facebookHelper.setOnProfileFailed(this::onFacebookError);

        signOutSubscription.add(actionSubscription = new SerialSubscription());
        // combineLatest emits only after both sources have emitted once, then recomputes on
        // either. The subscriber calls the captured view directly rather than through withView.
        signOutSubscription.add(
                Observable.combineLatest(
                        userProfileProvider.profileUpdates()
                                .filter(RxUtils.notNull),
                        appSettingsProvider.hubSettingsUpdates(),
                        this::updateSocialNetworks)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Pair socialNetworksMap) ->
                                view.onSocialDataUpdated(
                                        (EnumMap<SocialNetwork, String>)
                                                socialNetworksMap.first,
                                        (EnumMap<SocialNetwork, String>)
                                                socialNetworksMap.second)));

        // Delivers a connect result that arrived while no view was attached.
        executeAttachAction();
    }

    @Override
    public void detachView() {
        // Clearing all four callbacks stops the helper from calling into this presenter after
        // detach.
        facebookHelper.setOnLoginFailed(null);
        facebookHelper.setOnLoginSuccess(null);
        facebookHelper.setOnProfileFailed(null);
        facebookHelper.setOnProfileReceived(null);
        super.detachView();
    }

    @Override
    public void onAuthenticationResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE_CONNECT_NETWORK) {
            // Results with code 13 other than RESULT_OK are dropped without notifying the view.
            if (resultCode == Activity.RESULT_OK) {
                SocialNetworkInfo info =
                        intent.getParcelableExtra("connected_social_network_data");
                onAttach = () -> withView((ProfileSocialNetworksPresenter.View socialNetworksView) ->
                        socialNetworksView.onNetworkConnectResult(info));

                // Without a view, the action waits in onAttach until the next attach.
                if (getView() != null) {
                    executeAttachAction();
                }
            }
        } else {
            facebookHelper.onAuthResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void connectToNetwork(SocialNetwork socialNetwork) {
        if (socialNetwork == SocialNetwork.facebook) {
            // Facebook login needs the view to be a Fragment; the cast fails for any other view
            // type.
            facebookHelper.login((Fragment) getView());
        } else {
            withView((ProfileSocialNetworksPresenter.View socialNetworksView) ->
                    socialNetworksView.onNetworkConnectRequested(socialNetwork));
        }
    }

    @Override
    public void disconnectFromNetwork(SocialNetwork socialNetwork) {
        // doOnCompleted comes before observeOn, so the Facebook logout runs on the thread that
        // completes the disconnect and before the view is notified.
        actionSubscription.set(
                userProfileProvider.disconnect(socialNetwork)
                        .doOnCompleted(() -> logout(socialNetwork))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> withView((ProfileSocialNetworksPresenter.View socialNetworksView) ->
                                        socialNetworksView.onNetworkDisconnected(socialNetwork)),
                                (Throwable throwable) -> withView(
                                        (ProfileSocialNetworksPresenter.View socialNetworksView) ->
                                                socialNetworksView.onNetworkDisconnectFailed(throwable))));
    }

    @Override
    public void getUserAvatar(SocialNetwork socialNetwork) {
        // ordinals: 0 - Twitter, 1 - Facebook, 2 - LinkedIn
        switch (socialNetwork.ordinal()) {
            // There is no default branch, so any other ordinal does nothing.
            case 0:
                onAvatarReceived(userProfileProvider.getTwitterInfo());
                break;
            case 1:
                // One-shot callback: it clears itself first, so a later requestProfile from the
                // login flow is not taken as an avatar request.
                facebookHelper.setOnProfileReceived((SocialNetworkInfo socialNetworkInfo) -> {
                    facebookHelper.setOnProfileReceived(null);
                    onAvatarReceived(Single.just(socialNetworkInfo));
                    return Unit.INSTANCE;
                });
                facebookHelper.requestProfile();
                break;
            case 2:
                onAvatarReceived(userProfileProvider.getLinkedInInfo());
                break;
        }
    }

    private void executeAttachAction() {
        if (onAttach != null) {
            onAttach.call();
            onAttach = null;
        }
    }

    private void logout(SocialNetwork socialNetwork) {
        if (socialNetwork == SocialNetwork.facebook) {
            facebookHelper.logout();
        }
    }

    /**
     * Returns Unit because the helper's callbacks are Kotlin function types.
     */
    private Unit onFacebookError(Throwable throwable) {
        withView((ProfileSocialNetworksPresenter.View socialNetworksView) ->
                socialNetworksView.onFacebookLoginFailed(throwable));
        return Unit.INSTANCE;
    }

    private Unit onFacebookLoginSucceed() {
        // After login the profile is requested, and its arrival starts the account connect.
        facebookHelper.setOnProfileReceived(
                (SocialNetworkInfo socialNetworkInfo) -> onFacebookProfileReceived(socialNetworkInfo));
        facebookHelper.requestProfile();
        return Unit.INSTANCE;
    }

    private Unit onFacebookProfileReceived(SocialNetworkInfo socialNetworkInfo) {
        // Cleared first so that a later profile response does not trigger a second connect.
        facebookHelper.setOnProfileReceived(null);
        String socialMetadata = socialMetadataHelper.createMetadata(socialNetworkInfo);
        // log out of Facebook when connecting the account fails
        Action1<Throwable> logoutOnError = throwable -> facebookHelper.logout();
        // The logout runs in doOnError before the view hears of the failure, so a failed connect
        // also leaves no Facebook session behind.
        actionSubscription
                .set(userProfileProvider.connectFacebook(
                        socialNetworkInfo.getUserId(), socialMetadata)
                        .doOnError(logoutOnError)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                                    withView((ProfileSocialNetworksPresenter.View socialNetworksView) ->
                                            socialNetworksView.onFacebookNetworkConnected(socialNetworkInfo));
                                },
                            (Throwable throwable) -> {
                                withView((ProfileSocialNetworksPresenter.View socialNetworksView) ->
                                        socialNetworksView.onFacebookConnectFailed(throwable));
                            }));
        return Unit.INSTANCE;
    }

    private void onAvatarReceived(Single<SocialNetworkInfo> profileSource) {
        // The image URL is turned into a Uri through Utils.nullSafe on the source's thread, and
        // the view gets the Uri or the error on the main thread.
        actionSubscription.set(profileSource
                .map(SocialNetworkInfo::getImageUrl)
                .map((String url) -> Utils.nullSafe(
                        () -> Uri.parse(url)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> withView(
                        (ProfileSocialNetworksPresenter.View socialNetworksView) ->
                                socialNetworksView.onAvatarReceived(uri)),
                        throwable -> withView(
                                (ProfileSocialNetworksPresenter.View socialNetworksView) ->
                                        socialNetworksView.onAvatarLoadFailed(throwable))));
    }

    /**
     * Walks every network and skips those that isEnabled rejects for the settings. The label is
     * the metadata helper's title or, when that is null, the network's string resource. For
     * example, with Twitter and LinkedIn enabled and only Twitter connected, the first map holds
     * LinkedIn and the second holds Twitter.
     */
    private Pair<EnumMap<SocialNetwork, String>,
                        EnumMap<SocialNetwork, String>> updateSocialNetworks(Profile userProfile,
                                                                             HubSettings settings) {
        EnumMap<SocialNetwork, String> connectedSocialNetworks =
                new EnumMap<SocialNetwork, String>(SocialNetwork.class);
        EnumMap<SocialNetwork, String> disconnectedSocialNetworks =
                new EnumMap<SocialNetwork, String>(SocialNetwork.class);

        for (SocialNetwork socialNetwork : SocialNetwork.values()) {
            if (SocialNetwork.isEnabled(socialNetwork, settings)) {
                String networkNameText =
                    socialMetadataHelper.getSocialTitle(userProfile, socialNetwork);
                String networkName = networkNameText == null
                        ? context.getString(socialNetwork.getTitleId()) : networkNameText;

                    if (userProfile.isConnectedTo(socialNetwork)) {
                        connectedSocialNetworks.put(socialNetwork, networkName);
                    } else {
                        disconnectedSocialNetworks.put(socialNetwork, networkName);
                    }

            }
        }

        // The order is disconnected first and connected second, matching the first and second
        // arguments of onSocialDataUpdated.
        return new Pair(disconnectedSocialNetworks, connectedSocialNetworks);
    }
}
