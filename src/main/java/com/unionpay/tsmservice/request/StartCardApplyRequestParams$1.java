/*
 * Parcelable creator that rebuilds a StartCardApplyRequestParams from a Parcel through its Parcel
 * constructor and allocates typed arrays of the requested size.
 */
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

final class StartCardApplyRequestParams$1 implements Parcelable.Creator {
	@Override
	public final StartCardApplyRequestParams createFromParcel(Parcel parcel) {
		return new StartCardApplyRequestParams(parcel);
	}

	@Override
	public final StartCardApplyRequestParams[] newArray(int size) {
		return new StartCardApplyRequestParams[size];
	}
}
