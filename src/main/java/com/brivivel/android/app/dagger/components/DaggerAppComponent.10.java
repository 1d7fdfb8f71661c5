package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.FlavorAppModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.data.reductor.AppReductorModule;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.data.reductor.ChannelListEpics;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule;
import com.brivivel.android.app.data.reductor.NewsEpics;
import com.brivivel.android.app.data.reductor.Notifications;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_UserAttendeeCursorFactory;
import com.brivivel.android.app.data.reductor.SchedulesEpics;
import com.brivivel.android.app.data.reductor.TicketRegistrationEpics;
import com.brivivel.android.app.data.reductor.UnreadMessagesEpics;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.CameraEpics;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.ChatListEpics;
import com.brivivel.android.app.data.reductor.meta.ConversationListEpics;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.EventsFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.AbstractCredentialsModifyFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment_MembersInjector;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenterImpl;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import vendor.inject.internal.util.checks.InjectChecks;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component. It holds the modules used outside the stage subcomponent, and its fields are
 * read directly by the inner AppStageComponentImpl.
 */
public final class DaggerAppComponent implements AppComponent {
  public AppModule appModule;

  public Provider<SharedPreferences> provideAppSharedPrefsProvider;

  public AppReductorModule appReductorModule;

  public FlavorAppReductorModule flavorAppReductorModule;

  public SystemComponent systemComponent;

  /**
   * Collects modules before build(). Each setter rejects null right away, so a null can never be
   * mistaken for an unset module and quietly replaced by a default.
   */
  public static final class Builder {
    public AppModule appModule;

    public SystemComponent systemComponent;

    public AppReductorModule appReductorModule;

    public UserProfile.EpicsModule epicsModule;

    public FlavorAppReductorModule flavorAppReductorModule;

    public AccessSettings.EpicsModule epicsModule2;

    public Briefcases.BriefcasesEpics briefcasesEpics;

    public AppearanceSettings.AppearanceEpics appearanceEpics;

    public ConversationListEpics conversationListEpics;

    public ChatListEpics chatListEpics;

    public ChatBlocks.Epics epics;

    public UnreadMessagesEpics unreadMessagesEpics;

    public CameraEpics cameraEpics;

    public Notifications.EpicsModule epicsModule3;

    public BuilderEvents.EventsEpics eventsEpics;

    /**
     * Required. build() supplies no default for appModule, so it must be set before build().
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException();
      }
      this.appModule = appModule;
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder flavorAppModule(FlavorAppModule flavorAppModule) {
      // Null is still rejected here, although the module is never stored or used.
      if (flavorAppModule == null) {
        throw new NullPointerException();
      }
      return this;
    }

    public Builder systemComponent(SystemComponent systemComponent) {
      if (systemComponent == null) {
        throw new NullPointerException();
      }
      this.systemComponent = systemComponent;
      return this;
    }

    public Builder appReductorModule(AppReductorModule appReductorModule) {
      if (appReductorModule == null) {
        throw new NullPointerException();
      }
      this.appReductorModule = appReductorModule;
      return this;
    }

    /**
     * Three overloads share the name epicsModule and differ only by parameter type. The
     * UserProfile, AccessSettings and Notifications modules land in epicsModule, epicsModule2 and
     * epicsModule3. Passing an untyped null literal would make the call ambiguous.
     */
    public Builder epicsModule(UserProfile.EpicsModule epicsModule) {
      if (epicsModule == null) {
        throw new NullPointerException();
      }
      this.epicsModule = epicsModule;
      return this;
    }

    public Builder flavorAppReductorModule(FlavorAppReductorModule flavorAppReductorModule) {
      if (flavorAppReductorModule == null) {
        throw new NullPointerException();
      }
      this.flavorAppReductorModule = flavorAppReductorModule;
      return this;
    }

    /**
     * Stored in epicsModule2, not epicsModule, so it does not overwrite the UserProfile module.
     */
    public Builder epicsModule(AccessSettings.EpicsModule accessSettingsEpicsModule) {
      if (accessSettingsEpicsModule == null) {
        throw new NullPointerException();
      }
      this.epicsModule2 = accessSettingsEpicsModule;
      return this;
    }

    public Builder briefcasesEpics(Briefcases.BriefcasesEpics briefcasesEpics) {
      if (briefcasesEpics == null) {
        throw new NullPointerException();
      }
      this.briefcasesEpics = briefcasesEpics;
      return this;
    }

    public Builder appearanceEpics(AppearanceSettings.AppearanceEpics appearanceEpics) {
      if (appearanceEpics == null) {
        throw new NullPointerException();
      }
      this.appearanceEpics = appearanceEpics;
      return this;
    }

    public Builder conversationListEpics(ConversationListEpics conversationListEpics) {
      if (conversationListEpics == null) {
        throw new NullPointerException();
      }
      this.conversationListEpics = conversationListEpics;
      return this;
    }

    public Builder chatListEpics(ChatListEpics chatListEpics) {
      if (chatListEpics == null) {
        throw new NullPointerException();
      }
      this.chatListEpics = chatListEpics;
      return this;
    }

    public Builder epics(ChatBlocks.Epics epics) {
      if (epics == null) {
        throw new NullPointerException();
      }
      this.epics = epics;
      return this;
    }

    public Builder unreadMessagesEpics(UnreadMessagesEpics unreadMessagesEpics) {
      if (unreadMessagesEpics == null) {
        throw new NullPointerException();
      }
      this.unreadMessagesEpics = unreadMessagesEpics;
      return this;
    }

    public Builder cameraEpics(CameraEpics cameraEpics) {
      if (cameraEpics == null) {
        throw new NullPointerException();
      }
      this.cameraEpics = cameraEpics;
      return this;
    }

    /**
     * Stored in epicsModule3. Setting it has no effect on the other two epicsModule overloads.
     */
    public Builder epicsModule(Notifications.EpicsModule notificationsEpicsModule) {
      if (notificationsEpicsModule == null) {
        throw new NullPointerException();
      }
      this.epicsModule3 = notificationsEpicsModule;
      return this;
    }

    public Builder eventsEpics(BuilderEvents.EventsEpics eventsEpics) {
      if (eventsEpics == null) {
        throw new NullPointerException();
      }
      this.eventsEpics = eventsEpics;
      return this;
    }

    /**
     * Every module with a no-arg constructor falls back to a fresh instance when unset. Only
     * appModule and systemComponent are passed to checkBuilderRequirement instead. Calling build()
     * twice on one Builder reuses the defaults created the first time.
     */
    public AppComponent build() {
      if (appReductorModule == null) {
        this.appReductorModule = new AppReductorModule();
      }
      // appModule has no fallback instance. Its presence is checked before the optional modules
      // are filled in.
      InjectChecks.checkBuilderRequirement(appModule, AppModule.class);
      if (epicsModule == null) {
        this.epicsModule = new UserProfile.EpicsModule();
      }
      if (epicsModule2 == null) {
        this.epicsModule2 = new AccessSettings.EpicsModule();
      }
      if (briefcasesEpics == null) {
        this.briefcasesEpics = new Briefcases.BriefcasesEpics();
      }
      if (appearanceEpics == null) {
        this.appearanceEpics = new AppearanceSettings.AppearanceEpics();
      }
      if (conversationListEpics == null) {
        this.conversationListEpics = new ConversationListEpics();
      }
      if (chatListEpics == null) {
        this.chatListEpics = new ChatListEpics();
      }
      if (epics == null) {
        this.epics = new ChatBlocks.Epics();
      }
      if (unreadMessagesEpics == null) {
        this.unreadMessagesEpics = new UnreadMessagesEpics();
      }
      if (cameraEpics == null) {
        this.cameraEpics = new CameraEpics();
      }
      if (epicsModule3 == null) {
        this.epicsModule3 = new Notifications.EpicsModule();
      }
      if (eventsEpics == null) {
        this.eventsEpics = new BuilderEvents.EventsEpics();
      }
      if (flavorAppReductorModule == null) {
        this.flavorAppReductorModule = new FlavorAppReductorModule();
      }
      // systemComponent is the source of ObjectMapper, OkHttpClient, the commit Handler and the
      // app Context, through the adapter classes below.
      InjectChecks.checkBuilderRequirement(systemComponent, SystemComponent.class);
      // The component reads its modules from this Builder, so later setter calls on the same
      // Builder must not be expected to affect an already built component.
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Adapts SystemComponent.getObjectMapper() to a Provider. Nothing is cached, so every get() asks
   * systemComponent again.
   */
  public static class com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper implements Provider {
    public final SystemComponent systemComponent;

    public com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper(SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public Object get() {
      ObjectMapper objectMapper = systemComponent.getObjectMapper();
      // A null from the parent component fails here at lookup time rather than later at the point
      // of use.
      InjectChecks.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
      return objectMapper;
    }
  }

  /**
   * Same pattern as the ObjectMapper adapter, for OkHttpClient: no caching, and null is rejected
   * on every get().
   */
  public static class com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient implements Provider {
    public final SystemComponent systemComponent;

    public com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient(SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public Object get() {
      OkHttpClient okHttpClient = systemComponent.getOkHttpClient();
      InjectChecks.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
      return okHttpClient;
    }
  }

  /**
   * Same pattern, for the Handler returned by getCommitHandler().
   */
  public static class com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler implements Provider {
    public final SystemComponent systemComponent;

    public com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler(SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public Object get() {
      Handler commitHandler = systemComponent.getCommitHandler();
      InjectChecks.checkNotNull(commitHandler, "Cannot return null from a non-@Nullable component method");
      return commitHandler;
    }
  }

  /**
   * Same pattern, for the application Context.
   */
  public static class com_brivivel_android_app_dagger_components_SystemComponent_getAppContext implements Provider {
    public final SystemComponent systemComponent;

    public com_brivivel_android_app_dagger_components_SystemComponent_getAppContext(SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public Object get() {
      Context appContext = systemComponent.getAppContext();
      InjectChecks.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      return appContext;
    }
  }

  /**
   * Inner (non-static) class. It reads appModule, provideAppSharedPrefsProvider and other state of
   * the enclosing DaggerAppComponent through DaggerAppComponent.this, so it cannot outlive or be
   * built without that instance.
   */
  public final class AppStageComponentImpl implements AppStageComponent {
    public Provider<RpcApi> rpcApiProvider;

    public Provider<KeenHelper> keenHelperProvider;

    public FlavorAppStageModule flavorAppStageModule;

    /**
     * Created inline and never taken from a builder, so every AppStageComponentImpl gets its own
     * ReductorModule.
     */
    public ReductorModule reductorModule = new ReductorModule();

    public Attendees.EpicsModule attendeesEpicsModule;

    public ReductorModule_UserAttendeeCursorFactory userAttendeeCursorFactory;

    public UserAttendeeProvider_Factory userAttendeeProviderFactory;

    public ReductorModule_BriefcasesCursorFactory briefcasesCursorFactory;

    public SchedulesEpics schedulesEpics;

    public TicketRegistrationEpics ticketRegistrationEpics;

    public NewsEpics newsEpics;

    public ChannelListEpics channelListEpics;

    /**
     * Inner class of AppStageComponentImpl. Each inject method pulls from both enclosing levels:
     * stage-scoped providers via AppStageComponentImpl.this, app-level state via
     * DaggerAppComponent.this.
     */
    public final class FlavorAppStageComponentImpl implements FlavorSpecificAppStageComponent {
      @Override
      public void inject(EventsFragment eventsFragment) {
        // The app id is taken from appModule on every injection. Nothing is stored in this
        // component.
        EventsFragment_MembersInjector.injectAppId(eventsFragment, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
        EventsFragment_MembersInjector.injectColorsPresenter(eventsFragment, AppStageComponentImpl.this.createColorsPresenter());
        // A new EventsLocalListPresenterImpl is constructed on every inject call, so two fragments
        // never share one presenter instance.
        EventsFragment_MembersInjector.injectEventsListPresenter(eventsFragment, new EventsLocalListPresenterImpl(AppStageComponentImpl.this.getAppConfigsProvider(), AppStageComponentImpl.this.eventsProvider(), DaggerAppComponent.flavorAppStateCursor(DaggerAppComponent.this)));
        // provideAppSharedPrefsProvider is a field of the root component. It must already be
        // assigned when this runs, or get() throws a NullPointerException.
        EventsFragment_MembersInjector.injectMGlobalPrefs(eventsFragment, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
        EventsFragment_MembersInjector.injectKeenHelper(eventsFragment, AppStageComponentImpl.this.keenHelperProvider.get());
      }

      /**
       * Signup, Login and ProfileVerification receive the same seven BaseLoginFragment members in
       * the same order, then their own extras. A change to BaseLoginFragment's members has to be
       * mirrored in all three methods.
       */
      @Override
      public void inject(SignupFragment signupFragment) {
        // rpcApiProvider.get() runs at injection time. The fragment keeps that instance, not the
        // provider.
        BaseLoginFragment_MembersInjector.injectRpcApi(signupFragment, AppStageComponentImpl.this.rpcApiProvider.get());
        BaseLoginFragment_MembersInjector.injectSettingsProvider(signupFragment, AppStageComponentImpl.this.appSettingsProvider());
        BaseLoginFragment_MembersInjector.injectAccessCursor(signupFragment, DaggerAppComponent.accessSettingsCursor(DaggerAppComponent.this));
        BaseLoginFragment_MembersInjector.injectEventsProvider(signupFragment, AppStageComponentImpl.this.eventsProvider());
        BaseLoginFragment_MembersInjector.injectUserProfileProvider(signupFragment, AppStageComponentImpl.this.userProfileProvider());
        BaseLoginFragment_MembersInjector.injectUserAttendeeProvider(signupFragment, AppStageComponentImpl.this.userAttendeeProvider());
        BaseLoginFragment_MembersInjector.injectFlowUtils(signupFragment, AppStageComponentImpl.this.flowUtils());
        // Only SignupFragment receives the app metadata helper. LoginFragment gets just the colors
        // cursor beyond the shared members.
        SignupFragment_MembersInjector.injectAppMetadataHelper(signupFragment, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
        SignupFragment_MembersInjector.injectAppColorsCursor(signupFragment, AppStageComponentImpl.this.appColorsCursor());
      }

      @Override
      public void inject(LoginFragment loginFragment) {
        BaseLoginFragment_MembersInjector.injectRpcApi(loginFragment, AppStageComponentImpl.this.rpcApiProvider.get());
        BaseLoginFragment_MembersInjector.injectSettingsProvider(loginFragment, AppStageComponentImpl.this.appSettingsProvider());
        BaseLoginFragment_MembersInjector.injectAccessCursor(loginFragment, DaggerAppComponent.accessSettingsCursor(DaggerAppComponent.this));
        BaseLoginFragment_MembersInjector.injectEventsProvider(loginFragment, AppStageComponentImpl.this.eventsProvider());
        BaseLoginFragment_MembersInjector.injectUserProfileProvider(loginFragment, AppStageComponentImpl.this.userProfileProvider());
        BaseLoginFragment_MembersInjector.injectUserAttendeeProvider(loginFragment, AppStageComponentImpl.this.userAttendeeProvider());
        BaseLoginFragment_MembersInjector.injectFlowUtils(loginFragment, AppStageComponentImpl.this.flowUtils());
        LoginFragment_MembersInjector.injectAppColorsCursor(loginFragment, AppStageComponentImpl.this.appColorsCursor());
      }

      @Override
      public void inject(ProfileVerificationFragment profileVerificationFragment) {
        BaseLoginFragment_MembersInjector.injectRpcApi(profileVerificationFragment, AppStageComponentImpl.this.rpcApiProvider.get());
        BaseLoginFragment_MembersInjector.injectSettingsProvider(profileVerificationFragment, AppStageComponentImpl.this.appSettingsProvider());
        BaseLoginFragment_MembersInjector.injectAccessCursor(profileVerificationFragment, DaggerAppComponent.accessSettingsCursor(DaggerAppComponent.this));
        BaseLoginFragment_MembersInjector.injectEventsProvider(profileVerificationFragment, AppStageComponentImpl.this.eventsProvider());
        BaseLoginFragment_MembersInjector.injectUserProfileProvider(profileVerificationFragment, AppStageComponentImpl.this.userProfileProvider());
        BaseLoginFragment_MembersInjector.injectUserAttendeeProvider(profileVerificationFragment, AppStageComponentImpl.this.userAttendeeProvider());
        BaseLoginFragment_MembersInjector.injectFlowUtils(profileVerificationFragment, AppStageComponentImpl.this.flowUtils());
        // The email verification helper is the only member specific to
        // ProfileVerificationFragment.
        ProfileVerificationFragment_MembersInjector.injectEmailVerificationHelper(profileVerificationFragment, AppStageComponentImpl.this.emailVerificationHelper());
      }

      @Override
      public void inject(ChangeEmailFragment changeEmailFragment) {
        // ChangeEmailFragment and AddEmailFragment only receive the presenter declared on
        // AbstractCredentialsModifyFragment. Each call asks credentialsModificationPresenter()
        // afresh.
        AbstractCredentialsModifyFragment_MembersInjector.injectModificationPresenter(changeEmailFragment, AppStageComponentImpl.this.credentialsModificationPresenter());
      }

      @Override
      public void inject(AddEmailFragment addEmailFragment) {
        AbstractCredentialsModifyFragment_MembersInjector.injectModificationPresenter(addEmailFragment, AppStageComponentImpl.this.credentialsModificationPresenter());
      }

      @Override
      public void inject(
          ChangeEmailConfirmationFragment changeEmailConfirmationFragment) {
        // Only the colors cursor is injected. This fragment takes none of the login members.
        ChangeEmailConfirmationFragment_MembersInjector.injectAppColorsCursor(changeEmailConfirmationFragment, AppStageComponentImpl.this.appColorsCursor());
      }
    }
  }
}
