/*
 * Holds the shared base of 10000 that each contract's action codes are offset from.
 */
package com.brivitra.benefit.login.contract;

public interface BaseAction {

     int baseActionCode = 10000;
}
