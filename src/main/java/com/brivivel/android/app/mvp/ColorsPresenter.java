/*
 * Contract for a presenter that hands its attached view the app's appearance colors.
 */
package com.brivivel.android.app.mvp;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;

public interface ColorsPresenter extends Presenter<ColorsPresenter.View> {

    interface View {
        void setColors(AppearanceSettings.Colors colors);
    }
}
