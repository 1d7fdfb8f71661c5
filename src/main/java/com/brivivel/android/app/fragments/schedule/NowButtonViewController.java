/*
 * Handles the schedule's "now" button and a one-shot tooltip pointing at it. A click buzzes
 * briefly, stops any running hide timer and asks the presenter to scroll to the current time.
 * showTooltip works only while tooltipPending is true, and it needs tooltipView and menuItem set
 * beforehand. It places the tooltip under the menu item's action view, starts a HideViewTimer,
 * tells the presenter and clears the flag.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.mvp.schedule.SchedulePresenter;
import com.brivivel.android.app.utils.Utils;

import app.adapters.reminder.HideViewTimer;

public class NowButtonViewController {

    @BindView(R.id.toolbar)
    public Toolbar vToolbar;

    /**
     * Set from outside; showTooltip does nothing until this is true and resets it after one
     * display.
     */
    public boolean tooltipPending = false;

    public final Context context;
    public final SchedulePresenter schedulePresenter;

    public int tooltipMargin;
    public View tooltipView;
    public MenuItem menuItem;
    public CountDownTimer countDownTimer;

    public NowButtonViewController(Context context, SchedulePresenter schedulePresenter) {
        this.context = context;
        this.schedulePresenter = schedulePresenter;
    }

    public void onNowButtonClick(View v) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(25);
        // Calls onFinish by hand so the timer's finish work runs now, then cancel stops the
        // scheduled run; clearing the field lets a later click skip this block.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
            countDownTimer = null;
        }
        schedulePresenter.scrollToNow();
    }

    public void showTooltip() {
        if (tooltipPending) {
            String tooltipText = context.getString(R.string.go_to_current_date_and_time);
            final View tooltip = tooltipView.findViewById(R.id.tooltip);
            TextView textView = tooltip.findViewById(R.id.text);
            textView.setText(tooltipText);

            // Point the tooltip at the middle of the action view
            int[] location = new int[2];
            menuItem.getActionView().getLocationInWindow(location);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tooltip.getLayoutParams();
            int height = Utils.dipToPixels(context, 26.0f);
            int width = Utils.getDisplaySize(context).x;
            // Example: with a screen 1080 px wide, an action view at x 900 that is 112 px wide,
            // and 26 dp as 78 px, the end margin is 1080 - 900 - 56 - 78 = 46 px.
            int rightMargin = width - location[0] - (int) (menuItem.getActionView().getWidth() * 0.5) - height;
            layoutParams.setMarginEnd(rightMargin);

            tooltip.setLayoutParams(layoutParams);
            tooltip.setOnClickListener(v -> {
                if (countDownTimer != null) {
                    countDownTimer.onFinish();
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            });

            tooltip.setVisibility(View.VISIBLE);
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(15);

            countDownTimer = new HideViewTimer(this, 10000, 5000, tooltip);
            countDownTimer.start();
            schedulePresenter.onTooltipShown();
            tooltipPending = false;
        }
    }
}
