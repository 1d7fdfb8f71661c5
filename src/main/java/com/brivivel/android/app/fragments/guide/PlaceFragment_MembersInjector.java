/*
 * Static setters that assign the three injected fields of a PlaceFragment, the menu controller,
 * the colors presenter and the briefcase helper, each written straight to its public field. The
 * private constructor keeps the class from being instantiated.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.widget.controller.GuideActionMenuController;

/**
 * Sets the fields of a PlaceFragment that the app stage component injects.
 */
public final class PlaceFragment_MembersInjector {
    private PlaceFragment_MembersInjector() {
    }

    /**
     * Writes the value as given, with no null check.
     */
    public static void injectMenuController(PlaceFragment instance, GuideActionMenuController menuController) {
        instance.menuController = menuController;
    }

    public static void injectColorsPresenter(PlaceFragment instance, ColorsPresenter colorsPresenter) {
        instance.colorsPresenter = colorsPresenter;
    }

    public static void injectBriefcaseHelper(PlaceFragment instance, BriefcaseHelper briefcaseHelper) {
        instance.briefcaseHelper = briefcaseHelper;
    }
}
