/*
 * Checks the list-row name helpers. pickName returns the last non-empty argument. joinName returns
 * a non-empty first argument, or else joins the later parts up to the first missing one. Both fall
 * back to 待完善 when nothing is given. formatPercent turns a fraction into a whole percent.
 */
package com.lansaza.common.base.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Display names and percentages as the list rows show them. */
@RunWith(RobolectricTestRunner.class)
public class ZkldNameUtilTest {

    @Test
    public void pickNamePrefersTheLastGivenName() {
        assertEquals("备注", ZkldNameUtil.pickName("姓名", "昵称", "备注"));
        assertEquals("姓名", ZkldNameUtil.pickName("姓名", "", null));
        // null and empty strings both count as missing.
        assertEquals("待完善", ZkldNameUtil.pickName(null, "", ""));
    }

    @Test
    public void joinNameJoinsTheRegionUpToTheFirstGap() {
        assertEquals("门店", ZkldNameUtil.joinName("门店", "广东省", "深圳市", "南山区"));
        assertEquals("广东省深圳市南山区", ZkldNameUtil.joinName("", "广东省", "深圳市", "南山区"));
        // The empty city ends the join, so 南山区 is dropped even though it is given.
        assertEquals("广东省", ZkldNameUtil.joinName(null, "广东省", "", "南山区"));
        assertEquals("待完善", ZkldNameUtil.joinName(null, null, null, null));
    }

    @Test
    public void fractionsAreShownAsPercent() {
        assertEquals("25%", ZkldPercentUtil.formatPercent(0.25));
        // Fractions above 1 are not capped: 1.2 × 100 gives 120%.
        assertEquals("120%", ZkldPercentUtil.formatPercent(1.2));
    }
}
