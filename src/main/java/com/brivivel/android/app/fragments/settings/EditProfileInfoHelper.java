package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.widget.FloatLabelEditText;

/**
 * The text fields of the profile editing screen. The screen sets them once its views exist.
 */
public class EditProfileInfoHelper {

    public FloatLabelEditText firstNameEditText;
    public FloatLabelEditText lastNameEditText;
    public FloatLabelEditText companyEditText;
    public FloatLabelEditText positionEditText;
    public FloatLabelEditText locationEditText;
    public FloatLabelEditText emailEditText;
    public FloatLabelEditText phoneEditText;
    public FloatLabelEditText websiteEditText;
    public FloatLabelEditText bioEditText;
}
