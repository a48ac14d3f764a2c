/* Stand-in for the Tencent AuthSDK face-check settings (com.tencent.authsdk, an AAR that is not public). */
package com.tencent.authsdk;

public class AuthConfig {

    private final String token;
    private final String packageName;
    private final int limitRetryTime;
    private final boolean logging;

    private AuthConfig(Builder builder) {
        token = builder.token;
        packageName = builder.packageName;
        limitRetryTime = builder.limitRetryTime;
        logging = builder.logging;
    }

    public static class Builder {
        private final String token;
        private String packageName;
        private int limitRetryTime;
        private boolean logging;

        public Builder(String token) {
            this.token = token;
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder limitRetryTime(int times) {
            this.limitRetryTime = times;
            return this;
        }

        public Builder isLogging(boolean logging) {
            this.logging = logging;
            return this;
        }

        public AuthConfig build() {
            return new AuthConfig(this);
        }
    }
}
