/*
 * Binds superior and referrer records into item_mysuperior_content rows, and defines the type
 * constants that MBenefitSuperAdapter also compares against. convert sets the row label, the Glide
 * avatar and level images, the sex icon, the buttons, the role, region, name, age and time. One
 * ZKLDDialogSureCancel is shared by all rows and is set up again with the tapped row's item before
 * each show. Superior rows whose roleName equals "金宝贝" still show both buttons, but their click
 * listeners are cleared.
 */
package com.brivitra.benefit.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.activity.oa.EvaluatedActivity;
import com.brivitra.benefit.bean.superior.RespSuperior;
import com.lansaza.common.base.utils.ZkldDateUtil;
import com.lansaza.common.base.utils.ZkldNameUtil;
import com.lansaza.view.common.SuperTextView;
import com.lansaza.view.dialog.ZKLDDialogSureCancel;

import java.util.ArrayList;

public class MySuperiorAdapter extends BaseQuickAdapter<RespSuperior.DataBean, BaseViewHolder>  {

    /**
     * These mirror the values of getType(), which the bind below compares against.
     */
    public static final int TYPE_REFERRER = 0;
    public static final int TYPE_SUPERIOR = 1;
    private RequestOptions avatarOptions;
    private RequestOptions placeholderOptions;
    private Activity mActivity;
    /**
     * Created once from the activity in the constructor. Each contact tap overwrites its texts and
     * listeners, so it always reflects the row tapped last.
     */
    private ZKLDDialogSureCancel sureCancelDialog;

    public MySuperiorAdapter(ArrayList<RespSuperior.DataBean> data, Activity activity) {
        super(R.layout.item_mysuperior_content, data);
        mActivity = activity;
        sureCancelDialog = new ZKLDDialogSureCancel(activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RespSuperior.DataBean item) {

        // tv_level_expand is a SuperTextView, so the label is set with setLeftString instead of
        // the holder's setText.
        SuperTextView textView = helper.getView(R.id.tv_level_expand);
        // Any type other than TYPE_SUPERIOR (1), including TYPE_REFERRER (0), is labelled as a
        // referrer.
        if (item.getType() == TYPE_SUPERIOR ) {
            textView.setLeftString( "我的上级");

        }else {
            textView.setLeftString( "我的推荐人");
        }
        ImageView imageView = helper.getView(R.id.iv_avatar);
        ImageView ivLevel = helper.getView(R.id.iv_level);
        // A new options object is made on each bind: icon_avatar shows until the load finishes,
        // and circleCrop rounds the avatar.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_avatar)
                .circleCrop();
        // getHeadPicture() is appended to a fixed base address, while getRolePicture() is loaded
        // as given.
        Glide.with(mContext)
                .load("http://avatar-bucket.example/" + item.getHeadPicture())
                .apply(requestOptions)
                .into(imageView);
        Glide.with(mContext)
                .load(item.getRolePicture())
                .into(ivLevel);
        // Only the exact value "女" (female) gives the female icon; null, empty or other values
        // show the male icon, and every path sets one for recycled holders.
        if (!TextUtils.isEmpty(item.getSex())) {
            if (item.getSex().equals("女")){
                helper.setImageResource(R.id.iv_sex, R.drawable._benefit_icon_cus_female);
            }else {
                helper.setImageResource(R.id.iv_sex, R.drawable._benefit_icon_cus_male);
            }
        }else {
            helper.setImageResource(R.id.iv_sex, R.drawable._benefit_icon_cus_male);
        }
        if (item.getType() == TYPE_SUPERIOR) {
            helper.setText(R.id.btn_evaluation, "去评价");
            helper.getView(R.id.btn_evaluation).setVisibility(View.VISIBLE);
            // This is the only place that sets the contact button's visibility; the referrer
            // branch sets its text and listener only.
            helper.getView(R.id.btn_contact).setVisibility(View.VISIBLE);
            helper.setText(R.id.btn_contact, "联系TA");
            // "金宝贝".equals(...) is false for a null roleName, so superior rows with no role name
            // still get both listeners.
            if (!"金宝贝".equals(item.getRoleName())) {
                helper.getView(R.id.btn_contact).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureCancelDialog.setTitle("提示");
                        sureCancelDialog.setContent("是否拨打 " + item.getUserName() + "的电话\n+86 " + item.getPhone());
                        sureCancelDialog.setCancel("取消");
                        sureCancelDialog.setSure("拨打");
                        // The listeners are registered again on every tap so that they capture
                        // this row's item instead of the one that last opened the shared dialog.
                        sureCancelDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sureCancelDialog.dismiss();
                            }
                        });
                        sureCancelDialog.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // ACTION_DIAL opens the dialer with the number and needs no
                                // runtime permission.
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + item.getPhone()));
                                mContext.startActivity(intent);
                            }
                        });
                        sureCancelDialog.show();
                    }
                });
            } else {
                // The listener is cleared because holders are recycled: without this, the button
                // would keep the listener of the item this holder showed before.
                helper.getView(R.id.btn_contact).setOnClickListener(null);
            }
            if (!"金宝贝".equals(item.getRoleName())) {
                helper.getView(R.id.btn_evaluation).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, EvaluatedActivity.class);
                        // DataBean must be Serializable or Parcelable for this putExtra to
                        // compile; it travels under the key "super".
                        intent.putExtra("super", item);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                helper.getView(R.id.btn_evaluation).setOnClickListener(null);
            }
        }else {
            helper.setText(R.id.btn_contact, "联系TA");
            // Referrer rows hide the evaluation button and keep only the dial flow on the contact
            // button.
            helper.getView(R.id.btn_evaluation).setVisibility(View.GONE);
            helper.getView(R.id.btn_contact).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sureCancelDialog.setTitle("提示");
                    sureCancelDialog.setContent("是否拨打 " + item.getUserName() + "的电话\n+86 " + item.getPhone());
                    sureCancelDialog.setCancel("取消");
                    sureCancelDialog.setSure("拨打");
                    sureCancelDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sureCancelDialog.dismiss();
                        }
                    });
                    sureCancelDialog.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + item.getPhone()));
                            mContext.startActivity(intent);
                        }
                    });
                    sureCancelDialog.show();
                }
            });
        }
        // A non-null roleName is shown even when it is empty; only null falls back to
        // memberRoleName.
        if (item.getRoleName() != null) {
            helper.setText(R.id.tv_level, item.getRoleName());

        }else {
            helper.setText(R.id.tv_level, item.getMemberRoleName());
        }
        // tv_time receives the region text from joinRegion with an empty first argument, and
        // tv_phone receives the time formatted as yyyy-MM-dd HH:mm:ss.
        helper.setText(R.id.tv_time, ZkldNameUtil.joinRegion("", item.getProvince(), item.getCity(), item.getArea()));
                helper.setText(R.id.tv_name, ZkldNameUtil.pickName(item.getNickName(), item.getUserName(), ""))
                .setText(R.id.tv_age, item.getAge() + "")
                .setText(R.id.tv_phone, ZkldDateUtil.formatDate(item.getTime(), "yyyy-MM-dd HH:mm:ss"));
    }
}
