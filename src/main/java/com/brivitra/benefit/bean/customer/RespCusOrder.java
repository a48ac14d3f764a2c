/*
 * Carries one page of customer orders as a tree of plain mutable beans. RespCusOrder adds a single
 * DataBean to what it inherits from BaseResponse. DataBean pairs paging counters with a list of
 * ResultBean orders, and each order nests a StoreBean, a BillModelBean and a list of
 * OrderGoodsListBean lines. No member computes, validates or copies anything: every getter returns
 * the stored field and every setter overwrites it. Callers read the tree by walking
 * getData().getResult() down to getOrderGoodsList(), checking for null at each reference step.
 */
package com.brivitra.benefit.bean.customer;

import com.lansaza.mvp.model.BaseResponse;

import java.util.List;

/**
 * Its only own state is data; anything else on a response comes from BaseResponse. A freshly
 * constructed instance has data set to null, so a caller must check getData() before reading any
 * paging value or row.
 */
public class RespCusOrder extends BaseResponse {

    /**
     * This is a single reference, not a copy. setData keeps the exact object passed in, so changes
     * made through getData() are seen by every holder of that DataBean.
     */
    private DataBean data;

    /**
     * Returns null until setData has been called. No empty DataBean is created on demand.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null, which puts the response back into its unset state.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a static nested class, so it can be created without a RespCusOrder instance and
     * moved between responses. Its paging counters are independent ints: nothing here ties total,
     * pages, startRow or endRow to pageSize or to result.size(), so each reads exactly what was
     * last set.
     */
    public static class DataBean {

        /**
         * All six counters are primitive ints. An absent value therefore reads as 0 and cannot be
         * told apart from an explicit 0, so a page reporting total 0 looks the same as one whose
         * counters were never filled.
         */
        private int pageNum;
        private int pageSize;
        private int startRow;
        private int endRow;
        /**
         * Held as an int, so the largest count this field can carry is 2147483647.
         */
        private int total;
        private int pages;
        /**
         * Typed Object, so any value can be stored. A reader needs an instanceof check before
         * casting, or the cast throws ClassCastException when the stored type differs.
         */
        private Object pagerStr;
        /**
         * Starts as null rather than as an empty list, so a loop over the page must guard against
         * null as well as against zero rows.
         */
        private List<ResultBean> result;

        public int getPageNum() {
            return pageNum;
        }

        /**
         * Stores the value as given, including zero or negative numbers. No range check is applied
         * here.
         */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        /**
         * A pageSize of 0 is stored unchanged. Any arithmetic that divides by it has to handle
         * that case itself.
         */
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getStartRow() {
            return startRow;
        }

        /**
         * startRow and endRow are set by separate calls, so nothing keeps startRow at or below
         * endRow. The pair holds whatever order the caller supplies.
         */
        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public int getEndRow() {
            return endRow;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public Object getPagerStr() {
            return pagerStr;
        }

        public void setPagerStr(Object pagerStr) {
            this.pagerStr = pagerStr;
        }

        /**
         * Returns the stored list itself. Adding or removing rows through the returned reference
         * changes this DataBean's page directly.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list also
         * show up here.
         */
        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * ResultBean holds one order row. It is static, so it needs no enclosing DataBean. Its
         * fields fall into three kinds: primitives that start at 0 or 0.0, String and List
         * references that start at null, and Object-typed fields that accept a value of any
         * runtime type.
         */
        public static class ResultBean {

            /**
             * A String, so it can be null. userId below is a primitive long and reads as 0 when
             * unset, so the two identifiers report "missing" differently.
             */
            private String orderId;
            private long userId;
            private String addressId;
            /**
             * A plain int with no constants or checks attached. Any integer is accepted, and 0 is
             * also the value before setting.
             */
            private int receiptsType;
            /**
             * The money fields in this class are doubles, which hold most decimal amounts only
             * approximately. For example, 0.1 + 0.2 evaluates to 0.30000000000000004, so equality
             * tests on summed amounts need rounding or a tolerance.
             */
            private double paytotal;
            private double payment;
            private String paymentType;
            private double postFee;
            /**
             * Any int can be stored here, and no transition between values is checked. An order
             * whose status was never set reads as 0.
             */
            private int status;
            /**
             * This run of Object fields accepts values of any type. Each getter returns exactly
             * the object set, so a reader must test with instanceof before casting.
             */
            private Object shippingName;
            private Object shippingCode;
            private Object expressCode;
            private Object returnPrice;
            /**
             * May be null when unset. Nothing here trims the text or gives it a default.
             */
            private String remark;
            private int buyerRate;
            /**
             * The time fields use mixed types. closeTime, endTime, consignTime and updateTime are
             * Object and read as null when unset, while paymentTime and addTime are long and read
             * as 0.
             */
            private Object closeTime;
            private Object endTime;
            /**
             * A primitive long, so an order with no payment recorded still returns 0 here rather
             * than null.
             */
            private long paymentTime;
            private Object consignTime;
            private long addTime;
            private Object updateTime;
            /**
             * An int flag with no checked range. An unset flag reads as 0, the same as an explicit
             * 0.
             */
            private int deleteFlag;
            /**
             * A nested StoreBean reference that is null until set. A chained call such as
             * getStore().getOrganizationName() needs a null check on store first.
             */
            private StoreBean store;
            private Object createBy;
            /**
             * storeId is a separate String field. StoreBean carries no storeId of its own, and
             * nothing here keeps the two consistent.
             */
            private String storeId;
            /**
             * address is an untyped Object, while userAddress further down is a String. The two
             * are independent fields, and neither is derived from the other.
             */
            private Object address;
            /**
             * billModel is a typed BillModelBean, while billModelId is an Object. BillModelBean
             * has its own id field, and no code here links that id to billModelId.
             */
            private BillModelBean billModel;
            private Object billModelId;
            /**
             * Two more double amounts. No relation between them and paytotal or payment is
             * computed in this class, so each holds exactly what was set, with 0.0 as the default.
             */
            private double paidMoney;
            private double stillneedsthMoney;
            /**
             * A primitive int, so it defaults to 0 and cannot be null.
             */
            private int firendPay;
            /**
             * These list-like fields are typed Object, not List. Their elements cannot be iterated
             * without first checking and casting the stored value.
             */
            private Object tGoodsList;
            private Object tOrderGoodsList;
            /**
             * An int flag that reads as 0 when unset.
             */
            private int offlinePayment;
            private Object firstOrderMoney;
            /**
             * couponTotalFee is a double and defaults to 0.0, while totalCouponPay below is an
             * Object and defaults to null. The two are stored independently.
             */
            private double couponTotalFee;
            private Object goodsCouponList;
            private Object erpOrderCode;
            private Object sendCltbFlag;
            private Object orderExchangeList;
            private Object totalCouponPay;
            private String userAddress;
            /**
             * The only typed list on an order, and null until set. Each OrderGoodsListBean element
             * has its own orderId field, which is not filled in from this order.
             */
            private List<OrderGoodsListBean> orderGoodsList;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public String getAddressId() {
                return addressId;
            }

            public void setAddressId(String addressId) {
                this.addressId = addressId;
            }

            public int getReceiptsType() {
                return receiptsType;
            }

            public void setReceiptsType(int receiptsType) {
                this.receiptsType = receiptsType;
            }

            public double getPaytotal() {
                return paytotal;
            }

            public void setPaytotal(double paytotal) {
                this.paytotal = paytotal;
            }

            public double getPayment() {
                return payment;
            }

            public void setPayment(double payment) {
                this.payment = payment;
            }

            public String getPaymentType() {
                return paymentType;
            }

            public void setPaymentType(String paymentType) {
                this.paymentType = paymentType;
            }

            public double getPostFee() {
                return postFee;
            }

            public void setPostFee(double postFee) {
                this.postFee = postFee;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getShippingName() {
                return shippingName;
            }

            public void setShippingName(Object shippingName) {
                this.shippingName = shippingName;
            }

            public Object getShippingCode() {
                return shippingCode;
            }

            public void setShippingCode(Object shippingCode) {
                this.shippingCode = shippingCode;
            }

            public Object getExpressCode() {
                return expressCode;
            }

            public void setExpressCode(Object expressCode) {
                this.expressCode = expressCode;
            }

            public Object getReturnPrice() {
                return returnPrice;
            }

            public void setReturnPrice(Object returnPrice) {
                this.returnPrice = returnPrice;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getBuyerRate() {
                return buyerRate;
            }

            public void setBuyerRate(int buyerRate) {
                this.buyerRate = buyerRate;
            }

            public Object getCloseTime() {
                return closeTime;
            }

            public void setCloseTime(Object closeTime) {
                this.closeTime = closeTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public long getPaymentTime() {
                return paymentTime;
            }

            public void setPaymentTime(long paymentTime) {
                this.paymentTime = paymentTime;
            }

            public Object getConsignTime() {
                return consignTime;
            }

            public void setConsignTime(Object consignTime) {
                this.consignTime = consignTime;
            }

            public long getAddTime() {
                return addTime;
            }

            public void setAddTime(long addTime) {
                this.addTime = addTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public int getDeleteFlag() {
                return deleteFlag;
            }

            public void setDeleteFlag(int deleteFlag) {
                this.deleteFlag = deleteFlag;
            }

            /**
             * Returns the same StoreBean instance that was set, so edits made through it change
             * this order's store data.
             */
            public StoreBean getStore() {
                return store;
            }

            public void setStore(StoreBean store) {
                this.store = store;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public BillModelBean getBillModel() {
                return billModel;
            }

            public void setBillModel(BillModelBean billModel) {
                this.billModel = billModel;
            }

            public Object getBillModelId() {
                return billModelId;
            }

            public void setBillModelId(Object billModelId) {
                this.billModelId = billModelId;
            }

            public double getPaidMoney() {
                return paidMoney;
            }

            public void setPaidMoney(double paidMoney) {
                this.paidMoney = paidMoney;
            }

            public double getStillneedsthMoney() {
                return stillneedsthMoney;
            }

            public void setStillneedsthMoney(double stillneedsthMoney) {
                this.stillneedsthMoney = stillneedsthMoney;
            }

            public int getFirendPay() {
                return firendPay;
            }

            public void setFirendPay(int firendPay) {
                this.firendPay = firendPay;
            }

            /**
             * The accessor names spell this property with a capital T, while the field begins with
             * a lower-case t. Code that matches by accessor name and code that matches by field
             * name therefore see different spellings.
             */
            public Object getTGoodsList() {
                return tGoodsList;
            }

            public void setTGoodsList(Object tGoodsList) {
                this.tGoodsList = tGoodsList;
            }

            public Object getTOrderGoodsList() {
                return tOrderGoodsList;
            }

            /**
             * The same capital-T accessor spelling applies here as for tGoodsList.
             */
            public void setTOrderGoodsList(Object tOrderGoodsList) {
                this.tOrderGoodsList = tOrderGoodsList;
            }

            public int getOfflinePayment() {
                return offlinePayment;
            }

            public void setOfflinePayment(int offlinePayment) {
                this.offlinePayment = offlinePayment;
            }

            public Object getFirstOrderMoney() {
                return firstOrderMoney;
            }

            public void setFirstOrderMoney(Object firstOrderMoney) {
                this.firstOrderMoney = firstOrderMoney;
            }

            public double getCouponTotalFee() {
                return couponTotalFee;
            }

            public void setCouponTotalFee(double couponTotalFee) {
                this.couponTotalFee = couponTotalFee;
            }

            public Object getGoodsCouponList() {
                return goodsCouponList;
            }

            public void setGoodsCouponList(Object goodsCouponList) {
                this.goodsCouponList = goodsCouponList;
            }

            public Object getErpOrderCode() {
                return erpOrderCode;
            }

            public void setErpOrderCode(Object erpOrderCode) {
                this.erpOrderCode = erpOrderCode;
            }

            public Object getSendCltbFlag() {
                return sendCltbFlag;
            }

            public void setSendCltbFlag(Object sendCltbFlag) {
                this.sendCltbFlag = sendCltbFlag;
            }

            public Object getOrderExchangeList() {
                return orderExchangeList;
            }

            public void setOrderExchangeList(Object orderExchangeList) {
                this.orderExchangeList = orderExchangeList;
            }

            public Object getTotalCouponPay() {
                return totalCouponPay;
            }

            public void setTotalCouponPay(Object totalCouponPay) {
                this.totalCouponPay = totalCouponPay;
            }

            public String getUserAddress() {
                return userAddress;
            }

            public void setUserAddress(String userAddress) {
                this.userAddress = userAddress;
            }

            /**
             * Returns the live list, so adding or removing lines through it alters this order
             * directly.
             */
            public List<OrderGoodsListBean> getOrderGoodsList() {
                return orderGoodsList;
            }

            /**
             * Stores the given reference without copying it. Passing null clears the lines.
             */
            public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
                this.orderGoodsList = orderGoodsList;
            }

            /**
             * StoreBean is the store record nested in an order, and being static it can be built
             * without a ResultBean. Only organizationName is a String and only deleteFlag and
             * createBy are primitives. Every other field is Object, so nearly every value comes
             * back untyped and must be checked before use.
             */
            public static class StoreBean {

                private Object businessId;
                private String organizationName;
                private Object organizationIndustry;
                private Object operatingAddress;
                private Object legalRepresentative;
                private Object contacts;
                private Object telephone;
                private Object unifiedSocialCode;
                /**
                 * These names are used as they stand. Each field is an independent Object holder
                 * with one matching getter and setter.
                 */
                private Object yingyezhizhaoCredentialsNumber;
                private Object yingyezhizhaoValidityTime;
                private Object yingyezhizhaoImages;
                /**
                 * The credentials-number field and its accessors are spelled jingyexuke, while the
                 * validity-time and images fields use jingyingxuke. Code that reaches these
                 * members by name must use each spelling exactly.
                 */
                private Object jingyexukeCredentialsNumber;
                private Object jingyingxukeValidityTime;
                private Object jingyingxukeImages;
                private Object bankAccountOpeningBank;
                private Object accountName;
                private Object bankAccount;
                private Object bankAccountLicence;
                /**
                 * The numbered slots are separate fields with no shared array or list. Adding
                 * another slot means adding a new field plus its accessors.
                 */
                private Object customAttributes1;
                private Object customAttributes2;
                private Object customAttributes3;
                private Object customItem1;
                private Object customItem2;
                private Object createTime;
                private Object updateTime;
                private Object updateUser;
                private Object remarks;
                /**
                 * Here createBy is a primitive long, but in ResultBean and OrderGoodsListBean it
                 * is an Object. When unset, the same name reads as 0 on a store and as null on an
                 * order.
                 */
                private int deleteFlag;
                private long createBy;
                private Object authenticationState;
                private Object changes;
                /**
                 * These amount-like values are Object rather than double, unlike the order's money
                 * fields. Their numeric type is whatever the setter received, so a reader must
                 * check before doing arithmetic.
                 */
                private Object deposit;
                private Object auditor;
                private Object auditorTime;
                private Object authenticationFailure;
                private Object totalAmountOfDeductions;

                public Object getBusinessId() {
                    return businessId;
                }

                public void setBusinessId(Object businessId) {
                    this.businessId = businessId;
                }

                public String getOrganizationName() {
                    return organizationName;
                }

                public void setOrganizationName(String organizationName) {
                    this.organizationName = organizationName;
                }

                public Object getOrganizationIndustry() {
                    return organizationIndustry;
                }

                public void setOrganizationIndustry(Object organizationIndustry) {
                    this.organizationIndustry = organizationIndustry;
                }

                public Object getOperatingAddress() {
                    return operatingAddress;
                }

                public void setOperatingAddress(Object operatingAddress) {
                    this.operatingAddress = operatingAddress;
                }

                public Object getLegalRepresentative() {
                    return legalRepresentative;
                }

                public void setLegalRepresentative(Object legalRepresentative) {
                    this.legalRepresentative = legalRepresentative;
                }

                public Object getContacts() {
                    return contacts;
                }

                public void setContacts(Object contacts) {
                    this.contacts = contacts;
                }

                public Object getTelephone() {
                    return telephone;
                }

                public void setTelephone(Object telephone) {
                    this.telephone = telephone;
                }

                public Object getUnifiedSocialCode() {
                    return unifiedSocialCode;
                }

                public void setUnifiedSocialCode(Object unifiedSocialCode) {
                    this.unifiedSocialCode = unifiedSocialCode;
                }

                public Object getYingyezhizhaoCredentialsNumber() {
                    return yingyezhizhaoCredentialsNumber;
                }

                public void setYingyezhizhaoCredentialsNumber(Object yingyezhizhaoCredentialsNumber) {
                    this.yingyezhizhaoCredentialsNumber = yingyezhizhaoCredentialsNumber;
                }

                public Object getYingyezhizhaoValidityTime() {
                    return yingyezhizhaoValidityTime;
                }

                public void setYingyezhizhaoValidityTime(Object yingyezhizhaoValidityTime) {
                    this.yingyezhizhaoValidityTime = yingyezhizhaoValidityTime;
                }

                public Object getYingyezhizhaoImages() {
                    return yingyezhizhaoImages;
                }

                public void setYingyezhizhaoImages(Object yingyezhizhaoImages) {
                    this.yingyezhizhaoImages = yingyezhizhaoImages;
                }

                /**
                 * The getter keeps the jingyexuke spelling of its field, which differs from the
                 * neighbouring jingyingxuke accessors.
                 */
                public Object getJingyexukeCredentialsNumber() {
                    return jingyexukeCredentialsNumber;
                }

                public void setJingyexukeCredentialsNumber(Object jingyexukeCredentialsNumber) {
                    this.jingyexukeCredentialsNumber = jingyexukeCredentialsNumber;
                }

                public Object getJingyingxukeValidityTime() {
                    return jingyingxukeValidityTime;
                }

                public void setJingyingxukeValidityTime(Object jingyingxukeValidityTime) {
                    this.jingyingxukeValidityTime = jingyingxukeValidityTime;
                }

                public Object getJingyingxukeImages() {
                    return jingyingxukeImages;
                }

                public void setJingyingxukeImages(Object jingyingxukeImages) {
                    this.jingyingxukeImages = jingyingxukeImages;
                }

                public Object getBankAccountOpeningBank() {
                    return bankAccountOpeningBank;
                }

                public void setBankAccountOpeningBank(Object bankAccountOpeningBank) {
                    this.bankAccountOpeningBank = bankAccountOpeningBank;
                }

                public Object getAccountName() {
                    return accountName;
                }

                public void setAccountName(Object accountName) {
                    this.accountName = accountName;
                }

                public Object getBankAccount() {
                    return bankAccount;
                }

                public void setBankAccount(Object bankAccount) {
                    this.bankAccount = bankAccount;
                }

                public Object getBankAccountLicence() {
                    return bankAccountLicence;
                }

                public void setBankAccountLicence(Object bankAccountLicence) {
                    this.bankAccountLicence = bankAccountLicence;
                }

                public Object getCustomAttributes1() {
                    return customAttributes1;
                }

                public void setCustomAttributes1(Object customAttributes1) {
                    this.customAttributes1 = customAttributes1;
                }

                public Object getCustomAttributes2() {
                    return customAttributes2;
                }

                public void setCustomAttributes2(Object customAttributes2) {
                    this.customAttributes2 = customAttributes2;
                }

                public Object getCustomAttributes3() {
                    return customAttributes3;
                }

                public void setCustomAttributes3(Object customAttributes3) {
                    this.customAttributes3 = customAttributes3;
                }

                public Object getCustomItem1() {
                    return customItem1;
                }

                public void setCustomItem1(Object customItem1) {
                    this.customItem1 = customItem1;
                }

                public Object getCustomItem2() {
                    return customItem2;
                }

                public void setCustomItem2(Object customItem2) {
                    this.customItem2 = customItem2;
                }

                public Object getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public Object getUpdateUser() {
                    return updateUser;
                }

                public void setUpdateUser(Object updateUser) {
                    this.updateUser = updateUser;
                }

                public Object getRemarks() {
                    return remarks;
                }

                public void setRemarks(Object remarks) {
                    this.remarks = remarks;
                }

                public int getDeleteFlag() {
                    return deleteFlag;
                }

                public void setDeleteFlag(int deleteFlag) {
                    this.deleteFlag = deleteFlag;
                }

                /**
                 * Returns 0 when never set, because the field is a primitive long.
                 */
                public long getCreateBy() {
                    return createBy;
                }

                public void setCreateBy(long createBy) {
                    this.createBy = createBy;
                }

                public Object getAuthenticationState() {
                    return authenticationState;
                }

                public void setAuthenticationState(Object authenticationState) {
                    this.authenticationState = authenticationState;
                }

                public Object getChanges() {
                    return changes;
                }

                public void setChanges(Object changes) {
                    this.changes = changes;
                }

                public Object getDeposit() {
                    return deposit;
                }

                public void setDeposit(Object deposit) {
                    this.deposit = deposit;
                }

                public Object getAuditor() {
                    return auditor;
                }

                public void setAuditor(Object auditor) {
                    this.auditor = auditor;
                }

                public Object getAuditorTime() {
                    return auditorTime;
                }

                public void setAuditorTime(Object auditorTime) {
                    this.auditorTime = auditorTime;
                }

                public Object getAuthenticationFailure() {
                    return authenticationFailure;
                }

                public void setAuthenticationFailure(Object authenticationFailure) {
                    this.authenticationFailure = authenticationFailure;
                }

                public Object getTotalAmountOfDeductions() {
                    return totalAmountOfDeductions;
                }

                public void setTotalAmountOfDeductions(Object totalAmountOfDeductions) {
                    this.totalAmountOfDeductions = totalAmountOfDeductions;
                }
            }

            /**
             * BillModelBean holds the billing details attached to an order. Like StoreBean it is
             * static, and it declares its own copies of the custom slots, createTime, updateTime,
             * updateUser, remarks, deleteFlag and createBy. None of these fields is shared with
             * StoreBean through inheritance, so a change to one class does not reach the other.
             */
            public static class BillModelBean {

                /**
                 * id is an Object and can hold any type, while userId below is a primitive long of
                 * the same type as ResultBean's userId. An unset userId reads as 0.
                 */
                private Object id;
                private long userId;
                /**
                 * Every bill detail field is an Object. A reader must check the runtime type
                 * before treating a value as text or as a number.
                 */
                private Object billType;
                private Object billHead;
                private Object billUserName;
                private Object billCompName;
                private Object billCompNo;
                private Object billBody;
                private Object billPhone;
                private Object billEmail;
                private Object customAttributes1;
                private Object customAttributes2;
                private Object customAttributes3;
                private Object customItem1;
                private Object customItem2;
                private Object createTime;
                private Object updateTime;
                private Object updateUser;
                private Object remarks;
                /**
                 * As in StoreBean, deleteFlag is an int and createBy a long, so both read as 0
                 * before being set.
                 */
                private int deleteFlag;
                private long createBy;

                public Object getId() {
                    return id;
                }

                public void setId(Object id) {
                    this.id = id;
                }

                public long getUserId() {
                    return userId;
                }

                public void setUserId(long userId) {
                    this.userId = userId;
                }

                public Object getBillType() {
                    return billType;
                }

                public void setBillType(Object billType) {
                    this.billType = billType;
                }

                public Object getBillHead() {
                    return billHead;
                }

                public void setBillHead(Object billHead) {
                    this.billHead = billHead;
                }

                public Object getBillUserName() {
                    return billUserName;
                }

                public void setBillUserName(Object billUserName) {
                    this.billUserName = billUserName;
                }

                public Object getBillCompName() {
                    return billCompName;
                }

                public void setBillCompName(Object billCompName) {
                    this.billCompName = billCompName;
                }

                public Object getBillCompNo() {
                    return billCompNo;
                }

                public void setBillCompNo(Object billCompNo) {
                    this.billCompNo = billCompNo;
                }

                public Object getBillBody() {
                    return billBody;
                }

                public void setBillBody(Object billBody) {
                    this.billBody = billBody;
                }

                public Object getBillPhone() {
                    return billPhone;
                }

                public void setBillPhone(Object billPhone) {
                    this.billPhone = billPhone;
                }

                public Object getBillEmail() {
                    return billEmail;
                }

                public void setBillEmail(Object billEmail) {
                    this.billEmail = billEmail;
                }

                public Object getCustomAttributes1() {
                    return customAttributes1;
                }

                public void setCustomAttributes1(Object customAttributes1) {
                    this.customAttributes1 = customAttributes1;
                }

                public Object getCustomAttributes2() {
                    return customAttributes2;
                }

                public void setCustomAttributes2(Object customAttributes2) {
                    this.customAttributes2 = customAttributes2;
                }

                public Object getCustomAttributes3() {
                    return customAttributes3;
                }

                public void setCustomAttributes3(Object customAttributes3) {
                    this.customAttributes3 = customAttributes3;
                }

                public Object getCustomItem1() {
                    return customItem1;
                }

                public void setCustomItem1(Object customItem1) {
                    this.customItem1 = customItem1;
                }

                public Object getCustomItem2() {
                    return customItem2;
                }

                public void setCustomItem2(Object customItem2) {
                    this.customItem2 = customItem2;
                }

                public Object getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public Object getUpdateUser() {
                    return updateUser;
                }

                public void setUpdateUser(Object updateUser) {
                    this.updateUser = updateUser;
                }

                public Object getRemarks() {
                    return remarks;
                }

                public void setRemarks(Object remarks) {
                    this.remarks = remarks;
                }

                public int getDeleteFlag() {
                    return deleteFlag;
                }

                public void setDeleteFlag(int deleteFlag) {
                    this.deleteFlag = deleteFlag;
                }

                public long getCreateBy() {
                    return createBy;
                }

                public void setCreateBy(long createBy) {
                    this.createBy = createBy;
                }
            }

            /**
             * OrderGoodsListBean is one goods line within an order. Its id, orderId and goodsId
             * are Strings, and its quantity, prices, timestamps and flags are primitives. The
             * remaining references are Object and need type checks before use.
             */
            public static class OrderGoodsListBean {

                private String id;
                /**
                 * Held independently of the enclosing ResultBean's orderId. Nothing here copies
                 * one into the other or checks that they match.
                 */
                private String orderId;
                private String goodsId;
                /**
                 * num, price and totalFee are stored separately, and totalFee is not computed from
                 * num times price. With num 3 and price 2.5 the product would be 7.5, but
                 * getTotalFee() returns only what setTotalFee stored, or 0.0 if it was never
                 * called.
                 */
                private int num;
                /**
                 * Kept as a raw String that nothing in this class parses. goods below is a
                 * separate Object field and is not derived from this text.
                 */
                private String goodsJson;
                private double price;
                private double totalFee;
                /**
                 * A long that reads as 0 when unset. updateTime on the next line is an Object and
                 * reads as null instead.
                 */
                private long addTime;
                private Object updateTime;
                private int deleteFlag;
                private Object createBy;
                /**
                 * stock is a primitive int, so a line with no stock value still returns 0.
                 */
                private int stock;
                private Object goods;
                private Object sharingCode;
                private Object voucherAmount;
                /**
                 * Both qmtyCouponFlag and exchangeFlag are ints with no checked range, and each
                 * defaults to 0.
                 */
                private int qmtyCouponFlag;
                private Object couponIds;
                private int exchangeFlag;
                /**
                 * actualFee and couponPay are Object, unlike price and totalFee. Summing them with
                 * the double fields requires a type check and conversion first.
                 */
                private Object actualFee;
                private Object tComplimentaryList;
                private Object couponPay;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getOrderId() {
                    return orderId;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                /**
                 * Returns 0 when the line was never given a quantity, the same as an explicit
                 * zero.
                 */
                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public String getGoodsJson() {
                    return goodsJson;
                }

                public void setGoodsJson(String goodsJson) {
                    this.goodsJson = goodsJson;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                /**
                 * Returns only the stored value. It is not recomputed from getNum() and
                 * getPrice().
                 */
                public double getTotalFee() {
                    return totalFee;
                }

                public void setTotalFee(double totalFee) {
                    this.totalFee = totalFee;
                }

                public long getAddTime() {
                    return addTime;
                }

                public void setAddTime(long addTime) {
                    this.addTime = addTime;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public int getDeleteFlag() {
                    return deleteFlag;
                }

                public void setDeleteFlag(int deleteFlag) {
                    this.deleteFlag = deleteFlag;
                }

                public Object getCreateBy() {
                    return createBy;
                }

                public void setCreateBy(Object createBy) {
                    this.createBy = createBy;
                }

                public int getStock() {
                    return stock;
                }

                public void setStock(int stock) {
                    this.stock = stock;
                }

                public Object getGoods() {
                    return goods;
                }

                public void setGoods(Object goods) {
                    this.goods = goods;
                }

                public Object getSharingCode() {
                    return sharingCode;
                }

                public void setSharingCode(Object sharingCode) {
                    this.sharingCode = sharingCode;
                }

                public Object getVoucherAmount() {
                    return voucherAmount;
                }

                public void setVoucherAmount(Object voucherAmount) {
                    this.voucherAmount = voucherAmount;
                }

                public int getQmtyCouponFlag() {
                    return qmtyCouponFlag;
                }

                public void setQmtyCouponFlag(int qmtyCouponFlag) {
                    this.qmtyCouponFlag = qmtyCouponFlag;
                }

                public Object getCouponIds() {
                    return couponIds;
                }

                public void setCouponIds(Object couponIds) {
                    this.couponIds = couponIds;
                }

                public int getExchangeFlag() {
                    return exchangeFlag;
                }

                public void setExchangeFlag(int exchangeFlag) {
                    this.exchangeFlag = exchangeFlag;
                }

                public Object getActualFee() {
                    return actualFee;
                }

                public void setActualFee(Object actualFee) {
                    this.actualFee = actualFee;
                }

                /**
                 * The accessor spells this property with a capital T, while the field starts with
                 * a lower-case t, matching the pattern used for tGoodsList on the order.
                 */
                public Object getTComplimentaryList() {
                    return tComplimentaryList;
                }

                public void setTComplimentaryList(Object tComplimentaryList) {
                    this.tComplimentaryList = tComplimentaryList;
                }

                public Object getCouponPay() {
                    return couponPay;
                }

                /**
                 * Stores any object as given, including null. No conversion to a numeric type
                 * happens here.
                 */
                public void setCouponPay(Object couponPay) {
                    this.couponPay = couponPay;
                }
            }
        }
    }
}
