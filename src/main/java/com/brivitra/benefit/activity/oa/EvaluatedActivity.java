/*
 * Submits an evaluation of one person, who arrives in the intent either as a delegate under user
 * or as a superior under super. initData fills the header from whichever extra is present and
 * wires the radio group and checkbox to the type and anonymous fields. click reads those fields
 * plus the typed text into a RespMysuper, serialises it with Gson and hands it to the OAPresenter
 * registered under key 1101. That presenter's success callback shows a toast, and the other two
 * callbacks of the shared evaluation contract have empty bodies here.
 */
package com.brivitra.benefit.activity.oa;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity;
import com.brivitra.benefit.bean.oa.MysuperiorSum;
import com.brivitra.benefit.bean.oa.Mysuperiorlist;
import com.brivitra.benefit.bean.oa.RespMysuper;
import com.brivitra.benefit.bean.qualified.RespUpdelegate;
import com.brivitra.benefit.bean.superior.RespSuperior;
import com.brivitra.benefit.contract.oa.OAContract;
import com.brivitra.benefit.presenter.oa.OAPresenter;
import com.lansaza.common.base.utils.ZkldNameUtil;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.rxhttp.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 评价
 */
@Route(path = "/benefit/evaluated")
public class EvaluatedActivity extends BaseTBActivity implements OAContract.IevaluationView {

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.cb_name)
    CheckBox cb_name;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.rb_1)
    RadioButton rb_1;
    @BindView(R.id.rb_2)
    RadioButton rb_2;

    /**
     * Evaluation type sent on submit: 1 while rb_1 is checked and 0 for rb_2. It stays 1 until the
     * radio group reports a change.
     */
    private int type =1;
    /**
     * Mirrors cb_name and stays false until the checkbox is toggled.
     */
    private boolean anonymous;

    private RespUpdelegate.DataBean user;

    private RespSuperior.DataBean superior;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_evaluated;
    }

    @Override
    protected void initData(Bundle params) {
        super.initData(params);
        // Both extras are optional and read by cast, so an extra of another Serializable type
        // under either key would throw ClassCastException here.
        user = (RespUpdelegate.DataBean) getIntent().getSerializableExtra("user");
        superior = (RespSuperior.DataBean) getIntent().getSerializableExtra("super");
        // The presenter is stored and attached under 1101, the same key click uses to look it up,
        // so the two must stay in step.
        addPresenter(1101, new OAPresenter(this,1101)).attachView(1101, this);
        if (user != null){
            // If both extras are present, the superior block below runs second and its values
            // replace these.
            tv_name.setText(ZkldNameUtil.pickName(user.getNickName(), user.getName(),user.getRemarkName()));
            tv_level.setText(user.getRoleName());
            tv_date.setText(user.getServiceDate()+"年");
            RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_avatar).circleCrop();
            // The avatar address is a fixed image host prefix joined with the stored picture path.
            // The placeholder shows while the image loads, and circleCrop rounds the result.
            Glide.with(this).load("http://images.example/"+user.getHeadPicture()).apply(options).into(iv_avatar);
        }
        if (superior != null){
            tv_name.setText(ZkldNameUtil.pickName(superior.getNickName(), superior.getUserName(),""));
            tv_level.setText(superior.getRoleName());
            // No service length is read from the superior record, so the year count here is fixed
            // text.
            tv_date.setText("0 年");
            RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_avatar).circleCrop();
            Glide.with(this).load("http://images.example/"+superior.getHeadPicture()).apply(options).into(iv_avatar);
        }
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // A checked id matching neither button leaves type unchanged, for example -1 when
                // the group is cleared.
                if (rb_1.getId() == i){
                    type = 1;
                }
                if (rb_2.getId() == i){
                    type = 0;
                }
            }
        });
        cb_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    anonymous = true;
                }else{
                    anonymous = false;
                }
            }
        });
    }

    @OnClick(R.id.btu_detail)
    public void click(View v){
        // A new payload is built on each tap, so it reflects the widgets at that moment. With
        // neither extra set, evaluationUserId is never assigned.
        RespMysuper respMysuper = new RespMysuper();
        respMysuper.anonymous = anonymous;
        respMysuper.content =et_content.getText().toString();
        respMysuper.evaluationType = type;
        if (user != null){
            respMysuper.evaluationUserId = user.getUserId();
        }
        // This assignment runs after the user id, so a superior takes precedence when both are
        // present.
        if (superior != null){
            respMysuper.evaluationUserId = superior.getUserId();
        }
        Gson gson = new Gson();
        String jsonData = gson.toJson(respMysuper);
        // The Gson JSON becomes the request body, sent with the application/json media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonData);
        getPresenter(1101,OAPresenter.class).submitEvaluation(body);
    }

    @Override
    public void showMysuperiorSum(MysuperiorSum mysuperiorSum) {

    }

    @Override
    public void showMysuperiorList(Mysuperiorlist mysuperiorlist) {

    }

    @Override
    public void showEvaluationResult(BaseResponse baseResponse) {
        // This toast is the only feedback on success: the screen stays open and the form keeps its
        // contents.
        ToastUtil.showSuccess("评价成功");

    }

    @Override
    public String getPageTitle() {
        return "评价";
    }

}
