/*
 * Static setters for the fourteen @Inject fields of AttendeeProfileFragment, one method per field,
 * each a single assignment with no checks. The fields are package-private in the fragment, so
 * these setters work only from the same package. They fill a fragment that already exists, in line
 * with injectMembers, which passes the fragment to the component's inject.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeeSocialPanelPresenterImpl;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationListProvider;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.widget.controller.GuideActionMenuController;
import com.yheriatovych.reductor.Cursor;

public final class AttendeeProfileFragment_MembersInjector {

  public static void injectRpcApi(AttendeeProfileFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectMBadgeTagsReactiveDataset(AttendeeProfileFragment instance, BadgeTagsReactiveDataset mBadgeTagsReactiveDataset) {
    instance.mBadgeTagsReactiveDataset = mBadgeTagsReactiveDataset;
  }

  public static void injectMKeenHelper(AttendeeProfileFragment instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  /**
   * menuController is read by showAttendee, onMenuItemClick and updateBookmarkItem, so it must be
   * set before the first attendee arrives.
   */
  public static void injectMenuController(AttendeeProfileFragment instance, GuideActionMenuController menuController) {
    instance.menuController = menuController;
  }

  public static void injectConfigProvider(AttendeeProfileFragment instance, AppConfigsProvider configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectAppSettingsProvider(AttendeeProfileFragment instance, AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectConversationsProvider(AttendeeProfileFragment instance, ConversationListProvider conversationsProvider) {
    instance.conversationsProvider = conversationsProvider;
  }

  /**
   * This is the controller onViewCreated binds to the layout, so it must be set before the view is
   * created.
   */
  public static void injectInfoController(AttendeeProfileFragment instance, AttendeeInfoController infoController) {
    instance.infoController = infoController;
  }

  /**
   * Needed by onStart, which attaches the fragment to this presenter.
   */
  public static void injectSocialPanelPresenter(AttendeeProfileFragment instance, AttendeeSocialPanelPresenterImpl socialPanelPresenter) {
    instance.socialPanelPresenter = socialPanelPresenter;
  }

  public static void injectColorsCursor(AttendeeProfileFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }

  public static void injectMPollsReactiveDataset(AttendeeProfileFragment instance, TimelinePollsReactiveDataset mPollsReactiveDataset) {
    instance.mPollsReactiveDataset = mPollsReactiveDataset;
  }

  /**
   * Feeds isMe, which decides between a message and one's own QR codes.
   */
  public static void injectUserAttendeeProvider(AttendeeProfileFragment instance, UserAttendeeProvider userAttendeeProvider) {
    instance.userAttendeeProvider = userAttendeeProvider;
  }

  public static void injectColorsPresenter(AttendeeProfileFragment instance, ColorsPresenterImpl colorsPresenter) {
    instance.colorsPresenter = colorsPresenter;
  }

  public static void injectBriefcaseHelper(AttendeeProfileFragment instance, BriefcaseHelper briefcaseHelper) {
    instance.briefcaseHelper = briefcaseHelper;
  }
}
