/*
 * Toolbar listener that answers every menu item click by calling the fragment's onAddPeople and
 * always reports the click as handled.
 */
package com.brivivel.android.app.fragments.chat

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings

internal class AddPeopleMenuListener(colors: AppearanceSettings.Colors, private val fragment: ChatParticipantsManagerFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        fragment.onAddPeople(); return true
    }
}
