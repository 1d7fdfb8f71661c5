package com.brivivel.android.app.ui.navigation;

import android.os.Bundle;

/**
 * A screen opened with ContentParams. The params are read from its arguments under
 * ContentDispatcher.FRAGMENT_ARG_CONTENT_PARAMS.
 */
public interface ParametrizedFragment {

    Bundle getArguments();

    default ContentParams getParams() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        return arguments.getParcelable(ContentDispatcher.FRAGMENT_ARG_CONTENT_PARAMS);
    }
}
