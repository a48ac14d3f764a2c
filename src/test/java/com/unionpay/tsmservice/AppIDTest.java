/*
 * Writes an AppID into a Parcel and reads it back through CREATOR, checking that both fields
 * survive the round trip.
 */
package com.unionpay.tsmservice;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppIDTest {

    @Test
    public void anAppIdComesBackFromItsParcelWithIdAndVersionInPlace() {
        Parcel parcel = Parcel.obtain();
        new AppID("A0000003330101", "1.2").writeToParcel(parcel, 0);
        // Reading starts where writing stopped, so the position is reset to the start first.
        parcel.setDataPosition(0);

        AppID back = AppID.CREATOR.createFromParcel(parcel);
        assertEquals("A0000003330101", back.getAppId());
        assertEquals("1.2", back.getAppVersion());
        parcel.recycle();
    }
}
