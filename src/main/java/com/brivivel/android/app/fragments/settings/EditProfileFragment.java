/*
 * Binds the form's views into the two holder objects, then builds AugmentedProfileInfoHelper over
 * them, which restores saved state and watches the fields against the loaded attributes and the
 * suggestions map. Data arrives through the presenter callbacks. The first onUserDataReceived
 * fills the form. onTagsLoaded builds one CheckBox per tag, with the tag id as its view tag.
 * Avatar results go through showAvatar, which keeps avatarHelper.avatarUrl in step with the
 * picture. Save reads everything back through editedAttributes. Presenters are attached at the end
 * of onViewCreated and detached in onDestroyView, and the avatar sheet helper is attached only
 * between onStart and onStop.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.SocialNetworkInfo;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenterImpl;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SocialAuthParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.facebook.FacebookSdk;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Edits the profile (EDIT_PROFILE, EditProfileParams): the badge's fields and
 * avatar, each with a revert to the user's own value (AugmentedProfileInfoHelper), saved through
 * ProfileEditingPresenterImpl; the avatar is changed in EditAvatarHelper's sheet and uploaded; the
 * social networks are connected and disconnected through ProfileSocialNetworksPresenterImpl, and a
 * connected network's account suggests the empty fields. The badge tags are ticked on or off and
 * saved with the fields.
 */
public class EditProfileFragment extends BaseAppFragment implements ParametrizedFragment, AppStageInjectable,
        ProfileEditingPresenter.View, ProfileSocialNetworksPresenter.View {

    /**
     * Takes the save, the avatar uploads and the tag loading, and answers through the
     * ProfileEditingPresenter.View methods below.
     */
    @Inject
    ProfileEditingPresenterImpl profileEditingPresenter;

    /**
     * May be left null by an injector, as UpdateProfileFragment's is; every use checks for null,
     * and the social networks title is hidden then.
     */
    @Inject
    ProfileSocialNetworksPresenterImpl socialNetworksPresenter;

    /**
     * Read once in onViewCreated for the save button's background, so a later colour change isn't
     * applied to a view already drawn.
     */
    @Inject
    Cursor<AppearanceSettings.Colors> colorsCursor;

    /**
     * Its edit texts are null until onViewCreated binds them.
     */
    public final EditProfileInfoHelper infoHelper = new EditProfileInfoHelper();
    public final EditProfileAvatarHelper avatarHelper = new EditProfileAvatarHelper();
    /**
     * Shows the avatar action sheet and handles the image pick result; it is attached only while
     * the fragment is started.
     */
    public final EditAvatarHelper editAvatarHelper = new EditAvatarHelper();
    /**
     * Built in onViewCreated, so it is null before the view exists; onSaveInstanceState checks for
     * that.
     */
    public AugmentedProfileInfoHelper augmentedHelper;
    /**
     * Values the connected networks' accounts suggest for empty fields, by attribute name.
     */
    public final Map<String, String> suggestions = new HashMap<>();
    /**
     * Null until the first onUserDataReceived. That null is what lets the form be filled only
     * once, and suggest rewatches the fields only after it is set.
     */
    public BadgeAttributes shownAttributes;
    /**
     * Emptied and rebuilt on every onSocialDataUpdated.
     */
    public ViewGroup socialNetworksView;
    /**
     * Its child count decides whether editedTags reads checkboxes or falls back to the shown tags.
     */
    public ViewGroup badgeTagsView;

    /**
     * Starts the Facebook SDK (from the manifest's settings) before the social networks presenter
     * makes its FacebookHelper; a started SDK is left as it is.
     */
    @Override
    public void injectMembers(AppStageComponent component) {
        FacebookSdk.sdkInitialize(requireContext().getApplicationContext());
        component.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.settings_edit_profile);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The holders must be filled before AugmentedProfileInfoHelper is built on them.
        infoHelper.firstNameEditText = view.findViewById(R.id.first_name_edit_text);
        infoHelper.lastNameEditText = view.findViewById(R.id.last_name_edit_text);
        infoHelper.companyEditText = view.findViewById(R.id.company_edit_text);
        infoHelper.positionEditText = view.findViewById(R.id.position_edit_text);
        infoHelper.locationEditText = view.findViewById(R.id.location_edit_text);
        infoHelper.emailEditText = view.findViewById(R.id.email_edit_text);
        infoHelper.phoneEditText = view.findViewById(R.id.phone_edit_text);
        infoHelper.websiteEditText = view.findViewById(R.id.website_edit_text);
        infoHelper.bioEditText = view.findViewById(R.id.bio_edit_text);
        avatarHelper.avatarImageView = view.findViewById(R.id.avatar_image_view);
        augmentedHelper = new AugmentedProfileInfoHelper(infoHelper, avatarHelper);
        // Only a recreated fragment has a bundle to restore from, and restoring needs the helper
        // built just above.
        if (savedInstanceState != null) {
            augmentedHelper.restoreState(savedInstanceState);
        }
        socialNetworksView = view.findViewById(R.id.social_networks);
        badgeTagsView = view.findViewById(R.id.badge_tags);
        View saveButton = view.findViewById(R.id.save_button);
        saveButton.setBackgroundColor(colorsCursor.getState().background());
        // The form is read at click time, so edits made after loading are included.
        saveButton.setOnClickListener(v -> profileEditingPresenter.save(editedAttributes()));

        avatarHelper.avatarImageView.setOnClickListener(v -> {
            // Delete is offered only while an avatar URL is set; a null or empty URL hides it.
            editAvatarHelper.setShowDeleteOption(!TextUtils.isEmpty(avatarHelper.avatarUrl));
            editAvatarHelper.showAvatarActions();
        });
        editAvatarHelper.onAvatarUpdatedAction = uri -> {
            profileEditingPresenter.uploadAvatar(uri, true);
            augmentedHelper.onAvatarChanged();
        };
        // Removal goes through the same upload, with Uri.EMPTY as the image.
        editAvatarHelper.onAvatarRemovedAction = () -> {
            profileEditingPresenter.uploadAvatar(Uri.EMPTY, true);
            augmentedHelper.onAvatarChanged();
        };
        // False when the injector set no social networks presenter; the title is then hidden and
        // that presenter is never attached.
        boolean social = socialNetworksPresenter != null;
        view.findViewById(R.id.social_networks_title).setVisibility(social ? View.VISIBLE : View.GONE);
        // Attached after the views are bound, because its callbacks write into them.
        profileEditingPresenter.attachView(this);
        profileEditingPresenter.loadTags();
        if (social) {
            socialNetworksPresenter.attachView(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        editAvatarHelper.attach(this);
    }

    @Override
    public void onStop() {
        editAvatarHelper.detach();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state can be saved before onViewCreated ran, and then there is no helper to save
        // from.
        if (augmentedHelper != null) {
            augmentedHelper.saveState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        profileEditingPresenter.detachView();
        if (socialNetworksPresenter != null) {
            socialNetworksPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The avatar helper sees the result first. Only a result it doesn't handle goes on to the
        // social networks presenter, and only if one was injected.
        if (!editAvatarHelper.handleImagePickResult(requestCode, resultCode, data) && socialNetworksPresenter != null) {
            socialNetworksPresenter.onAuthenticationResult(requestCode, resultCode, data);
        }
    }

    /**
     * Trimmed text, or null for an empty or blank field; for example "  Acme " gives "Acme" and "
     * " gives null.
     */
    private static String text(FloatLabelEditText editText) {
        String text = editText.getText().toString().trim();
        return text.isEmpty() ? null : text;
    }

    /**
     * The attributes as the form holds them now.
     */
    public BadgeAttributes editedAttributes() {
        // Unlike the other fields, the first name stays a string, empty rather than null.
        String firstName = infoHelper.firstNameEditText.getText().toString().trim();
        String lastName = text(infoHelper.lastNameEditText);
        // The name joins both parts and trims the result; for example "Ann" with null gives "Ann",
        // and "" with "Lee" gives " Lee", then "Lee".
        return BadgeAttributes.builder()
                .firstName(firstName)
                .lastName(lastName)
                .name((firstName.trim() + " " + (lastName == null ? "" : lastName)).trim())
                .company(text(infoHelper.companyEditText))
                .position(text(infoHelper.positionEditText))
                .address(text(infoHelper.locationEditText))
                .email(text(infoHelper.emailEditText))
                .phone(text(infoHelper.phoneEditText))
                .website(text(infoHelper.websiteEditText))
                .bio(text(infoHelper.bioEditText))
                .icon(avatarHelper.avatarUrl)
                .tags(editedTags())
                .build();
    }

    /**
     * The ids of the tags ticked, or the shown attributes' tags while no tags are listed.
     */
    private List<String> editedTags() {
        // No checkboxes means tags failed to load or the list was empty, so the shown tags are
        // sent back unchanged; this is null before any attributes are shown.
        if (badgeTagsView.getChildCount() == 0) {
            return shownAttributes != null ? shownAttributes.tags() : null;
        }
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < badgeTagsView.getChildCount(); i++) {
            // Every child is a CheckBox made by onTagsLoaded, and its view tag holds the tag id.
            CheckBox tag = (CheckBox) badgeTagsView.getChildAt(i);
            if (tag.isChecked()) {
                tags.add((String) tag.getTag());
            }
        }
        return tags;
    }

    private void showAvatar(String url) {
        // Stored even when empty, so editedAttributes sends exactly the avatar that is shown.
        avatarHelper.avatarUrl = url;
        if (TextUtils.isEmpty(url)) {
            avatarHelper.avatarImageView.setImageResource(R.drawable.placeholder_avatar);
        } else {
            // Picasso shows the placeholder until the image loads and fits the image to the view.
            PicassoProvider.get().load(url).placeholder(R.drawable.placeholder_avatar).fit().into(avatarHelper.avatarImageView);
        }
    }

    private void showAttributes(BadgeAttributes attributes) {
        // Set first, because both the once-only check in onUserDataReceived and the fallback in
        // editedTags read it.
        shownAttributes = attributes;
        infoHelper.firstNameEditText.setText(attributes.firstName());
        infoHelper.lastNameEditText.setText(attributes.lastName());
        infoHelper.companyEditText.setText(attributes.company());
        infoHelper.positionEditText.setText(attributes.position());
        infoHelper.locationEditText.setText(attributes.address());
        infoHelper.emailEditText.setText(attributes.email());
        infoHelper.phoneEditText.setText(attributes.phone());
        infoHelper.websiteEditText.setText(attributes.website());
        infoHelper.bioEditText.setText(attributes.bio());
        showAvatar(attributes.icon());
        // Watching starts only after every field holds the loaded value.
        augmentedHelper.watchFields(attributes, suggestions);
        // A suggested picture takes the place of an empty icon only; the profile's own icon wins.
        if (suggestions.get("icon") != null && TextUtils.isEmpty(attributes.icon())) {
            showAvatar(suggestions.get("icon"));
        }
    }

    // ProfileEditingPresenter.View

    @Override
    public void onAvatarChanged(String imageUrl) {
        showAvatar(imageUrl);
    }

    @Override
    public void onUserDataReceived(BadgeAttributes badgeAttributes, HubSettings settings) {
        // the form is filled once; later reloads (after a save) keep what the user sees
        if (shownAttributes == null) {
            showAttributes(badgeAttributes);
        }
    }

    @Override
    public void onUserDataLoadingFailed(Throwable throwable) {
        Toast.makeText(getContext(), R.string.settings_profile_not_saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTagsLoaded(List<BadgeTagListItem> tags) {
        // Cleared first so that a second load doesn't duplicate the checkboxes.
        badgeTagsView.removeAllViews();
        for (BadgeTagListItem item : tags) {
            CheckBox tag = new CheckBox(getContext());
            tag.setText(item.name());
            tag.setTag(item.id());
            tag.setChecked(item.selected());
            badgeTagsView.addView(tag);
        }
        // The title is hidden when no tags came.
        getView().findViewById(R.id.badge_tags_title).setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTagsLoadingFailed(Throwable throwable) {
        // no tags are listed, so a save keeps the badge's tags as they are
        Timber.w(throwable, "Badge tags not loaded");
    }

    @Override
    public void onUserDataSaved() {
        Toast.makeText(getContext(), R.string.settings_profile_saved, Toast.LENGTH_SHORT).show();
        // The screen closes only after the save succeeds; on failure the form stays for another
        // try.
        closeFragment();
    }

    @Override
    public void onUserDataSavingFailed(Throwable throwable) {
        Toast.makeText(getContext(), R.string.settings_profile_not_saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUserAvatarReceived(String avatarUrl) {
        showAvatar(avatarUrl);
    }

    @Override
    public void onAvatarUploadFailed(Throwable throwable) {
        Toast.makeText(getContext(), R.string.settings_avatar_not_uploaded, Toast.LENGTH_SHORT).show();
    }

    // ProfileSocialNetworksPresenter.View

    @Override
    public void onSocialDataUpdated(EnumMap<SocialNetwork, String> disconnectedNetworks,
                                    EnumMap<SocialNetwork, String> connectedNetworks) {
        // Rebuilt from scratch in SocialNetwork's declaration order; a network found in neither
        // map gets no row.
        socialNetworksView.removeAllViews();
        for (SocialNetwork network : SocialNetwork.values()) {
            boolean connected = connectedNetworks.containsKey(network);
            // A network in both maps is shown as connected.
            String name = connected ? connectedNetworks.get(network) : disconnectedNetworks.get(network);
            if (name == null) {
                continue;
            }
            View row = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_social_network, socialNetworksView, false);
            ((TextView) row.findViewById(R.id.social_network_name)).setText(name);
            Button action = row.findViewById(R.id.social_network_action);
            action.setText(connected ? R.string.settings_disconnect : R.string.settings_connect);
            // The connected flag is captured when the row is built, so the button keeps its action
            // until the next update rebuilds the rows.
            action.setOnClickListener(v -> {
                if (connected) {
                    socialNetworksPresenter.disconnectFromNetwork(network);
                } else {
                    socialNetworksPresenter.connectToNetwork(network);
                }
            });
            socialNetworksView.addView(row);
        }
    }

    /**
     * The connected account suggests the fields the profile leaves empty, its picture included.
     */
    @Override
    public void onNetworkConnectResult(SocialNetworkInfo info) {
        suggest(info);
    }

    /**
     * Empty values become null, so a blank field on the account gives no suggestion; each call
     * overwrites all five keys.
     */
    private void suggest(SocialNetworkInfo info) {
        suggestions.put("firstName", TextUtils.isEmpty(info.getFirstName()) ? null : info.getFirstName());
        suggestions.put("lastName", TextUtils.isEmpty(info.getLastName()) ? null : info.getLastName());
        suggestions.put("company", TextUtils.isEmpty(info.getCompany()) ? null : info.getCompany());
        suggestions.put("position", TextUtils.isEmpty(info.getPosition()) ? null : info.getPosition());
        suggestions.put("icon", TextUtils.isEmpty(info.getImageUrl()) ? null : info.getImageUrl());
        // Before attributes are shown the suggestions only wait, and showAttributes passes them
        // on. After that, the fields are rewatched against the form's current values rather than
        // the loaded ones.
        if (shownAttributes != null) {
            augmentedHelper.watchFields(editedAttributes(), suggestions);
        }
    }

    @Override
    public void onNetworkConnectRequested(SocialNetwork socialNetwork) {
        // Opens the connect screen for a result, tagged with the presenter's connect request code.
        contentSwitcher().switchContentForResult(ContentTypes.SOCIAL_CONNECT, new SocialAuthParams(socialNetwork),
                ProfileSocialNetworksPresenterImpl.REQUEST_CODE_CONNECT_NETWORK);
    }

    @Override
    public void onNetworkDisconnected(SocialNetwork socialNetwork) {
    }

    @Override
    public void onNetworkDisconnectFailed(Throwable throwable) {
        Toast.makeText(getContext(), R.string.can_not_connect_to_sn, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFacebookLoginFailed(Throwable throwable) {
        Toast.makeText(getContext(), R.string.can_not_login, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFacebookNetworkConnected(SocialNetworkInfo socialNetworkInfo) {
        suggest(socialNetworkInfo);
    }

    @Override
    public void onFacebookConnectFailed(Throwable throwable) {
        Toast.makeText(getContext(), R.string.can_not_connect_to_sn, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAvatarReceived(Uri avatarUri) {
        // A null URI means no image was obtained, so nothing is uploaded.
        if (avatarUri != null) {
            profileEditingPresenter.uploadAvatar(avatarUri, true);
            augmentedHelper.onAvatarChanged();
        }
    }

    @Override
    public void onAvatarLoadFailed(Throwable throwable) {
        Toast.makeText(getContext(), R.string.settings_avatar_not_uploaded, Toast.LENGTH_SHORT).show();
    }
}
