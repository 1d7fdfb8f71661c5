/*
 * Builds the meta store by hand, with SharedPreferences persistence and the access-denied epic as
 * its only epic. It checks that an access hash is reduced into state. It then checks that a config
 * reload failing with a security error leads the epic to deny access, both in the state and in the
 * persisted access cache, while the stored hash stays.
 */
package com.brivivel.android.app.data.reductor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.persistance.AppPersisterImpl;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.SecurityApiException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Store;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStoreTest {

    @Test
    public void accessHashIsReducedAndARefusedConfigReloadDeniesAccessThroughTheEpic() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A private preferences file named "app" holds the persisted access cache the last
        // assertions read back.
        AppPersisterImpl persister = new AppPersisterImpl(
                context.getSharedPreferences("app", Context.MODE_PRIVATE), new ObjectMapper());
        // The single epic is what turns a reload error into a denial, and the reducers alone do
        // not.
        Store<GlobalAppState> store = new AppReductorModule().provideMetaStore("brivivel-events", persister,
                Collections.singleton(new AccessSettings.EpicsModule().accessDenied(persister)),
                new FlavorAppReductorModule().provideFlavorAppStateReducer());
        // A new store starts with access allowed.
        assertTrue(store.getState().accessSettings().access());

        store.dispatch(AccessSettings.actions.setAccessHash("hash-1"));
        assertEquals("hash-1", store.getState().accessSettings().accessHash());

        // A SecurityApiException is the error the epic reacts to.
        store.dispatch(AppConfigs.actions.reloadError(new SecurityApiException("Access denied")));
        // The epic may act asynchronously, so this polls up to 50 × 20 ms, about one second, until
        // access turns false.
        for (int i = 0; i < 50 && store.getState().accessSettings().access(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(store.getState().accessSettings().access());
        assertFalse(persister.load(StorageKeys.ACCESS_CACHE).access());
        // Denying access keeps the hash already reduced into state.
        assertEquals("hash-1", persister.load(StorageKeys.ACCESS_CACHE).accessHash());
    }
}
