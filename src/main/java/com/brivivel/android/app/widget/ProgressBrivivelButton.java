/*
 * A BrivivelButton whose layout adds a progress wheel. showLoader(true) hides the button content,
 * shows the MaterialProgressView and disables clicks. showLoader(false) reverses all three.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public class ProgressBrivivelButton extends BrivivelButton {
    public MaterialProgressView vProgress;

    public ProgressBrivivelButton(Context context) {
        super(context);
        init();
    }

    public ProgressBrivivelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressBrivivelButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Looked up after super(...) returns; vProgress is null if the layout in use has no
        // R.id.progress_wheel, and showLoader would then throw.
        this.vProgress = findViewById(R.id.progress_wheel);
    }

    public void showLoader(boolean show) {
        if (show) {
            // INVISIBLE rather than GONE keeps the content's space, so the button keeps its size
            // while the wheel is shown.
            this.contentView.setVisibility(INVISIBLE);
            this.vProgress.show();
            // Disabling clicks stops repeated taps while the loader is visible.
            this.setClickable(false);
        } else {
            this.contentView.setVisibility(VISIBLE);
            this.vProgress.hide();
            this.setClickable(true);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.widget_progress_brivivel_button;
    }
}
