/*
 * Routes each action type to the CameraReducer method of the same purpose, casting the first
 * action value to that method's parameter type. A value of another type throws ClassCastException,
 * and a null Boolean throws when it is unboxed.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class CameraReducerImpl extends CameraReducer {

    @Override
    public CameraState reduce(CameraState prevState, Action action) {
        CameraState state = prevState;
        // A null previous state, as on the first dispatch, starts from initialState().
        if (state == null) state = initialState();
        // These strings must match the CameraActions constants; a type that matches no case falls
        // to default and leaves the state unchanged.
        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.values[0]);
            case "META_ACTION_CLEAR":
                return clear(state, (Persister) action.values[0]);
            case "CAMERA_SWITCH_CAMERA":
                return switchCamera(state, (Boolean) action.values[0]);
            case "CAMERA_ENABLE_FLASH":
                return enableFlash(state, (Boolean) action.values[0]);
            case "CAMERA_SELECT_MODE":
                return selectMode(state, (CameraMode) action.values[0]);
            case "CAMERA_SHOW_GRID":
                return showGrid(state, (Boolean) action.values[0]);
            default:
                return state;
        }
    }
}
