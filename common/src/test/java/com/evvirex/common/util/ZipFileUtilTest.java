/*
 * Tests ZipFileUtil on zip, 7z, gzip and non-archive files: the extracted content, the
 * "decompressFlag" and "exeFileNameList" entries of the result map, refusal of paths outside the
 * target, and failed writes.
 */
package com.evvirex.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZipFileUtilTest {

    @TempDir
    Path dir;

    /** Writes a zip whose entries are name, content pairs; a name ending in "/" is a folder. */
    private String zip(String... namesAndContents) throws IOException {
        // Every call writes the same in.zip, so a second call in one test replaces the first
        // archive.
        File file = dir.resolve("in.zip").toFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            // Arguments come in pairs, so namesAndContents[i + 1] is the content of the entry
            // named at i.
            for (int i = 0; i < namesAndContents.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndContents[i]));
                // A folder entry such as "app/" is given the empty string, which writes no bytes.
                out.write(namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        return file.getPath();
    }

    private String sample7z() throws Exception {
        // sample.7z is a test resource holding the same tree as the zip built in the first test,
        // so both tests share assertExtracted.
        return new File(getClass().getResource("/sample.7z").toURI()).getPath();
    }

    private String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    private void assertExtracted(Map<String, Object> result, Path target) throws IOException {
        // The result map stores the flag as a Boolean, so it is compared with true, not read as a
        // primitive.
        assertEquals(true, result.get("decompressFlag"));
        // Of three .exe entries only app/Game.exe is listed; UE4PrereqSetup_x64.exe and
        // sub/EpicWebHelper.exe must be left out.
        assertEquals(Collections.singletonList("app/Game.exe"), result.get("exeFileNameList"));
        assertEquals("game\n", read(target.resolve("app/Game.exe")));
        assertEquals("helper\n", read(target.resolve("app/sub/EpicWebHelper.exe")));
        assertEquals("hi\n", read(target.resolve("readme.txt")));
    }

    @Test
    void unZipExtractsZipAndListsExeFiles() throws Exception {
        // Includes the explicit folder entry "app/" before its files, plus the two .exe names that
        // the list must skip.
        String zip = zip("app/", "", "app/Game.exe", "game\n", "app/UE4PrereqSetup_x64.exe", "pre\n",
                "app/sub/EpicWebHelper.exe", "helper\n", "readme.txt", "hi\n");
        Path target = dir.resolve("out");

        assertExtracted(ZipFileUtil.unZip(zip, target.toString()), target);
        assertEquals(Collections.singletonList("app/Game.exe"), ZipFileUtil.getExeList(zip).get("exeFileNameList"));
    }

    @Test
    void unZipExtracts7zAndListsExeFiles() throws Exception {
        Path target = dir.resolve("out");
        // A longer file from an earlier extraction is replaced whole.
        Files.createDirectories(target.resolve("app"));
        Files.write(target.resolve("app/Game.exe"), "an older and longer game\n".getBytes(StandardCharsets.UTF_8));

        assertExtracted(ZipFileUtil.unZip(sample7z(), target.toString()), target);
        assertEquals(Collections.singletonList("app/Game.exe"), ZipFileUtil.getExeList(sample7z()).get("exeFileNameList"));
    }

    @Test
    void unZipRefusesEntryOutsideTarget() throws Exception {
        // "../x" would resolve to out/x, one level above the target out/t.
        String zip = zip("ok.txt", "ok", "../x", "bad");
        Path target = dir.resolve("out/t");

        Map<String, Object> result = ZipFileUtil.unZip(zip, target.toString());

        // The bad entry turns the result into a false flag rather than an exception.
        assertEquals(false, result.get("decompressFlag"));
        // Nothing may be written at the place the escaping path points to.
        assertFalse(Files.exists(dir.resolve("out/x")));
    }

    @Test
    void unZipReportsAnEntryThatCannotBeWritten() throws Exception {
        String zip = zip("ok.txt", "ok", "a.txt", "a");
        Path target = dir.resolve("out");
        // A folder in place of a.txt makes opening that file for writing fail.
        Files.createDirectories(target.resolve("a.txt"));

        // The write failure shows up as a false flag, not as a thrown exception.
        assertEquals(false, ZipFileUtil.unZip(zip, target.toString()).get("decompressFlag"));
    }

    @Test
    void unZipThrowsOnFileThatIsNoArchive() throws IOException {
        Path file = Files.write(dir.resolve("plain.txt"), "no archive".getBytes(StandardCharsets.UTF_8));

        // Unlike a bad entry, a file that is no archive at all throws.
        assertThrows(RuntimeException.class, () -> ZipFileUtil.unZip(file.toString(), dir.resolve("out").toString()));
    }

    @Test
    void isGzipChecksTheMagicBytes() throws Exception {
        File gz = dir.resolve("a.gz").toFile();
        try (OutputStream out = new GZIPOutputStream(new FileOutputStream(gz))) {
            // One byte is enough, since the gzip header is written ahead of any data.
            out.write(1);
        }

        assertTrue(ZipFileUtil.isGzip(gz.getPath()));
        // A zip starts with different magic bytes, so it must not count as gzip.
        assertFalse(ZipFileUtil.isGzip(zip("a.txt", "a")));
    }
}
