/*
 * Binds customer-detail rows of two item types to one shared layout, item_customerdetail_3, whose
 * tv_title is a SuperTextView. The holder's view type decides how much is filled in:
 * CUSTOMERDETAIL_1 rows get only the name on the left, and CUSTOMERDETAIL_2 rows get the name on
 * the left and the content on the right.
 */
package com.brivitra.benefit.adapter.customer;

import com.design.library.BaseMultiItemQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.CustomerDetailBean;
import com.lansaza.view.common.SuperTextView;

import java.util.List;

public class CustomerDetailAdapter extends BaseMultiItemQuickAdapter<CustomerDetailBean, BaseViewHolder> {


    public CustomerDetailAdapter(List<CustomerDetailBean> data) {
        super(data);
        addItemType(CustomerDetailBean.CUSTOMERDETAIL_1, R.layout.item_customerdetail_3);
        addItemType(CustomerDetailBean.CUSTOMERDETAIL_2, R.layout.item_customerdetail_3);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerDetailBean item) {
        // A type other than the two registered in the constructor falls to default and binds
        // nothing.
        switch (helper.getItemViewType()) {
            case CustomerDetailBean.CUSTOMERDETAIL_1:
                SuperTextView superTextView = helper.getView(R.id.tv_title);
                superTextView.setLeftString(item.name);
                break;
            case CustomerDetailBean.CUSTOMERDETAIL_2:
                SuperTextView superTextView2 = helper.getView(R.id.tv_title);
                superTextView2.setLeftString(item.name);
                superTextView2.setRightString(item.content);
                break;
            default:
                break;
        }
    }
}
