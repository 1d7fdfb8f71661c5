/*
 * Binds a TweetItem into a row showing an avatar, a bold name with a tinted handle, link-expanded
 * text, a relative time and an optional retweeted-by line. For a retweet, the inner tweet's text
 * and author are shown and the outer tweet's user fills the retweeter line. Otherwise the tweet
 * itself is shown and that line is hidden. Every bind sets each view, so recycled rows keep no
 * stale content.
 */
package app.adapters.tweet

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.guide.twitter.TwitterItem
import com.brivivel.android.app.model.twitter.Tweet
import com.brivivel.android.app.model.twitter.TwitterUser
import com.brivivel.android.app.utils.LinkClickMovementMethod
import com.brivivel.android.app.utils.TimeUtils
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.utils.images.PicassoProvider

class TweetViewHolder(itemView: View) : BaseViewHolderKt<TwitterItem.TweetItem>(itemView) {

    private val userImageView: ImageView by bindView(R.id.user_icon)
    private val userNameView: TextView by bindView(R.id.user_name)
    private val descriptionView: TextView by bindView(R.id.description)
    private val retweetView: TextView by bindView(R.id.retweet)
    private val timeView: TextView by bindView(R.id.time)

    /**
     * A null user hides the line. A non-null user shows it, filled with the screen name through
     * the retweeted_by_s format string.
     */
    private fun showRetweeter(user: TwitterUser?) {
        retweetView.apply {
            if (user == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = context.getString(R.string.retweeted_by_s, user.screenName)
            }
        }
    }

    override fun onBind(data: TwitterItem.TweetItem) {

        val tweet = data.tweet

        // The time always comes from the outer tweet's createdAt millis, even when a retweet is
        // shown.
        timeView.text = TimeUtils.getRelativeTimeSpanString(tweet.createdAt.time, context)

        val retweet = tweet.retweet
        if (retweet != null) {
            // tweet is a retweet
            with(retweet) {
                // Inside with(retweet), user means the retweeted author, while tweet.user is the
                // account that retweeted.
                showRetweeter(tweet.user)

                descriptionView.text = expandUrls(this)
                LinkClickMovementMethod.setTextViewLinkClickable(descriptionView)

                userNameView.text = formatUserName(
                        user,
                        ContextCompat.getColor(context, R.color.rhino)
                )

                PicassoProvider.get()
                        .load(user.imageUrl)
                        .placeholder(R.drawable.placeholder_avatar)
                        .error(R.drawable.placeholder_avatar)
                        .noFade()
                        .into(userImageView)
            }
        } else {
            showRetweeter(null)

            descriptionView.text = expandUrls(tweet)
            LinkClickMovementMethod.setTextViewLinkClickable(descriptionView)

            userNameView.text = formatUserName(
                    tweet.user,
                    ContextCompat.getColor(context, R.color.rhino)
            )

            PicassoProvider.get()
                    .load(tweet.user.imageUrl)
                    .placeholder(R.drawable.placeholder_avatar)
                    .error(R.drawable.placeholder_avatar)
                    .noFade()
                    .into(userImageView)
        }
    }

    /**
     * Replaces every occurrence of each shortened link with its original, first for the urls
     * entities and then for media. For example, "see s1 s1" with s1 mapped to "page" gives "see
     * page page". With empty entity lists, the text comes back unchanged.
     */
    private fun expandUrls(tweet: Tweet): String {
        var text = tweet.text
        for (url in tweet.entities.urls) {
            text = text.replace(url.url, url.originalUrl)
        }
        for (url in tweet.entities.media) {
            text = text.replace(url.url, url.originalUrl)
        }
        return text
    }

    private fun formatUserName(user: TwitterUser, @ColorInt tintColor: Int): CharSequence {
        return SpannableStringBuilder()
                .append(Utils.textSpan(
                        user.name,
                        user.name,
                        StyleSpan(Typeface.BOLD)
                ))
                .append(Utils.textTint(
                        " @" + user.screenName,
                        tintColor
                ))
    }
}
