/*
 * Declares the global action type strings and the creator methods that build actions for them.
 * Reductor implements @ActionCreator interfaces by placing each method's arguments, in order, into
 * Action.values under the annotated type. Reducers and middleware then read those values back by
 * index.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.annotations.ActionCreator;

@ActionCreator
public interface GlobalAppActions {
    
  String REHYDRATE = "META_ACTION_REHYDRATE";
  String CLEAR = "META_ACTION_CLEAR";
  String DISPATCH_TO_APPSTAGE = "META_ACTION_DISPATCH_TO_APPSTAGE";
  String RUN_APP_STAGE_EPIC = "META_ACTION_RUN_APP_STAGE_EPICS";

  @ActionCreator.Action(REHYDRATE)
  Action rehydrate(Persister persister);

  @ActionCreator.Action(CLEAR)
  Action clear(Persister persister);

  @ActionCreator.Action(DISPATCH_TO_APPSTAGE)
  Action dispatchToAppStage(String appId, String eventId, Action action);

  @ActionCreator.Action(RUN_APP_STAGE_EPIC)
  Action runAppStageEpic(String appId, String eventId, AppStageEpic epic);
}
