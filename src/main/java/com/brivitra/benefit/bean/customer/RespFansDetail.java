// Reply of v1.0/yylm_mycustomer/OneFansRetailInfo: one fan.
package com.brivitra.benefit.bean.customer;

import com.lansaza.mvp.model.BaseResponse;

public class RespFansDetail extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Detail of one fan: two pictures, name, area, source and registerDate, all strings that are
     * null when not set.
     */
    public static class DataBean {
        private String headPicture;
        private String name;
        private String area;
        private String registerDate;
        private String source;
        private String rolePicture;
        /**
         * The only number in the detail, a double that reads 0.0 when not set, so a missing value
         * and a real zero look alike.
         */
        private double tongBao;

        public String getHeadPicture() {
            return headPicture;
        }

        public String getName() {
            return name;
        }

        public String getArea() {
            return area;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getSource() {
            return source;
        }

        public String getRolePicture() {
            return rolePicture;
        }

        public double getTongBao() {
            return tongBao;
        }
    }
}
