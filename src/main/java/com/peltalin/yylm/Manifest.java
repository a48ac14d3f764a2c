/*
 * Holds the app's custom permission name as a compile-time string constant.
 */
package com.peltalin.yylm;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.peltalin.yylm.permission.MIPUSH_RECEIVE";
  }
}
