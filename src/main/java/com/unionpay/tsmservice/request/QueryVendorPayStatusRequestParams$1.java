/*
 * Parcelable creator that rebuilds a QueryVendorPayStatusRequestParams from a Parcel through its
 * Parcel constructor and allocates typed arrays of any requested size.
 */
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

final class QueryVendorPayStatusRequestParams$1 implements Parcelable.Creator {
	@Override
	public final QueryVendorPayStatusRequestParams createFromParcel(Parcel parcel) {
		return new QueryVendorPayStatusRequestParams(parcel);
	}

	@Override
	public final QueryVendorPayStatusRequestParams[] newArray(int size) {
		return new QueryVendorPayStatusRequestParams[size];
	}
}
