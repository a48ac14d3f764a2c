// Reply of v1.0/evaluation/my_evaluation/list: one page of evaluations of the user.
package com.brivitra.benefit.bean.oa;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * Paged: totalPage plus the items of one page; they read 0 and null when not set.
 */
public class Mysuperiorlist extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int totalPage;
        private List<ItemsBean> items;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * One evaluation row: two pictures (headPortrait and delegateIcon), four names (nickName,
         * name, remarkName and delegateName), and the text in content.
         */
        public static class ItemsBean {
            /**
             * Named headPortrait here, while the customer beans use headPicture, so code shared
             * across beans cannot rely on one name.
             */
            private String headPortrait;
            private String delegateIcon;
            private String nickName;
            private String name;
            private String remarkName;
            private String delegateName;
            private String content;
            /**
             * A long; this class does not fix its unit.
             */
            private long createTime;
            /**
             * An int code whose values this class does not define. It reads 0 when not set.
             */
            private int evaluationType;

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getDelegateIcon() {
                return delegateIcon;
            }

            public String getNickName() {
                return nickName;
            }

            public String getName() {
                return name;
            }

            public String getRemarkName() {
                return remarkName;
            }

            public String getDelegateName() {
                return delegateName;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getEvaluationType() {
                return evaluationType;
            }
        }
    }
}
