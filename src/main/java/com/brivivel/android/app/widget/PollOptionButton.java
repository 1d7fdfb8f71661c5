package com.brivivel.android.app.widget;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * One answer of a poll: its letter, text and radio button, and after voting the share of votes as
 * a bar and a percentage. The child views come from the layout it is declared in.
 */
public class PollOptionButton extends FrameLayout {

    public TextView optionTV;
    public RadioButton checkBox;
    public TextView letterTV;
    public SimpleProgressBar progressBar;
    public TextView percentTV;

    public PollOptionButton(Context context) {
        super(context);
    }

    public PollOptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PollOptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Before the vote (votedOptionId null) the option shows its radio button; after it, the share
     * of the total votes, with the chosen option checked.
     */
    public void bind(char letter, QuickPollEntry.Option option, String votedOptionId, int totalVotes) {
        letterTV.setText(String.valueOf(letter));
        optionTV.setText(option.text);
        checkBox.setChecked(option.id.equals(votedOptionId));
        boolean voted = votedOptionId != null;
        int percent = totalVotes == 0 ? 0 : Math.round(option.votes * 100f / totalVotes);
        progressBar.setProgress(percent);
        progressBar.setVisibility(voted ? VISIBLE : GONE);
        percentTV.setText(percent + "%");
        percentTV.setVisibility(voted ? VISIBLE : GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        new PollOptionButton_ViewBinding(this);
    }
}
