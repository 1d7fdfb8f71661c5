/*
 * Combines twelve sub-reducers into a single reducer for GlobalAppState. Each call hands every
 * slice of the previous state, with the same action, to the reducer that owns that slice. It then
 * either returns the previous state object untouched or builds a new AutoValue_GlobalAppState from
 * the twelve results. Instances come only from the nested Builder, whose build checks that all
 * twelve reducers are set before the private constructor runs. The sub-reducers run independently
 * in a fixed order and none sees another's result, so no slice can react to a change the same
 * action made to a different slice.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.data.reductor.Notifications;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Set;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

public final class GlobalAppStateReducer implements Reducer<GlobalAppState> {

    /**
     * Each field holds the reducer for one slice of GlobalAppState, matched by type to the
     * accessor read in reduce. All are final and set once by the constructor, so the set of slices
     * is fixed for the reducer's lifetime.
     */
    public final Reducer<Map<String, AppStageState>> appStatesReducer;
    public final Reducer<AccessSettings.State> accessSettingsReducer;
    public final Reducer<Briefcases.State> briefcasesReducer;
    public final Reducer<AppearanceSettings.State> appearanceSettingsReducer;
    public final Reducer<UserProfile.State> userProfileReducer;
    public final Reducer<ConversationListState> conversationListStateReducer;
    public final Reducer<ChatBlocks.State> chatBlocksStateReducer;
    public final Reducer<ChatListState> chatListStateReducer;
    public final Reducer<CameraState> cameraReducer;
    public final Reducer<Notifications.State> notificationsReducer;
    public final Reducer<Set<String>> userEventsReducer;
    public final Reducer<FlavorAppState> flavorAppStateReducer;

    /**
     * The only way to start construction, since the constructor is private; the returned Builder
     * begins with every reducer null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only Builder.build calls this, after rejecting any null reducer, so reduce can call every
     * field without a null check. The parameter order differs from the Builder's field order, so a
     * new slice has to be added in matching positions here, in build, in reduce and in the
     * AutoValue_GlobalAppState call.
     */
    private GlobalAppStateReducer(
            Reducer<Map<String, AppStageState>> appStatesReducer,
            Reducer<AccessSettings.State> accessSettingsReducer,
            Reducer<Briefcases.State> briefcasesReducer,
            Reducer<AppearanceSettings.State> appearanceSettingsReducer,
            Reducer<UserProfile.State> userProfileReducer,
            Reducer<ConversationListState> conversationListStateReducer,
            Reducer<ChatBlocks.State> chatBlocksStateReducer,
            Reducer<ChatListState> chatListStateReducer,
            Reducer<CameraState> cameraReducer,
            Reducer<Notifications.State> notificationsReducer,
            Reducer<Set<String>> userEventsReducer,
            Reducer<FlavorAppState> flavorAppStateReducer) {

        this.appStatesReducer = appStatesReducer;
        this.accessSettingsReducer = accessSettingsReducer;
        this.briefcasesReducer = briefcasesReducer;
        this.appearanceSettingsReducer = appearanceSettingsReducer;
        this.userProfileReducer = userProfileReducer;
        this.conversationListStateReducer = conversationListStateReducer;
        this.chatBlocksStateReducer = chatBlocksStateReducer;
        this.chatListStateReducer = chatListStateReducer;
        this.cameraReducer = cameraReducer;
        this.notificationsReducer = notificationsReducer;
        this.userEventsReducer = userEventsReducer;
        this.flavorAppStateReducer = flavorAppStateReducer;
    }

    /**
     * A null state means there is no previous state. Every slice is then passed as null, so each
     * sub-reducer must treat null as "use your initial value", as the user-profile reducer does.
     * The action is never inspected here; routing by type happens inside each sub-reducer.
     */
    @Override
    public GlobalAppState reduce(GlobalAppState state, Action action) {

        // These are declared final without an initialiser, so Java's definite-assignment rules
        // force both branches below to assign every slice exactly once.
        final Map<String, AppStageState> appStates;
        final AccessSettings.State accessSettings;
        final Briefcases.State briefcases;
        final AppearanceSettings.State appearanceSettings;
        final UserProfile.State userProfile;
        final ConversationListState conversationListState;
        final ChatBlocks.State chatBlocksState;
        final ChatListState chatListState;
        final CameraState camera;
        final Notifications.State notifications;
        final Set<String> userEvents;
        final FlavorAppState flavorAppState;

        // Unpacks the twelve slices so each can be compared by reference with its reduced result
        // afterwards.
        if (state != null) {
            appStates = state.appStates();
            accessSettings = state.accessSettings();
            briefcases = state.briefcases();
            appearanceSettings = state.appearanceSettings();
            userProfile = state.userProfile();
            conversationListState = state.conversationListState();
            chatBlocksState = state.chatBlocksState();
            chatListState = state.chatListState();
            camera = state.camera();
            notifications = state.notifications();
            userEvents = state.userEvents();
            flavorAppState = state.flavorAppState();
        } else {
            appStates = null;
            accessSettings = null;
            briefcases = null;
            appearanceSettings = null;
            userProfile = null;
            conversationListState = null;
            chatBlocksState = null;
            chatListState = null;
            camera = null;
            notifications = null;
            userEvents = null;
            flavorAppState = null;
        }

        // Every sub-reducer receives the same action, in this fixed order. A sub-reducer that
        // ignores the action is expected to return its input object unchanged, or the identity
        // test below fails.
        Map<String, AppStageState> newAppStates = appStatesReducer.reduce(appStates, action);
        AccessSettings.State newAccessSettings = accessSettingsReducer.reduce(accessSettings, action);
        Briefcases.State newBriefcases = briefcasesReducer.reduce(briefcases, action);
        AppearanceSettings.State newAppearanceSettings = appearanceSettingsReducer.reduce(appearanceSettings, action);
        UserProfile.State newUserProfile = userProfileReducer.reduce(userProfile, action);
        ConversationListState newConversationListState = conversationListStateReducer.reduce(conversationListState, action);
        ChatBlocks.State newChatBlocksState = chatBlocksStateReducer.reduce(chatBlocksState, action);
        ChatListState newChatListState = chatListStateReducer.reduce(chatListState, action);
        CameraState newCamera = cameraReducer.reduce(camera, action);
        Notifications.State newNotifications = notificationsReducer.reduce(notifications, action);
        Set<String> newUserEvents = userEventsReducer.reduce(userEvents, action);
        FlavorAppState newFlavorAppState = flavorAppStateReducer.reduce(flavorAppState, action);

        // Keep the same instance when no sub-state has changed
        if (state != null && appStates == newAppStates && accessSettings == newAccessSettings && briefcases == newBriefcases &&
                appearanceSettings == newAppearanceSettings && userProfile == newUserProfile && conversationListState == newConversationListState &&
                chatBlocksState == newChatBlocksState && chatListState == newChatListState && camera == newCamera && notifications == newNotifications &&
                userEvents == newUserEvents && flavorAppState == newFlavorAppState) {
            // This is reached only when a previous state exists and all twelve results are the
            // very same objects that went in. The comparison is by reference, not equals, so a
            // sub-reducer that returns an equal but new object still forces a new GlobalAppState.
            // A null previous state never takes this path.
            return state;
        }

        // Built whenever any slice changed or the previous state was null. Example: an action
        // handled only by the user-profile reducer yields a new UserProfile.State while the other
        // eleven results are the old references. The new object then shares eleven slices with the
        // previous one and replaces only the profile slice.
        return new AutoValue_GlobalAppState(newAppStates, newAccessSettings, newBriefcases, newAppearanceSettings, newUserProfile, newConversationListState, newChatBlocksState, newChatListState, newCamera, newNotifications, newUserEvents, newFlavorAppState);
    }

    /**
     * A mutable builder whose twelve public fields start null. Each setter stores one reducer and
     * returns this for chaining; a repeated call overwrites the earlier value, and the fields can
     * also be assigned directly.
     */
    public static class Builder {
        public Reducer<AccessSettings.State> accessSettingsReducer;
        public Reducer<Map<String, AppStageState>> appStatesReducer;
        public Reducer<AppearanceSettings.State> appearanceSettingsReducer;
        public Reducer<Briefcases.State> briefcasesReducer;
        public Reducer<CameraState> cameraReducer;
        public Reducer<ChatBlocks.State> chatBlocksStateReducer;
        public Reducer<ChatListState> chatListStateReducer;
        public Reducer<ConversationListState> conversationListStateReducer;
        public Reducer<FlavorAppState> flavorAppStateReducer;
        public Reducer<Notifications.State> notificationsReducer;
        public Reducer<Set<String>> userEventsReducer;
        public Reducer<UserProfile.State> userProfileReducer;

        /**
         * Private, so builders come only from GlobalAppStateReducer.builder().
         */
        private Builder() {
        }

        public Builder accessSettingsReducer(Reducer<AccessSettings.State> accessSettingsReducer) {
            this.accessSettingsReducer = accessSettingsReducer;
            return this;
        }

        public Builder appStatesReducer(Reducer<Map<String, AppStageState>> appStatesReducer) {
            this.appStatesReducer = appStatesReducer;
            return this;
        }

        public Builder appearanceSettingsReducer(Reducer<AppearanceSettings.State> appearanceSettingsReducer) {
            this.appearanceSettingsReducer = appearanceSettingsReducer;
            return this;
        }

        public Builder briefcasesReducer(Reducer<Briefcases.State> briefcasesReducer) {
            this.briefcasesReducer = briefcasesReducer;
            return this;
        }

        /**
         * Copies each field into a local and throws IllegalStateException naming the first missing
         * reducer, checked from appStates through flavorAppState. Only then are all twelve passed
         * to the constructor. Example: with everything set except cameraReducer and
         * userEventsReducer, build fails with "cameraReducer should not be null", because that
         * check comes first. The builder is not reset, so calling build again yields another
         * reducer sharing the same sub-reducers.
         */
        public GlobalAppStateReducer build() {
            Reducer<Map<String, AppStageState>> appStatesReducer = this.appStatesReducer;
            if (appStatesReducer == null) {
                throw new IllegalStateException("appStatesReducer should not be null");
            }
            Reducer<AccessSettings.State> accessSettingsReducer = this.accessSettingsReducer;
            if (accessSettingsReducer == null) {
                throw new IllegalStateException("accessSettingsReducer should not be null");
            }
            Reducer<Briefcases.State> briefcasesReducer = this.briefcasesReducer;
            if (briefcasesReducer == null) {
                throw new IllegalStateException("briefcasesReducer should not be null");
            }
            Reducer<AppearanceSettings.State> appearanceSettingsReducer = this.appearanceSettingsReducer;
            if (appearanceSettingsReducer == null) {
                throw new IllegalStateException("appearanceSettingsReducer should not be null");
            }
            Reducer<UserProfile.State> userProfileReducer = this.userProfileReducer;
            if (userProfileReducer == null) {
                throw new IllegalStateException("userProfileReducer should not be null");
            }
            Reducer<ConversationListState> conversationListStateReducer = this.conversationListStateReducer;
            if (conversationListStateReducer == null) {
                throw new IllegalStateException("conversationListStateReducer should not be null");
            }
            Reducer<ChatBlocks.State> chatBlocksStateReducer = this.chatBlocksStateReducer;
            if (chatBlocksStateReducer == null) {
                throw new IllegalStateException("chatBlocksStateReducer should not be null");
            }
            Reducer<ChatListState> chatListStateReducer = this.chatListStateReducer;
            if (chatListStateReducer == null) {
                throw new IllegalStateException("chatListStateReducer should not be null");
            }
            Reducer<CameraState> cameraReducer = this.cameraReducer;
            if (cameraReducer == null) {
                throw new IllegalStateException("cameraReducer should not be null");
            }
            Reducer<Notifications.State> notificationsReducer = this.notificationsReducer;
            if (notificationsReducer == null) {
                throw new IllegalStateException("notificationsReducer should not be null");
            }
            Reducer<Set<String>> userEventsReducer = this.userEventsReducer;
            if (userEventsReducer == null) {
                throw new IllegalStateException("userEventsReducer should not be null");
            }
            Reducer<FlavorAppState> flavorAppStateReducer = this.flavorAppStateReducer;
            if (flavorAppStateReducer == null) {
                throw new IllegalStateException("flavorAppStateReducer should not be null");
            }
            return new GlobalAppStateReducer(appStatesReducer, accessSettingsReducer, briefcasesReducer,
                    appearanceSettingsReducer, userProfileReducer, conversationListStateReducer, chatBlocksStateReducer,
                    chatListStateReducer, cameraReducer, notificationsReducer, userEventsReducer, flavorAppStateReducer);
        }

        /**
         * This and the setters below behave like those above. Passing null is accepted here and
         * only rejected when build runs.
         */
        public Builder cameraReducer(Reducer<CameraState> cameraReducer) {
            this.cameraReducer = cameraReducer;
            return this;
        }

        public Builder chatBlocksStateReducer(Reducer<ChatBlocks.State> chatBlocksStateReducer) {
            this.chatBlocksStateReducer = chatBlocksStateReducer;
            return this;
        }

        public Builder chatListStateReducer(Reducer<ChatListState> chatListStateReducer) {
            this.chatListStateReducer = chatListStateReducer;
            return this;
        }

        public Builder conversationListStateReducer(Reducer<ConversationListState> conversationListStateReducer) {
            this.conversationListStateReducer = conversationListStateReducer;
            return this;
        }

        public Builder flavorAppStateReducer(Reducer<FlavorAppState> flavorAppStateReducer) {
            this.flavorAppStateReducer = flavorAppStateReducer;
            return this;
        }

        public Builder notificationsReducer(Reducer<Notifications.State> notificationsReducer) {
            this.notificationsReducer = notificationsReducer;
            return this;
        }

        public Builder userEventsReducer(Reducer<Set<String>> userEventsReducer) {
            this.userEventsReducer = userEventsReducer;
            return this;
        }

        public Builder userProfileReducer(Reducer<UserProfile.State> userProfileReducer) {
            this.userProfileReducer = userProfileReducer;
            return this;
        }
    }
}
