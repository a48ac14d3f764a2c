/*
 * Parcelable creator that rebuilds a GetPubKeyResult from a Parcel via its Parcel constructor and
 * makes typed arrays.
 */
package com.unionpay.tsmservice.mi.result;

import android.os.Parcel;
import android.os.Parcelable;

final class GetPubKeyResult$1 implements Parcelable.Creator {
	@Override
	public final GetPubKeyResult createFromParcel(Parcel parcel) {
		return new GetPubKeyResult(parcel);
	}

	@Override
	public final GetPubKeyResult[] newArray(int size) {
		return new GetPubKeyResult[size];
	}
}
