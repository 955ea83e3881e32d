/*
 * Checks the listener list of the ProxyConfig singleton: notification order, removal before
 * notifying, and a listener removing itself while being notified.
 */
package com.evvirex.common.nat.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class ProxyConfigTest {

    @Test
    void notifiesAddedListenersAndNotRemovedOnes() {
        ProxyConfig config = ProxyConfig.getInstance();
        List<String> calls = new ArrayList<>();
        ConfigChangedListener kept = () -> calls.add("kept");
        ConfigChangedListener removed = () -> calls.add("removed");
        ConfigChangedListener once = new ConfigChangedListener() {
            @Override
            public void onChanged() {
                calls.add("once");
                // Removing itself during the loop must neither throw nor stop the others, and it
                // makes "once" appear in the first round only.
                config.removeConfigChangedListener(this);
            }
        };
        config.addConfigChangedListener(once);
        config.addConfigChangedListener(removed);
        config.addConfigChangedListener(kept);
        config.removeConfigChangedListener(removed);

        config.notifyConfigChangedListeners();
        config.notifyConfigChangedListeners();
        // The singleton outlives this test, so the last listener is taken off to leave no state
        // behind.
        config.removeConfigChangedListener(kept);

        // Listeners run in the order they were added: round one gives once and kept, round two
        // only kept.
        assertEquals(Arrays.asList("once", "kept", "kept"), calls);
    }
}
