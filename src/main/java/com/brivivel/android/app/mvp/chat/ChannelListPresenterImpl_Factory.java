/*
 * Builds ChannelListPresenterImpl instances from four providers: an Android Context, the user
 * profile, the channel list and conversation data. The factory keeps only the providers. Each
 * get() asks every provider for its current instance, in constructor order, and passes them to a
 * new presenter. The static create and newChannelListPresenterImpl give the same construction
 * without going through an instance, the first from providers and the second from values the
 * caller has already resolved.
 */
package com.brivivel.android.app.mvp.chat;

import android.content.Context;

import com.brivivel.android.app.providers.datasets.ChannelListProvider;
import com.brivivel.android.app.providers.datasets.ConversationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelListPresenterImpl_Factory implements Factory<ChannelListPresenterImpl> {
  /**
   * Kept as providers rather than instances so resolution is deferred to each get().
   */
  public final Provider<Context> contextProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<ChannelListProvider> channelListProvider;

  public final Provider<ConversationProvider> conversationProvider;

  public ChannelListPresenterImpl_Factory(
      Provider<Context> contextProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ChannelListProvider> channelListProvider,
      Provider<ConversationProvider> conversationProvider) {
    this.contextProvider = contextProvider;
    this.userProfileProvider = userProfileProvider;
    this.channelListProvider = channelListProvider;
    this.conversationProvider = conversationProvider;
  }

  @Override
  public ChannelListPresenterImpl get() {
    // Delegates to the static path so the instance and static routes build presenters the same
    // way.
    return provideInstance(
        contextProvider, userProfileProvider, channelListProvider, conversationProvider);
  }

  public static ChannelListPresenterImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ChannelListProvider> channelListProvider,
      Provider<ConversationProvider> conversationProvider) {
    // Each provider is queried once per call, and its result goes to the constructor parameter in
    // the same position.
    return new ChannelListPresenterImpl(
        contextProvider.get(),
        userProfileProvider.get(),
        channelListProvider.get(),
        conversationProvider.get());
  }

  public static ChannelListPresenterImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ChannelListProvider> channelListProvider,
      Provider<ConversationProvider> conversationProvider) {
    // Only captures the providers; nothing is resolved until get() runs.
    return new ChannelListPresenterImpl_Factory(
        contextProvider, userProfileProvider, channelListProvider, conversationProvider);
  }

  /**
   * Proxies {@link ChannelListPresenterImpl#ChannelListPresenterImpl(Context,
   * UserProfileProvider, ChannelListProvider, ConversationProvider)}.
   */
  public static ChannelListPresenterImpl newChannelListPresenterImpl(
      Context context,
      UserProfileProvider userProfileProvider,
      ChannelListProvider channelListProvider,
      ConversationProvider conversationProvider) {
    return new ChannelListPresenterImpl(
        context, userProfileProvider, channelListProvider, conversationProvider);
  }
}
