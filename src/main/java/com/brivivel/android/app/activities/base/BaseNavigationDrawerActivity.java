package com.brivivel.android.app.activities.base;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;

import javax.inject.Inject;

/**
 * A main screen with the navigation menu in a drawer on the left (R.id.drawer_layout): the
 * NavigationFragment in R.id.navigation_drawer, beside the activity's toolbar and content frame
 * (R.layout.activity_navigation_drawer).
 */
public abstract class BaseNavigationDrawerActivity extends BaseMainActivity {

    @Inject public AppMetadataHelper mAppMetadataHelper;
    @EventId
    @Inject public String eventId;
    @AppId
    @Inject public String appId;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_navigation_drawer;
    }

    /**
     * Whether the activity offers the drawer. A screen without it shows an up arrow in its toolbar
     * and keeps the drawer closed.
     */
    public boolean showsNavigationDrawer() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Toolbar toolbar = findViewById(R.id.activity_toolbar);
        final DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        if (showsNavigationDrawer()) {
            toolbar.setNavigationIcon(Utils.getNavigationDrawerIcon(this));
            toolbar.setNavigationOnClickListener(view -> openLeftMenu());

            // After a restore the fragment manager brings the menu back itself.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.navigation_drawer, new NavigationFragment())
                        .commit();
            }
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
    }

    /**
     * Does nothing while the activity shows no drawer.
     */
    public void openLeftMenu() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout != null) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * An open drawer is closed first.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        super.onBackPressed();
    }
}
