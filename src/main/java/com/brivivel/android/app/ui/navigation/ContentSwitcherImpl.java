/*
 * Implements ContentSwitcher by turning each request into SwitcherParams and passing it, with a
 * fixed AndroidContextSwitcher, to a ContentDispatcher. The dispatcher picks and builds the
 * fragment, and the switcher shows it from its host, which the static factories set by wrapping
 * either a fragment or an activity. Both fields are final, so an instance always navigates from
 * the same host.
 */
package com.brivivel.android.app.ui.navigation;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.transition.ActivityTransitionParams;

import app.core.android.ui.navigation.impl.ActivityContextSwitcher;
import app.core.android.ui.navigation.impl.FragmentContextSwitcher;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;

public class ContentSwitcherImpl implements ContentSwitcher {

    public final ContentDispatcher dispatcher;
    public final AndroidContextSwitcher switcher;

    public ContentSwitcherImpl(ContentDispatcher dispatcher, AndroidContextSwitcher switcher) {
        this.dispatcher = dispatcher;
        this.switcher = switcher;
    }

    /**
     * Passes caller-built params through unchanged; an unregistered type makes dispatch throw
     * IllegalStateException.
     */
    @Override
    public <Params extends ContentParams> void switchContent(SwitcherParams<Params> params) {
        dispatcher.dispatch(params, switcher);
    }

    @Override
    public <Params extends ContentParams> void switchContentForResult(
            ContentType<Params> contentType,
            Params params,
            int requestCode
    ) {
        // A default activity transition, built with no options set, goes along with the request
        // code.
        ActivityTransitionParams transitionParams = TransitionParams.buildActivityTransition().build();
        dispatcher.dispatch(SwitcherParams.create(contentType, params, transitionParams, requestCode), switcher);
    }

    @Override
    public <Params extends ContentParams> void switchContent(ContentType<Params> contentType, Params params) {
        dispatcher.dispatch(SwitcherParams.create(contentType, params), switcher);
    }

    public static ContentSwitcher fromFragment(ContentDispatcher dispatcher, BaseAppFragment fragment) {
        return new ContentSwitcherImpl(dispatcher, new FragmentContextSwitcher(fragment));
    }

    public static ContentSwitcher fromActivity(ContentDispatcher dispatcher, BaseAppActivity activity) {
        return new ContentSwitcherImpl(dispatcher, new ActivityContextSwitcher(activity));
    }
}
