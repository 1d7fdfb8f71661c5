package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.SecurityApiException;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import g.r.a.b;
import g.r.a.k.d_2;

import q.v.a.f_2;
import q.v.e.m_2;

import r.a.a;

@SuppressWarnings({"WeakerAccess", "unused"})
public interface AccessSettings {

    // Reducer state for app access. It holds whether access is granted, the hash used to check it,
    // and view flags that are never persisted.
    public abstract static class State {

        public abstract String accessHash();
        public abstract boolean access();
        public abstract ViewState viewState();

        public static State.Builder builder() {
            return new AutoValue_AccessSettings_State.Builder();
        }

        public abstract State.Builder toBuilder();

        public abstract static class Builder {
            public abstract State.Builder accessHash(String hash);

            public abstract State.Builder access(boolean access);

            public abstract State.Builder viewState(ViewState viewState);

            public abstract State build();
        }
    }

    // Persisted form of access. The JSON names "access" and "accessHash" must keep matching what
    // was stored earlier.
    public abstract static class AccessCache {

        @JsonCreator
        public static AccessCache create(@JsonProperty("access") boolean access,
                                   @JsonProperty("accessHash") String hash) {
            return new AutoValue_AccessSettings_AccessCache(hash, access);
        }

        /**
         * With no cache, access starts granted and with no hash, so a first launch is never
         * blocked.
         */
        public static AccessCache empty() {
            return AccessCache.create(true, null);
        }

        /**
         * Current state of access to the app.
         * @return {@code true} if it's granted.
         */
        public abstract boolean access();

        /**
         * Current access hash.
         * @return string to check the app's access.
         */
        public abstract String accessHash();
    }

    public static abstract class ViewState {

        public static ViewState.Builder builder() {
            return new $AutoValue_AccessSettings_ViewState.Builder();
        }

        public static ViewState empty() {
            return builder()
                    .checkAccess(false)
                    .build();
        }

        public abstract boolean checkAccess();

        public abstract Builder toBuilder();

        public abstract ViewState withCheckAccess(boolean checkAccess);

        public static abstract class Builder {
            public abstract ViewState.Builder checkAccess(boolean checkAccess);
            public abstract ViewState build();
        }
    }

    public abstract static class AccessSettingsReducer  implements Reducer<State> {
        public final Persister persister;

        public AccessSettingsReducer(Persister persister) {
            this.persister = persister;
        }

        public static AccessSettingsReducer create(Persister persister) {
            return new AccessSettingsReducerImpl(persister);
        }

        /**
         * Reads the persister on each call, so the result follows the latest cached access. The
         * view flags always start cleared.
         */
        public State initialState() {
            AccessCache cache = persister.load(StorageKeys.ACCESS_CACHE);
            if (cache == null) {
                cache = AccessCache.empty();
            }

            return AccessSettings.State.builder()
                    .access(cache.access())
                    .accessHash(cache.accessHash())
                    .viewState(ViewState.empty())
                    .build();
        }

        /**
         * A new hash requests an access check. The granted or denied outcome clears that request
         * again.
         */
        public State setAccessHash(State s, String hash) {
            return s.toBuilder()
                    .accessHash(hash)
                    .viewState(s.viewState().withCheckAccess(true))
                    .build();
        }

        public State accessDenied(State s) {
            return s.toBuilder()
                    .access(false)
                    .viewState(s.viewState().withCheckAccess(false))
                    .build();
        }

        public State accessGranted(State s) {
            return s.toBuilder()
                    .access(true)
                    .viewState(s.viewState().withCheckAccess(false))
                    .build();
        }
    }

    @g.r.a.j.a
    public interface SettingsActions {
        /**
         * AccessSettingsReducerImpl switches on these type strings, so they must stay in step with
         * it.
         */
        public String SET_ACCESS_HASH = "APP_SETTINGS_SET_ACCESS_HASH";

        public String ACCESS_DENIED = "APP_SETTINGS_ACCESS_DENIED";

        public String ACCESS_GRANTED = "APP_SETTINGS_ACCESS_GRANTED";

        @g.r.a.j.a.a_2(SET_ACCESS_HASH)
        public Action setAccessHash(String hash);

        @g.r.a.j.a.a_2(ACCESS_DENIED)
        public Action accessDenied();

        @g.r.a.j.a.a_2(ACCESS_GRANTED)
        public Action accessGranted();
    }

    public SettingsActions actions = b.a(SettingsActions.class);

    public static class EpicsModule {
        public EpicsModule() {
        }

        /**
         * Only a config reload failure caused by SecurityApiException denies access; other reload
         * errors emit nothing. The current hash is cached with the denial, so a restart also
         * starts denied.
         */
        public GlobalAppEpic accessDenied(@ForApplication Persister persister) {
            return (actions, state) -> actions
                    .d(new d_2("APP_CONFIG_RELOAD_ERROR"))
                    .a(q.z.a.d())
                    .l(action -> {
                        Object arg = action.values[0];
                        if (arg instanceof SecurityApiException) {
                            a.d.a("App access denied");
                            String accessHash = state.d.accessSettings().accessHash();
                            persister.save(StorageKeys.ACCESS_CACHE, AccessCache.create(false, accessHash));
                            return new m_2<>(AccessSettings.actions.accessDenied());
                        } else {
                            return f_2.h;
                        }
                    });
        }

        /**
         * Acts only while access is currently denied. This way, a granted app does not rewrite the
         * cache on every updated or not-modified config reply.
         */
        public GlobalAppEpic accessGranted(@ForApplication Persister persister) {
            return (actions, state) -> actions
                    .d(action -> "APP_CONFIG_UPDATED".equals(action.type)
                            || "APP_CONFIG_NOT_MODIFIED".equals(action.type))
                    .a(q.z.a.d())
                    .l(action -> {
                        if (!state.d.accessSettings().access()) {
                            // cache if we've got valid access and access wasn't cached
                            String accessHash = state.d.accessSettings().accessHash();
                            persister.save(StorageKeys.ACCESS_CACHE, AccessCache.create(true, accessHash));
                            a.d.a("App access granted and cached");
                            return new m_2<>(AccessSettings.actions.accessGranted());
                        }
                        return f_2.h;
                    });
        }
    }
}
