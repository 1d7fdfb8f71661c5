/*
 * Writes the FollowBookmarkController and the likes presenter into a LikesListFragment's fields,
 * one static method per field; each call overwrites its field with the argument as given.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.mvp.post.LikesListPresenterImpl;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

public final class LikesListFragment_MembersInjector {

  public static void injectMBookmarkController(LikesListFragment instance, FollowBookmarkController mBookmarkController) {
    instance.mBookmarkController = mBookmarkController;
  }

  public static void injectPresenter(LikesListFragment instance, LikesListPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
