/*
 * Declares a single action code, 1000, inside one nested interface.
 */
package com.brivitra.benefit.contract;

/**
 * <p>描述：权益接口约定</p>
 */

public interface benefitContract {
    interface benefit {
        int ACTION_BENEFIT = 1000;
    }
}
