/*
 * Watches a post's text and, when an '@' is typed at the start or after a space or newline, opens
 * a MentionsFragment with the post fragment set as its target. Only onTextChanged acts.
 */
package app.ui.posts;

import android.text.Editable;
import android.text.TextWatcher;

import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.create_post.BasePostFragment;

import timber.log.Timber;

public class MentionsTextWatcher implements TextWatcher {
    public final BasePostFragment fragment;
    public MentionsTextWatcher(BasePostFragment basePostFragment) {
        this.fragment = basePostFragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Timber.d("onTextChanged: " + charSequence + ", start: " + start + ", before: " + before + ", count: " + count);
        // charAt(start) is the first inserted character, so pasting "x@" does not trigger; count 0
        // means a deletion and is skipped.
        if (charSequence.length() <= 0 || count <= 0 || charSequence.charAt(start) != '@') {
            return;
        }
        // Typing '@' after "hi " gives start 3, and index 2 is a space, so the fragment opens;
        // after "mail" it does not.
        if (start == 0 || charSequence.charAt(start - 1) == ' ' || charSequence.charAt(start - 1) == '\n') {
            fragment.mIsOpeningMentionsFragment = true;
            final MentionsFragment newInstance = MentionsFragment.newInstance(fragment.getTitle(fragment.getActivity()));
            newInstance.setTargetFragment(fragment, 1);
            fragment.getBaseActivity().switchInnerFragment(newInstance);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
