/*
 * Lists attendees as one-line text rows and hands the tapped attendee to the Action1 passed in.
 * setAttendees replaces the whole list and redraws every row.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.model.attendee.AttendeeStripped;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Attendees by name, one a row (the mentions picker, a post's likes); a tapped row goes to the
 * listener.
 */
public class AttendeeNamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<AttendeeStripped> attendees = new ArrayList<>();

    public final Action1<AttendeeStripped> listener;

    public AttendeeNamesAdapter(Action1<AttendeeStripped> listener) {
        this.listener = listener;
    }

    public void setAttendees(List<AttendeeStripped> attendees) {
        // The list is copied, so later changes to the caller's list leave the rows alone until
        // setAttendees is called again.
        this.attendees = new ArrayList<>(attendees);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return attendees.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is the platform's one-line layout, whose root is the TextView that
        // onBindViewHolder casts itemView to.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttendeeStripped attendee = attendees.get(position);
        ((TextView) holder.itemView).setText(attendee.name());
        // The listener is set on each bind, so a recycled row calls back with the attendee it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(v -> listener.call(attendee));
    }
}
