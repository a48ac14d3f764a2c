/*
 * Sends evaluation submissions, superior-list requests and superior-summary requests through
 * OAModel, and hands each response to the view. The constructor stores a new OAModel under typeId,
 * and each method later fetches it back with that same key. Each call passes an anonymous
 * CommonObserver to the model: onSuccess forwards the result through a small helper to the
 * IevaluationView contract, and onError shows the message as a toast. All three methods report to
 * that one contract, so the same view receives the evaluation result, the superior list and the
 * summary.
 */
package com.brivitra.benefit.presenter.oa;

import android.content.Context;

import com.brivitra.benefit.bean.oa.MysuperiorSum;
import com.brivitra.benefit.bean.oa.Mysuperiorlist;
import com.brivitra.benefit.contract.oa.OAContract;
import com.brivitra.benefit.model.oa.OAModel;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.mvp.presenter.BasePresenter;
import com.lansaza.rxhttp.observer.CommonObserver;
import com.lansaza.rxhttp.utils.ToastUtil;

import okhttp3.RequestBody;

public class OAPresenter extends BasePresenter {


    public OAPresenter(Context context, int typeId) {
        super(context, typeId);
        // The model is stored once here under typeId, and each request method asks for it with
        // getModel(typeId, OAModel.class) using the same key.
        setModel(typeId, new OAModel());
    }

    /**
     * 评价
     */
    public void submitEvaluation(RequestBody body) {
        // The request body is forwarded unchanged, so building its contents is the caller's job.
        getModel(typeId, OAModel.class).submitOa(body, new CommonObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                handleEvaluationResult(result);
            }

            @Override
            protected void onError(String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            // Inside the anonymous observer, typeId refers to the enclosing presenter's field. It
            // is read when the response arrives, not when the request was started.
            protected void handleEvaluationResult(BaseResponse result) {
                getView(typeId, OAContract.IevaluationView.class).showEvaluationResult(result);
            }
        });
    }

    /**
     * 获取更多加载上级
     */
    public void loadSuperiorList(int page, int pageSize, int type) {
        // page, pageSize and type go to the model exactly as given, with no range check here, so
        // paging limits are whatever the model and server apply.
        getModel(typeId, OAModel.class).fetchSuperiorList(page, pageSize, type, new CommonObserver<Mysuperiorlist>() {
            @Override
            protected void onSuccess(Mysuperiorlist result) {
                handleSuperiorList(result);
            }

            @Override
            protected void onError(String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            protected void handleSuperiorList(Mysuperiorlist result) {
                getView(typeId, OAContract.IevaluationView.class).showMysuperiorList(result);
            }
        });
    }

    /**
     * 获取上级汇总数据
     */
    public void loadSuperiorSum() {
        getModel(typeId, OAModel.class).fetchSuperiorSum(new CommonObserver<MysuperiorSum>() {
            @Override
            protected void onSuccess(MysuperiorSum result) {
                handleSuperiorSum(result);
            }

            @Override
            protected void onError(String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            protected void handleSuperiorSum(MysuperiorSum result) {
                getView(typeId, OAContract.IevaluationView.class).showMysuperiorSum(result);
            }
        });
    }


}
