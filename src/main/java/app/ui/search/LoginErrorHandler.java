/*
 * Shared RxJava function that passes each error to BaseLoginFragment.handleLoginError and emits
 * null; an input that is not a Throwable fails the cast.
 */
package app.ui.search;

import com.brivivel.android.app.fragments.base.BaseLoginFragment;

import rx.functions.Func1;

public final class LoginErrorHandler implements Func1 {
    public static final LoginErrorHandler INSTANCE = new LoginErrorHandler();

    private LoginErrorHandler() {
    }

    @Override
    public final Object call(Object error) {
        BaseLoginFragment.handleLoginError((Throwable) error);
        return null;
    }
}
