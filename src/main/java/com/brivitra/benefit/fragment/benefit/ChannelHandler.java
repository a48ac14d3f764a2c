/*
 * Chain step for the channel-institution state. It shows the secondary layout, and the primary
 * layout unless the level is already "30001". It sets the upgrade text to open InfoPerfectActivity
 * for number "30001", and fills a progress line with the performance still needed for the next
 * level. The direct-upgrade text opens the recharge web page through AppIntent.
 */
package com.brivitra.benefit.fragment.benefit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivitra.benefit.activity.InfoPerfectActivity;
import com.lansaza.common.base.utils.ZkldMoneyUtil;
import com.lansaza.router.provider.AppIntent;

public class ChannelHandler extends PerHandler {
    public ChannelHandler(double per, LinearLayout primaryLayout, LinearLayout secondaryLayout, TextView titleText, TextView progressText, TextView upgradeText, TextView directUpgradeText) {
        super(per, primaryLayout, secondaryLayout, titleText, progressText, upgradeText, directUpgradeText);
    }

    @Override
    protected void showLevelState(double totalPer, String levelNumber, double per, LinearLayout primaryLayout, LinearLayout secondaryLayout, TextView titleText, TextView progressText, TextView upgradeText, TextView directUpgradeText, Context context, int isAuthValid, int promotionType) {

        // Only the exact level "30001" hides the primary block; any other level number, including
        // other "300" codes, shows it.
        if (levelNumber.equals("30001")) {
            primaryLayout.setVisibility(View.GONE);
        } else {
            primaryLayout.setVisibility(View.VISIBLE);
        }
        secondaryLayout.setVisibility(View.VISIBLE);
        titleText.setText("恭喜您获得渠道机构资格");
        upgradeText.setText("去升级");
        upgradeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context captured from handle() must be an Activity or this cast throws when
                // the text is tapped.
                Activity activity = (Activity) context;
                Intent intent = new Intent(context, InfoPerfectActivity.class);
                intent.putExtra("number", "30001");
                intent.putExtra("type", promotionType);
                activity.startActivity(intent);
            }
        });
        // handle() calls this only when totalPer < per, so the gap is positive; e.g. per 10000 and
        // totalPer 2500 give formatMoney(7500) in the sentence about reaching service
        // representative.
        progressText.setText("再获得 " + ZkldMoneyUtil.formatMoney(per - totalPer) + " 业绩升级为服务代表");
        directUpgradeText.setText("直接升级");
        directUpgradeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The page address travels under the "weburl" key that AppIntent.navigateWebView
                // reads from the bundle.
                bundle.putString("weburl","https://app.example/#/recharge?platform=android&delegate=");
                        AppIntent.navigateWebView(bundle);

            }
        });
    }
}
