/*
 * Supplies TimeLineAgregator for dependency injection from nine providers, one per constructor
 * parameter, kept in public final fields. create builds the factory once. Each get() goes through
 * provideInstance, which resolves all nine providers and calls the constructor;
 * newTimeLineAgregator takes resolved values and skips the providers. No instance is kept, so two
 * get() calls yield two aggregators.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TimeLineAgregator from its Providers; the component caches it per stage.
 */
public final class TimeLineAgregator_Factory implements Factory<TimeLineAgregator> {
  public final Provider<AppConfigsProvider> appConfigsProviderProvider;

  public final Provider<TimelineReactiveDataset> timelineDatasetProvider;

  public final Provider<TimeLineCustomItemsProvider> customItemsProviderProvider;

  public final Provider<ObjectMapper> objectMapperProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  /**
   * If a bare LocalTimelineManager_Factory stands behind this provider, each aggregator built here
   * gets its own LocalTimelineManager, because that factory constructs a new one on every get().
   */
  public final Provider<LocalTimelineManager> localTimelineManagerProvider;

  public final Provider<TimelinePollsReactiveDataset> pollsDatasetProvider;

  public final Provider<SponsorAdsReactiveDataset> sponsorAdsDatasetProvider;

  /**
   * Its observeRecentItems stream fills the recent-attendee slot that the aggregator's timeline()
   * shows ahead of the posts.
   */
  public final Provider<RecentAttendeeAgregator> recentAttendeeAgregatorProvider;

  /**
   * The argument order matches the aggregator's constructor. All nine parameter types differ, so a
   * misplaced provider fails to compile rather than wiring the wrong dependency.
   */
  public TimeLineAgregator_Factory(Provider<AppConfigsProvider> appConfigsProviderProvider, Provider<TimelineReactiveDataset> timelineDatasetProvider, Provider<TimeLineCustomItemsProvider> customItemsProviderProvider, Provider<ObjectMapper> objectMapperProvider, Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<LocalTimelineManager> localTimelineManagerProvider, Provider<TimelinePollsReactiveDataset> pollsDatasetProvider, Provider<SponsorAdsReactiveDataset> sponsorAdsDatasetProvider, Provider<RecentAttendeeAgregator> recentAttendeeAgregatorProvider) {
    this.appConfigsProviderProvider = appConfigsProviderProvider;
    this.timelineDatasetProvider = timelineDatasetProvider;
    this.customItemsProviderProvider = customItemsProviderProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.localTimelineManagerProvider = localTimelineManagerProvider;
    this.pollsDatasetProvider = pollsDatasetProvider;
    this.sponsorAdsDatasetProvider = sponsorAdsDatasetProvider;
    this.recentAttendeeAgregatorProvider = recentAttendeeAgregatorProvider;
  }

  @Override
  public TimeLineAgregator get() {
    // Delegates to the static provideInstance, so get() and a direct provideInstance call build
    // the aggregator the same way.
    return provideInstance(appConfigsProviderProvider, timelineDatasetProvider, customItemsProviderProvider, objectMapperProvider, briefcaseHelperProvider, localTimelineManagerProvider, pollsDatasetProvider, sponsorAdsDatasetProvider, recentAttendeeAgregatorProvider);
  }

  public static TimeLineAgregator_Factory create(Provider<AppConfigsProvider> appConfigsProviderProvider, Provider<TimelineReactiveDataset> timelineDatasetProvider, Provider<TimeLineCustomItemsProvider> customItemsProviderProvider, Provider<ObjectMapper> objectMapperProvider, Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<LocalTimelineManager> localTimelineManagerProvider, Provider<TimelinePollsReactiveDataset> pollsDatasetProvider, Provider<SponsorAdsReactiveDataset> sponsorAdsDatasetProvider, Provider<RecentAttendeeAgregator> recentAttendeeAgregatorProvider) {
    return new TimeLineAgregator_Factory(appConfigsProviderProvider, timelineDatasetProvider, customItemsProviderProvider, objectMapperProvider, briefcaseHelperProvider, localTimelineManagerProvider, pollsDatasetProvider, sponsorAdsDatasetProvider, recentAttendeeAgregatorProvider);
  }

  /**
   * Resolves the nine providers left to right, each exactly once per call. If any get() fails, the
   * constructor never runs and the providers after it are not read. The new aggregator keeps only
   * the returned values and no reference to the providers, so a later change to a binding does not
   * reach an aggregator already built.
   */
  public static TimeLineAgregator provideInstance(Provider<AppConfigsProvider> appConfigsProviderProvider, Provider<TimelineReactiveDataset> timelineDatasetProvider, Provider<TimeLineCustomItemsProvider> customItemsProviderProvider, Provider<ObjectMapper> objectMapperProvider, Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<LocalTimelineManager> localTimelineManagerProvider, Provider<TimelinePollsReactiveDataset> pollsDatasetProvider, Provider<SponsorAdsReactiveDataset> sponsorAdsDatasetProvider, Provider<RecentAttendeeAgregator> recentAttendeeAgregatorProvider) {
    return new TimeLineAgregator(appConfigsProviderProvider.get(), timelineDatasetProvider.get(), customItemsProviderProvider.get(), objectMapperProvider.get(), briefcaseHelperProvider.get(), localTimelineManagerProvider.get(), pollsDatasetProvider.get(), sponsorAdsDatasetProvider.get(), recentAttendeeAgregatorProvider.get());
  }

  /**
   * For callers that already hold the values; like the constructor, it assigns them as given,
   * without null checks.
   */
  public static TimeLineAgregator newTimeLineAgregator(AppConfigsProvider appConfigsProvider, TimelineReactiveDataset timelineDataset, TimeLineCustomItemsProvider customItemsProvider, ObjectMapper objectMapper, BriefcaseHelper briefcaseHelper, LocalTimelineManager localTimelineManager, TimelinePollsReactiveDataset pollsDataset, SponsorAdsReactiveDataset sponsorAdsDataset, RecentAttendeeAgregator recentAttendeeAgregator) {
    return new TimeLineAgregator(appConfigsProvider, timelineDataset, customItemsProvider, objectMapper, briefcaseHelper, localTimelineManager, pollsDataset, sponsorAdsDataset, recentAttendeeAgregator);
  }
}
