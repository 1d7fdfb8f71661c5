package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideIsSingleFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule;
import com.brivivel.android.app.data.reductor.AppReductorModule_AccessCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_CameraStateCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ChatBlocksCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ChatListCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ConversationListCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_MetaEpicFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_UserProfileCursorFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_ClearEventsFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_LoadEventsFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_SaveEventsFactory;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule_FlavorAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory;
import com.brivivel.android.app.data.reductor.Notifications_EpicsModule_ClearStateFactory;
import com.brivivel.android.app.data.reductor.Notifications_EpicsModule_LoadNotificationsFactory;
import com.brivivel.android.app.data.reductor.Notifications_EpicsModule_ReloadNotificationsFactory;
import com.brivivel.android.app.data.reductor.Notifications_EpicsModule_SaveNotificationsCacheFactory;
import com.brivivel.android.app.data.reductor.Notifications_EpicsModule_UpdateUnreadCountFactory;
import com.brivivel.android.app.data.reductor.UnreadMessagesEpics_UpdateFactory;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings_EpicsModule_AccessDeniedFactory;
import com.brivivel.android.app.data.reductor.meta.AccessSettings_EpicsModule_AccessGrantedFactory;
import com.brivivel.android.app.data.reductor.meta.AppDispatcher;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_CacheAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_CacheBriefcasesFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_SyncFactory;
import com.brivivel.android.app.data.reductor.meta.CameraEpics_ClearFactory;
import com.brivivel.android.app.data.reductor.meta.CameraEpics_SaveFactory;
import com.brivivel.android.app.data.reductor.meta.CameraState;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_BlockFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_IgnoreBlockedProfilesFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_OnIgnoredBlockedProfilesUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UnblockFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UpdateBlackListFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ChatListEpics_OnChatUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ChatListEpics_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.ChatListEpics_OnUpdateFactory;
import com.brivivel.android.app.data.reductor.meta.ChatListState;
import com.brivivel.android.app.data.reductor.meta.ConversationListEpics_InsertOrUpdateFactory;
import com.brivivel.android.app.data.reductor.meta.ConversationListEpics_LoadMoreFactory;
import com.brivivel.android.app.data.reductor.meta.ConversationListEpics_OnConversationsListUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ConversationListEpics_OnUnreadCountUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ConversationListEpics_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.ConversationListEpics_RemoveFactory;
import com.brivivel.android.app.data.reductor.meta.ConversationListEpics_UpdateStatusFactory;
import com.brivivel.android.app.data.reductor.meta.ConversationListState;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_EnableSettingFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_SaveProfileFactory;
import com.brivivel.android.app.persistance.AppPersisterImpl_Factory;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.AccessManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.SessionManager;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcHeaders_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppMetadataHelper_Factory;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Store;

import lib.core.base.util.checks.LazyFactory;
import java.util.Set;

import javax.inject.Provider;

/**
 * Component that wires the app's state store, epics, RPC and access services; an instance is made
 * only through Builder. Provider fields are public so the static *Of accessors and other holders
 * can reach them, and getters that build objects create a new instance on every call.
 */
public final class DaggerAppComponent implements AppComponent {
    public Provider<Persister> providesPersisterProvider;
    public Provider<Set<GlobalAppEpic>> setOfGlobalAppEpicProvider;
    public Provider<Store<GlobalAppState>> provideMetaStoreProvider;
    public UserProfile_EpicsModule_SaveProfileFactory saveProfileProvider;
    public UserProfile_EpicsModule_EnableSettingFactory enableSettingProvider;
    public UserProfile_EpicsModule_ReloadFactory reloadProvider;
    public ConversationListEpics_UpdateStatusFactory updateStatusProvider;
    /**
     * The suffix 2 keeps this ConversationListEpics reload apart from the UserProfile
     * reloadProvider above; both factories share the simple name "reload".
     */
    public ConversationListEpics_ReloadFactory reloadProvider2;
    public ConversationListEpics_InsertOrUpdateFactory insertOrUpdateProvider;
    public ConversationListEpics_RemoveFactory removeProvider;
    public AppReductorModule_MetaEpicFactory metaEpicProvider;
    public AppReductorModule_UserProfileCursorFactory userProfileCursorProvider;
    public AppModule_ProvideAppIdFactory provideAppIdProvider;
    public AppModule_ProvideIsSingleFactory provideIsSingleProvider;
    public ConversationListEpics_LoadMoreFactory loadMoreProvider;
    public AccessSettings_EpicsModule_AccessDeniedFactory accessDeniedProvider;
    public AccessSettings_EpicsModule_AccessGrantedFactory accessGrantedProvider;
    public com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient getOkHttpClientProvider;
    public RpcHeaders_Factory rpcHeadersProvider;
    public com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper getObjectMapperProvider;
    public RequestManager_Factory requestManagerProvider;
    public com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler getCommitHandlerProvider;
    public AppPersisterImpl_Factory appPersisterImplProvider;
    public Provider<RpcApi> provideAppRpcApiProvider;
    public Provider<RpcApiClient> rpcApiClientProvider;
    public AppReductorModule_AccessCursorFactory accessCursorProvider;
    public com_brivivel_android_app_dagger_components_SystemComponent_getAppContext getAppContextProvider;
    public AppMetadataHelper_Factory appMetadataHelperProvider;
    public Provider<SharedPreferences> provideAppSharedPrefsProvider;
    public Provider<SessionManager> sessionManagerProvider;
    public AccessManager_Factory accessManagerProvider;
    public Provider<AppDispatcher> appDispatcherProvider;
    public ChatBlocks_Epics_BlockFactory blockProvider;
    public AppearanceSettings_AppearanceEpics_CacheAppearanceFactory cacheAppearanceProvider;
    public Briefcases_BriefcasesEpics_CacheBriefcasesFactory cacheBriefcasesProvider;
    public BuilderEvents_EventsEpics_ClearEventsFactory clearEventsProvider;
    public CameraEpics_ClearFactory clearProvider;
    public Notifications_EpicsModule_ClearStateFactory clearStateProvider;
    public ChatBlocks_Epics_IgnoreBlockedProfilesFactory ignoreBlockedProfilesProvider;
    public BuilderEvents_EventsEpics_LoadEventsFactory loadEventsProvider;
    public Notifications_EpicsModule_LoadNotificationsFactory loadNotificationsProvider;
    public ChatListEpics_OnChatUpdatedFactory onChatUpdatedProvider;
    public ConversationListEpics_OnConversationsListUpdatedFactory onConversationsListUpdatedProvider;
    public ChatListEpics_OnGlobalClearFactory onGlobalClearProvider;
    /**
     * The suffix 2 separates the ChatBlocks global-clear epic from the ChatListEpics one in
     * onGlobalClearProvider; do not merge them.
     */
    public ChatBlocks_Epics_OnGlobalClearFactory onGlobalClearProvider2;
    public ChatBlocks_Epics_OnIgnoredBlockedProfilesUpdatedFactory onIgnoredBlockedProfilesUpdatedProvider;
    public ConversationListEpics_OnUnreadCountUpdatedFactory onUnreadCountUpdatedProvider;
    public ChatListEpics_OnUpdateFactory onUpdateProvider;
    public FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory provideFlavorAppStateReducerProvider;
    public Notifications_EpicsModule_ReloadNotificationsFactory reloadNotificationsProvider;
    public AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory restoreFromCacheAppearanceProvider;
    public Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory saveAddedBriefcaseProvider;
    public BuilderEvents_EventsEpics_SaveEventsFactory saveEventsProvider;
    public Notifications_EpicsModule_SaveNotificationsCacheFactory saveNotificationsCacheProvider;
    public CameraEpics_SaveFactory saveProvider;
    public Briefcases_BriefcasesEpics_SyncFactory syncProvider;
    public ChatBlocks_Epics_UnblockFactory unblockProvider;
    public AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory updateAppearanceProvider;
    public ChatBlocks_Epics_UpdateBlackListFactory updateBlackListProvider;
    public UnreadMessagesEpics_UpdateFactory updateProvider;
    public Notifications_EpicsModule_UpdateUnreadCountFactory updateUnreadCountProvider;
    public ChatBlocks_Epics_UpdatedFactory updatedProvider;
    /**
     * The four fields below come straight from the Builder and are read directly by the private
     * getters, so none of them may be left unset.
     */
    public AppModule appModule;
    public AppReductorModule appReductorModule;
    public FlavorAppReductorModule flavorAppReductorModule;
    public SystemComponent systemComponent;

    /**
     * The modules and systemComponent are copied from the builder before initialize(builder) runs.
     * This keeps the order where the fields are filled first and the providers are set up
     * afterwards.
     */
    public DaggerAppComponent(Builder builder) {
        appModule = builder.appModule;
        systemComponent = builder.systemComponent;
        appReductorModule = builder.appReductorModule;
        flavorAppReductorModule = builder.flavorAppReductorModule;
        initialize(builder);
    }

    // Static accessors for the private getters below.
    public static boolean isSingleOf(DaggerAppComponent component) {
        return component.getIsSingleBoolean();
    }

    /**
     * Returns a raw Cursor. The UserProfile.State type is lost at this boundary, so callers must
     * cast.
     */
    public static Cursor userProfileCursorOf(DaggerAppComponent component) {
        return component.getCursorOfState();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static AppMetadataHelper appMetadataHelperOf(DaggerAppComponent component) {
        return component.getAppMetadataHelper();
    }

    /**
     * Returns a raw Cursor over ConversationListState.
     */
    public static Cursor conversationListCursorOf(DaggerAppComponent component) {
        return component.getCursorOfConversationListState();
    }

    public static AccessManager accessManagerOf(DaggerAppComponent component) {
        return component.getAccessManager();
    }

    public static RpcHeaders rpcHeadersOf(DaggerAppComponent component) {
        return component.getRpcHeaders();
    }

    /**
     * Returns a raw Cursor over ChatBlocks.State. It is backed by getCursorOfState3, and the
     * numbered name only refers to that getter.
     */
    public static Cursor chatBlocksCursorOf(DaggerAppComponent component) {
        return component.getCursorOfState3();
    }

    /**
     * Builds a new AccessManager on every call. The session manager is fetched from its provider
     * now, but the access cursor is passed as LazyProviders.lazy(accessCursorProvider) instead of
     * being resolved here.
     */
    private AccessManager getAccessManager() {
        return AccessManager_Factory.newAccessManager(sessionManagerProvider.get(), inject.support.LazyProviders.lazy(accessCursorProvider));
    }
    
    /**
     * Builds a new helper on every call from the system component's context. The checkNotNull with
     * this message is where a null context from SystemComponent is reported, before it reaches
     * AppMetadataHelper.
     */
    private AppMetadataHelper getAppMetadataHelper() {
        Context appContext = systemComponent.getAppContext();
        LazyFactory.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
        // The cast to Context matches the declared type of appContext already.
        return new AppMetadataHelper((Context) appContext);
    }

    /**
     * Each cursor getter below asks provideMetaStoreProvider for the store at call time and lets
     * the module derive a cursor for one slice of GlobalAppState. Whether two calls share a store
     * depends on that provider, not on this class.
     */
    private Cursor<CameraState> getCursorOfCameraState() {
        return AppReductorModule_CameraStateCursorFactory.proxyCameraStateCursor(appReductorModule,
                provideMetaStoreProvider.get());
    }

    private Cursor<ChatListState> getCursorOfChatListState() {
        return AppReductorModule_ChatListCursorFactory.proxyChatListCursor(appReductorModule,
                provideMetaStoreProvider.get());
    }

    private Cursor<ConversationListState> getCursorOfConversationListState() {
        return AppReductorModule_ConversationListCursorFactory.proxyConversationListCursor(appReductorModule,
                provideMetaStoreProvider.get());
    }

    private Cursor<FlavorAppState> getCursorOfFlavorAppState() {
        return FlavorAppReductorModule_FlavorAppStateCursorFactory.proxyFlavorAppStateCursor(flavorAppReductorModule,
                provideMetaStoreProvider.get());
    }

    /**
     * Cursor over the UserProfile slice, exposed through userProfileCursorOf.
     */
    private Cursor<UserProfile.State> getCursorOfState() {
        return AppReductorModule_UserProfileCursorFactory.proxyUserProfileCursor(appReductorModule,
                provideMetaStoreProvider.get());
    }

    /**
     * Cursor over the AccessSettings slice, built through the same module method that
     * accessCursorProvider wraps.
     */
    private Cursor<AccessSettings.State> getCursorOfState2() {
        return AppReductorModule_AccessCursorFactory.proxyAccessCursor(appReductorModule,
                provideMetaStoreProvider.get());
    }

    /**
     * Cursor over the ChatBlocks slice, exposed through chatBlocksCursorOf.
     */
    private Cursor<ChatBlocks.State> getCursorOfState3() {
        return AppReductorModule_ChatBlocksCursorFactory.proxyChatBlocksCursor(appReductorModule,
                provideMetaStoreProvider.get());
    }

    /**
     * The "single" flag is computed again on every call. A new AppMetadataHelper is built each
     * time, so the null check on the app context runs each time too.
     */
    private boolean getIsSingleBoolean() {
        return appModule.provideIsSingle(getAppMetadataHelper());
    }

    /**
     * The headers take the app id from appModule at call time, so a new RpcHeaders reflects that
     * module's current value on each call.
     */
    private RpcHeaders getRpcHeaders() {
        return new RpcHeaders(AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule));
    }

    /**
     * Returns a raw Cursor over ChatListState.
     */
    public static Cursor chatListCursorOf(DaggerAppComponent component) {
        return component.getCursorOfChatListState();
    }

    /**
     * Returns a raw Cursor over FlavorAppState, derived by flavorAppReductorModule rather than
     * appReductorModule.
     */
    public static Cursor flavorAppStateCursorOf(DaggerAppComponent component) {
        return component.getCursorOfFlavorAppState();
    }
}
