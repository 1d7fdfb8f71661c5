/*
 * Declares the contract between the channel list's presenter and its view. The view receives a
 * ChannelListStatus, a request to invalidate the channels, or a ChannelListDiffEvaluator. The
 * presenter takes paging and refresh commands, leave and mute toggles for a single Conversation,
 * and a list of ChannelListItem for updateChannels.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.adapters.chat.channels.ChannelListDiffEvaluator;
import com.brivivel.android.app.adapters.chat.channels.ChannelListItem;
import com.brivivel.android.app.data.reductor.ChannelListStatus;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface ChannelListPresenter extends Presenter<ChannelListPresenter.View> {

    interface View {
        void onStateChanged(ChannelListStatus status);
        void onInvalidateChannels();
        void onChannelsUpdated(ChannelListDiffEvaluator diffEvaluator);
    }

    void leave(Conversation conversation);

    void loadMore();

    void refresh();

    void switchMute(Conversation conversation);

    void updateChannels(List<ChannelListItem> oldItems);
}
