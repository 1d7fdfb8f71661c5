/*
 * Sends every toolbar menu click to the fragment's edit handler and always returns true, so each
 * click is reported as handled.
 */
package com.brivivel.android.app.fragments.chat

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings

class EditMenuItemClickListener(colors: AppearanceSettings.Colors,
                                private val target : ChatDetailsFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        target.onEditItemSelected(item)
        return true
    }
}
