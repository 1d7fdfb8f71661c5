/*
 * ButterKnife binding for PostDetailsFragment. The constructor assigns the post header, list,
 * comment box and likes views to the fragment's fields, sends send-button clicks to comment() and
 * text edits to onTextChanged, and reads the avatar size in pixels. Views looked up with
 * findRequired calls must exist in the layout. The count, photo frame, photo, retry and
 * progress-wheel views use plain findViewById and are null when the layout lacks them. unbind sets
 * every view field to null and removes both listeners; calling it twice throws.
 */
package com.brivivel.android.app.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.AspectRatioLayout;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.InteractiveMessageContainer;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class PostDetailsFragment_ViewBinding implements Unbinder {
  public PostDetailsFragment target;

  /**
   * The views that carry listeners are kept here so unbind can remove the click listener and the
   * text watcher from the same views they were added to.
   */
  public View sendButtonView;
  public TextWatcher commentEditTextWatcher;
  public View commentEditTextView;

  public PostDetailsFragment_ViewBinding(final PostDetailsFragment target, View source) {
    this.target = target;

    target.interactiveMessageContainer = Utils.findRequiredViewAsType(source, R.id.message_interactive_container, "field 'interactiveMessageContainer'", InteractiveMessageContainer.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.swipy_refresh_layout, "field 'pullToRefresh'", SwipyRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", MaterialProgressView.class);
    View view;
    // One view serves both as the sendButton field and as the click target; castView checks that
    // it is an ImageView.
    view = Utils.findRequiredView(source, R.id.sendButton, "field 'sendButton' and method 'comment'");
    target.sendButton = Utils.castView(view, R.id.sendButton, "field 'sendButton'", ImageView.class);
    sendButtonView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, which guards the comment call against a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comment();
      }
    });
    view = Utils.findRequiredView(source, R.id.messageEditText, "field 'commentEditText' and method 'onTextChanged'");
    target.commentEditText = Utils.castView(view, R.id.messageEditText, "field 'commentEditText'", EditText.class);
    commentEditTextView = view;
    // Only onTextChanged is forwarded, with its arguments unchanged; the other two callbacks are
    // required by TextWatcher but do nothing.
    commentEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(commentEditTextWatcher);
    target.mAddCommentView = Utils.findRequiredViewAsType(source, R.id.add_comment_layout, "field 'mAddCommentView'", ViewGroup.class);
    target.badgeName = Utils.findRequiredViewAsType(source, R.id.name, "field 'badgeName'", TextView.class);
    target.badgePosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'badgePosition'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'time'", TextView.class);
    target.badgeIcon = Utils.findRequiredViewAsType(source, R.id.badge_icon, "field 'badgeIcon'", RoundedImageView.class);
    target.expandablePanel = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandablePanel'", ExpandablePanel.class);
    target.messagePostTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'messagePostTextView'", TextView.class);
    // This and the next four lookups are optional: a missing id gives null instead of an
    // exception, so the fragment must handle null in these five fields.
    target.likesCommentsCountTV = Utils.castView(source.findViewById(R.id.likes_comments_count), R.id.likes_comments_count, "field 'likesCommentsCountTV'", TextView.class);
    target.aspectRatioLayout = Utils.castView(source.findViewById(R.id.photo_frame), R.id.photo_frame, "field 'aspectRatioLayout'", AspectRatioLayout.class);
    target.mImageView = Utils.castView(source.findViewById(R.id.photo), R.id.photo, "field 'mImageView'", ImageView.class);
    // No cast is applied here, so a view of any type is accepted.
    target.mRetryHolder = source.findViewById(R.id.retry_holder);
    target.mProgressWheel = Utils.castView(source.findViewById(R.id.progress_wheel), R.id.progress_wheel, "field 'mProgressWheel'", MaterialProgressView.class);
    target.likesCommentsHeader = Utils.findRequiredViewAsType(source, R.id.likes_comments_header, "field 'likesCommentsHeader'", LinearLayout.class);
    target.likesHeader = Utils.findRequiredView(source, R.id.likes_header_layout, "field 'likesHeader'");
    target.whoLikesTV = Utils.findRequiredViewAsType(source, R.id.who_likes_text_view, "field 'whoLikesTV'", TextView.class);
    target.commentedDivider = Utils.findRequiredView(source, R.id.commented_divider, "field 'commentedDivider'");
    target.commentedThisTV = Utils.findRequiredViewAsType(source, R.id.commented_this_text_view, "field 'commentedThisTV'", TextView.class);
    // The avatar size is stored as whole pixels; unbind leaves it in place because it holds no
    // view.
    target.badgeIconSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.toolbar_avatar_size);
  }

  @Override
  public void unbind() {
    PostDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.interactiveMessageContainer = null;
    target.pullToRefresh = null;
    target.mListView = null;
    target.mProgressBar = null;
    target.sendButton = null;
    target.commentEditText = null;
    target.mAddCommentView = null;
    target.badgeName = null;
    target.badgePosition = null;
    target.time = null;
    target.badgeIcon = null;
    target.expandablePanel = null;
    target.messagePostTextView = null;
    target.likesCommentsCountTV = null;
    target.aspectRatioLayout = null;
    target.mImageView = null;
    target.mRetryHolder = null;
    target.mProgressWheel = null;
    target.likesCommentsHeader = null;
    target.likesHeader = null;
    target.whoLikesTV = null;
    target.commentedDivider = null;
    target.commentedThisTV = null;

    // Removing the listener and the watcher drops the inner-class references to target, so the
    // views no longer reach the fragment after unbinding.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    ((TextView) commentEditTextView).removeTextChangedListener(commentEditTextWatcher);
    commentEditTextWatcher = null;
    commentEditTextView = null;
  }
}
