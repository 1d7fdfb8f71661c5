package com.brivivel.android.app.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gives stable long ids to keys (e.g. adapter items): the same key always gets the same id from
 * one generator. generateId() hands out process-wide unique ids.
 */
public class IdGenerator<T> {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public final Map<T, Long> ids = new HashMap<>();

    public static int generateId() {
        return NEXT_ID.getAndIncrement();
    }

    public synchronized long getId(T key) {
        Long id = ids.get(key);
        if (id == null) {
            id = (long) generateId();
            ids.put(key, id);
        }
        return id;
    }
}
