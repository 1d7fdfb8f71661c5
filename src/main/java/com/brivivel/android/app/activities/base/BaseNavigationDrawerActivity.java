package com.brivivel.android.app.activities.base;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.utils.AppMetadataHelper;

import javax.inject.Inject;

/**
 * A main screen with the navigation menu in a drawer on the left (R.id.drawer_layout).
 */
public abstract class BaseNavigationDrawerActivity extends BaseMainActivity {

    @Inject public AppMetadataHelper mAppMetadataHelper;
    @EventId
    @Inject public String eventId;
    @AppId
    @Inject public String appId;

    /**
     * Does nothing while the activity shows no drawer.
     */
    public void openLeftMenu() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout != null) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
