/*
 * Stand-in for the windpapi4j library (Windows DPAPI), used by the build on systems other than
 * Windows. It has only the members that WinDpApiTool calls. Like DPAPI it binds data to the current
 * OS user: protectData encrypts with AES-GCM under a random key kept in the user's home directory
 * (~/.windpapi-stub.key, readable by the owner only), and only that key opens the data again.
 */
package com.github.windpapi4j;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class WinDPAPI {

    private static final int IV_LENGTH = 12;

    private static final int TAG_BITS = 128;

    /** Flags of CryptProtectData; the stand-in never shows a prompt, so they change nothing. */
    public enum CryptProtectFlag {
        CRYPTPROTECT_UI_FORBIDDEN
    }

    private final SecretKeySpec key;

    private WinDPAPI(SecretKeySpec key) {
        this.key = key;
    }

    /** The stand-in works wherever it is built in. */
    public static boolean isPlatformSupported() {
        // Always true in this stub, whereas the windpapi4j library reports support only on
        // Windows.
        return true;
    }

    /** Loads the current user's key, creating it on first use. */
    public static WinDPAPI newInstance(CryptProtectFlag... flags) throws IOException {
        Path keyFile = Paths.get(System.getProperty("user.home"), ".windpapi-stub.key");
        if (!Files.exists(keyFile)) {
            byte[] newKey = new byte[32];
            new SecureRandom().nextBytes(newKey);
            Files.write(Files.createFile(keyFile,
                    PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------"))), newKey);
        }
        return new WinDPAPI(new SecretKeySpec(Files.readAllBytes(keyFile), "AES"));
    }

    /** Encrypts data; the result is the random IV followed by the cipher text and its tag. */
    public byte[] protectData(byte[] data) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
        byte[] sealed = cipher.doFinal(data);
        byte[] result = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
        System.arraycopy(sealed, 0, result, IV_LENGTH, sealed.length);
        return result;
    }

    /** Decrypts what protectData made with this user's key; throws on other or changed data. */
    public byte[] unprotectData(byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
        return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
    }
}
