/*
 * Binds AbstractFeatureFragment's toolbar, empty and no-content text views, and sticky header
 * layout, all required, plus a floating action button that the layout may omit. When the button
 * exists, a tap opens FavoritesNotesPagerFragment using the fragment's favoritesType. The button
 * colour is read from resources at bind time. unbind nulls these fields and removes the button
 * listener; a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.github.clans.fab.FloatingActionButton;

public class AbstractFeatureFragment_ViewBinding implements Unbinder {

    public AbstractFeatureFragment target;
    public View fabView;

    public AbstractFeatureFragment_ViewBinding(final AbstractFeatureFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // Found without a requirement check, so layouts without this button still bind; the
        // listener is attached only when the view exists.
        view = source.findViewById(R.id.fab);
        target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
        if (view != null) {
            fabView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // favoritesType is read when the button is tapped, so its value at that moment
                    // is the one used.
                    target.getBaseActivity().switchContent(
                            FavoritesNotesPagerFragment.newInstance(target.getBaseActivity(), target.favoritesType));
                }
            });
        }
        target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyTextView'", TextView.class);
        target.mNoContentTextView = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'mNoContentTextView'", TextView.class);
        target.mStickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'", StickyHeaderLayout.class);

        Context context = source.getContext();
        // The colour is resolved through the source view's context.
        target.mFabColor = ContextCompat.getColor(context, R.color.ocean_blue);
    }

    @Override
    public void unbind() {
        AbstractFeatureFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mFab = null;
        target.mEmptyTextView = null;
        target.mNoContentTextView = null;
        target.mStickyHeaderLayout = null;



        // fabView is set only when the button was found, so there is a listener to remove only in
        // that case.
        if (fabView != null) {
            fabView.setOnClickListener(null);
            fabView = null;
        }

    }
}
