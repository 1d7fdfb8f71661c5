/*
 * Fills a FeatureViewHolder's view, color and drawable fields from the inflated row. The two views
 * are looked up by id, the three colors are resolved through ContextCompat against the row's
 * context, and the notification mark drawable is loaded from that context. unbind clears only the
 * two view fields, leaving the colors and drawable set on the holder.
 */
package com.brivivel.android.app.adapters.navigation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class FeatureViewHolder_ViewBinding implements Unbinder {
  public FeatureViewHolder target;

  public FeatureViewHolder_ViewBinding(FeatureViewHolder target, View source) {
    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    Context context = source.getContext();
    target.textColorNormal = ContextCompat.getColor(context, R.color.darth_vader);
    target.imageColorNormal = ContextCompat.getColor(context, R.color.steel);
    target.colorSelected = ContextCompat.getColor(context, R.color.ocean_blue);
    target.notificationMarkDrawable = context.getDrawable(R.drawable.ic_notification_mark);
  }

  @Override
  public void unbind() {
    FeatureViewHolder target = this.target;
    // Guards against a second unbind, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.nameTextView = null;
  }
}
