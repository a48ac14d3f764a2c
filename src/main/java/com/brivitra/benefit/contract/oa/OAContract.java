/*
 * Declares three action codes and one view interface that receives all three results. The score
 * result arrives as a plain response, alongside a superior list and a superior summary.
 */
package com.brivitra.benefit.contract.oa;

import com.brivitra.benefit.bean.oa.MysuperiorSum;
import com.brivitra.benefit.bean.oa.Mysuperiorlist;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.mvp.view.BaseView;

/**
 * <p>描述：获取oa相关信息，如提成，代扣等</p>
 */
public interface OAContract {
    /**
     * 操作接口
     */
    interface evaluationAction {
        /**
         * 评分接口
         */
        int ACTION_EVALUATE = 1100;
        /**
         * 获取上级列表接口
         */
        int ACTION_SUPERIOR_LIST = 1101;
        /**
         * 查看上级成绩汇总
         */
        int ACTION_SUPERIOR_SUM=1102;
    }
    /**
     * A single implementation must handle all three callbacks, unlike the other contracts here,
     * where each response has its own view.
     */
    interface IevaluationView extends BaseView{
        /**
         * 评分成功显示
         * @param response
         */
        void showEvaluationResult(BaseResponse response);
        void showMysuperiorList(Mysuperiorlist mysuperiorlist);
        void showMysuperiorSum(MysuperiorSum mysuperiorSum);
    }
}
