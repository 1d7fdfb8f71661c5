/*
 * Part of the stand-in for the Reductor library (com.yheriatovych.reductor), which no registry serves:
 * a subscription that can be ended.
 */
package com.yheriatovych.reductor;

public interface Cancelable {
    void cancel();
}
