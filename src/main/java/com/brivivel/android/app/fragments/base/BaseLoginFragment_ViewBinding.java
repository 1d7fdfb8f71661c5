/*
 * Makes BaseLoginFragment's need-help view, when the layout has one, call showHelpDialog on tap.
 * The view is looked up without a requirement check, so layouts without it still bind. unbind
 * removes the listener only if one was attached, and a second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.R;

public class BaseLoginFragment_ViewBinding implements Unbinder {

    public BaseLoginFragment target;
    public View needHelpView;

    public BaseLoginFragment_ViewBinding(final BaseLoginFragment target, View source) {
        this.target = target;

        View view;
        view = source.findViewById(R.id.need_help);
        if (view != null) {
            needHelpView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The fragment's method is called when the tap happens.
                    target.showHelpDialog();
                }
            });
        }
    }

    @Override
    public void unbind() {
        BaseLoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        if (needHelpView != null) {
            needHelpView.setOnClickListener(null);
            needHelpView = null;
        }

    }
}
