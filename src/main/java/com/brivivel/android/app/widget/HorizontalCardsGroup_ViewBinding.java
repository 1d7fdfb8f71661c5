/*
 * Extends the base group's ButterKnife binding with one resource lookup. After the superclass
 * constructor binds its part, it copies the margin_tiny dimension, rounded to whole pixels, into
 * the target's eventsMargin.
 */
package com.brivivel.android.app.widget;

import android.view.View;

import com.brivivel.android.app.R;

public class HorizontalCardsGroup_ViewBinding extends BaseHorizontalItemsGroup_ViewBinding {
  public HorizontalCardsGroup_ViewBinding(HorizontalCardsGroup target) {
    this(target, target);
  }

  public HorizontalCardsGroup_ViewBinding(HorizontalCardsGroup target, View source) {
    super(target, source);

    target.eventsMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.margin_tiny);
  }
}
