/*
 * Adapter delegate for loading-indicator rows, claiming any position whose element is a
 * ProgressItem. Binding only sets the progress wheel's width and height from the item's size. The
 * wheel is shown when the row attaches to the window and hidden when it detaches.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public class ProgressDelegate extends AdapterDelegate {
    @Override
    public boolean isForViewType(@NonNull Object o, int position) {
        @SuppressWarnings("unchecked")
        List<?> list = (List<?>) o;

        Object itemAt = list.get(position);
        // instanceof is false for null, so null elements are left to other delegates.
        return itemAt instanceof ProgressItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ProgressViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Object o,
                                 int position,
                                 @NonNull RecyclerView.ViewHolder viewHolder,
                                 @NonNull List payloads) {
        @SuppressWarnings("unchecked")
        List<ProgressItem> list = (List<ProgressItem>) o;

        ProgressItem item = list.get(position);
        ProgressViewHolder holder = (ProgressViewHolder) viewHolder;

        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) holder.progressView.getLayoutParams();

        // Width and height both take item.size in pixels, so a size of 48 gives a 48 by 48 wheel.
        // The cast above requires the wheel's parent to use MarginLayoutParams, and the view's own
        // params object is changed in place.
        layoutParams.width = layoutParams.height = item.size;
    }

    /**
     * Showing and hiding the wheel happen here and in onViewDetachedFromWindow, not in
     * onBindViewHolder, which only sizes it.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ((ProgressViewHolder) holder).progressView.show();
    }

    /**
     * Hides the wheel when the row leaves the window, matching the show call on attach.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ((ProgressViewHolder) holder).progressView.hide();
    }

    /**
     * Marker element placed in the adapter list; size is the edge length of the square wheel in
     * pixels.
     */
    public static class ProgressItem {
        public final int size;

        public ProgressItem(int size) {
            this.size = size;
        }
    }

    public static class ProgressViewHolder extends AbstractItemViewHolder {
        @BindView(R.id.progress_wheel)
        public MaterialProgressView progressView;

        public ProgressViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(Object data) {
            // Applies the same square sizing as the delegate's onBindViewHolder, reached through
            // the onBindData override instead.
            ProgressItem item = (ProgressItem) data;

            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();

            layoutParams.width = layoutParams.height = item.size;
        }
    }
}
