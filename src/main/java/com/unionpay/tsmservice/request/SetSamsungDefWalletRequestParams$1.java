/*
 * Parcelable creator that rebuilds a SetSamsungDefWalletRequestParams from a Parcel through its
 * Parcel constructor and allocates typed arrays of any requested size.
 */
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

final class SetSamsungDefWalletRequestParams$1 implements Parcelable.Creator {
	@Override
	public final SetSamsungDefWalletRequestParams createFromParcel(Parcel parcel) {
		return new SetSamsungDefWalletRequestParams(parcel);
	}

	@Override
	public final SetSamsungDefWalletRequestParams[] newArray(int size) {
		return new SetSamsungDefWalletRequestParams[size];
	}
}
