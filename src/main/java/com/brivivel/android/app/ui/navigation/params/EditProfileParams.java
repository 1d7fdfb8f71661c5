/*
 * Screen params holding one flag, completeProfile; create wraps it in the parcelable subclass.
 */
package com.brivivel.android.app.ui.navigation.params;


import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class EditProfileParams implements ContentParams {

  public abstract boolean completeProfile();

  public static EditProfileParams create(boolean completeProfile) {
    return new AutoValue_EditProfileParams(completeProfile);
  }
}
