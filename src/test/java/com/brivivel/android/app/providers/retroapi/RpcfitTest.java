/*
 * Wires the app's RPC transport by hand: a system component supplies the HTTP client and object
 * mapper, and a persister over shared preferences stores the ids. Session and access managers feed
 * the RequestManager behind Rpcfit, all pointed at a StubServer through the brivivel.endpoint
 * property. One test checks that the first call stores a device id and a session id, and that
 * after the session id is cleared the next call keeps the device id and stores a new session id.
 * The other checks how a server-side RPC error reaches the caller.
 */
package com.brivivel.android.app.providers.retroapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.dagger.components.AndroidSystemComponent;
import com.brivivel.android.app.dagger.components.SystemComponent;
import com.brivivel.android.app.model.events.FindEventResponse;
import com.brivivel.android.app.model.events.PersonalizedEventsResponse;
import com.brivivel.android.app.persistance.AppPersisterImpl;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.retroapi.management.SessionManager;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Store;
import dagger.internal.DoubleCheck;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RpcfitTest {
    private StubServer server;
    private AppPersisterImpl persister;
    private RpcApi api;

    @Before
    public void joinTheTransportAsTheAppDoes() throws Exception {
        server = StubServer.start(0, new File("stubs/server/seed.json"));
        System.setProperty("brivivel.endpoint", server.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        SystemComponent system = new AndroidSystemComponent(context);
        // Shared preferences named "app" in private mode; the tests read DEVICE_ID and SESSION_ID
        // back through this persister to see what the calls stored.
        persister = new AppPersisterImpl(context.getSharedPreferences("app", Context.MODE_PRIVATE), system.getObjectMapper());
        RpcApiClient client = new RpcApiClient(system.getOkHttpClient(), system.getObjectMapper());
        RpcHeaders headers = new RpcHeaders("brivivel-events");
        // The access store's reducer is created with the same persister, so access state and the
        // ids share one storage.
        Store<AccessSettings.State> access = new Store<>(AccessSettings.AccessSettingsReducer.create(persister), null, new Middleware[0]);
        SessionManager sessions = new SessionManager(persister, client, headers);
        // DoubleCheck.lazy gives AccessManager the store as a Dagger Lazy that yields the same
        // instance on every get.
        AccessManager accessManager = new AccessManager(sessions, DoubleCheck.lazy(() -> access));
        // SessionManager and RequestManager share one client and one headers object, so the
        // session id and the requests go through the same transport.
        api = new Rpcfit(null, new RequestManager(accessManager, headers, client));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    @Test
    public void firstCallRegistersTheDeviceAndLaterCallsRestoreItsSession() {
        // toBlocking().value() waits on this thread for the single result; this first call starts
        // with nothing stored and ends with both ids saved.
        PersonalizedEventsResponse events = api.eventsPersonalized().toBlocking().value();
        assertEquals("DevConf Lisbon", events.items.get(0).card().name());
        assertEquals(2, events.items.size());
        String device = persister.load(StorageKeys.DEVICE_ID);
        String session = persister.load(StorageKeys.SESSION_ID);
        assertNotNull(device);
        assertNotNull(session);

        // Clearing only the session id makes the next call open a new session while keeping the
        // device id: the device id must still match, and the new session id must differ.
        persister.save(StorageKeys.SESSION_ID, null);
        FindEventResponse found = api.findEventByCode("DESIGN27").toBlocking().value();
        assertEquals("ev-designweek", found.event.getId());
        assertEquals(device, persister.load(StorageKeys.DEVICE_ID));
        assertNotNull(persister.load(StorageKeys.SESSION_ID));
        assertNotEquals(session, persister.load(StorageKeys.SESSION_ID));
    }

    @Test
    public void aWrongEventCodeComesBackAsTheErrorTheCodeHandles() {
        try {
            api.joinEvent("ev-designweek", "WRONG").toBlocking().value();
            fail("joined with a wrong code");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof JsonRpcException);
            JsonRpcException error = (JsonRpcException) e.getCause();
            // Code and message are checked exactly as the server reports them for a wrong event
            // code.
            assertEquals(-32603, error.mRpcError.code);
            assertEquals("Permission denied", error.mRpcError.message);
        }
    }
}
