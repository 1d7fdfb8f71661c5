package com.brivivel.android.app.adapters.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.mvp.schedule.SessionTicket;

import java.util.List;

import rx.functions.Action1;

/**
 * The user's tickets with the session's registration status on each. A tap on a ticket's status
 * asks to change that ticket's registration for the session.
 */
public class SessionTicketsAdapter extends ListRecyclerViewAdapter<SessionTicket, SessionTicketViewHolder> {

    public Action1<SessionTicket> ticketModificationListener;

    public void setItems(List<SessionTicket> tickets) {
        swap(tickets);
    }

    /**
     * The listener is read at tap time, so one set after binding still applies.
     */
    public void setOnTicketModificationListener(Action1<SessionTicket> listener) {
        this.ticketModificationListener = listener;
    }

    @NonNull
    @Override
    public SessionTicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_session_ticket, parent, false);
        return new SessionTicketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SessionTicketViewHolder holder, int position) {
        final SessionTicket ticket = getItem(position);
        holder.onBindData(ticket);
        holder.getSessionRegistrationStatusView().setOnClickListener(v -> {
            if (ticketModificationListener != null) {
                ticketModificationListener.call(ticket);
            }
        });
    }
}
