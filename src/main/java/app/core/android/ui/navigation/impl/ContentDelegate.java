package app.core.android.ui.navigation.impl;

import com.brivivel.android.app.ui.navigation.AndroidContextSwitcher;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.SwitcherParams;

/**
 * Builds and shows the screen of one content type.
 */
public interface ContentDelegate<P extends ContentParams> {

    void dispatch(SwitcherParams<P> params, AndroidContextSwitcher switcher);
}
