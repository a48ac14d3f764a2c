/*
 * Parcelable creator that rebuilds an ActivateVendorPayRequestParams from a Parcel through its
 * Parcel constructor and allocates typed arrays of any requested size.
 */
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

final class ActivateVendorPayRequestParams$1 implements Parcelable.Creator {
	@Override
	public final ActivateVendorPayRequestParams createFromParcel(Parcel parcel) {
		return new ActivateVendorPayRequestParams(parcel);
	}

	@Override
	public final ActivateVendorPayRequestParams[] newArray(int size) {
		return new ActivateVendorPayRequestParams[size];
	}
}
