/*
 * Parcelable creator that rebuilds a CheckSupportCardApplyRequestParams from a Parcel through its
 * Parcel constructor and allocates typed arrays of the requested size.
 */
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

final class CheckSupportCardApplyRequestParams$1 implements Parcelable.Creator {
	@Override
	public final CheckSupportCardApplyRequestParams createFromParcel(Parcel parcel) {
		return new CheckSupportCardApplyRequestParams(parcel);
	}

	@Override
	public final CheckSupportCardApplyRequestParams[] newArray(int size) {
		return new CheckSupportCardApplyRequestParams[size];
	}
}
