/*
 * Tells a private chat's view whether messaging is disabled, unblocked, or blocked by certain
 * participants. attachView builds the ConversationHelper that every conversation id lookup reads,
 * so attachView must run before attach, ignoreBlocked or isBlocked. attach combines the
 * conversation's participants who have not left, the blocked profile ids for that conversation and
 * the user's messaging flag, then calls onChatBlocksUpdated on the main thread, which picks one of
 * three view callbacks. The remaining actions forward to the providers.
 */
package com.brivivel.android.app.mvp.chat;

import android.util.Pair;

import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationProvider;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.ConversationHelper;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ChatBlocksPresenterImpl extends BasePresenter<ChatBlocksPresenter.View> implements ChatBlocksPresenter {

    @Inject
    public ChatBlocksPresenterImpl(ConversationsBlocksProvider blocksProvider,
                                   ConversationProvider conversationProvider,
                                   UserProfileProvider userProfileProvider) {
        this.blocksProvider = blocksProvider;
        this.conversationProvider = conversationProvider;
        this.userProfileProvider = userProfileProvider;
    }

    public final ConversationsBlocksProvider blocksProvider;
    public final ConversationProvider conversationProvider;
    public final UserProfileProvider userProfileProvider;

    /**
     * Set by attachView; conversationId() dereferences it.
     */
    public ConversationHelper conversationHelper;

    /**
     * Order-insensitive comparison by id: the sizes must match and every id in list1 must appear
     * in list2, so [a, b] and [b, a] count as equal.
     */
    private boolean compareParticipantsLists(List<ChatParticipant> list1,
                                             List<ChatParticipant> list2) {
        if (list1.size() != list2.size()) {
            return false;
        }

        for (ChatParticipant participant : list1) {
            if (!containsParticipant(list2, participant.getId())) {
                return false;
            }
        }

        return true;
    }

    private boolean containsParticipant(List<ChatParticipant> list, String participantId) {
        for (ChatParticipant participant : list) {
            if (participantId.equals(participant.getId())) {
                return true;
            }
        }

        return false;
    }

    private String conversationId() {
        return conversationHelper.getConversation().getId();
    }

    /**
     * Keeps participants whose id is among the blocked ids, in participant-list order. A blocked
     * id with no current participant is left out.
     */
    private List<ChatParticipant> createBlockedParticipantsList(List<ChatParticipant> currentParticipants,
                                                                List<String> blockedProfileIds) {
        List<ChatParticipant> blockedParticipants = new ArrayList<>();

        for (ChatParticipant participant : currentParticipants) {
            if (blockedProfileIds.contains(participant.getId())) {
                blockedParticipants.add(participant);
            }
        }

        return blockedParticipants;
    }

    /**
     * Disabled messaging takes priority: with messaging off, the view is told so even if
     * participants are blocked. Otherwise an empty blocked list means unblocked.
     */
    private void onChatBlocksUpdated(List<ChatParticipant> blockedParticipants, boolean isMessagingEnabled) {
        if (!isMessagingEnabled) {
            withView(View::onMessagingDisabled);
        } else if (blockedParticipants.isEmpty()) {
            withView(View::onMessagingUnblocked);
        } else {
            withView(new ParticipantsUpdateAction(blockedParticipants));
        }
    }

    @Override
    public void attach(ChatBlocksPresenter.View view_, CompositeSubscription subscription) {
        // Each conversation update becomes one list of the participants whose state is not "left".
        // toList completes because Observable.from emits a finite list.
        Observable<List<ChatParticipant>> currentParticipants =
                conversationProvider
                        .conversationUpdates(conversationId())
                        .flatMap(state ->
                                Observable.from(state.getConversation().getParticipants())
                                        .filter(participant -> !"left".equals(participant.getState()))
                                        .toList());

        // The inner combineLatest recomputes blocked participants when membership or blocked ids
        // change. The startWith on the blocked ids lets it emit before any blocks load, and the
        // startWith on its result lets the outer combineLatest emit as soon as the first non-null
        // profile arrives. The messaging flag is read from the provider, not from the emitted
        // profile.
        subscription.add(
                Observable.combineLatest(
                        Observable.combineLatest(
                                currentParticipants
                                        .distinctUntilChanged((list1, list2) -> compareParticipantsLists(list1, list2)),  // skip notifications about position changes
                                blocksProvider
                                        .blockedProfilesUpdates(conversationId())
                                        .startWith(Collections.<String>emptyList())
                                        .distinctUntilChanged(),
                                (chatParticipants, blockedIds) -> createBlockedParticipantsList(chatParticipants, blockedIds))
                                .distinctUntilChanged()
                                .startWith(Collections.<ChatParticipant>emptyList()),
                        userProfileProvider.profileUpdates()
                                .filter(RxUtils.notNull)
                                .map(profile -> userProfileProvider.isMessagingEnabled())
                                .distinctUntilChanged(),
                        Pair::create)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> onChatBlocksUpdated(pair.first, pair.second))
        );

        // Reloads are requested after the subscriptions exist, so updates these reloads emit can
        // be observed.
        userProfileProvider.reload();
        blocksProvider.reload(conversationId());
    }

    @Override
    public void attachView(View view, Conversation conversation) {
        conversationHelper = new ConversationHelper(conversation, null);
        // For public conversations the helper is still set, but the view is never attached, so no
        // block callbacks reach it.
        if (!conversationHelper.isPublicConversation()) {
            super.attachView(view);
        }
    }

    @Override
    public void block(ChatParticipant participant) {
        // Logs the action, then blocks by participant id. This method does not notify the view
        // itself.
        Logbook.logChatBlockUser();

        blocksProvider
                .block(participant.getId());
    }

    @Override
    public void enableMessaging() {
        userProfileProvider.enableMessaging(true);
    }

    @Override
    public void ignoreBlocked() {
        blocksProvider.ignoreBlockedProfiles(conversationId());
    }

    @Override
    public boolean isBlocked(ChatParticipant participant) {
        return blocksProvider.isBlocked(conversationId(), participant.getId());
    }

    @Override
    public void unblock(ChatParticipant participant) {
        Logbook.logChatUnblockUser();

        blocksProvider
                .unblock(participant.getId());
    }

}
