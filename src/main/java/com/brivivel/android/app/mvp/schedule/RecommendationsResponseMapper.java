package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.recommendations.SessionRecommendationsResponse;

import rx.functions.Func1;

/**
 * Maps the session recommendations call's result to the response the presenter keeps. The
 * response already has a non-null item list, so it is passed on as it is.
 */
final class RecommendationsResponseMapper {

    static final Func1<SessionRecommendationsResponse, SessionRecommendationsResponse> MAPPER =
            response -> response;

    private RecommendationsResponseMapper() {
    }
}
