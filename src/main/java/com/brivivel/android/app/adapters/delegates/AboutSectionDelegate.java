/*
 * Shows each AboutSection as a row of the platform's single-line list layout, with the section's
 * title as its text. The class token goes to BaseGuideDelegate, and this class only inflates the
 * row and sets the title in bindItem.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.model.features.items.AboutSection;

/**
 * Lists AboutSection items by their title.
 */
public class AboutSectionDelegate extends BaseGuideDelegate<AboutSection, AboutSectionDelegate.AboutSectionViewHolder> {

    public final Context context;

    public AboutSectionDelegate(Context context) {
        super(AboutSection.class);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        final View view = LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new AboutSectionViewHolder(view);
    }

    @Override
    public void bindItem(AboutSectionViewHolder holder, AboutSection section) {
        holder.title.setText(section.title());
    }

    public static AboutSectionDelegate create(Context context) {
        return new AboutSectionDelegate(context);
    }

    public static class AboutSectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public AboutSectionViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder, not on every bind.
            title = itemView.findViewById(android.R.id.text1);
        }
    }
}
