/*
 * Checks that ApplicationPathUtil, starting from the test-classes classpath folder, gives target
 * as the app path and the module folder as the base path.
 */
package com.evvirex.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;

class ApplicationPathUtilTest {

    /** Surefire runs with target/test-classes/ as the first classpath directory. */
    @Test
    void directoryClasspathGivesItsParentAndGrandparent() {
        File target = new File("target").getAbsoluteFile();

        // Backslashes become slashes so the expected value also matches on Windows.
        assertEquals(target.getPath().replace('\\', '/'), ApplicationPathUtil.getAppPath());
        assertEquals(target.getParent().replace('\\', '/'), ApplicationPathUtil.getBasePath());
    }
}
