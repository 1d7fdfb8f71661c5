/*
 * Writes the three injected fields of BaseSessionFragment, the polls presenter and the bookmark
 * and menu controllers, one static method per field; each only assigns, so a null argument is
 * stored as is.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.mvp.schedule.SessionPollsPresenter;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionMenuController;

public final class BaseSessionFragment_MembersInjector {

  public static void injectPollsPresenter(BaseSessionFragment instance, SessionPollsPresenter pollsPresenter) {
    instance.pollsPresenter = pollsPresenter;
  }

  public static void injectMBookmarkController(BaseSessionFragment instance, FollowBookmarkController mBookmarkController) {
    instance.mBookmarkController = mBookmarkController;
  }

  public static void injectMenuController(BaseSessionFragment instance, SessionMenuController menuController) {
    instance.menuController = menuController;
  }
}
