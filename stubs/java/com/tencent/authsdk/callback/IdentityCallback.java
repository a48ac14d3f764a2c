/* Stand-in for the Tencent AuthSDK face-check result callback (com.tencent.authsdk, not public). */
package com.tencent.authsdk.callback;

import android.content.Intent;

public interface IdentityCallback {

    void onIdentityResult(Intent data);
}
