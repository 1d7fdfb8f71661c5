/*
 * Part of the stand-in for the Reductor library (com.yheriatovych.reductor), which no registry serves:
 * a dispatched action, a type and the values it carries.
 */
package com.yheriatovych.reductor;

import java.util.Arrays;

public class Action {
    public final String type;
    public final Object[] values;

    public Action(String type, Object... values) {
        this.type = type;
        this.values = values == null ? new Object[0] : values;
    }

    @Override
    public String toString() {
        return type + Arrays.toString(values);
    }
}
