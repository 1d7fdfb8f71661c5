/*
 * Binds a NewsItem into a row with a photo, an HTML-rendered title and an optional HTML snippet.
 * The text fields are set first, then the image load starts through the shared Picasso instance.
 */
package app.adapters.news

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brivivel.android.app.R
import com.brivivel.android.app.adapters.base.BaseViewHolderKt
import com.brivivel.android.app.adapters.guide.NewsItem
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.utils.images.PicassoProvider

class NewsViewHolder(itemView: View) : BaseViewHolderKt<NewsItem>(itemView) {

    private val photoImageView: ImageView by bindView(R.id.photo_image_view)
    private val titleTextView: TextView by bindView(R.id.title)
    private val descriptionTextView: TextView by bindView(R.id.description)

    override fun onBind(data: NewsItem) {

        val item = data
        titleTextView.setText(Html.fromHtml(item.article.title))

        // A blank snippet, meaning empty or whitespace only, hides the description so it takes no
        // space, though its text is still set.
        descriptionTextView.setVisibility(
                if (item.article.contentSnippet.isBlank()) View.GONE else View.VISIBLE)
        descriptionTextView.setText(Html.fromHtml(item.article.contentSnippet))

        // The same placeholder covers loading and failure, and noFade shows the loaded image
        // without a fade-in.
        PicassoProvider.get()
                .load(item.imageUrl)
                .placeholder(R.drawable.ic_placeholder_news)
                .error(R.drawable.ic_placeholder_news)
                .noFade()
                .into(photoImageView)
    }
}
