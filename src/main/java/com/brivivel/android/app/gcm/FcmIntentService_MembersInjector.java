/*
 * Fills the notification and chat handler fields of an FcmIntentService that already exists.
 * injectMembers resolves one value from each provider and assigns it through the two static inject
 * methods, which callers holding ready values can also use directly.
 */
package com.brivivel.android.app.gcm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmIntentService_MembersInjector implements MembersInjector<FcmIntentService> {
  public final Provider<NotificationMessageHandler> notificationHandlerProvider;

  public final Provider<ChatMessageHandler> chatMessageHandlerProvider;

  public FcmIntentService_MembersInjector(
      Provider<NotificationMessageHandler> notificationHandlerProvider,
      Provider<ChatMessageHandler> chatMessageHandlerProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.chatMessageHandlerProvider = chatMessageHandlerProvider;
  }

  @Override
  public void injectMembers(FcmIntentService instance) {
    // The notification handler is resolved and assigned before the chat handler. A second call on
    // the same instance resolves both again and overwrites both fields.
    injectNotificationHandler(instance, notificationHandlerProvider.get());
    injectChatMessageHandler(instance, chatMessageHandlerProvider.get());
  }

  public static MembersInjector<FcmIntentService> create(
      Provider<NotificationMessageHandler> notificationHandlerProvider,
      Provider<ChatMessageHandler> chatMessageHandlerProvider) {
    return new FcmIntentService_MembersInjector(
        notificationHandlerProvider, chatMessageHandlerProvider);
  }

  public static void injectNotificationHandler(
      FcmIntentService instance, NotificationMessageHandler notificationHandler) {
    // Assigns the field directly, so FcmIntentService must keep notificationHandler and
    // chatMessageHandler visible within this package.
    instance.notificationHandler = notificationHandler;
  }

  public static void injectChatMessageHandler(
      FcmIntentService instance, ChatMessageHandler chatMessageHandler) {
    instance.chatMessageHandler = chatMessageHandler;
  }
}
