/*
 * Builds, in code, a horizontal row for an event card header: an optional icon loaded from the
 * card's URL, followed by the card's name filling the remaining width. Sizes are given in dp and
 * converted with the screen density. The text color comes from the appearance colors when they are
 * present.
 */
package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.images.PicassoProvider;

/**
 * Header of an event card: the event's icon and name.
 */
public class EventCardHeaderContentImpl implements HeaderView.Content {

    /**
     * Icon side in dp; at density 2 it becomes 80 pixels.
     */
    public static final int ICON_SIZE_DP = 40;

    public final Context context;
    public final EventCard eventCard;
    public final AppearanceSettings.Colors colors;

    public EventCardHeaderContentImpl(Context context, EventCard eventCard, AppearanceSettings.Colors colors) {
        this.context = context;
        this.eventCard = eventCard;
        this.colors = colors;
    }

    @Override
    public View createView(ViewGroup parent) {
        float density = context.getResources().getDisplayMetrics().density;
        // 8dp of padding, truncated to whole pixels: at density 1.5 it gives 12.
        int padding = (int) (8 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The icon view is added only when the card has an icon with a non-empty URL; otherwise
        // the name starts at the padding edge.
        if (eventCard.icon() != null && !TextUtils.isEmpty(eventCard.icon().getURL())) {
            int iconSize = (int) (ICON_SIZE_DP * density);
            ImageView icon = new ImageView(context);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
            iconParams.setMarginEnd(padding);
            layout.addView(icon, iconParams);
            // Picasso loads the image asynchronously, so it can arrive in the view after the
            // layout is returned.
            PicassoProvider.get().load(eventCard.icon().getURL()).into(icon);
        }

        TextView name = new AppCompatTextView(context);
        name.setText(eventCard.name());
        name.setMaxLines(2);
        name.setEllipsize(TextUtils.TruncateAt.END);
        // Without colors, the name keeps the text view's default color.
        if (colors != null) {
            name.setTextColor(colors.text());
        }
        // Zero width with weight 1 lets the name take all the width left after the icon. Longer
        // names wrap to two lines and end in an ellipsis.
        layout.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return layout;
    }
}
