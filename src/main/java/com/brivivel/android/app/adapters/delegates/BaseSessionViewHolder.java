package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.TracksStrokesView;

/**
 * Session row: title, time and location, track strokes and an optional bookmark. Layouts with
 * separate start and end time views show the location in the description.
 */
public class BaseSessionViewHolder extends BaseFollowableViewHolder {

    @Nullable public View vContainer;
    @BindView(R.id.title_text_view) public TextView titleTextView;
    @BindView(R.id.description_text_view) public TextView descriptionTextView;
    @BindView(R.id.tracks_view) public TracksStrokesView tracksView;
    @Nullable @BindView(R.id.start_time_text_view) public TextView startTimeView;
    @Nullable @BindView(R.id.end_time_text_view) public TextView endTimeView;

    public BaseSessionViewHolder(View itemView) {
        super(itemView);
    }
}
