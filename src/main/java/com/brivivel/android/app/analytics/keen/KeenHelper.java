/*
 * Turns app actions such as check-ins, screen views, searches, polls, ads and recommendations into
 * analytics reports by handing alternating key/value strings to sendReport, which posts them to
 * the shared report thread. Every report carries an "action" value and goes to the collection
 * named by the injected app id. The injected event id and persister are read later on that thread
 * to add event, device, profile and attendee keys, so both fields must be set before any report
 * runs. Because sendReport drops any pair whose key or value is null, optional arguments passed as
 * null simply vanish from the report.
 */
package com.brivivel.android.app.analytics.keen;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.utils.Utils;

import javax.inject.Inject;

@AppStageScope
public class KeenHelper extends BaseKeenHelper {

  /**
   * Keys the base report fills on every event; a property passed with one of these keys is put
   * into the map afterwards and replaces that value.
   */
  public static final String EVENT = "event";
  public static final String DEVICE = "device";
  public static final String PROFILE = "profile";
  public static final String ATTENDEE = "attendee";

  public static final String OBJECT_TYPE = "objectType";
  public static final String OBJECT_ID = "objectId";
  public static final String SOURCE_TYPE = "sourceType";
  public static final String SOURCE_ID = "sourceId";
  public static final String TARGET = "target";
  public static final String TARGET_ID = "targetId";
  public static final String TARGET_TYPE = "targetType";
  public static final String PARENT_ID = "parentId";
  public static final String PARENT_TARGET_ID = "parentTargetId";
  public static final String REASON = "reason";
  public static final String ORGANIZATION_ID = "organizationId";
  public static final String OWNER = "owner";

  /**
   * Values for the SOURCE_TYPE key that tell where an action started.
   */
  public static final String SRC_FEATURE = "feature";
  public static final String SRC_OBJECT = "object";
  public static final String SRC_SEARCH = "search";
  public static final String SRC_BOOKMARKS = "bookmarks";
  public static final String SRC_NOTES = "notes";
  public static final String SRC_SESSION = "schedule-session";
  public static final String SRC_EVENT_CARD = "event-card";
  public static final String SRC_ADVERTISEMENT = "ad";
  public static final String SRC_FULLSCREEN_PHOTO_GALLERY = "fullscreen-photo-gallery";
  public static final String SRC_ORGANIZATION_PROFILE = "organization-profile";
  public static final String SRC_SESSION_REGISTRATION = "session-registration";

  /**
   * Values for TARGET_TYPE in recommendation reports; the session value is the same text as
   * SRC_SESSION.
   */
  public static final String TARGET_TYPE_PROFILE_RECOMMENDATION = "profile";
  public static final String TARGET_TYPE_SESSION_RECOMMENDATION = "schedule-session";

  public static final String TYPE_EVENTS_ALL = "all";
  public static final String TYPE_EVENTS_FEATURED = "featured";

  /**
   * Read on the report thread each time a report is built; when null, the event key is sent as an
   * empty string.
   */
  @EventId
  @Inject public String eventId;
  /**
   * Supplies device, profile and attendee ids on the report thread, and the device id for ad
   * checksums on the caller's thread.
   */
  @Inject public Persister persister;

  @Inject
  public KeenHelper(@AppId String appId) {
    // The app id becomes the collection name, so every report from this helper lands in the one
    // collection for that app id.
    super(appId);
  }

  public void reportCheckin(String eventId, boolean self) {
    // Passing EVENT here replaces the injected event id with the checked-in event, and the self
    // flag goes out as "true" or "false" under firstTime.
    sendReport("action", "checkin", OBJECT_ID, eventId, EVENT, eventId, "firstTime", Boolean.toString(self));
  }

  public void reportCheckout(String eventId) {
    sendReport("action", "checkout", OBJECT_ID, eventId);
  }

  public void reportViewContentScreenOf(String attendeeId, String screenType) {
    // The screen type is sent under the key "content", apart from the TARGET value that is also
    // "content".
    sendReport("action", "view", TARGET, "content", OWNER, attendeeId, "content", screenType);
  }

  public void reportViewActivityScreenOf(String attendeeId) {
    sendReport("action", "view", TARGET, "activity", OWNER, attendeeId);
  }

  public void reportTagSearch(String tagId) {
    sendReport("action", "search.tag", "tagId", tagId);
  }

  public void reportViewTimeline() {
    sendReport("action", "view", TARGET, "timeline");
  }

  public void reportViewQuickPoll(QuickPollEntry entry) {
    // Defaults to the timeline source with no session, so the sessionID pair is left out.
    reportViewQuickPoll(entry, "timeline", null);
  }

  public void reportViewQuickPoll(QuickPollEntry entry, String sourceType, String sessionId) {
    // entry.id is read on the caller's thread, so a null entry throws here before anything is
    // posted, even when the client is not initialized.
    sendReport("action", "poll.view", "poll", entry.id, SOURCE_TYPE, sourceType, "sessionID", sessionId);
  }

  public void reportAppSearch(String query) {
    sendReport("action", "search.app", "query", query);
  }

  public void reportAttendeeSearch(String query) {
    sendReport("action", "search.attendees", "query", query);
  }

  public void reportFeature(Feature feature, String sourceId, String sourceType) {
    // feature.id() and feature.type() are evaluated at call time; a null source id or type drops
    // only its own pair.
    sendReport("action", "root", OBJECT_ID, feature.id(), OBJECT_TYPE, feature.type(), SOURCE_ID, sourceId, SOURCE_TYPE, sourceType);
  }

  public void reportFeatureSearch(String query, String featureId) {
    sendReport("action", "search.guide", "query", query, "featureId", featureId);
  }

  public void reportFileView(String fileId) {
    sendReport("action", "file.view", OBJECT_ID, fileId);
  }

  /**
   * A null parentId, sourceId or sourceType removes only that pair; the remaining pairs are still
   * sent.
   */
  public void reportObjectDetails(String parentId, String type, String id, String sourceId, String sourceType) {
    sendReport("action", "details",
            OBJECT_ID, id,
            OBJECT_TYPE, type,
            SOURCE_ID, sourceId,
            SOURCE_TYPE, sourceType,
            PARENT_ID, parentId);
  }

  public void reportObjectDetails(String parentId, String type, String id) {
    // Used where no source is known, so both source pairs are omitted from the report.
    reportObjectDetails(parentId, type, id, null, null);
  }

  public void reportFavorite(String id, int favoriteOrder) {
    // The favorite order is sent as decimal text under the key "reminder", e.g. 3 becomes "3".
    sendReport("action", "favorite", OBJECT_ID, id, "reminder", Integer.toString(favoriteOrder));
  }

  public void reportOpenEvent(String eventId, boolean shortcut) {

    // A shortcut open adds sourceType "shortcut" while the plain open sends no source type; both
    // replace the injected event id with the given one.
    if (shortcut) {
      sendReport("action", "event.open", EVENT, eventId, SOURCE_TYPE, "shortcut");
    } else {
      sendReport("action", "event.open", EVENT, eventId);
    }
  }

  public void reportOpenEventProfile(String eventId) {
    sendReport("action", "event.profile", EVENT, eventId);
  }

  public void reportShowOrganizationEvents(String organizationId, String objectType) {
    // The organization id is repeated under three keys, and the source type is fixed to the
    // organization profile.
    sendReport("action",
            "organization.events",
            ORGANIZATION_ID, organizationId,
            OBJECT_ID, organizationId,
            OBJECT_TYPE, objectType,
            SOURCE_ID, organizationId,
            SOURCE_TYPE, SRC_ORGANIZATION_PROFILE);
  }

  public void reportOpenOrganizationProfile(String organizationId) {
    sendReport("action", "organization.profile", ORGANIZATION_ID, organizationId);
  }

  public void reportAdsView(Advertisement advertisement) {
    reportAds(advertisement, "ads.view");
  }

  public void reportAdsAction(Advertisement advertisement) {
    reportAds(advertisement, "ads.action");
  }

  public void reportRecommendationsView(String sourceType,
                                        String sourceId,
                                        String targetType,
                                        String targetId,
                                        String parentTargetId) {

    sendReport("action", "recommendations.view",
            SOURCE_TYPE, sourceType,
            SOURCE_ID, sourceId,
            TARGET_TYPE, targetType,
            TARGET_ID, targetId,
            PARENT_TARGET_ID, parentTargetId);
  }

  public void reportRecommendationsClick(String sourceType,
                                         String sourceId,
                                         String targetType,
                                         String targetId,
                                         String parentTargetId) {

    sendReport("action", "recommendations.click",
            SOURCE_TYPE, sourceType,
            SOURCE_ID, sourceId,
            TARGET_TYPE, targetType,
            TARGET_ID, targetId,
            PARENT_TARGET_ID, parentTargetId);


  }

  /**
   * Takes targetId before targetType, the reverse of the view and click reports, so callers must
   * pass them in this order; the keys sent are the same.
   */
  public void reportRecommendationsDiscard(String sourceType,
                                           String sourceId,
                                           String targetId,
                                           String targetType,
                                           String parentTargetId,
                                           String reason) {

    sendReport("action", "recommendations.discard",
            SOURCE_TYPE, sourceType,
            SOURCE_ID, sourceId,
            TARGET_TYPE, targetType,
            TARGET_ID, targetId,
            PARENT_TARGET_ID, parentTargetId,
            REASON, reason);
  }

  public void reportRecommendationsEnable(String targetType) {
    sendReport("action",
            "recommendations.enable",
            TARGET_TYPE, targetType);
  }

  public void reportRecommendationsDisable(String reason, String targetType) {
    // The reason parameter comes first but is sent after the target type; pairs are matched by
    // key, so their order only matters if a key repeats.
    sendReport("action", "recommendations.disable",
            TARGET_TYPE, targetType,
            REASON, reason);
  }

  /**
   * Builds the shared ad payload used by both the view and the action reports.
   */
  private void reportAds(Advertisement advertisement, String action) {

    // The device id inside adChecksum is loaded here on the caller's thread, unlike the device key
    // added on the report thread; string concatenation turns a null part into "null", e.g. ad id
    // a1 and device d9 give "a1|d9". The target type goes through Utils.nullSafe, and if that
    // yields null the pair is dropped.
    sendReport("action", action,
            "adId", advertisement.id(),
            "adType", advertisement.type(),
            "targetId", advertisement.targetId(),
            "adChecksum", advertisement.id() + "|" + persister.load(StorageKeys.DEVICE_ID),
            TARGET_TYPE, Utils.nullSafe(() -> advertisement.entities().target().getType())
    );
  }
}
