/*
 * When the PerHandler chain picks this step, it shows the area-representative state. The secondary
 * layout is always hidden, and the primary layout is hidden too when the user's level number is
 * "30003". The upgrade text opens InfoPerfectActivity with number "30003" and the promotion type
 * that handle() derived. The progress and direct-upgrade texts are left as they are.
 */
package com.brivitra.benefit.fragment.benefit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivitra.benefit.activity.InfoPerfectActivity;

public class AaraHandler extends PerHandler {

    public AaraHandler(double per, LinearLayout primaryLayout, LinearLayout secondaryLayout, TextView titleText, TextView progressText, TextView upgradeText, TextView directUpgradeText) {
        super(per, primaryLayout, secondaryLayout, titleText, progressText, upgradeText, directUpgradeText);
    }

    @Override
    protected void showLevelState(double totalPer, String levelNumber, double per, LinearLayout primaryLayout, LinearLayout secondaryLayout, TextView titleText, TextView progressText, TextView upgradeText, TextView directUpgradeText, Context context, int isAuthValid, int promotionType) {

        // Exact string match: only "30003" hides both layouts, so a user already at this level
        // sees neither block, while every other level keeps the primary block visible.
        if (levelNumber.equals("30003")) {
            primaryLayout.setVisibility(View.GONE);
            secondaryLayout.setVisibility(View.GONE);
        } else  {
            secondaryLayout.setVisibility(View.GONE);
            primaryLayout.setVisibility(View.VISIBLE);
        }
        titleText.setText("恭喜您获得区域代表资格");
        upgradeText.setText("去升级");
        upgradeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the context passed to handle() to be an Activity; any other
                // Context throws ClassCastException here when the text is tapped.
                Activity activity = (Activity) context;
                Intent intent = new Intent(context, InfoPerfectActivity.class);
                intent.putExtra("number", "30003");
                // promotionType is 1 for level numbers starting with "100" and 2 otherwise, as
                // chosen in PerHandler.handle().
                intent.putExtra("type", promotionType);
                activity.startActivity(intent);
            }
        });

    }
}
