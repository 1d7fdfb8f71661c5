package com.brivivel.android.app.fragments.guide.filter;

import java.math.BigInteger;

/**
 * A session reduced to what filtering needs: its tracks as a bit map, where a set bit marks the
 * track at the same index of the schedule's track list.
 */
public class StrippedSession {

    private final BigInteger trackMap;

    public StrippedSession(BigInteger trackMap) {
        this.trackMap = trackMap;
    }

    public BigInteger getTrackMap() {
        return trackMap;
    }
}
