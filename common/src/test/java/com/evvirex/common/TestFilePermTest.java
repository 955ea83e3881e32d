/*
 * Checks that TestFilePerm.writeFile creates a missing file and that a later write fully replaces
 * what is there.
 */
package com.evvirex.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TestFilePermTest {

    @Test
    void writeFileCreatesThenOverwrites(@TempDir Path dir) throws IOException {
        Path file = dir.resolve("dat1");

        TestFilePerm.writeFile(file.toString(), "first text");
        // The second text is shorter than the first, so bytes left from the first write would make
        // the comparison fail.
        TestFilePerm.writeFile(file.toString(), "two");

        assertEquals("two", new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }
}
