/*
 * Chain step for the member state. It shows the primary layout, hides the secondary one, and puts
 * the remaining performance into the title. It makes the upgrade text open the recharge web page.
 * It never reads the context, so it has no Activity cast.
 */
package com.brivitra.benefit.fragment.benefit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansaza.router.provider.AppIntent;

public class MemberHandler extends PerHandler {
    public MemberHandler(double per, LinearLayout primaryLayout, LinearLayout secondaryLayout, TextView titleText, TextView progressText, TextView upgradeText, TextView directUpgradeText) {
        super(per, primaryLayout, secondaryLayout, titleText, progressText, upgradeText, directUpgradeText);
    }

    @Override
    protected void showLevelState(double totalPer, String levelNumber, double per, LinearLayout primaryLayout, LinearLayout secondaryLayout, TextView titleText, TextView progressText, TextView upgradeText, TextView directUpgradeText, Context context, int isAuthValid, int promotionType) {

        primaryLayout.setVisibility(View.VISIBLE);
        secondaryLayout.setVisibility(View.GONE);
        // The gap is concatenated as a raw double rather than through ZkldMoneyUtil, so per 5000.0
        // and totalPer 1200.0 print as "3800.0".
        titleText.setText("再获得 " + (per - totalPer )+ " 业绩升级为渠道机构");
        upgradeText.setText("直接升级");
        // The progress and direct-upgrade texts are not set in this state.
        upgradeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("weburl","https://app.example/#/recharge?platform=android&delegate=");
                AppIntent.navigateWebView(bundle);
            }
        });
    }
}
