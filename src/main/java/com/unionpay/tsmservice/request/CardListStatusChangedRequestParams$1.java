/*
 * Parcelable creator that rebuilds a CardListStatusChangedRequestParams from a Parcel through its
 * Parcel constructor and allocates typed arrays of the requested size.
 */
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

final class CardListStatusChangedRequestParams$1 implements Parcelable.Creator {
	@Override
	public final CardListStatusChangedRequestParams createFromParcel(Parcel parcel) {
		return new CardListStatusChangedRequestParams(parcel);
	}

	@Override
	public final CardListStatusChangedRequestParams[] newArray(int size) {
		return new CardListStatusChangedRequestParams[size];
	}
}
