package com.brivivel.android.app.fragments.create_post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.posts.MentionsTextWatcher;
import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.attachment.MentionAttachment;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Base of the screens writing a post or message (SendMessageFragment, EditMessageFragment): the
 * text, where an '@' opens the mentions screen and the attendee picked there is put in as a
 * mention, and the send button, which refuses a text of blanks.
 */
public abstract class BasePostFragment extends BaseAppFragment {

    @Inject public Cursor<AppearanceSettings.Colors> colorsCursor;

    /**
     * Set while the mentions screen is being opened from the text being typed.
     */
    public boolean mIsOpeningMentionsFragment;

    public static final int REQUEST_MENTION = 1;

    public EditText messageEditText;

    /**
     * The text while the mentions screen covers this one.
     */
    public String message = "";

    public final List<MentionAttachment> mentions = new ArrayList<>();

    /**
     * Sends the post with the text (never blank) and the mentions it still holds.
     */
    public abstract void send(String message, List<Attachment> mentions);

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_post;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIsOpeningMentionsFragment = false;
        messageEditText = view.findViewById(R.id.message_edit_text);
        messageEditText.setSaveEnabled(false);
        messageEditText.setText(message);
        messageEditText.setSelection(message.length());
        messageEditText.addTextChangedListener(new MentionsTextWatcher(this));
        view.findViewById(R.id.send).setOnClickListener(v -> onSendClick());
    }

    @Override
    public void onDestroyView() {
        message = messageEditText.getText().toString();
        super.onDestroyView();
    }

    public void onSendClick() {
        String text = messageEditText.getText().toString();
        if (!LocalTimelineManager.hasText(text)) {
            messageEditText.setError(getString(R.string.timeline_empty_post));
            Toast.makeText(getContext(), R.string.timeline_empty_post, Toast.LENGTH_SHORT).show();
            return;
        }
        List<Attachment> kept = new ArrayList<>();
        for (MentionAttachment mention : mentions) {
            // a mention whose name was edited away is dropped
            int end = mention.getTextStart() + mention.getTextLength();
            if (end <= text.length() && text.charAt(mention.getTextStart()) == '@') {
                kept.add(mention);
            }
        }
        send(text, kept);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_MENTION && resultCode == Activity.RESULT_OK && data != null) {
            // the picked name takes the place of the '@' that opened the mentions screen
            int start = Math.max(0, message.lastIndexOf('@'));
            String name = "@" + data.getStringExtra(MentionsFragment.EXTRA_ATTENDEE_NAME);
            String end = message.length() > start ? message.substring(start + 1) : "";
            message = message.substring(0, Math.min(start, message.length())) + name + " " + end;
            mentions.add(new MentionAttachment("mention", data.getStringExtra(MentionsFragment.EXTRA_ATTENDEE_ID),
                    start, name.length()));
            if (messageEditText != null && getView() != null) {
                messageEditText.setText(message);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Tells the user why the post did not go.
     */
    public void onSendFailed(Throwable error) {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, R.string.timeline_post_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
