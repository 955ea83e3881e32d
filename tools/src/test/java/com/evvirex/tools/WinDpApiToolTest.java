/*
 * Runs WinDpApiTool.main with captured standard output to check that encrypted hex decrypts back
 * to the text, that a changed hex string is refused, and that unknown actions are rejected.
 */
package com.evvirex.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WinDpApiToolTest {

    /**
     * The original streams and home path are kept so restore can put them back after each test.
     */
    private final PrintStream stdout = System.out;

    private final InputStream stdin = System.in;

    private final String home = System.getProperty("user.home");

    @BeforeEach
    void keepKeyInTempHome(@TempDir Path dir) {
        // The stub stores its key under user.home, so each test gets a fresh key in its own
        // temporary folder and the real home stays untouched.
        System.setProperty("user.home", dir.toString());
    }

    @AfterEach
    void restore() {
        System.setOut(stdout);
        System.setIn(stdin);
        System.setProperty("user.home", home);
    }

    /** Runs main and gives the last line that it printed. */
    private String run(String... args) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // If main throws, this method does not restore System.out, so restore in @AfterEach puts
        // it back.
        WinDpApiTool.main(args);
        System.setOut(stdout);
        String[] lines = out.toString("UTF-8").split("\\R");
        // Only the last line is taken, because the tool may print a prompt or other text before
        // its answer.
        return lines[lines.length - 1];
    }

    @Test
    void encryptThenDecryptGivesTheTextBack() throws Exception {
        String hex = run("encrypt", "密码 hello");

        assertNotEquals("", hex);
        assertEquals("密码 hello", run("decrypt", hex));
        // Changing the last hex digit alters the GCM tag, so decryption must fail rather than give
        // altered text.
        char changed = hex.charAt(hex.length() - 1) == '0' ? '1' : '0';
        assertThrows(Exception.class, () -> run("decrypt", hex.substring(0, hex.length() - 1) + changed));
    }

    @Test
    void encryptKeepsTheWholeLineTypedAtThePrompt() throws Exception {
        // With no text argument, encrypt reads it from standard input, which here holds one line
        // with spaces.
        System.setIn(new ByteArrayInputStream("my secret pass\n".getBytes(StandardCharsets.UTF_8)));

        // The hex printed by the inner encrypt run becomes the argument of the outer decrypt run.
        assertEquals("my secret pass", run("decrypt", run("encrypt")));
    }

    @Test
    void unknownActionIsRefused() throws Exception {
        // An action other than encrypt or decrypt prints this message as its last line.
        assertEquals("不支持的操作", run("sign", "x"));
    }
}
