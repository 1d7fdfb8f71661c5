/*
 * Drives the profile editing screen by feeding badge data and avatar changes to the view and
 * saving edits through the RPC API. attach subscribes to profile updates and to a BehaviorSubject
 * holding the current avatar value, and delivers both to the view on the main thread. The first
 * badge attributes received become the baseline that isUserDataChanged and the avatar checks
 * compare against. A locally picked image is uploaded through ImageUploader, and its uploaded URL,
 * or null on failure, is pushed into the same subject. save waits on that subject for a usable URL
 * when the icon differs from the baseline, posts the attributes and reloads both providers. attach
 * must run first, because every other entry point uses the subscriptions it creates.
 */
package com.brivivel.android.app.mvp.settings;

import android.net.Uri;
import android.text.TextUtils;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.ImageUploadResult;
import com.brivivel.android.app.utils.images.ImageUploader;
import com.yheriatovych.reductor.Cursor;

import hu.akarnokd.rxjava3.interop.RxJavaInterop;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class ProfileEditingPresenterImpl extends BasePresenter<ProfileEditingPresenter.View> implements ProfileEditingPresenter {

    public final RpcApi rpcApi;
    public final ImageUploader imageUploader;

    public final UserProfileProvider userProfileProvider;
    public final UserAttendeeProvider userAttendeeProvider;

    public final Cursor<AppSettings.State> appSettingsCursor;
    public final BadgeTagsReactiveDataset badgeTagsReactiveDataset;

    /**
     * Recreated on each attach and added to the sign-out subscription, so signing out tears down
     * the profile, avatar, tag and save streams together.
     */
    public CompositeSubscription innerSubscription;
    /**
     * A SerialSubscription, so setting a new upload unsubscribes the previous one and only the
     * latest upload's result reaches avatarObservable.
     */
    public SerialSubscription avatarUploadSubscription;

    /**
     * Holds the latest avatar value: a local URI string while an upload runs, the uploaded URL
     * after success, and null after a failed upload or an empty pick. getValue and new subscribers
     * see this latest value.
     */
    public final BehaviorSubject<String> avatarObservable;

    /**
     * Baseline set once from the first badge received and never replaced afterwards; it stays null
     * until the profile arrives.
     */
    public BadgeAttributes initialBadgeAttributes;

    public ProfileEditingPresenterImpl(RpcApi rpcApi,
                                       Cursor<AppSettings.State> appSettingsCursor,
                                       UserProfileProvider userProfileProvider,
                                       BadgeTagsReactiveDataset badgeTagsReactiveDataset,
                                       UserAttendeeProvider userAttendeeProvider,
                                       ImageUploader imageUploader) {
        avatarObservable = BehaviorSubject.create();
        this.rpcApi = rpcApi;
        this.imageUploader = imageUploader;
        this.appSettingsCursor = appSettingsCursor;
        this.userProfileProvider = userProfileProvider;
        this.badgeTagsReactiveDataset = badgeTagsReactiveDataset;
        this.userAttendeeProvider = userAttendeeProvider;
    }

    @Override
    public void attach(ProfileEditingPresenter.View view, CompositeSubscription signOutSubscription) {
        innerSubscription = new CompositeSubscription();
        avatarUploadSubscription = new SerialSubscription();
        signOutSubscription.add(innerSubscription);
        signOutSubscription.add(avatarUploadSubscription);

        // Settings are read once here, so later changes to the cursor state do not reach
        // onUserDataReceived during this attach.
        HubSettings settings = appSettingsCursor.getState().settings();

        innerSubscription.add(
                avatarObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(
                        (String imageUrl) -> withView(
                                (ProfileEditingPresenter.View editingView) ->
                                        editingView.onAvatarChanged(imageUrl))));

        innerSubscription.add(userProfileProvider.profileUpdates()
                .map(profile -> profile.badge().attrs())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        badgeAttributes -> {
                            // Runs before the view callback, so the baseline and any pending
                            // avatar upload are handled before the view gets the data.
                            onBadgeReceived(badgeAttributes);
                            withView((ProfileEditingPresenter.View editingView) ->
                                    editingView.onUserDataReceived(badgeAttributes, settings));
                        },
                        throwable -> withView(
                                (ProfileEditingPresenter.View editingView) ->
                                        editingView.onUserDataLoadingFailed(throwable))));
    }

    @Override
    public boolean isUserDataChanged(BadgeAttributes badgeAttributes) {
        // Compares against the baseline; before any profile has arrived the baseline is null,
        // equals(null) is false, and the data counts as changed.
        return !badgeAttributes.equals(initialBadgeAttributes);
    }

    @Override
    public void loadTags() {
        // Each call adds one more subscription to innerSubscription. The list is sorted in place
        // by createdAt before the view sees it.
        Observable<List<BadgeTagListItem>> badgeTagsListItemObservable =
                badgeTagsReactiveDataset.update()
                        .map(ProfileEditingPresenterImpl::sortByCreatedAt);
        innerSubscription.add(
                badgeTagsListItemObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                list -> withView((ProfileEditingPresenter.View view) ->
                                        view.onTagsLoaded(list)),
                                throwable -> withView(
                                        (ProfileEditingPresenter.View view) ->
                                                view.onTagsLoadingFailed(throwable))));
    }

    @Override
    public void save(BadgeAttributes newAttributes) {
        // Trimming first rejects whitespace-only names, so "  " becomes "" and fails here without
        // any network call.
        String firstName = newAttributes.firstName().trim();

        if (TextUtils.isEmpty(firstName)) {
            withView((ProfileEditingPresenter.View view) -> view.onUserDataSavingFailed(
                    new IllegalStateException("Name is empty")));
            return;
        }

        // Starts an upload only for a local, not-yet-uploaded icon when the subject holds no
        // value, so save can then wait on its result.
        uploadAvatarIfNecessary(newAttributes.icon());

        Single urlObservable = createAvatarUrlObservable(newAttributes.icon());

        innerSubscription.add(
                urlObservable.flatMap((Func1)((Func1<String, Single>)(avatarUrl -> {
                    BadgeAttributes attributes;

                    // A resolved URL that differs from the icon, such as an uploaded URL replacing
                    // a local URI, is built into a copy. The null emitted after a failed upload
                    // also passes the filter and differs from a local icon, so it is set as the
                    // icon too.
                    if (!TextUtils.equals(avatarUrl, newAttributes.icon())) {
                        attributes = newAttributes.toBuilder()
                                .icon(avatarUrl)
                                .build();
                    } else {
                        attributes = newAttributes;
                    }
                    // After success both providers reload. The refreshed profile flows back
                    // through onBadgeReceived, but the baseline stays as it was because it is only
                    // set while null.
                    return rpcApi.profileSave(attributes)
                            .doOnSuccess(
                                    profileSaveResult -> {
                                        userAttendeeProvider.reload();
                                        userProfileProvider.reload();
                                    });
                }))).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(res -> withView(ProfileEditingPresenter.View::onUserDataSaved),
                                throwable -> withView(
                                        (ProfileEditingPresenter.View view) ->
                                                view.onUserDataSavingFailed((Throwable) throwable))));
    }

    @Override
    public void uploadAvatar(Uri avatarUri, boolean preventDuplicates) {
        // Runs when preventDuplicates is true or the subject holds no non-null value. The URI
        // string is pushed at once so the view previews it, and an empty string is pushed as null
        // with no upload.
        if (preventDuplicates || avatarObservable.getValue() == null) {
            String avatarUrl = avatarUri.toString();
            avatarObservable.onNext(TextUtils.isEmpty(avatarUrl) ? null : avatarUrl);
            if (!TextUtils.isEmpty(avatarUrl)) {
                uploadImage(avatarUri);
            }
        }
    }

    private void onBadgeReceived(BadgeAttributes badgeAttributes) {
        if (initialBadgeAttributes == null) {
            initialBadgeAttributes = badgeAttributes;
        }

        // the avatar subject already holds a value
        if (avatarObservable.hasValue()) {
            String avatar = avatarObservable.getValue();
            // A local avatar that differs from the server icon and is not yet an uploaded URL is
            // uploaded now. This covers a pick made before the profile arrived.
            if (!TextUtils.isEmpty(avatar)
                    && !avatar.equals(badgeAttributes.icon())
                    && !ImageUploader.isUploadedImageUrl(avatar)) {
                uploadImage(Uri.parse(avatar));
            }
        } else if (!TextUtils.isEmpty(badgeAttributes.icon())) {
            // With no avatar chosen yet, the view is shown the server icon, unless that icon is
            // empty.
            withView(view -> view.onUserAvatarReceived(badgeAttributes.icon()));
        }
    }

    private void uploadAvatarIfNecessary(String icon) {
        if (TextUtils.isEmpty(icon) || ImageUploader.isUploadedImageUrl(icon)) {
            return;
        }

        // When the subject already holds a non-null value, no new upload is started.
        if (avatarObservable.getValue() == null) {
            uploadImage(Uri.parse(icon));
        }
    }

    private void uploadImage(Uri avatarUri) {
        // The RxJava 3 upload is converted to a v1 Single. Success emits the uploaded URL into the
        // subject, and failure emits null before notifying the view.
        avatarUploadSubscription.set(
                RxJavaInterop.toV1Single(imageUploader.upload(avatarUri))
                        .map(ImageUploadResult::getUploadedImageUrl)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                avatarObservable::onNext,
                                throwable -> {
                                    avatarObservable.onNext(null);
                                    withView((ProfileEditingPresenter.View view) ->
                                            view.onAvatarUploadFailed(throwable));
                                }));
    }

    /**
     * When the avatar changed, the Single completes with the first subject value that is empty or
     * an uploaded URL. The subject replays its current value, so an upload that already finished
     * resolves at once, while a local URI is skipped until the upload ends.
     */
    private Single<String> createAvatarUrlObservable(final String avatarUrl) {
        if (isAvatarChangedAndUploading(avatarUrl)) {
            return avatarObservable
                    .first(
                            (String url) -> TextUtils.isEmpty(url)
                                    || ImageUploader.isUploadedImageUrl(url))
                    .toSingle();
        } else {
            return Single.just(avatarUrl);
        }
    }

    private boolean isAvatarChangedAndUploading(String imageUrl) {
        // Example: with a baseline icon "a", the value "b" gives true, "a" gives false, and an
        // empty value gives false. With no baseline or an empty baseline icon, any non-empty value
        // gives true.
        return !Utils.isEmpty(imageUrl)
                && (initialBadgeAttributes == null ||
                Utils.isEmpty(initialBadgeAttributes.icon())
                || !TextUtils.equals(imageUrl, initialBadgeAttributes.icon()));
    }

    public static List<BadgeTagListItem>
                sortByCreatedAt(List<BadgeTagListItem> badgeTags) {
        // Sorts the caller's list in place and returns that same list instead of a copy.
        Collections.sort(badgeTags, Utils.compareBy(BadgeTagListItem::createdAt));
        return badgeTags;
    }
}
