/*
 * Stand-in for the UnionPay TSM SDK's ExchangeKeyResult (com.unionpay.tsmservice, not served): only the
 * parcel constructor its creator calls. What the result carries is not known here, so it reads nothing.
 */
package com.unionpay.tsmservice.result;

import android.os.Parcel;

public class ExchangeKeyResult {

	ExchangeKeyResult(Parcel parcel) {
	}
}
