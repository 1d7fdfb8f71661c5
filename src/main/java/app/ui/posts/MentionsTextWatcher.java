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
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Timber.d("onTextChanged: " + ((Object) charSequence) + ", start: " + i + ", before: " + i2 + ", count: " + i3, new Object[0]);
        // Acts only when characters were inserted and the first inserted character is '@'.
        if (charSequence.length() <= 0 || i3 <= 0 || charSequence.charAt(i) != '@') {
            return;
        }
        // The '@' must start the text or follow a space or newline, so "a@b" does not open the
        // mentions screen.
        if (i == 0 || charSequence.charAt(i - 1) == ' ' || charSequence.charAt(i - 1) == '\n') {
            fragment.mIsOpeningMentionsFragment = true;
            final MentionsFragment newInstance = MentionsFragment.newInstance(fragment.getTitle(fragment.getActivity()));
            newInstance.setTargetFragment(fragment, 1);
            fragment.getBaseActivity().switchInnerFragment(newInstance);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
