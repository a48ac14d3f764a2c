/*
 * Holds static key material, decoded or parsed once at class initialization; the primary and
 * secondary keys are chosen by whether Common.environment is the primary environment.
 */
package com.chinaums.pppay.crypto;

import com.chinaums.pppay.AppConstants;
import com.chinaums.pppay.util.ByteUtil;
import com.chinaums.pppay.util.Common;

public final class CryptoKeys {

  public static byte[] primaryKey = KeyCipher.decodeKey(
      Common.environment.equals(AppConstants.Environment.PRIMARY) ?
          "" : "");
  public static byte[] secondaryKey = ByteUtil.parseBytes(
      Common.environment.equals(AppConstants.Environment.PRIMARY) ?
          "" : "");
  public static byte[] fallbackKey = KeyCipher.decodeKey("");
  public static String keyLabel = "";

}
