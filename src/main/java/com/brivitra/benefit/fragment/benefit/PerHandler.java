/*
 * Base of a chain of performance thresholds. Each handler keeps its own threshold and the views it
 * controls, and setNextHandler links handlers in order. A call to handle() on the head walks down
 * the links until a handler's threshold exceeds the total. That handler derives a promotion type
 * and hands everything to its subclass's showLevelState, which decides what the views show.
 */
package com.brivitra.benefit.fragment.benefit;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PerHandler {
    private TextView directUpgradeText;
    private TextView progressText;
    private TextView titleText;
    private LinearLayout primaryLayout;
    private LinearLayout secondaryLayout;
    private TextView upgradeText;
    public String levelNumber;
    public double per;
    /**
     * Null marks the end of the chain; handle() then stops without showing anything.
     */
    private PerHandler nextHandler;

    /**
     * The views are stored once here and passed back into showLevelState on every call, so each
     * handler always updates the same widgets.
     */
    protected PerHandler(double per, LinearLayout primaryLayout, LinearLayout secondaryLayout, TextView titleText,
                         TextView progressText, TextView upgradeText, TextView directUpgradeText) {
        this.per = per;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.titleText = titleText;
        this.progressText = progressText;
        this.upgradeText = upgradeText;
        this.directUpgradeText = directUpgradeText;
    }

    /**
     * The order of setNextHandler calls sets the order thresholds are tested in. Handlers should
     * be linked in ascending per, or a larger threshold can match before a smaller one.
     */
    public void setNextHandler(PerHandler nextHandler) {
        this.nextHandler = nextHandler;
    }

    /**
     * Subclasses receive the threshold and views as arguments rather than reading the private
     * fields.
     */
    protected abstract void showLevelState(double totalPer, String levelNumber, double per, LinearLayout primaryLayout,
                                           LinearLayout secondaryLayout, TextView titleText, TextView progressText,
                                           TextView upgradeText, TextView directUpgradeText, Context context, int isAuthValid, int promotionType);

    // The first handler in the chain whose threshold is above the total performance shows its state.
    public void handle(double totalPer, String levelNumber, Context context, int isAuthValid) {
        // Strict comparison: a total equal to the threshold passes on; with thresholds 1000 then
        // 5000, a total of 1000 goes to the 5000 handler.
        if (totalPer < per) {
            int promotionType;
            // levelNumber must be non-null here or startsWith throws; e.g. "10002" gives type 1
            // and "30001" gives type 2.
            if(levelNumber.startsWith("100")){
                promotionType=1;
            }else{
                promotionType=2;
            }
            showLevelState(totalPer, levelNumber, per, primaryLayout, secondaryLayout, titleText, progressText,
                    upgradeText, directUpgradeText, context, isAuthValid, promotionType);
        } else if (nextHandler != null) {
            // If every threshold is at or below the total and the chain ends, no view is changed.
            nextHandler.handle(totalPer, levelNumber, context,isAuthValid);
        }
    }
}
