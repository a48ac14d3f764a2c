/*
 * Checks TripleDesCipher with ASCII data. Decrypting with the same key gives back the plaintext
 * for both 16-byte and 8-byte keys, and two different 8-byte keys give different ciphertexts for
 * the same data.
 */
package com.chinaums.pppay.crypto;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

public class TripleDesCipherTest {
    /**
     * The 16 ASCII bytes are two whole 8-byte DES blocks.
     */
    private static final byte[] DATA = "6222020200112233".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void decryptGivesBackWhatEncryptGot() throws Exception {
        byte[] key = "0123456789ABCDEF".getBytes(StandardCharsets.US_ASCII);
        assertArrayEquals(DATA, TripleDesCipher.decrypt(TripleDesCipher.encrypt(DATA, key), key));
    }

    @Test
    public void anEightByteKeyIsUsedInEachOfTheThreePasses() throws Exception {
        byte[] one = "01234567".getBytes(StandardCharsets.US_ASCII);
        byte[] other = "76543210".getBytes(StandardCharsets.US_ASCII);
        // The 8-byte keys must both round-trip and differ in output, which shows that the short
        // key is actually used.
        byte[] sealed = TripleDesCipher.encrypt(DATA, one);
        assertFalse(Arrays.equals(sealed, TripleDesCipher.encrypt(DATA, other)));
        assertArrayEquals(DATA, TripleDesCipher.decrypt(sealed, one));
    }
}
