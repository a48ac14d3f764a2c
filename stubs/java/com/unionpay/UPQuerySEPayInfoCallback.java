/*
 * Stand-in for the UnionPay UPPay SDK's SE-pay query callback (com.unionpay, not served). The SDK's
 * obfuscated names are kept: a(...) is the result, c(...) the error.
 */
package com.unionpay;

import android.os.Bundle;

public interface UPQuerySEPayInfoCallback {

    /** onResult(seName, seType, cardNumbers, reserved). */
    void a(String seName, String seType, int cardNumbers, Bundle reserved);

    /** onError(seName, seType, errorCode, errorDesc). */
    void c(String seName, String seType, String errorCode, String errorDesc);
}
