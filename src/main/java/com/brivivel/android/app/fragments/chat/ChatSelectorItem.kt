package com.brivivel.android.app.fragments.chat

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brivivel.android.app.R
import com.brivivel.android.app.fragments.BottomMenuItem

import kotlinx.android.parcel.Parcelize

/**
 * The two menu choices, each pairing a title string with an icon. Both are parcelable objects so
 * they can travel in the sheet's "menu_items" argument list.
 */
sealed class ChatSelectorItem(@StringRes val titleId: Int, @DrawableRes val iconId: Int) :
    BottomMenuItem {

    @Parcelize
    object Direct : ChatSelectorItem(R.string.conversation_create_direct_title, R.drawable.ic_profile)

    @Parcelize
    object Group : ChatSelectorItem(R.string.conversation_create_group_title, R.drawable.ic_group_chat)
}
