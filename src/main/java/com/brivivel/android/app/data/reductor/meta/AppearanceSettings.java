package com.brivivel.android.app.data.reductor.meta;

import android.graphics.Color;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The app's appearance: the Appearance of the app-level config and the colors the screens paint
 * their bars with. The last appearance is cached under StorageKeys.APP_APPEARANCE, which survives
 * a logout, so the next launch starts with the app's own colors.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public interface AppearanceSettings {

    /**
     * Color ints of the app bars: background, the icons on it (foreground), the title (text) and
     * the subtitle.
     */
    public abstract static class Colors {

        public static final int DEFAULT_BACKGROUND = 0xFFFFFFFF;
        public static final int DEFAULT_FOREGROUND = 0xFF212121;
        public static final int DEFAULT_TEXT = 0xFF212121;
        public static final int DEFAULT_SUBTITLE = 0xFF757575;

        public static Colors create(int background, int foreground, int text, int subtitle) {
            return new AutoValue_AppearanceSettings_Colors(background, foreground, text, subtitle);
        }

        /**
         * The colors used before the app's appearance is known.
         */
        public static Colors defaults() {
            return create(DEFAULT_BACKGROUND, DEFAULT_FOREGROUND, DEFAULT_TEXT, DEFAULT_SUBTITLE);
        }

        /**
         * Colors from the appearance's color strings ("#RRGGBB" or "#AARRGGBB"). A missing or
         * unreadable color keeps its default; a null appearance gives the defaults.
         */
        public static Colors from(Appearance appearance) {
            if (appearance == null) {
                return defaults();
            }
            return create(
                    parse(appearance.backgroundColor(), DEFAULT_BACKGROUND),
                    parse(appearance.foregroundColor(), DEFAULT_FOREGROUND),
                    parse(appearance.textColor(), DEFAULT_TEXT),
                    parse(appearance.subtitleColor(), DEFAULT_SUBTITLE));
        }

        private static int parse(String color, int defaultColor) {
            if (color == null || color.isEmpty()) {
                return defaultColor;
            }
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                Timber.d(e, "Unknown color %s", color);
                return defaultColor;
            }
        }

        public abstract int background();

        public abstract int foreground();

        public abstract int text();

        public abstract int subtitle();
    }

    public abstract static class State {

        public static State.Builder builder() {
            return new AutoValue_AppearanceSettings_State.Builder();
        }

        public abstract Colors colors();

        /**
         * True once an appearance has been received or restored from the cache.
         */
        public abstract boolean hasData();

        /**
         * Null until an appearance is known.
         */
        public abstract Appearance appearance();

        public abstract State.Builder toBuilder();

        public abstract static class Builder {
            public abstract State.Builder colors(Colors colors);

            public abstract State.Builder hasData(boolean hasData);

            public abstract State.Builder appearance(Appearance appearance);

            public abstract State build();
        }
    }

    /**
     * Stored form of the appearance. The JSON name "appearance" must keep matching what was
     * stored earlier.
     */
    public abstract static class Cache {

        @JsonCreator
        public static Cache create(@JsonProperty("appearance") Appearance appearance) {
            return new AutoValue_AppearanceSettings_Cache(appearance);
        }

        public abstract Appearance appearance();
    }

    public abstract static class AppearanceReducer implements Reducer<State> {

        public static AppearanceReducer create() {
            return new AppearanceReducerImpl();
        }

        public static State initialState() {
            return State.builder()
                    .colors(Colors.defaults())
                    .hasData(false)
                    .appearance(null)
                    .build();
        }

        public State update(State state, Appearance appearance) {
            return state.toBuilder()
                    .appearance(appearance)
                    .colors(Colors.from(appearance))
                    .hasData(true)
                    .build();
        }

        /**
         * Same change as update; a separate action so that a restored appearance is not cached
         * again.
         */
        public State restore(State state, Appearance appearance) {
            return update(state, appearance);
        }
    }

    /**
     * AppearanceReducerImpl switches on these type strings.
     */
    @ActionCreator
    public interface AppearanceActions {
        public String UPDATE = "APPEARANCE_UPDATE";

        public String RESTORE = "APPEARANCE_RESTORE";

        @ActionCreator.Action(UPDATE)
        public Action update(Appearance appearance);

        @ActionCreator.Action(RESTORE)
        public Action restore(Appearance appearance);
    }

    public AppearanceActions actions = Actions.from(AppearanceActions.class);

    public static class AppearanceEpics {
        public AppearanceEpics() {
        }

        /**
         * A new or restored config of the app-level stage (no event; ConversationsMiddleware
         * passes its results on unwrapped) brings the app's appearance. Only an appearance that
         * differs from the current one is sent on.
         */
        public GlobalAppEpic updateAppearance() {
            return (actions, state) -> actions
                    .filter(action -> "APP_CONFIG_UPDATED".equals(action.type)
                            || "APP_CONFIG_RESTORE".equals(action.type))
                    .switchMap(action -> {
                        AppStageConfig config = (AppStageConfig) action.values[0];
                        Appearance appearance = config != null ? config.appearance() : null;
                        Appearance current = state.getState().appearanceSettings().appearance();
                        if (appearance == null || appearance.equals(current)) {
                            return Observable.empty();
                        }
                        return Observable.just(AppearanceSettings.actions.update(appearance));
                    });
        }

        /**
         * Caches each received appearance. Restored ones are not written back.
         */
        public GlobalAppEpic cacheAppearance(@ForApplication Persister persister) {
            return (actions, state) -> actions
                    .filter(Epics.ofType(AppearanceActions.UPDATE))
                    .observeOn(Schedulers.io())
                    .switchMap(action -> {
                        persister.save(StorageKeys.APP_APPEARANCE,
                                Cache.create(state.getState().appearanceSettings().appearance()));
                        return Observable.empty();
                    });
        }

        /**
         * On rehydrate, the cached appearance is restored, if there is one.
         */
        public GlobalAppEpic restoreFromCacheAppearance(@ForApplication Persister persister) {
            return (actions, state) -> actions
                    .filter(Epics.ofType(GlobalAppActions.REHYDRATE))
                    .observeOn(Schedulers.io())
                    .switchMap(action -> {
                        Cache cache = persister.load(StorageKeys.APP_APPEARANCE);
                        if (cache == null || cache.appearance() == null) {
                            return Observable.empty();
                        }
                        return Observable.just(AppearanceSettings.actions.restore(cache.appearance()));
                    });
        }
    }
}
