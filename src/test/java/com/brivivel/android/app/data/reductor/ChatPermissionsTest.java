/*
 * Checks the two event-messaging predicates on permission sets. Enabled needs both createDirect
 * and createPrivateGroups. Disabled holds only when neither is present, so a set with just one of
 * them is neither enabled nor disabled.
 */
package com.brivivel.android.app.data.reductor;

import static com.brivivel.android.app.data.reductor.ChatPermissionsKt.isEventMessagingDisabled;
import static com.brivivel.android.app.data.reductor.ChatPermissionsKt.isEventMessagingEnabled;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatPermissionsTest {

    /**
     * Collects the permissions into a set, so duplicates count once.
     */
    private static ChatPermissionsState state(String... permissions) {
        return new ChatPermissionsState(new HashSet<>(Arrays.asList(permissions)), false);
    }

    @Test
    public void eventMessagingNeedsBothPermissionsAndIsDisabledOnlyWithNeither() {
        assertTrue(isEventMessagingEnabled(state("createDirect", "createPrivateGroups")));
        assertFalse(isEventMessagingDisabled(state("createDirect", "createPrivateGroups")));

        // One permission is not enough to enable messaging, and it still keeps messaging from
        // being disabled.
        assertFalse(isEventMessagingEnabled(state("createDirect")));
        assertFalse(isEventMessagingDisabled(state("createDirect")));

        assertFalse(isEventMessagingEnabled(state()));
        assertTrue(isEventMessagingDisabled(state()));
    }
}
