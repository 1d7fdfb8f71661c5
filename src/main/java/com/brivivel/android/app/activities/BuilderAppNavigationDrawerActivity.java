/*
 * Empty abstract subclass of BaseNavigationDrawerActivity that adds no members.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;

public abstract class BuilderAppNavigationDrawerActivity extends BaseNavigationDrawerActivity {
}
