/*
 * Parcelable creator that rebuilds a GetCurrentWalletClientRequestParams from a Parcel through its
 * Parcel constructor and allocates typed arrays of the requested size.
 */
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

final class GetCurrentWalletClientRequestParams$1 implements Parcelable.Creator {
	@Override
	public final GetCurrentWalletClientRequestParams createFromParcel(Parcel parcel) {
		return new GetCurrentWalletClientRequestParams(parcel);
	}

	@Override
	public final GetCurrentWalletClientRequestParams[] newArray(int size) {
		return new GetCurrentWalletClientRequestParams[size];
	}
}
