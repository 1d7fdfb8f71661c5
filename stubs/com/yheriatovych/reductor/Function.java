/*
 * Part of the stand-in for the Reductor library (com.yheriatovych.reductor), which no registry serves:
 * maps a value, as Cursors.map uses it.
 */
package com.yheriatovych.reductor;

public interface Function<T, R> {
    R apply(T value);
}
