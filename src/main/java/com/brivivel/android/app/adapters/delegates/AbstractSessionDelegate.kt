package com.brivivel.android.app.adapters.delegates

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.mvp.schedule.RegistrationStatus
import com.brivivel.android.app.mvp.schedule.SitsInfo

/**
 * Guide delegate for session rows. bindItem fills the common session views (title, time,
 * location, tracks); subclasses call it first and bind the rest.
 */
abstract class AbstractSessionDelegate<Item : Session, VH : BaseSessionViewHolder>(itemClass: Class<Item>, val context: Context)
    : BaseGuideDelegate<Item, VH>(itemClass), BaseSessionDelegate {

    override fun bindItem(holder: VH, session: Item) {
        bindData(holder, session)
    }

    @DrawableRes
    protected fun getIconRes(status: RegistrationStatus): Int = status.getIconRes()

    @StringRes
    protected fun getLabel(status: RegistrationStatus): Int = status.getLabel()

    @ColorRes
    protected fun getRemainingSitsLabelColor(sitsInfo: SitsInfo): Int = sitsInfo.getRemainingSitsLabelColor()
}
