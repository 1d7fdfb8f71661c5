/*
 * Butter Knife binding for BaseHorizontalItemsGroup. The constructor looks up the title, recycler
 * and see-all views by id in the source view and assigns them to the target's fields. unbind
 * clears those fields and the stored target.
 */
package com.brivivel.android.app.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class BaseHorizontalItemsGroup_ViewBinding implements Unbinder {
  public BaseHorizontalItemsGroup target;

  public BaseHorizontalItemsGroup_ViewBinding(BaseHorizontalItemsGroup target) {
    this(target, target);
  }

  public BaseHorizontalItemsGroup_ViewBinding(BaseHorizontalItemsGroup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.seeAllView = Utils.findRequiredViewAsType(source, R.id.see_all, "field 'seeAllView'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseHorizontalItemsGroup target = this.target;
    // A second unbind fails at once because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.seeAllView = null;
  }
}
