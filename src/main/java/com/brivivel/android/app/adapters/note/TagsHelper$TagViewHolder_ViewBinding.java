/*
 * Binds a TagsHelper.TagViewHolder to a tag row: the constructor resolves the tag text view by id
 * into tagText, and unbind clears tagText and then the link to the holder.
 */
package com.brivivel.android.app.adapters.note;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TagsHelper$TagViewHolder_ViewBinding implements Unbinder {
  public TagsHelper.TagViewHolder target;

  public TagsHelper$TagViewHolder_ViewBinding(TagsHelper.TagViewHolder target, View source) {
    this.target = target;

    target.tagText = Utils.findRequiredViewAsType(source, R.id.tag_text, "field 'tagText'", TextView.class);
    RoundedImageView tagIcon = Utils.findRequiredViewAsType(source, R.id.tag_icon, "field 'tagIcon'", RoundedImageView.class);
    LinearLayout tagTracksContainer = Utils.findRequiredViewAsType(source, R.id.tag_session_tracks_container, "field 'tagTracksContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because the first call sets target to null after clearing
    // tagText.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tagText = null;
    this.target = null;
  }
}
