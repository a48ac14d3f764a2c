/*
 * Parcelable creator that rebuilds an EncryptDataRequestParams through its Parcel constructor and
 * makes typed arrays of the requested size.
 */
package com.unionpay.tsmservice.mi.request;

import android.os.Parcel;
import android.os.Parcelable;

final class EncryptDataRequestParams$1 implements Parcelable.Creator {
	@Override
	public final EncryptDataRequestParams createFromParcel(Parcel parcel) {
		return new EncryptDataRequestParams(parcel);
	}

	@Override
	public final EncryptDataRequestParams[] newArray(int size) {
		return new EncryptDataRequestParams[size];
	}
}
