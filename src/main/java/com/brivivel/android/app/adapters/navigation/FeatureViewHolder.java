/*
 * Renders a Feature as a checkable navigation menu row. onBindData sets the feature's icon and
 * name, and it shows a notification mark after the name only for a ChannelsFeature with unread
 * messages. setSelected stores the selection flag. Both paths end in updateViewState, which
 * reapplies the checked state, icon tint, text color and typeface from the selected field, so
 * rebinding a recycled row restyles it from the current flag.
 */
package com.brivivel.android.app.adapters.navigation;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.ChannelsFeature;
import com.brivivel.android.app.utils.FeaturesUtils;
import com.brivivel.android.app.utils.Utils;

public class FeatureViewHolder extends AbstractNavigationViewHolder<Feature> {

    @BindView(R.id.icon_image_view) public ImageView iconImageView;
    @BindView(R.id.name_text_view) public TextView nameTextView;

    @BindColor(R.color.darth_vader) public int textColorNormal;
    @BindColor(R.color.steel) public int imageColorNormal;
    @BindColor(R.color.ocean_blue) public int colorSelected;

    @BindDrawable(R.drawable.ic_notification_mark) public Drawable notificationMarkDrawable;

    /**
     * Created once per holder and reused whenever the row is selected; the unselected branch falls
     * back to the default typeface.
     */
    public final Typeface sansSerifMediumTypeFace = Typeface.create("sans-serif-medium", Typeface.NORMAL);

    /**
     * onBindData leaves this untouched, so a rebound row keeps whatever selection was last passed
     * to setSelected.
     */
    public boolean selected;

    public FeatureViewHolder(View view) {
        super(view);
    }

    private void updateViewState() {
        ((Checkable) itemView).setChecked(selected);

        if (selected) {
            Utils.setImageViewOverrideColor(iconImageView, colorSelected);
            nameTextView.setTextColor(colorSelected);
            nameTextView.setTypeface(sansSerifMediumTypeFace);
        } else {
            Utils.setImageViewOverrideColor(iconImageView, imageColorNormal);
            nameTextView.setTextColor(textColorNormal);
            nameTextView.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        updateViewState();
    }

    @Override
    public void onBindData(Feature feature) {
        Context context = itemView.getContext();

        iconImageView.setImageResource(FeaturesUtils.getIconResource(context, feature));
        nameTextView.setText(feature.name());

        // Both branches set the end drawable, so a reused row that showed the mark loses it when
        // bound to a feature without unread messages.
        if (isNotificationsMarkVisible(feature)) {
            nameTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, notificationMarkDrawable, null);
        } else {
            nameTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }

        updateViewState();
    }

    private boolean isNotificationsMarkVisible(Feature feature) {
        return feature instanceof ChannelsFeature
                && ((ChannelsFeature) feature).getHasUnreadMessages();
    }
}
