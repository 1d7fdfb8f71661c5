package com.brivivel.android.app.model.features.base;

import com.brivivel.android.app.model.features.guide.InteractiveMapFeature;
import com.brivivel.android.app.model.features.guide.MapsFeature;
import com.brivivel.android.app.model.features.guide.NewsFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.TwitterFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Map;

/**
 * An entry of an event's guide or of the app's navigation: a schedule, a list of speakers, a web
 * page, ... The config's features are told apart by their "type"; a type the app does not know
 * reads as null (ConfigDetails drops those). The navigation's own entries (fake.*) are built in
 * the app.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type",
        visible = true, defaultImpl = Void.class)
@JsonSubTypes({
        @JsonSubTypes.Type(value = ScheduleFeature.class, name = Feature.TYPE_SCHEDULE),
        @JsonSubTypes.Type(value = WebViewFeature.class, name = Feature.TYPE_WEBVIEW),
        @JsonSubTypes.Type(value = AboutFeature.class, name = Feature.TYPE_ABOUT),
        @JsonSubTypes.Type(value = ExhibitorsFeature.class, name = Feature.TYPE_EXHIBITORS),
        @JsonSubTypes.Type(value = SpeakersFeature.class, name = Feature.TYPE_SPEAKERS),
        @JsonSubTypes.Type(value = SponsorsFeature.class, name = Feature.TYPE_SPONSORS),
        @JsonSubTypes.Type(value = PhotoGalleryFeature.class, name = Feature.TYPE_PHOTO_GALLERY),
        @JsonSubTypes.Type(value = VideoGalleryFeature.class, name = Feature.TYPE_VIDEO_GALLERY),
        @JsonSubTypes.Type(value = MapsFeature.class, name = Feature.TYPE_MAPS),
        @JsonSubTypes.Type(value = InteractiveMapFeature.class, name = Feature.TYPE_INTERACTIVE_MAPS),
        @JsonSubTypes.Type(value = NewsFeature.class, name = Feature.TYPE_NEWS),
        @JsonSubTypes.Type(value = TwitterFeature.class, name = Feature.TYPE_TWITTER)
})
public interface Feature {

    String TYPE_SCHEDULE = "schedule";
    String TYPE_WEBVIEW = "webview";
    String TYPE_ABOUT = "about";
    String TYPE_EXHIBITORS = "exhibitors";
    String TYPE_SPEAKERS = "speakers";
    String TYPE_SPONSORS = "sponsors";
    String TYPE_PHOTO_GALLERY = "photo-gallery";
    String TYPE_VIDEO_GALLERY = "video-gallery";
    String TYPE_MAPS = "maps";
    String TYPE_INTERACTIVE_MAPS = "interactive-maps";
    String TYPE_NEWS = "news";
    String TYPE_TWITTER = "twitter";

    /**
     * The kind of feature; null for the navigation's own entries.
     */
    String type();

    String id();

    /**
     * The name shown for the feature.
     */
    String name();

    /**
     * The key of the feature's icon.
     */
    String icon();

    /**
     * How the feature's items are ordered; null for the default order.
     */
    String sorting();

    /**
     * Search priority per field; may be null.
     */
    Map<String, Double> priority();

    /**
     * Checks and completes what was read from the config; the features that need it override it.
     */
    default void postParseValidate() {
    }
}
