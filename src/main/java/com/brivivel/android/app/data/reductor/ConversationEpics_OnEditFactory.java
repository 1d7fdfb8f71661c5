package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.images.ImageUploader;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces the AppStageEpic of ConversationEpics.onEdit, the only epic here that also needs an
 * ImageUploader. get() reads the RpcApi provider and then the ImageUploader provider, and passes
 * both values in that order to the module method. A null epic is refused.
 */
public final class ConversationEpics_OnEditFactory implements Factory<AppStageEpic> {
  public final ConversationEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  /**
   * Supplies the second argument of onEdit. Like the RpcApi provider, it is read only when get()
   * builds an epic.
   */
  public final Provider<ImageUploader> imageUploaderProvider;

  public ConversationEpics_OnEditFactory(ConversationEpics module,
      Provider<RpcApi> rpcApiProvider, Provider<ImageUploader> imageUploaderProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
    this.imageUploaderProvider = imageUploaderProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, rpcApiProvider, imageUploaderProvider);
  }

  public static AppStageEpic provideInstance(ConversationEpics module,
      Provider<RpcApi> rpcApiProvider, Provider<ImageUploader> imageUploaderProvider) {
    // Provider order matters only in that RpcApi is resolved before ImageUploader, and both calls
    // happen before onEdit runs.
    return proxyOnEdit(module, rpcApiProvider.get(), imageUploaderProvider.get());
  }

  public static ConversationEpics_OnEditFactory create(ConversationEpics module,
      Provider<RpcApi> rpcApiProvider, Provider<ImageUploader> imageUploaderProvider) {
    return new ConversationEpics_OnEditFactory(module, rpcApiProvider, imageUploaderProvider);
  }

  public static AppStageEpic proxyOnEdit(ConversationEpics instance, RpcApi rpcApi,
      ImageUploader imageUploader) {
    AppStageEpic epic = instance.onEdit(rpcApi, imageUploader);
    // A null result from onEdit is reported as NullPointerException with this message.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
