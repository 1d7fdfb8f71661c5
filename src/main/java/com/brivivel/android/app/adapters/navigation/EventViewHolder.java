/*
 * Renders an Event as a navigation menu row: onBindData copies the card's name into the text view
 * and asks the shared Picasso instance to load the card's icon URL into the image view, showing
 * the event placeholder while loading and on failure.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class EventViewHolder extends AbstractNavigationViewHolder<Event> {

    @BindView(R.id.icon) public ImageView icon;
    @BindView(R.id.name) public TextView name;

    public EventViewHolder(View view) {
        super(view);
    }

    @Override
    public void onBindData(Event event) {
        EventCard eventCard = event.card();

        name.setText(eventCard.name());

        Picasso picasso = PicassoProvider.get();
        // Picasso treats a null String path as no request and shows the placeholder, so a card
        // without an icon URL still gets a drawn row.
        String url = Utils.nullSafe(() -> eventCard.icon().getURL());

        RequestCreator creator = picasso.load(url);
        creator.placeholder(R.drawable.placeholder_event);
        creator.error(R.drawable.placeholder_event);
        // fit() waits until the image view has been measured and scales the bitmap to its bounds.
        creator.fit();
        creator.into(icon, null);
    }
}
