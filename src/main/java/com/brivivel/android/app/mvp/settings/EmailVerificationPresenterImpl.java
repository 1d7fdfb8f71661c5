/*
 * Verifies an email by requesting the verification link over HTTP and reducing the JSON reply to
 * VERIFIED, LINK_EXPIRED or ERROR. It also resends the verification email over RPC. Both
 * operations go through innerSubscription, a SerialSubscription created in attach, so starting one
 * cancels whichever is running. sendEmailInProgress lets only one resend start at a time, and it
 * is cleared on any notification, on unsubscribe and in detachView. Login state, read from
 * userProfileProvider, decides between LINK_EXPIRED and ERROR and supplies the email to resend to.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.EndpointHelper;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

import timber.log.Timber;

public class EmailVerificationPresenterImpl extends BasePresenter<EmailVerificationPresenter.View> implements EmailVerificationPresenter {

    public final OkHttpClient httpClient;
    public final ObjectMapper mapper;

    public final RpcApi rpcApi;
    public final UserProfileProvider userProfileProvider;

    /**
     * False while no resend is running. The compareAndSet in resendVerificationTo sets it to true.
     */
    public final AtomicBoolean sendEmailInProgress;

    public SerialSubscription innerSubscription;

    public EmailVerificationPresenterImpl(ObjectMapper mapper, OkHttpClient httpClient, RpcApi rpcApi, UserProfileProvider userProfileProvider) {
        this.mapper = mapper;
        this.httpClient = httpClient;
        this.rpcApi = rpcApi;
        this.userProfileProvider = userProfileProvider;

        this.sendEmailInProgress = new AtomicBoolean();
    }

    @Override
    public void attach(EmailVerificationPresenter.View view, CompositeSubscription subs) {
        subs.add(innerSubscription = new SerialSubscription());
    }

    @Override
    public void detachView() {
        super.detachView();

        // Cleared after the view goes away, so a resend cut short by detaching cannot block the
        // next one.
        sendEmailInProgress.set(false);
    }

    @Override
    public void verifyEmail(String verificationLink) {
        withView(View::showVerificationProgress);
        // Setting the serial subscription cancels any earlier verification or resend request.
        innerSubscription.set(RxUtils.fromOkCall(createHttpRequest(verificationLink))
                .map(this::processVerificationsResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(notification -> withView(View::hideVerificationProgress))
                .subscribe(status -> {
                    // The switch covers all three statuses, so every outcome reaches the view.
                    switch (status) {
                        case ERROR:
                            withView(v -> v.onEmailVerificationError(isUserLoggedIn()));
                            break;
                        case LINK_EXPIRED:
                            withView(View::onVerificationLinkExpired);
                            break;
                        case VERIFIED:
                            withView(View::onEmailVerified);
                            break;
                    }
                },
                error -> {
                    // Transport failures before any response are reported the same way as an ERROR
                    // status.
                    withView(v -> v.onEmailVerificationError(isUserLoggedIn()));
                }));
    }

    @Override
    public void updateUserStatus() {
        userProfileProvider.reload();
    }

    @Override
    public void resendVerificationEmail() {
        resendVerificationTo(getUserEmail());
    }

    @Override
    public void resendVerificationTo(String email) {
        // A null email sends nothing and tells the view nothing. This happens when the user is
        // logged out or has no "brivivel" entry.
        if (email != null) {
            // A second call while a resend is running does nothing. For example, a double tap
            // sends one request.
            if (sendEmailInProgress.compareAndSet(false, true)) {
                withView(View::showVerificationProgress);
                innerSubscription.set(
                        rpcApi.profileResendVerification()
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnEach(notification -> {
                                    // Clearing the flag on the first notification allows a new
                                    // resend as soon as this one answers.
                                    sendEmailInProgress.set(false);
                                    withView(View::hideVerificationProgress);
                                })
                                .doOnUnsubscribe(() -> sendEmailInProgress.set(false))
                                .subscribe(
                                        it -> withView(v -> v.onVerificationEmailSent(email)),
                                        err -> withView(View::onVerificationEmailSentFailed)));
            }
        }
    }

    //region Private

    private boolean isUserLoggedIn() {
        // A non-null profile is what counts as logged in here.
        return userProfileProvider.profile() != null;
    }

    private String getUserEmail() {
        if (isUserLoggedIn()) {
            Map<String, String> social = userProfileProvider.profile().social();
            // The email is the "brivivel" entry of the social map and is null when that entry is
            // missing.
            return social.get("brivivel");
        } else {
            return null;
        }
    }

    private VerificationStatus processVerificationsResponse(Response response) {
        // The status stays ERROR for a non-successful HTTP code, unreadable JSON or any thrown
        // exception.
        VerificationStatus status = VerificationStatus.ERROR;

        if (response.isSuccessful()) {
            try {
                // The body is read into a string once, so the JSON can be parsed again in
                // processVerificationError.
                String json = response.body().string();
                // path gives a missing node rather than null when there is no result field. Its
                // text is then not "OK", which leads to the error branch.
                JsonNode result = mapper.readTree(json).path("result");
                if (result != null && "OK".equals(result.asText())) {
                    status = VerificationStatus.VERIFIED;
                } else {
                    status = processVerificationError(json);
                }
            } catch (Throwable throwable) {
                Timber.d(throwable, "Error during parsing email verification response.");
            }
        }

        return status;
    }

    private VerificationStatus processVerificationError(String json) throws IOException {
        VerificationStatus status = VerificationStatus.ERROR;

        JsonNode error = mapper.readTree(json).path("error");
        // For example, {"error":"Token is expired"} yields LINK_EXPIRED when a user is logged in,
        // and ERROR otherwise.
        if (error != null && "Token is expired".equals(error.asText())) {
            if (isUserLoggedIn()) {
                status = VerificationStatus.LINK_EXPIRED;
            }
        }

        return status;
    }

    private Call createHttpRequest(String verificationLink) {
        Request.Builder httpRequest = new Request.Builder();
        httpRequest.url(verificationLink);

        Headers.Builder headers = new Headers.Builder();
        // Headers.Builder.add appends rather than replaces, so the Accept header sits alongside
        // whatever EndpointHelper adds.
        headers.add("Accept", "application/json");
        EndpointHelper.addHeaders(headers);
        httpRequest.headers(headers.build());

        // The call is only created here. Executing it is left to the observable that verifyEmail
        // builds.
        return httpClient.newCall(httpRequest.build());
    }

    //endregion

    public enum VerificationStatus { VERIFIED, LINK_EXPIRED, ERROR }
}
