package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.utils.Utils;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Maps;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

/**
 * Lifts the reducer of one app stage to the map of all stages, keyed by
 * Utils.extractAppEventKey(appId, eventId). Only META_ACTION_DISPATCH_TO_APPSTAGE actions reach a
 * stage: the wrapped action is reduced into the stage its appId and eventId name. A stage that is
 * not in the map yet starts from the stage reducer's initial state. Any other action leaves the map
 * as it is.
 */
public final class AppStageMapReducer implements Reducer<Map<String, AppStageState>> {

    public final Reducer<AppStageState> stageReducer;

    private AppStageMapReducer(Reducer<AppStageState> stageReducer) {
        this.stageReducer = stageReducer;
    }

    public static AppStageMapReducer create(Reducer<AppStageState> stageReducer) {
        return new AppStageMapReducer(stageReducer);
    }

    @Override
    public Map<String, AppStageState> reduce(Map<String, AppStageState> state, Action action) {
        Map<String, AppStageState> stages = state != null ? state : Maps.<String, AppStageState>of();

        if (!GlobalAppActions.DISPATCH_TO_APPSTAGE.equals(action.type)) {
            return stages;
        }

        // The values are appId, eventId and the wrapped action, in that order.
        String appId = (String) action.values[0];
        String eventId = (String) action.values[1];
        Action stageAction = (Action) action.values[2];

        String key = Utils.extractAppEventKey(appId, eventId);
        AppStageState stageState = stages.get(key);
        AppStageState newStageState = stageReducer.reduce(stageState, stageAction);

        // The same map instance comes back when the stage did not change, so GlobalAppStateReducer
        // can keep its state too.
        if (stageState != null && stageState == newStageState) {
            return stages;
        }
        return stages.put(key, newStageState);
    }
}
