/*
 * Builds the rows of an event card's detail view: one description row for the event, then one row
 * per featured feature that has a matching layout. The constructor registers seven delegates, one
 * per view type. setEvent rebuilds the shared items list from scratch and then tells the adapter
 * that everything changed. Each row reaches its delegate through the view type stored in its
 * CardItem, so the constants below link what setEvent produces to the delegates registered here.
 */
package com.brivivel.android.app.adapters.events.card;

import com.brivivel.android.app.adapters.base.BaseCardAdapter;
import com.brivivel.android.app.adapters.events.card.delegates.EventDescriptionDelegate;
import com.brivivel.android.app.adapters.events.card.delegates.PhotoGalleryDelegate;
import com.brivivel.android.app.adapters.events.card.delegates.VideoGalleryDelegate;
import com.brivivel.android.app.adapters.features.delegates.AboutSectionsListDelegate;
import com.brivivel.android.app.adapters.features.delegates.ExhibitorsListDelegate;
import com.brivivel.android.app.adapters.features.delegates.SpeakersListDelegate;
import com.brivivel.android.app.adapters.features.delegates.SponsorsListDelegate;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.utils.DataUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * EventCard "view details" view content adapter
 */

public class EventContentAdapter extends BaseCardAdapter {

    /**
     * getViewType returns this for features that have no delegate, and setEvent skips those
     * features instead of adding them as rows.
     */
    public final static int TYPE_UNKNOWN = -1;
    public final static int TYPE_DESCRIPTION = 1;

    /**
     * Each feature row type is passed to the matching delegate's constructor and stored in that
     * feature's CardItem, so each value has to stay distinct.
     */
    public final static int TYPE_FEATURE_SPEAKERS = 2;
    public final static int TYPE_FEATURE_SPONSORS = 3;
    public final static int TYPE_FEATURE_EXHIBITORS = 4;
    public final static int TYPE_FEATURE_ABOUT = 5;

    public final static int TYPE_PHOTO_GALLERY = 6;
    public final static int TYPE_VIDEO_GALLERY = 7;

    /**
     * The description delegate sets its own type, TYPE_DESCRIPTION, internally, while each feature
     * delegate gets its type here. Registering each one under getType() keeps the key equal to the
     * type the delegate was built with.
     */
    public EventContentAdapter() {
        EventDescriptionDelegate descriptionDelegate = new EventDescriptionDelegate();
        delegatesManager.addDelegate(descriptionDelegate.getType(), false, descriptionDelegate);

        SpeakersListDelegate speakersDelegate = new SpeakersListDelegate(TYPE_FEATURE_SPEAKERS);
        delegatesManager.addDelegate(speakersDelegate.getType(), false, speakersDelegate);

        SponsorsListDelegate sponsorsDelegate = new SponsorsListDelegate(TYPE_FEATURE_SPONSORS);
        delegatesManager.addDelegate(sponsorsDelegate.getType(), false, sponsorsDelegate);

        ExhibitorsListDelegate exhibitorsDelegate = new ExhibitorsListDelegate(TYPE_FEATURE_EXHIBITORS);
        delegatesManager.addDelegate(exhibitorsDelegate.getType(), false, exhibitorsDelegate);

        PhotoGalleryDelegate photoGalleryDelegate = new PhotoGalleryDelegate(TYPE_PHOTO_GALLERY);
        delegatesManager.addDelegate(photoGalleryDelegate.getType(), false, photoGalleryDelegate);

        VideoGalleryDelegate videoGalleryDelegate = new VideoGalleryDelegate(TYPE_VIDEO_GALLERY);
        delegatesManager.addDelegate(videoGalleryDelegate.getType(), false, videoGalleryDelegate);

        AboutSectionsListDelegate aboutSectionDelegate = new AboutSectionsListDelegate(TYPE_FEATURE_ABOUT);
        delegatesManager.addDelegate(aboutSectionDelegate.getType(), false, aboutSectionDelegate);
    }

    /**
     * Replaces all rows, with the description at position 0 on every call. Features follow in the
     * order DataUtils.PriorityComparator gives them. For example, if sorting yields [Sponsors,
     * VideoGallery, About], the rows are types 1, 3, 7, 5. A feature of an unmatched class adds no
     * row.
     */
    public void setEvent(Event event) {
        items.clear();
        items.add(new CardItem(TYPE_DESCRIPTION, event));

        // Sorts a copy, so the event card's own list keeps its order.
        ArrayList<Feature> featuredFeatures = new ArrayList<>(event.card().featuredFeatures());
        Collections.sort(featuredFeatures, new DataUtils.PriorityComparator());

        for (Feature feature : featuredFeatures) {
            int type = getViewType(feature);
            if (type != TYPE_UNKNOWN) items.add(new CardItem(type, feature));
        }

        notifyDataSetChanged();
    }

    /**
     * Maps a feature to its row type by runtime class. The checks run top to bottom, so an object
     * that matches more than one class gets the first match. Null and any other class give
     * TYPE_UNKNOWN.
     */
    private int getViewType(Feature dataItem) {
        if (dataItem instanceof SpeakersFeature) {
            return TYPE_FEATURE_SPEAKERS;
        }
        if (dataItem instanceof SponsorsFeature) {
            return TYPE_FEATURE_SPONSORS;
        }
        if (dataItem instanceof ExhibitorsFeature) {
            return TYPE_FEATURE_EXHIBITORS;
        }
        if (dataItem instanceof PhotoGalleryFeature) {
            return TYPE_PHOTO_GALLERY;
        }
        if (dataItem instanceof VideoGalleryFeature) {
            return TYPE_VIDEO_GALLERY;
        }
        if (dataItem instanceof AboutFeature) {
            return TYPE_FEATURE_ABOUT;
        }

        return TYPE_UNKNOWN;
    }

}
