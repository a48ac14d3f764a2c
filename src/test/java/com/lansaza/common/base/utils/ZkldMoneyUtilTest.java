/*
 * Checks formatMoney's two output shapes: amounts from 10000 up to some bound are divided by 10000
 * and shown with two decimals and a 万 suffix, while smaller, negative and very large amounts keep
 * plain two decimals.
 */
package com.lansaza.common.base.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The home screen's 麦宝/通宝/现金 amounts go through this formatter. */
public class ZkldMoneyUtilTest {

    @Test
    public void amountsFromTenThousandAreShownIn万() {
        // 123456 / 10000 = 12.3456, which rounds to 12.35.
        assertEquals("12.35万", ZkldMoneyUtil.formatMoney(123456));
        assertEquals("1.00万", ZkldMoneyUtil.formatMoney(10000));
    }

    @Test
    public void smallNegativeAndHugeAmountsKeepTwoDecimalsWithoutUnit() {
        assertEquals("9999.50", ZkldMoneyUtil.formatMoney(9999.5));
        assertEquals("-20000.00", ZkldMoneyUtil.formatMoney(-20000));
        assertEquals("10000000000.00", ZkldMoneyUtil.formatMoney(1e10));
    }
}
