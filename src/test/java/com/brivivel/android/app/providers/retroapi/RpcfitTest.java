package com.brivivel.android.app.providers.retroapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.model.events.FindEventResponse;
import com.brivivel.android.app.persistance.AppPersisterImpl;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.retroapi.management.SessionManager;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Store;
import dagger.internal.DoubleCheck;
import java.io.File;
import okhttp3.OkHttpClient;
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
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        persister = new AppPersisterImpl(context.getSharedPreferences("app", Context.MODE_PRIVATE), mapper);
        RpcApiClient client = new RpcApiClient(new OkHttpClient(), mapper);
        RpcHeaders headers = new RpcHeaders("brivivel-events");
        Store<AccessSettings.State> access = new Store<>(AccessSettings.AccessSettingsReducer.create(persister), null, new Middleware[0]);
        SessionManager sessions = new SessionManager(persister, client, headers);
        AccessManager accessManager = new AccessManager(sessions, DoubleCheck.lazy(() -> access));
        api = new Rpcfit(null, new RequestManager(accessManager, headers, client));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("brivivel.endpoint");
    }

    @Test
    public void firstCallRegistersTheDeviceAndLaterCallsRestoreItsSession() {
        FindEventResponse found = api.findEventByCode("DESIGN27").toBlocking().value();
        assertEquals(FindEventResponse.Status.FOUND, found.status);
        assertEquals("ev-designweek", found.event.getId());
        String device = persister.load(StorageKeys.DEVICE_ID);
        String session = persister.load(StorageKeys.SESSION_ID);
        assertNotNull(device);
        assertNotNull(session);

        persister.save(StorageKeys.SESSION_ID, null);
        api.findEventByCode("NO-SUCH-CODE").toBlocking().value();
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
            assertEquals(-32603, error.mRpcError.code);
            assertEquals("Permission denied", error.mRpcError.message);
        }
    }
}
