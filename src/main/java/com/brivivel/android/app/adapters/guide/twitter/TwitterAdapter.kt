/*
 * Renders a mixed list of tweet rows and progress rows. getItemViewType turns each item's subclass
 * into a type constant, onCreateViewHolder inflates the layout and holder for that constant, and
 * onBindViewHolder fills the holder. For tweets it also routes row clicks to onTweetClickListener.
 * A progress holder shows its progress only while it is attached to the window.
 */
package com.brivivel.android.app.adapters.guide.twitter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.AbstractAdapterKt
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import app.adapters.tweet.ProgressViewHolder
import app.adapters.tweet.TweetViewHolder

class TwitterAdapter : AbstractAdapterKt<TwitterItem, BaseViewHolderKt<out TwitterItem>>() {

  /**
   * The click lambda reads this property when the click happens, not when the row is bound, so a
   * listener set after binding still works; while it is null, tweet clicks do nothing.
   */
  var onTweetClickListener: ((TwitterItem.TweetItem) -> Unit)? = null

  companion object {
    const val TYPE_TWEET = 1
    const val TYPE_PROGRESS = 2
  }

  /**
   * There is no else branch because TwitterItem is sealed, so a new subclass will not compile
   * until it gets a type here, and onCreateViewHolder must then handle that type or throw.
   */
  override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
    is TwitterItem.TweetItem -> TYPE_TWEET
    is TwitterItem.ProgressItem -> TYPE_PROGRESS
  }

  override fun onBindViewHolder(holder: BaseViewHolderKt<out TwitterItem>, position: Int): Unit = items[position].let { item ->
    when (item) {
      is TwitterItem.TweetItem -> {
        (holder as TweetViewHolder).apply {
          onBind(item)
          // A fresh listener is set on every bind so that a recycled holder reports the item it
          // now shows, not the one it showed before.
          itemView.setOnClickListener {
            onTweetClickListener?.invoke(item)
          }
        }
      }
      else -> (holder as BaseViewHolderKt<TwitterItem>).onBind(item)
    }
  }

  /**
   * Only TYPE_TWEET and TYPE_PROGRESS are accepted; any other viewType throws
   * IllegalArgumentException.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderKt<out TwitterItem> = when (viewType) {
    TYPE_TWEET -> {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_twitter, parent, false)
      TweetViewHolder(view)
    }
    TYPE_PROGRESS -> {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_progress, parent, false)
      ProgressViewHolder(view)
    }
    else -> throw IllegalArgumentException("Unknown view type - $viewType")
  }

  /**
   * Switching progress on at attach and off at detach keeps the spinner running only while the
   * progress row is on screen.
   */
  override fun onViewAttachedToWindow(holder: BaseViewHolderKt<out TwitterItem>) {
    super.onViewAttachedToWindow(holder)
    (holder as? ProgressViewHolder)?.setProgressVisible(true)
  }

  override fun onViewDetachedFromWindow(holder: BaseViewHolderKt<out TwitterItem>) {
    super.onViewDetachedFromWindow(holder)
    (holder as? ProgressViewHolder)?.setProgressVisible(false)
  }
}
