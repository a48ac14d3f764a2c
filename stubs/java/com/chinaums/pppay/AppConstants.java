/*
 * Stand-in for the ChinaUMS pay SDK (com.chinaums, not served): the names of its server environments.
 */
package com.chinaums.pppay;

public class AppConstants {

    public static final class Environment {
        public static final String PRIMARY = "PRIMARY";
    }
}
