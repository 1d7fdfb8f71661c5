/*
 * Connects an AppSettingsFragment's layout to its fields and click handlers, and later undoes that
 * connection. The constructor looks up each view by id in the source view and stores four of them
 * in fragment fields. It also attaches debounced click listeners that call fragment methods and
 * reads the logout colour. unbind later clears the fragment fields and every listener; it must
 * follow the constructor and can run only once.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class AppSettingsFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that is how a second unbind is detected.
   */
  public AppSettingsFragment target;

  /**
   * Clicked views are kept here, apart from the fragment's fields, so unbind can remove their
   * listeners even for views that have no field.
   */
  public View logoutView;

  public View changePasswordView;

  public View changeEmailView;

  public View privacyPolicyView;

  public View termsOfServicesView;

  public View editProfileView;

  public View deviceManageView;

  public View recommendationsView;

  public View notificationsSettingsView;

  public AppSettingsFragment_ViewBinding(final AppSettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description names the
    // field and method, so that error says what the lookup was for.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onLogoutClick'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    logoutView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive almost at once, so one
    // burst of taps reaches onLogoutClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
    // Only stored in a field with no click listener, so no view reference is kept for unbind.
    target.privateMessagesSwitch = Utils.findRequiredViewAsType(source, R.id.private_messages_switch, "field 'privateMessagesSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.profile_password_edit_settings, "field 'changePassword' and method 'changePassword'");
    target.changePassword = Utils.castView(view, R.id.profile_password_edit_settings, "field 'changePassword'", TextView.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_email_edit_settings, "field 'changeEmail' and method 'changeEmail'");
    target.changeEmail = Utils.castView(view, R.id.profile_email_edit_settings, "field 'changeEmail'", TextView.class);
    changeEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // changeEmail receives the clicked view itself; castParam casts it to TextView and throws
        // if it has another type.
        target.changeEmail((TextView) Utils.castParam(p0, "doClick", 0, "changeEmail", 0, TextView.class));
      }
    });
    // From here on the views have no fragment field and are looked up only to attach their click
    // handlers.
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'openPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_of_services, "method 'openTermsOfServices'");
    termsOfServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTermsOfServices();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_edit_settings, "method 'onEditProfile'");
    editProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.device_manage, "method 'manageDevices'");
    deviceManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageDevices();
      }
    });
    view = Utils.findRequiredView(source, R.id.recommendations, "method 'recommendationsSettings'");
    recommendationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recommendationsSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifications_settings, "method 'onEditNotifications'");
    notificationsSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditNotifications();
      }
    });
    Context context = source.getContext();
    // Resolves the salmon colour once from the source view's context and stores it on the fragment
    // as an int.
    target.logoutColor = ContextCompat.getColor(context, R.color.salmon);
  }

  @Override
  public void unbind() {
    AppSettingsFragment target = this.target;
    // A second call, or one made after the target was cleared, fails here before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's bound fields so the fragment no longer holds the views after unbinding.
    target.logout = null;
    target.privateMessagesSwitch = null;
    target.changePassword = null;
    target.changeEmail = null;

    // Each listener is removed before the reference is dropped, so the views stop calling back
    // into the fragment.
    logoutView.setOnClickListener(null);
    logoutView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    changeEmailView.setOnClickListener(null);
    changeEmailView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    termsOfServicesView.setOnClickListener(null);
    termsOfServicesView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    deviceManageView.setOnClickListener(null);
    deviceManageView = null;
    recommendationsView.setOnClickListener(null);
    recommendationsView = null;
    notificationsSettingsView.setOnClickListener(null);
    notificationsSettingsView = null;
  }
}
