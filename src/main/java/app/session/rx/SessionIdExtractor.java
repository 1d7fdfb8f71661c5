/*
 * A shared RxJava 3 mapping function that takes the session field out of a
 * DeviceSessionIdsResponse, turning a stream of responses into a stream of session ids.
 */
package app.session.rx;

import com.brivivel.android.app.model.DeviceSessionIdsResponse;

import io.reactivex.rxjava3.functions.Function;

public final class SessionIdExtractor implements Function<DeviceSessionIdsResponse, String> {
    public static final SessionIdExtractor INSTANCE = new SessionIdExtractor();

    private SessionIdExtractor() {}

    @Override
    public final String apply(DeviceSessionIdsResponse deviceSessionIdsResponse) {
        return deviceSessionIdsResponse.session;
    }
}
