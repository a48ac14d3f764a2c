/*
 * Checks PayCommandBuilder and PreferenceStore with fixed position and payment info. buildCommand
 * is run with the static CardService.encryptMode set to 1, and it returns null when quickPass is
 * empty. A separate check shows that dumping a PosInfo into preferences stores each field under
 * its field name. Because encryptMode is static and shared between tests, an @After hook resets it
 * after every test.
 */
package com.chinaums.pppay.command;

import com.chinaums.pppay.model.DefaultPayInfo;
import com.chinaums.pppay.model.PosInfo;
import com.chinaums.pppay.service.CardService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PayCommandBuilderTest {

    @After
    public void plainMode() {
        // encryptMode is static, so without this reset the mode set in one test would leak into
        // whichever test runs next.
        CardService.encryptMode = 0;
    }

    @Test
    public void theCommandIsThePaymentCommandSignedThenTheParameters() {
        CardService.encryptMode = 1;
        String command = PayCommandBuilder.buildCommand(pos("1234567890"), payInfo(), RuntimeEnvironment.getApplication());
        // The command starts with "111" and ends with sngParam followed by extraParam, giving
        // "SNG01EXTRA".
        assertTrue(command, command.startsWith("111"));
        assertTrue(command, command.endsWith("SNG01EXTRA"));

        PosInfo noQuickPass = pos("1234567890");
        noQuickPass.quickPass = "";
        // An empty quickPass makes buildCommand give null instead of a command.
        assertNull(PayCommandBuilder.buildCommand(noQuickPass, payInfo(), RuntimeEnvironment.getApplication()));
    }

    @Test
    public void fieldsDumpedToPreferencesAreKept() {
        PreferenceStore.dumpFieldsToPreferences(pos("42"), PosInfo.class);
        assertEquals("42", PreferenceStore.getString("orderId"));
        assertEquals("6222", PreferenceStore.getString("quickPass"));
        // A key never stored reads back as "", not null.
        assertEquals("", PreferenceStore.getString("unknown"));
    }

    private static PosInfo pos(String orderId) {
        PosInfo info = new PosInfo();
        info.orderId = orderId;
        // A non-empty quickPass is what lets buildCommand produce a command.
        info.quickPass = "6222";
        info.keyId = "K1";
        return info;
    }

    private static DefaultPayInfo payInfo() {
        DefaultPayInfo info = new DefaultPayInfo();
        info.payApi = "API";
        info.sngParam = "SNG01";
        info.tmParam = "TM";
        info.extraParam = "EXTRA";
        return info;
    }
}
