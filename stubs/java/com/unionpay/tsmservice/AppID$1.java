/*
 * Stand-in for the UnionPay TSM SDK's creator of AppID (com.unionpay.tsmservice, not served): it
 * reads an AppID from a parcel.
 */
package com.unionpay.tsmservice;

import android.os.Parcel;
import android.os.Parcelable;

final class AppID$1 implements Parcelable.Creator<AppID> {
	@Override
	public AppID createFromParcel(Parcel parcel) {
		return new AppID(parcel);
	}

	@Override
	public AppID[] newArray(int size) {
		return new AppID[size];
	}
}
