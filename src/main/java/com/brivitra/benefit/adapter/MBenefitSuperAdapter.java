/*
 * Binds superior and referrer records into item_mbenefitsuper rows, and labels each row by
 * comparing getType() with MySuperiorAdapter.TYPE_SUPERIOR. convert loads the avatar and level
 * images with Glide, then sets the sex icon, the contact and evaluation buttons, the role, region,
 * name, age and time. One ZKLDDialogSureCancel is built per adapter and shared by every row. Each
 * contact tap rewrites its texts and button listeners for that row's item before showing it, and
 * confirming opens the dialer with that item's phone. Superior rows also get an evaluation button
 * that starts EvaluatedActivity with the item.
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
import com.lansaza.view.dialog.ZKLDDialogSureCancel;

import java.util.List;

public class MBenefitSuperAdapter extends BaseQuickAdapter<RespSuperior.DataBean, BaseViewHolder> {
    private Activity mActivity;
    /**
     * Built once from the activity and reused for every row, so its texts and listeners always
     * belong to the row whose contact button was tapped last.
     */
    private final ZKLDDialogSureCancel sureCancelDialog;

    public MBenefitSuperAdapter(List<RespSuperior.DataBean> data, Activity activity) {
        super(R.layout.item_mbenefitsuper, data);
        mActivity = activity;
        sureCancelDialog = new ZKLDDialogSureCancel(activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RespSuperior.DataBean item) {
        // Only TYPE_SUPERIOR is labelled "我的上级" (my superior); any other type, TYPE_REFERRER
        // included, gets "我的推荐人" (my referrer).
        if (item.getType() == MySuperiorAdapter.TYPE_SUPERIOR) {
            helper.setText(R.id.tv_super, "我的上级");
        }else {
            helper.setText(R.id.tv_super, "我的推荐人");
        }
        ImageView imageView = helper.getView(R.id.iv_avatar);
        ImageView ivLevel = helper.getView(R.id.iv_level);
        // A new options object is made on each bind: icon_avatar shows until the download
        // finishes, and circleCrop makes the avatar round.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_avatar)
                .circleCrop();
        // getHeadPicture() is appended to a fixed base address, while getRolePicture() below is
        // loaded as given.
        Glide.with(mContext)
                .load("http://avatar-bucket.example/" + item.getHeadPicture())
                .apply(requestOptions)
                .into(imageView);
        Glide.with(mContext)
                .load(item.getRolePicture())
                .into(ivLevel);
        // Only the exact value "女" (female) picks the female icon; null, empty or any other value
        // shows the male icon. Every path sets an icon because recycled holders keep their last
        // image.
        if (!TextUtils.isEmpty(item.getSex())) {
            if (item.getSex().equals("女")){
                helper.setImageResource(R.id.iv_sex, R.drawable._benefit_icon_cus_female);
            }else {
                helper.setImageResource(R.id.iv_sex, R.drawable._benefit_icon_cus_male);
            }
        }else {
            helper.setImageResource(R.id.iv_sex, R.drawable._benefit_icon_cus_male);
        }
        // A null or empty phone hides the contact button and any other value shows it. Both states
        // are set because holders are recycled; the type branches below change the button's text
        // and listener but never its visibility.
        if (TextUtils.isEmpty(item.getPhone())) {
            helper.getView(R.id.btn_contact).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.btn_contact).setVisibility(View.VISIBLE);
        }
        if (item.getType() == MySuperiorAdapter.TYPE_SUPERIOR) {
            helper.setText(R.id.btn_evaluation, "去评价");
            // Superior rows show the evaluation button and other rows hide it, so a recycled
            // holder never keeps the wrong state.
            helper.getView(R.id.btn_evaluation).setVisibility(View.VISIBLE);
            helper.setText(R.id.btn_contact, "联系TA");
            helper.getView(R.id.btn_contact).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sureCancelDialog.setTitle("提示");
                    // The message joins the user name and the phone after a +86 prefix. For
                    // example, user name U and phone 123 give "是否拨打 U的电话" followed by a line "+86
                    // 123".
                    sureCancelDialog.setContent("是否拨打 " + item.getUserName() + "的电话\n+86 " + item.getPhone());
                    sureCancelDialog.setCancel("取消");
                    sureCancelDialog.setSure("拨打");
                    // The listeners are set again on every tap so that they capture this row's
                    // item and not the item of the row that last opened the shared dialog.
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
            helper.getView(R.id.btn_evaluation).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EvaluatedActivity.class);
                    // putExtra with the bean compiles only if DataBean is Serializable or
                    // Parcelable; it is passed under the key "super".
                    intent.putExtra("super", item);
                    mContext.startActivity(intent);
                }
            });
        }else {
            // Referrer rows get the same dial flow as superior rows but no evaluation button.
            helper.setText(R.id.btn_contact, "联系TA");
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
        // tv_time gets the province, city and area passed to joinRegion with an empty first
        // argument. tv_phone gets the time formatted as yyyy-MM-dd HH:mm:ss, and tv_name gets
        // pickName of nick name and user name.
        helper.setText(R.id.tv_time, ZkldNameUtil.joinRegion("", item.getProvince(), item.getCity(), item.getArea()));
        helper.setText(R.id.tv_name, ZkldNameUtil.pickName(item.getNickName(), item.getUserName(), ""))
                .setText(R.id.tv_age, item.getAge() + "")
                .setText(R.id.tv_phone, ZkldDateUtil.formatDate(item.getTime(), "yyyy-MM-dd HH:mm:ss"));
    }
}
