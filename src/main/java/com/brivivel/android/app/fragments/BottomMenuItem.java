package com.brivivel.android.app.fragments;

import android.os.Parcelable;

/**
 * A row of a bottom sheet menu (AbstractBottomSheetMenuFragment). Items travel in the fragment's
 * arguments, so they are Parcelable.
 */
public interface BottomMenuItem extends Parcelable {
}
