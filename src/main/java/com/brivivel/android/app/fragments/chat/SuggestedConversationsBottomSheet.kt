/*
 * Shows a bottom sheet of existing conversations suggested for a list of chat participants, so the
 * user can open one or create a new conversation instead. The companion show() puts the
 * participants into the fragment arguments. onStart attaches this view to the injected presenter
 * and asks it to search by those participants. Results come back through onSuggestionsFound, which
 * fills the list, or through onSuggestionsNotFound, which closes the sheet and goes straight to
 * creation.
 */
package com.brivivel.android.app.fragments.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.brivivel.android.app.R
import com.brivivel.android.app.activities.base.BaseAppActivity
import com.brivivel.android.app.adapters.chat.conversations.SuggestedConversationListItem
import com.brivivel.android.app.adapters.chat.conversations.SuggestedConversationsAdapter
import com.brivivel.android.app.model.chat.ChatParticipant
import com.brivivel.android.app.model.chat.Conversation
import com.brivivel.android.app.model.chat.toConversation
import com.brivivel.android.app.mvp.chat.SuggestedConversationsPresenter
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.widget.BrivivelButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SuggestedConversationsBottomSheet : BottomSheetDialogFragment(), SuggestedConversationsPresenter.View {

    private val recyclerView by bindView<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
    private val createButton by bindView<BrivivelButton>(R.id.button_create_group)

    private lateinit var suggestionsAdapter: SuggestedConversationsAdapter

    @Suppress("UNCHECKED_CAST")
    private inline fun withParticipants(action: (ArrayList<ChatParticipant>) -> Unit) {
        val participants = arguments?.getParcelableArrayList<ChatParticipant>(PARAM_PARTICIPANTS)
        participants?.let { action(it) }
    }

    /**
     * Set by injection in onAttach and must be in place before onStart, which is its first use.
     */
    lateinit var suggestedConversationsPresenter: SuggestedConversationsPresenter

    /**
     * Both callbacks are optional; when one is null, the matching user action only dismisses the
     * sheet.
     */
    var onConversationSelected: ((Conversation) -> Unit)? = null
    var onCreateConversation: ((ArrayList<ChatParticipant>) -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? BaseAppActivity)?.appStageComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(R.layout.fragment_conversation_suggestions_bottom_sheet, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The view is attached before the query so results can reach it; since onStart runs again
        // after every onStop, the search repeats each time the sheet becomes visible again.
        suggestedConversationsPresenter.attachView(this)
        withParticipants { suggestedConversationsPresenter.findByParticipants(it) }
    }

    override fun onStop() {
        suggestedConversationsPresenter.detachView()
        super.onStop()
    }

    override fun onSuggestionsFound(suggestions: List<SuggestedConversationListItem>) {
        suggestionsAdapter.swap(suggestions, true)
    }

    override fun onSuggestionsNotFound() {
        // With nothing to suggest, the sheet closes itself and passes the participants to the
        // creation callback, the same path the create button takes.
        dismiss()
        withParticipants { onCreateConversation?.invoke(it) }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // onViewCreated runs before onStart, so the adapter exists before any presenter results
        // can reach onSuggestionsFound.
        suggestionsAdapter = SuggestedConversationsAdapter()
                .apply {
                    onSuggestionClick = {
                        dismiss()
                        onConversationSelected?.invoke(it.toConversation())
                    }
                }

        recyclerView.run {
            adapter = suggestionsAdapter
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        }

        createButton.setOnClickListener {
            dismiss()
            withParticipants { onCreateConversation?.invoke(it) }
        }
    }

    override fun getTheme() = R.style.BrivivelBottomSheetDialogTheme

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "suggested_conversations_bottom_sheet"
        const val PARAM_PARTICIPANTS = "participants"

        fun show(fragmentManager: FragmentManager,
                 participants: ArrayList<ChatParticipant>): SuggestedConversationsBottomSheet {

            return SuggestedConversationsBottomSheet()
                    .apply {
                        arguments = Bundle().apply {
                            putParcelableArrayList(PARAM_PARTICIPANTS, participants)
                        }
                        // The arguments are assigned before the dialog is shown, so onStart can
                        // read them; TAG is used as the fragment tag.
                        show(
                                fragmentManager,
                                TAG
                        )
                    }
        }
    }
}
