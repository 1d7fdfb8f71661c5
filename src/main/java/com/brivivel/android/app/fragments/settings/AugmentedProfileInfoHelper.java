/*
 * Adds a revert button beside each editable profile field and the avatar, and tracks each one's
 * suggestion state through one FieldAdviser per Fields value. The constructor wraps every view in
 * an inflated revert layout and registers its adviser. watchFields then gives each adviser its
 * current value and a default, and applies any state that restoreState stored earlier. saveState
 * writes each adviser's state name into a nested Bundle that restoreState reads back, so
 * restoreState must be called before watchFields for saved states to take effect.
 */
package com.brivivel.android.app.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.text.TextUtilsCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.settings.suggestion.AbstractFieldAdviser;
import com.brivivel.android.app.fragments.settings.suggestion.AvatarAdviserImpl;
import com.brivivel.android.app.fragments.settings.suggestion.EditTextAdviserImpl;
import com.brivivel.android.app.fragments.settings.suggestion.FieldAdviser;
import com.brivivel.android.app.fragments.settings.suggestion.FieldState;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ToggleImageButton;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/**
 * @see {@link com.brivivel.android.app.fragments.settings.suggestion.FieldState}
 */
public class AugmentedProfileInfoHelper {

    /**
     * Key of the nested Bundle that holds the adviser states inside the saved instance state.
     */
    public static final String PARAM_ADVISER_STATE = "adviser_state";

    /**
     * Holds one adviser per Fields value once the constructor finishes. EnumMap iterates in
     * declaration order, so saving and restoring walk the fields in the same order.
     */
    public final EnumMap<Fields, FieldAdviser> fieldsMap = new EnumMap<>(Fields.class);
    /**
     * Held from restoreState until watchFields applies it, then cleared; null means there is
     * nothing to restore.
     */
    public Bundle restoredState;

    public enum Fields {
        AVATAR, FIRST_NAME, LAST_NAME, COMPANY, POSITION, LOCATION, BIO,
        EMAIL, PHONE, WEBSITE
    }

    public AugmentedProfileInfoHelper(EditProfileInfoHelper editProfileInfoHelper, EditProfileAvatarHelper editProfileAvatarHelper) {
        addFieldWatcher(Fields.FIRST_NAME, editProfileInfoHelper.firstNameEditText);
        addFieldWatcher(Fields.LAST_NAME, editProfileInfoHelper.lastNameEditText);
        addFieldWatcher(Fields.COMPANY, editProfileInfoHelper.companyEditText);
        addFieldWatcher(Fields.POSITION, editProfileInfoHelper.positionEditText);
        addFieldWatcher(Fields.LOCATION, editProfileInfoHelper.locationEditText);
        addFieldWatcher(Fields.EMAIL, editProfileInfoHelper.emailEditText);
        addFieldWatcher(Fields.PHONE, editProfileInfoHelper.phoneEditText);
        addFieldWatcher(Fields.WEBSITE, editProfileInfoHelper.websiteEditText);

        addBioWatcher(editProfileInfoHelper.bioEditText);
        addAvatarWatcher(editProfileAvatarHelper, editProfileInfoHelper);
    }

    private void addAvatarWatcher(EditProfileAvatarHelper helper, EditProfileInfoHelper editProfileInfoHelper) {
        // The avatar wraps the image's parent rather than the image itself, and passes false so no
        // end margin is reserved for the button.
        ToggleImageButton revertButton = replaceView((View) helper.avatarImageView.getParent(), false);
        AvatarAdviserImpl adviser = new AvatarAdviserImpl(editProfileInfoHelper, helper, revertButton);
        fieldsMap.put(Fields.AVATAR, adviser);
    }

    private void addBioWatcher(FloatLabelEditText view) {
        // Bio likewise wraps its parent view, but keeps the end margin for the revert button.
        ToggleImageButton revertButton = replaceView((View) view.getParent(), true);
        EditTextAdviserImpl adviser = new EditTextAdviserImpl(view, revertButton);
        fieldsMap.put(Fields.BIO, adviser);
    }

    private void addFieldWatcher(Fields element, FloatLabelEditText view) {
        ToggleImageButton revertButton = replaceView(view, true);
        EditTextAdviserImpl adviser = new EditTextAdviserImpl(view, revertButton);
        fieldsMap.put(element, adviser);
    }

    private void performStateRestoring() {
        for (Map.Entry<Fields, FieldAdviser> entry : fieldsMap.entrySet()) {
            // Every key must be in the bundle: a missing one yields null, and FieldState.valueOf
            // then throws. saveState writes all ten entries, so a bundle it produced always has
            // every key.
            String stateName = restoredState.getString(entry.getKey().name());
            FieldState state = FieldState.valueOf(stateName);
            entry.getValue().updateState(state);
        }

        // we don't need to processing this state anymore,
        // 'cause all state data had been applied already
        restoredState = null;
    }

    /**
     * Puts a wrapper FrameLayout into the view's place at the same index in its parent, moves the
     * view inside the wrapper, and returns the wrapper's revert button.
     */
    private ToggleImageButton replaceView(View view, boolean revert) {
        ViewGroup container = (ViewGroup) view.getParent();

        int index = container.indexOfChild(view);

        container.removeView(view);
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // Inflating against the container with attachToRoot false gives the wrapper layout params
        // for that container without adding it yet.
        FrameLayout buttonContainer = (FrameLayout) inflater
                .inflate(R.layout.layout_revert_wrapper, container, false);

        // The copy is taken before the margin and width changes below, so the inner params keep
        // the view's original width and height, plus its gravity. The cast requires the view's
        // params to be LinearLayout params.
        FrameLayout.LayoutParams lParams = new FrameLayout.LayoutParams(view.getLayoutParams());
        lParams.gravity = ((LinearLayout.LayoutParams) view.getLayoutParams()).gravity;

        // The trailing margin is dropped from the params the wrapper takes over: the left margin
        // in right-to-left locales, the right margin otherwise.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin = 0;
        } else {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin = 0;
        }

        // The wrapper reuses the view's old params object, so it fills the width of the view's old
        // slot.
        view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        container.addView(buttonContainer, index, view.getLayoutParams());
        // After this call view.getLayoutParams() returns lParams, so the end margin below lands on
        // the inner params and leaves room for the button inside the wrapper.
        buttonContainer.addView(view, 0, lParams);

        if (revert) {
            ViewGroup.LayoutParams editTextLP = view.getLayoutParams();
            ((ViewGroup.MarginLayoutParams) editTextLP).setMarginEnd(Utils.dipToPixels(view.getContext(), 56));
        }


        return buttonContainer.findViewById(R.id.button_revert);
    }

    public void onAvatarChanged() {
        // Marks the avatar as customised; the null check matters only if AVATAR is missing from
        // the map.
        AbstractFieldAdviser adviser = (AvatarAdviserImpl) fieldsMap.get(Fields.AVATAR);
        if (adviser != null) {
            adviser.updateState(FieldState.CUSTOM);
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        // Only stores the nested bundle, which is applied when watchFields runs. If the key is
        // absent the result is null and nothing is restored.
        restoredState = savedInstanceState.getBundle(PARAM_ADVISER_STATE);
    }

    public void saveState(Bundle outState) {
        Bundle state = new Bundle();
        for (Map.Entry<Fields, FieldAdviser> entry : fieldsMap.entrySet()) {
            state.putString(entry.getKey().name(), entry.getValue().getState().name());
        }

        // A Bundle is itself Parcelable, which is why restoreState can read it back with
        // getBundle.
        outState.putParcelable(PARAM_ADVISER_STATE, state);
    }

    public void watchFields(BadgeAttributes attributes, Map<String, String> defaultFieldsValues) {

        // Each adviser gets the attribute value and the default stored under its key; LOCATION
        // reads the "address" key and AVATAR reads "icon". A missing key passes null as the
        // default.
        fieldsMap.get(Fields.FIRST_NAME).advise(attributes.firstName(), defaultFieldsValues.get("firstName"));
        fieldsMap.get(Fields.LAST_NAME).advise(attributes.lastName(), defaultFieldsValues.get("lastName"));
        fieldsMap.get(Fields.COMPANY).advise(attributes.company(), defaultFieldsValues.get("company"));
        fieldsMap.get(Fields.POSITION).advise(attributes.position(), defaultFieldsValues.get("position"));
        fieldsMap.get(Fields.LOCATION).advise(attributes.address(), defaultFieldsValues.get("address"));
        fieldsMap.get(Fields.EMAIL).advise(attributes.email(), defaultFieldsValues.get("email"));
        fieldsMap.get(Fields.PHONE).advise(attributes.phone(), defaultFieldsValues.get("phone"));
        fieldsMap.get(Fields.WEBSITE).advise(attributes.website(), defaultFieldsValues.get("website"));
        fieldsMap.get(Fields.BIO).advise(attributes.bio(), defaultFieldsValues.get("bio"));
        fieldsMap.get(Fields.AVATAR).advise(attributes.icon(), defaultFieldsValues.get("icon"));

        // Restoring runs after every advise call, so the saved states are the last ones applied.
        if (restoredState != null) {
            performStateRestoring();
        }
    }

}
