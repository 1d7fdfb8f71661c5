/*
 * Registers the application-wide storage keys, all backed by the one SharedPreferences passed in.
 * These cover the access, appearance, camera and notification caches, the password, device,
 * session and profile ids, briefcases, user events, the user profile, and chat conversations,
 * messages and blocks. String values use PreferencesStringDelegate; every other value uses
 * PreferencesJsonDelegate with a Jackson JavaType built to match the key's type parameter.
 * SESSION_ID and BRIEFCASES are the only entries wrapped in cachingDelegate.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.brivivel.android.app.data.reductor.Notifications;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.CameraState;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.profile.Profile;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.persistence.PreferencesJsonDelegate;
import app.persistence.PreferencesStringDelegate;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class BaseAppPersisterImpl extends BasePersisterImpl {

    /**
     * The delegates map is raw, so nothing checks that a delegate's JavaType fits its key. Each
     * type here has to be kept in step with the key's declaration in StorageKeys.
     */
    public BaseAppPersisterImpl(final SharedPreferences applicationPreferences,
                                final ObjectMapper mapper) {
        delegates.put(StorageKeys.ACCESS_CACHE,
                new PreferencesJsonDelegate(this, mapper, applicationPreferences,
                        mapper.constructType(AccessSettings.AccessCache.class)));

        delegates.put(StorageKeys.APP_PASSWORD,
                new PreferencesStringDelegate(this, applicationPreferences));

        // Caching means session id reads skip the preferences after the first non-null load. While
        // no id is stored, the cache stays empty and every read reaches the preferences.
        delegates.put(StorageKeys.SESSION_ID,
                cachingDelegate(new PreferencesStringDelegate(this, applicationPreferences)));

        delegates.put(StorageKeys.DEVICE_ID,
                new PreferencesStringDelegate(this, applicationPreferences));

        delegates.put(StorageKeys.APP_APPEARANCE,
                new PreferencesJsonDelegate(this, mapper, applicationPreferences,
                        mapper.constructType(AppearanceSettings.Cache.class)));

        // This List<Briefcase> type matches BRIEFCASES. Because the list is also cached, saving a
        // list equal to the cached one skips the write.
        final JavaType briefcaseListJavaType = mapper.getTypeFactory()
                .constructCollectionType(List.class, Briefcase.class);
        delegates.put(StorageKeys.BRIEFCASES,
                cachingDelegate(new PreferencesJsonDelegate(this, mapper, applicationPreferences, briefcaseListJavaType)));

        // Whatever the variable name says, this type is Set<String>, which matches USER_EVENTS.
        final JavaType userEventsListJavaType = mapper.getTypeFactory()
                .constructCollectionType(Set.class, String.class);

        delegates.put(StorageKeys.USER_EVENTS,
                new PreferencesJsonDelegate(this, mapper, applicationPreferences, userEventsListJavaType));

        delegates.put(StorageKeys.USER_PROFILE,
                new PreferencesJsonDelegate(this, mapper,
                        applicationPreferences, mapper.getTypeFactory().constructType(Profile.class)));

        delegates.put(StorageKeys.PROFILE_ID,
                new PreferencesStringDelegate(this, applicationPreferences));

        final JavaType conversationsJavaType = mapper.getTypeFactory()
                .constructCollectionType(List.class, Conversation.class);
        delegates.put(StorageKeys.CONVERSATIONS,
                new PreferencesJsonDelegate(this, mapper,
                        applicationPreferences, conversationsJavaType));

        // This type is built by hand rather than with mapTypeOf, because the value is the generic
        // List<Message> and mapTypeOf only takes plain classes. The result is Map<String,
        // List<Message>>.
        final JavaType messagesJavaType = mapper.getTypeFactory()
                .constructMapType(Map.class, mapper.getTypeFactory().constructType(String.class),
                        mapper.getTypeFactory().constructCollectionType(List.class, Message.class));
        delegates.put(StorageKeys.MESSAGES,
                new PreferencesJsonDelegate(this, mapper,
                        applicationPreferences, messagesJavaType));

        // mapTypeOf(String, ConversationBlocksInfo) yields Map<String,
        // ChatBlocks.ConversationBlocksInfo>, the type BLOCKS declares.
        delegates.put(StorageKeys.BLOCKS,
                new PreferencesJsonDelegate(this, mapper,
                        applicationPreferences, mapTypeOf(mapper, String.class, ChatBlocks.ConversationBlocksInfo.class)));

        delegates.put(StorageKeys.CAMERA,
                new PreferencesJsonDelegate(this, mapper,
                        applicationPreferences, mapper.constructType(CameraState.class)));

        // AppStagePersisterImpl forwards NOTIFICATIONS to its app-wide persister, and that
        // forwarded call depends on this registration.
        delegates.put(StorageKeys.NOTIFICATIONS,
                new PreferencesJsonDelegate(this, mapper,
                        applicationPreferences, mapper.constructType(Notifications.Cache.class)));
    }
}
