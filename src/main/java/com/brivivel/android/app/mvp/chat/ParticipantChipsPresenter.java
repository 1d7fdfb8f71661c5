/*
 * Declares the presenter and view for participant chips, each identified by an int chipId. The
 * view is told to insert a chip at a position, update it or remove it, each time with its
 * Attendee, while updateChips takes the whole attendee list.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface ParticipantChipsPresenter extends Presenter<ParticipantChipsPresenter.View> {

    interface View {
        void onInsertChip(int position, int chipId, Attendee attendee);
        void onUpdateChip(int chipId, Attendee attendee);
        void onRemoveChip(int chipId, Attendee attendee);
        void onParticipantChipSelected(Attendee attendee);
    }

    void onChipSelected(int chipId);

    void removeChip(int chipId);

    void updateChips(List<Attendee> attendees);
}
