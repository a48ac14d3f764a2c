/*
 * Stand-in for the UnionPay TSM SDK's ActivateVendorPayRequestParams (com.unionpay.tsmservice, not served): only the
 * parcel constructor its creator calls. What the request carries is not known here, so it reads nothing.
 */
package com.unionpay.tsmservice.request;

import android.os.Parcel;

public class ActivateVendorPayRequestParams {

	ActivateVendorPayRequestParams(Parcel parcel) {
	}
}
