/*
 * Checks that AppPkgSyncDto equality and hash code rest on pkgId and version alone: a different
 * wsId still compares equal, a different version does not.
 */
package com.evvirex.common.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class AppPkgSyncDtoTest {

    @Test
    void identityIsPkgIdAndVersion() {
        AppPkgSyncDto a = new AppPkgSyncDto().setPkgId("p").setVersion("1").setWsId("w1");
        AppPkgSyncDto b = new AppPkgSyncDto().setPkgId("p").setVersion("1").setWsId("w2");

        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // This object has no wsId, so only the version differs from a.
        assertNotEquals(a, new AppPkgSyncDto().setPkgId("p").setVersion("2"));
    }
}
