/*
 * Route path constants for the JKSH module, grouped under /jksh by their first path segment.
 */
package com.lansaza.router.provider;

public interface JKSHProvider {
    String jksHomePath = "/jksh/home";
    String redpPath = "/jksh/redp";
    String chatPath = "/jksh/chat";
    String jksVideoSettingPath = "/jksh/videosetting";
    String jksVideoChoosePath = "/jksh/videochoose";
}
