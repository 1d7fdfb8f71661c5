package com.brivivel.android.app.adapters.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.schedule.UserTicket;

import java.util.List;

import rx.functions.Action1;

/**
 * The user's tickets of a schedule to pick from; the selected one is marked. A tap picks the
 * ticket.
 */
public class UserTicketsAdapter extends ListRecyclerViewAdapter<UserTicket, UserTicketsAdapter.UserTicketViewHolder> {

    public Action1<UserTicket> ticketSelectedListener;

    public void setItems(List<UserTicket> tickets) {
        swap(tickets);
    }

    /**
     * The listener is read at tap time, so one set after binding still applies.
     */
    public void setOnTicketSelectedListener(Action1<UserTicket> listener) {
        this.ticketSelectedListener = listener;
    }

    @NonNull
    @Override
    public UserTicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_user_ticket, parent, false);
        return new UserTicketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserTicketViewHolder holder, int position) {
        final UserTicket userTicket = getItem(position);
        holder.bind(userTicket);
        holder.itemView.setOnClickListener(v -> {
            if (ticketSelectedListener != null) {
                ticketSelectedListener.call(userTicket);
            }
        });
    }

    public static class UserTicketViewHolder extends RecyclerView.ViewHolder {
        public final TextView attendeeNameView;
        public final TextView ticketDescriptionView;
        public final View selectedMark;

        public UserTicketViewHolder(View itemView) {
            super(itemView);
            attendeeNameView = itemView.findViewById(R.id.attendee_name);
            ticketDescriptionView = itemView.findViewById(R.id.ticket_description);
            selectedMark = itemView.findViewById(R.id.ticket_selected_mark);
        }

        /**
         * Same text as a session ticket row: "<ticket_id text>, <ticket name>".
         */
        public void bind(UserTicket userTicket) {
            RegistrationTicket ticket = userTicket.getTicket();
            attendeeNameView.setText(ticket.getAttendeeName());
            ticketDescriptionView.setText(itemView.getContext()
                    .getString(R.string.ticket_id, ticket.getId()) + ", " + ticket.getTicketName());
            // Set both ways so a recycled row never keeps the mark of another ticket.
            selectedMark.setVisibility(userTicket.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
