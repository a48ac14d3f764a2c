/*
 * Parcelable creator that rebuilds a GetVendorPayStatusRequestParams from a Parcel through its
 * Parcel constructor and allocates typed arrays of any requested size.
 */
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

final class GetVendorPayStatusRequestParams$1 implements Parcelable.Creator {
	@Override
	public final GetVendorPayStatusRequestParams createFromParcel(Parcel parcel) {
		return new GetVendorPayStatusRequestParams(parcel);
	}

	@Override
	public final GetVendorPayStatusRequestParams[] newArray(int size) {
		return new GetVendorPayStatusRequestParams[size];
	}
}
