package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;

/**
 * Sets the fields of a AttendeeFilterFragment that the app stage component injects.
 */
public final class AttendeeFilterFragment_MembersInjector {
    private AttendeeFilterFragment_MembersInjector() {
    }

    public static void injectBadgeTagsReactiveDataset(AttendeeFilterFragment instance, BadgeTagsReactiveDataset badgeTagsReactiveDataset) {
        instance.badgeTagsReactiveDataset = badgeTagsReactiveDataset;
    }
}
