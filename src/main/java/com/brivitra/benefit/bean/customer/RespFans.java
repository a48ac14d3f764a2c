// Reply of v1.0/yylm_mycustomer/DateFansRetailInfo: one page of fans.
package com.brivitra.benefit.bean.customer;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * One page of a paged list: totalPage gives the page count and items the rows of this page.
 */
public class RespFans extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int that defaults to 0, so a reply without it reads as zero pages.
         */
        private int totalPage;
        private List<ItemsBean> items;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * A fan row holds text only and no user id. registerDate is a String here, while RespReg
         * keeps its registerDate as a long.
         */
        public static class ItemsBean {
            private String headPicture;
            private String name;
            private String from;
            private String registerDate;
            private String phone;

            public String getHeadPicture() {
                return headPicture;
            }

            public String getName() {
                return name;
            }

            public String getFrom() {
                return from;
            }

            public String getRegisterDate() {
                return registerDate;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
