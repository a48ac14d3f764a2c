/*
 * Checks that EncryptUtils gives the same upper-case hex MD5 for one string, for several strings,
 * for several byte arrays and for a file holding the same bytes. Split inputs are therefore hashed
 * as one continuous stream. Empty text, null parts, a blank path or a missing file yield an empty
 * string instead of a digest or an exception.
 */
package com.lansaza.sdk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

public class EncryptUtilsTest {
    /**
     * Expected digest of the three bytes "abc". Every input in the first test splits or stores
     * exactly those bytes.
     */
    private static final String ABC = "900150983CD24FB0D6963F7D28E17F72";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void textBytesAndFilesGiveTheSameUpperCaseMd5() throws Exception {
        assertEquals(ABC, EncryptUtils.md5HexOfString("abc"));
        assertEquals(ABC, EncryptUtils.md5HexOfStrings("a", "bc"));
        assertEquals(ABC, EncryptUtils.md5HexOfByteArrays("ab".getBytes(StandardCharsets.US_ASCII), "c".getBytes(StandardCharsets.US_ASCII)));
        File file = folder.newFile("abc.txt");
        // US_ASCII makes the file content match the string inputs byte for byte.
        Files.write(file.toPath(), "abc".getBytes(StandardCharsets.US_ASCII));
        assertEquals(ABC, EncryptUtils.md5HexOfPath(file.getPath()));
    }

    @Test
    public void nothingToHashGivesEmptyText() {
        // Empty input gives "" rather than the digest of zero bytes.
        assertEquals("", EncryptUtils.md5HexOfString(""));
        assertEquals("", EncryptUtils.md5HexOfStrings(null, null));
        assertEquals("", EncryptUtils.md5HexOfPath(" "));
        assertEquals("", EncryptUtils.md5HexOfPath(new File(folder.getRoot(), "missing").getPath()));
    }
}
