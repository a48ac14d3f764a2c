/* Stand-in for the Umeng share SDK's share-board entry (com.umeng.umsdk:share-core, not served). */
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
