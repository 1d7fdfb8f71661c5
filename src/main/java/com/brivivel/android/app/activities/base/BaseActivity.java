package com.brivivel.android.app.activities.base;

import androidx.appcompat.app.AppCompatActivity;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.utils.AppMetadataHelper;

import javax.inject.Inject;

/**
 * Root of the app's activities: the event the activity works in (null outside an event) and what
 * kind of app this is.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @EventId
    @Inject public String eventId;
    @Inject public AppMetadataHelper mAppMetadataHelper;
}
