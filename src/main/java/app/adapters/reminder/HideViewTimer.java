/*
 * Counts down for the given time and then sets the given view to GONE; the ticks in between do
 * nothing, so only the end of the countdown has an effect.
 */
package app.adapters.reminder;

import android.os.CountDownTimer;
import android.view.View;

import com.brivivel.android.app.fragments.schedule.NowButtonViewController;

public class HideViewTimer extends CountDownTimer {
    public final View view;
    public HideViewTimer(NowButtonViewController nowButtonViewController, long millisInFuture, long countDownInterval, View view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // GONE also removes the view from layout, so nearby views take its space.
        view.setVisibility(View.GONE);
    }
}
