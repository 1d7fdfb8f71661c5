/*
 * Compares old and new TwitterItem lists for a diff. Two tweets count as the same row when their
 * tweet ids match, and as unchanged when their Tweet values are equal. Any two progress items
 * count as the same, unchanged row.
 */
package com.brivivel.android.app.adapters.guide.twitter

import com.brivivel.android.app.adapters.base.AbstractDiffEvaluator

class TwitterDiffEvaluator(oldItems: List<TwitterItem>, newItems: List<TwitterItem>) :
    AbstractDiffEvaluator<TwitterItem>(oldItems, newItems) {

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val oldItem = oldItems[oldItemPosition]
    val newItem = newItems[newItemPosition]

    return when (oldItem) {
      is TwitterItem.TweetItem -> {
        newItem is TwitterItem.TweetItem && oldItem.tweet.id == newItem.tweet.id
      }
      is TwitterItem.ProgressItem -> {
        newItem is TwitterItem.ProgressItem
      }
    }
  }

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val oldItem = oldItems[oldItemPosition]
    val newItem = newItems[newItemPosition]

    return when (oldItem) {
      is TwitterItem.TweetItem -> {
        // If newItem were a ProgressItem, this cast would throw, but areItemsTheSame never matches
        // a tweet with a progress item.
        oldItem.tweet == (newItem as TwitterItem.TweetItem).tweet
      }
      is TwitterItem.ProgressItem -> {
        true
      }
    }
  }
}
