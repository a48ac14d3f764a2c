/*
 * Parcelable creator that rebuilds a result-package ExchangeKeyResult from a Parcel and allocates
 * typed arrays whose slots start null.
 */
package com.unionpay.tsmservice.result;

import android.os.Parcel;
import android.os.Parcelable;

final class ExchangeKeyResult$1 implements Parcelable.Creator {
	@Override
	public final ExchangeKeyResult createFromParcel(Parcel parcel) {
		return new ExchangeKeyResult(parcel);
	}

	@Override
	public final ExchangeKeyResult[] newArray(int size) {
		return new ExchangeKeyResult[size];
	}
}
