package com.brivivel.android.app.ui.navigation;

import android.os.Parcelable;

/**
 * Parameters of one content type. They travel to the opened fragment as a Parcelable argument
 * under ContentDispatcher.FRAGMENT_ARG_CONTENT_PARAMS.
 */
public interface ContentParams extends Parcelable {
}
