/*
 * Holds an application id and version as two strings for passing through a Parcel. The Parcel
 * constructor reads the fields in the order writeToParcel writes them, appId first.
 */
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

public class AppID implements Parcelable {
	public static final Parcelable.Creator CREATOR = new AppID$1();
	String appId = "";
	String appVersion = "";

	/**
	 * Fields are read in the order writeToParcel writes them; a null written there comes back as
	 * null and replaces the empty default.
	 */
	public AppID(Parcel parcel) {
		this.appId = parcel.readString();
		this.appVersion = parcel.readString();
	}

	public AppID(String appId, String appVersion) {
		this.appId = appId;
		this.appVersion = appVersion;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getAppId() {
		return this.appId;
	}

	public String getAppVersion() {
		return this.appVersion;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(this.appId);
		parcel.writeString(this.appVersion);
	}
}
