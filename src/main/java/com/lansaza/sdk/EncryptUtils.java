/*
 * Computes MD5 digests of strings, byte arrays and files, as raw bytes or as uppercase hex text.
 * In-memory input goes through md5Digest and digest2, and file content is streamed through
 * md5DigestOfFile. Either way the bytes are then turned into hex by toHexString. Null or
 * zero-length in-memory input gives an empty string or null rather than the digest of empty data.
 * The only shared state is the constant hex table.
 */
package com.lansaza.sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * <p>
 * MD5加密
 * </p>
 */
public class EncryptUtils {
	/**
	 * Uppercase digits indexed by a 4-bit value from 0 to 15.
	 */
	private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

	/**
	 * Text is encoded with the platform default charset, so the same string can hash differently
	 * on devices with different defaults.
	 */
	public static String md5HexOfString(String inStr) {
		if (inStr == null || inStr.length() == 0)
			return "";
		String digest = md5HexOfBytes(inStr.getBytes());
		return digest;
	}

	/**
	 * Hashes the plain concatenation, so ("a", "bc") and ("ab", "c") both hash "abc", and ("ab",
	 * null) equals md5HexOfString("ab").
	 */
	public static String md5HexOfStrings(String inStr1, String inStr2) {
		if (inStr1 == null && inStr2 == null) {
			return "";
		}
		if (inStr2 == null) {
			return toHexString(md5Digest(inStr1.getBytes()));
		}
		if (inStr1 == null) {
			return toHexString(md5Digest(inStr2.getBytes()));
		}
		return toHexString(md5Digest((inStr1 + inStr2).getBytes()));
	}

	public static String md5HexOfBytes(byte[] b) {
		return toHexString(md5Digest(b));
	}

	public static String md5HexOfByteArrays(byte[] b1, byte[] b2) {
		if (b1 == null && b2 == null) {
			return "";
		}
		if (b2 == null) {
			return toHexString(md5Digest(b1));
		}
		if (b1 == null) {
			return toHexString(md5Digest(b2));
		}
		// Lays b1 and then b2 into one buffer; for lengths 3 and 5 the buffer holds 8 bytes, with
		// b2 starting at offset 3.
		byte[] b = new byte[b1.length + b2.length];
		System.arraycopy(b1, 0, b, 0, b1.length);
		System.arraycopy(b2, 0, b, b1.length, b2.length);
		return toHexString(md5Digest(b));
	}

	/**
	 * Writes two characters per byte, high nibble first, and returns "" for null or empty input.
	 */
	private static String toHexString(byte[] raw) {
		if (raw == null) {
			return "";
		}

		final int len = raw.length;
		if (len <= 0) {
			return "";
		}

		// A 16-byte MD5 digest gives 32 characters.
		char chars[] = new char[len << 1];
		int index = 0;
		for (int i = 0; i < len; ++i) {
			// The shift sign-extends negative bytes, so the mask keeps only 4 bits: for
			// (byte)0xAF, which is -81, the shift gives -6, the mask gives 10 and the digit is
			// 'A', and the next line gives 15, which is 'F'.
			chars[index++] = HEX_DIGITS[(raw[i] >> 4) & 0x0f];
			chars[index++] = HEX_DIGITS[raw[i] & 0x0f];
		}

		return new String(chars);
	}

	/**
	 * MD5加密
	 */
	public static byte[] md5Digest(byte[] msg) {
		// Returns null for null or zero-length input instead of the digest of no bytes.
		return digest2(msg, "MD5");
	}

	/**
	 * Builds a new MessageDigest on each call, so calls on different threads share no digest
	 * state. A missing algorithm is printed and turned into null.
	 */
	private static byte[] digest2(byte[] msg, String algorithm) {
		if (msg == null || msg.length <= 0) {
			return null;
		}
		try {
			MessageDigest md = MessageDigest.getInstance(algorithm);
			md.update(msg);
			return md.digest();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A null or whitespace-only path becomes a null File, which yields "".
	 */
	public static String md5HexOfPath(String path) {
		return md5HexOfFile(isBlank(path) ? null : new File(path));
	}

	public static String md5HexOfFile(File file) {
		byte[] md5Bytes = md5DigestOfFile(file);
		return toHexString(md5Bytes);
	}

	/**
	 * A blank path gives null, the same as a null File.
	 */
	public static byte[] md5DigestOfPath(String path) {
		return md5DigestOfFile(isBlank(path) ? null : new File(path));
	}

	/**
	 * 为 null 或只含空白字符时返回 true
	 */
	private static boolean isBlank(String s) {
		if (s == null) {
			return true;
		}
		int length = s.length();
		// An empty string has no characters to test, so it counts as blank.
		for (int i = 0; i < length; i++) {
			if (!Character.isWhitespace(s.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * DigestInputStream feeds every byte it reads into MD5. An empty file therefore gives the
	 * 16-byte digest of no data, unlike digest2. A null file, an unopenable file or a read error
	 * returns null.
	 */
	public static byte[] md5DigestOfFile(File file) {
		if(file == null)
			return null;
		byte[] warn = null;
		FileInputStream fileInputStream = null;
		try {
			fileInputStream = new FileInputStream(file);
			MessageDigest MD5 = MessageDigest.getInstance("MD5");
			DigestInputStream digestInputStream = new DigestInputStream(fileInputStream, MD5);
			// Reads in chunks of 262,144 bytes.
			byte[] buffer = new byte[1024 * 256];
			while (true) {
				// The loop only drives reading; the data is dropped here because the stream has
				// already hashed it.
				if (digestInputStream.read(buffer) > 0) {
					continue;
				} else
					break;
			}
			MessageDigest digest = digestInputStream.getMessageDigest();
			return digest.digest();
		} catch (NoSuchAlgorithmException | IOException e) {
			e.printStackTrace();
		} finally {
			// The finally block runs on every exit, including after the return above, and a close
			// failure is only printed.
			try {
				if (fileInputStream != null) {
					fileInputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Still null here, so any caught exception yields null.
		return warn;
	}

}
