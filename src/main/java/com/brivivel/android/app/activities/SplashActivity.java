package com.brivivel.android.app.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

import butterknife.Unbinder;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The launch screen. It takes its members from the app-level stage (the builder's app, no event)
 * through the flavour's component. It loads the app config (which also checks the access code the
 * requests carry), then the hub settings; a refused app goes to the access code screen. Otherwise,
 * in a social app, it loads the user's profile (the login state), reports install and session, and
 * opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    public ImageView splashImageView;
    public TextView loadingTextView;

    @Inject public KeenHelper mKeenHelper;
    @Inject public RpcApi rpcApi;
    @Inject public AppMetadataHelper mAppMetadataHelper;
    @Inject public FlowUtils flowUtils;
    @Inject public AppConfigsProvider appConfigsProvider;
    @Inject public AppSettingsProvider appSettingsProvider;
    @Inject public Cursor<AccessSettings.State> accessCursor;

    private Unbinder unbinder;
    private Subscription startSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BaseBrivivelApplication.getApp(this)
                .getOrCreateAppStageComponent(getString(R.string.builder_app_id), null)
                .createFlavourAppComponent()
                .inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        unbinder = new SplashActivity_ViewBinding(this);

        splashImageView.setImageDrawable(mAppMetadataHelper.getApplicationIconDrawable());
        loadingTextView.setText(mAppMetadataHelper.getApplicationName());

        // A device that has never registered with the back end is a fresh install.
        final boolean firstStart = mKeenHelper.persister.load(StorageKeys.DEVICE_ID) == null;

        startSubscription = configLoaded()
                .flatMap(this::accessChecked)
                .flatMap(access -> access
                        ? settingsLoaded().flatMap(settings -> loginChecked()).map(action -> true)
                        : Observable.just(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(access -> {
                    if (access) {
                        if (firstStart) {
                            mKeenHelper.reportInstall();
                        }
                        mKeenHelper.reportSession();
                        IntentUtils.launchMainActivity(this);
                    } else {
                        openAccessCode();
                    }
                    finish();
                }, error -> {
                    Timber.e(error, "App start failed");
                    loadingTextView.setText(R.string.loading_error);
                });
    }

    @Override
    public void onDestroy() {
        if (startSubscription != null) {
            startSubscription.unsubscribe();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * The app config once its reload (started here when the held one is missing or unchecked) has
     * ended, with an update, a not-modified answer or an error.
     */
    private Observable<AppConfigs.State> configLoaded() {
        return appConfigsProvider.configsUpdates()
                .filter(state -> !state.viewState().loading())
                .first();
    }

    /**
     * Whether the app may be used. A reload refused by the back end (SecurityApiException) waits
     * for AccessSettings to deny access; an answered one waits for access to be granted (at once
     * unless it was denied before); after any other failure the cached access holds.
     */
    private Observable<Boolean> accessChecked(AppConfigs.State configs) {
        Throwable error = configs.viewState().error();
        Observable<AccessSettings.State> access = RxUtils.asObservable(accessCursor);
        if (error instanceof SecurityApiException) {
            return access.filter(state -> !state.access()).first().map(state -> false);
        } else if (error == null) {
            return access.filter(AccessSettings.State::access).first().map(state -> true);
        }
        Timber.w(error, "App config reload failed");
        return Observable.just(accessCursor.getState().access());
    }

    /**
     * The hub settings once their load (started here when none are held) has ended.
     */
    private Observable<AppSettings.State> settingsLoaded() {
        return appSettingsProvider.settingsUpdates()
                .filter(state -> !state.viewState().loading())
                .first();
    }

    /**
     * In a social app, loads the user's profile and tells the login step. The events home is open
     * without a login (actions that need one ask for it, FlowUtils' callers), so the start goes on
     * whatever step is left. A guide app has no login.
     */
    private Observable<FlowUtils.LoginAction> loginChecked() {
        if (!mAppMetadataHelper.isSocial()) {
            return Observable.just(FlowUtils.LoginAction.NONE);
        }
        return flowUtils.loginActionRequired()
                .first()
                .onErrorReturn(error -> FlowUtils.LoginAction.LOGIN)
                .doOnNext(action -> Timber.d("Login step at start: %s", action));
    }

    /**
     * A refused app asks for its access code, over the whole screen in the app-level stage.
     */
    private void openAccessCode() {
        startActivity(FullScreenActivity.intent(this, getString(R.string.builder_app_id), null,
                new AccessCodeFragment()));
    }
}
