package com.brivitra.benefit.fragment.qualified;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.brivitra.benefit.R;
import com.lansaza.mvp.fragment.BaseBottomDialog;
import com.lansaza.router.provider.AppIntent;
import com.lansaza.rxhttp.utils.ToastUtil;
import com.lansaza.view.common.SuperTextView;

/**
 * Bottom dialog with a close icon and a pay button; both end by dismissing it.
 */
public class PayBottomFragment extends BaseBottomDialog {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_paybottom;
    }

    @Override
    protected void preInit(Bundle savedInstanceState) {

    }

    @Override
    public void initView(View rootView) {
        ImageView closeView = rootView.findViewById(R.id.iv_close);
        SuperTextView payView = rootView.findViewById(R.id.btu_pay);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayBottomFragment.this.dismiss();
            }
        });
        payView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the web page, where the payment is made, then says so and dismisses. The
                // app gets no result from the page, so the toast claims no completed payment.
                Bundle bundle = new Bundle();
                bundle.putString("weburl", "http://203.0.113.10:18004/#/Mywellet?testid=10");
                // The fixed test address goes to the server the setting yylm.server names, when set.
                String server = System.getProperty("yylm.server");
                if (server != null) bundle.putString("weburl", bundle.getString("weburl").replace("http://203.0.113.10:18004", server.trim()));
                AppIntent.startWebView(bundle, PayBottomFragment.this.getActivity());
                ToastUtil.show("请在页面中完成支付");
                PayBottomFragment.this.dismiss();
            }
        });
    }

    @Override
    protected void onViewReady(View root, Bundle savedInstanceState) {

    }
}
