package com.brivivel.android.app.data.reductor.meta;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Store;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Passes on, unwrapped, the results of this app's stages that app-wide state follows. The epics of
 * a stage emit their results wrapped for that stage, so without this the global epics would never
 * see them:
 * <ul>
 * <li>conversation results of any stage of the app, for the global conversation list
 * (ConversationListEpics);</li>
 * <li>config results of the app-level stage (no event), for app access (AccessSettings) and the
 * app's appearance (AppearanceSettings).</li>
 * </ul>
 * The wrapped action itself goes on as before.
 */
public class ConversationsMiddleware implements Middleware<GlobalAppState> {

    /**
     * Each of these carries the changed Conversation as its first value.
     */
    public static final Set<String> CONVERSATION_RESULTS = new HashSet<>(Arrays.asList(
            "CONVERSATION_CREATED",
            "CONVERSATION_UPDATED",
            "CONVERSATION_EDITED",
            "CONVERSATION_LEFT",
            "CONVERSATION_CLEARED"));

    public static final Set<String> APP_CONFIG_RESULTS = new HashSet<>(Arrays.asList(
            "APP_CONFIG_UPDATED",
            "APP_CONFIG_NOT_MODIFIED",
            "APP_CONFIG_RELOAD_ERROR",
            "APP_CONFIG_RESTORE"));

    public final String appId;

    public ConversationsMiddleware(String appId) {
        this.appId = appId;
    }

    @Override
    public Dispatcher create(Store<GlobalAppState> store, Dispatcher next) {
        return message -> {
            // The wrapped action goes on first, so the stage state is reduced before the
            // unwrapped copy is handled.
            next.dispatch(message);
            if (!(message instanceof Action))
                return;

            Action action = (Action) message;
            if (GlobalAppActions.DISPATCH_TO_APPSTAGE.equals(action.type)
                    && appId != null && appId.equals(action.values[0])) {
                String eventId = (String) action.values[1];
                Action payload = (Action) action.values[2];
                if (CONVERSATION_RESULTS.contains(payload.type)
                        || (eventId == null && APP_CONFIG_RESULTS.contains(payload.type))) {
                    next.dispatch(payload);
                }
            }
        };
    }
}
