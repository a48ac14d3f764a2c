/*
 * Declares the Retrofit endpoints the app calls on its back end: each method maps to one GET or
 * POST on a relative path and returns an RxJava Observable that emits the converted response bean.
 * Retrofit generates the implementation at runtime, fills each {name} path segment from the
 * matching @Path argument and appends @Query arguments to the URL, while the POST methods send a
 * RequestBody the caller has already built. The interface holds no state, so paging and filtering
 * depend entirely on the arguments of each call. Most paths begin with a version segment such as
 * v1.0 or v1.1, so the same resource can be reached in two versions, as getPerformanceDetail
 * (v1.1) and getPerformanceState (v1.0) both do with perinfo/perSumDetail.
 */
package com.brivitra.benefit.api;

import com.brivitra.benefit.bean.PerHistoryBean;
import com.brivitra.benefit.bean.RespChangeRole;
import com.brivitra.benefit.bean.alliance.RespStarCust;
import com.brivitra.benefit.bean.alliance.RespStarTeam;
import com.brivitra.benefit.bean.customer.RespCusOrder;
import com.brivitra.benefit.bean.customer.RespCustomerChangeNum;
import com.brivitra.benefit.bean.customer.RespCustomers;
import com.brivitra.benefit.bean.customer.RespFans;
import com.brivitra.benefit.bean.customer.RespFansDetail;
import com.brivitra.benefit.bean.customer.RespHistoryCustomer;
import com.brivitra.benefit.bean.customer.RespMaxCustomer;
import com.brivitra.benefit.bean.customer.RespMaxCustomerDetail;
import com.brivitra.benefit.bean.customer.RespReg;
import com.brivitra.benefit.bean.customer.RespRegDetail;
import com.brivitra.benefit.bean.customer.RespVip;
import com.brivitra.benefit.bean.friends.RespFriends;
import com.brivitra.benefit.bean.friends.RespFriendsums;
import com.brivitra.benefit.bean.home.RespBenefit;
import com.brivitra.benefit.bean.home.RespPerfectInfo;
import com.brivitra.benefit.bean.home.RespResult;
import com.brivitra.benefit.bean.home.RespUserPageInfo;
import com.brivitra.benefit.bean.oa.MysuperiorSum;
import com.brivitra.benefit.bean.oa.Mysuperiorlist;
import com.brivitra.benefit.bean.performance_query.RespGoods;
import com.brivitra.benefit.bean.performance_query.RespPerformance;
import com.brivitra.benefit.bean.performance_query.RespPerformanceDetail;
import com.brivitra.benefit.bean.performance_query.RespPerformanceList;
import com.brivitra.benefit.bean.performance_query.RespPerformanceOrder;
import com.brivitra.benefit.bean.performance_query.RespPerformanceState;
import com.brivitra.benefit.bean.performance_query.RespRules;
import com.brivitra.benefit.bean.promotion.RespGeneralize;
import com.brivitra.benefit.bean.promotion.RespGeneralizeList;
import com.brivitra.benefit.bean.promotion.RespGeneralizeMoney;
import com.brivitra.benefit.bean.promotion.RespGeneralizePeople;
import com.brivitra.benefit.bean.promotion.RespGeneralizeUser;
import com.brivitra.benefit.bean.promotion.RespPeopleCount;
import com.brivitra.benefit.bean.promotion.RespRank;
import com.brivitra.benefit.bean.qualified.RespChangeInfo;
import com.brivitra.benefit.bean.qualified.RespDownInfo;
import com.brivitra.benefit.bean.qualified.RespLevelChange;
import com.brivitra.benefit.bean.qualified.RespSubstitutePay;
import com.brivitra.benefit.bean.qualified.RespSubstitutePayRecord;
import com.brivitra.benefit.bean.qualified.RespUpdelegate;
import com.brivitra.benefit.bean.share_profit.RespProfits;
import com.brivitra.benefit.bean.share_profit.RespReward;
import com.brivitra.benefit.bean.share_profit.RespStatements;
import com.brivitra.benefit.bean.superior.RespSuperior;
import com.brivitra.benefit.bean.team.RespTeam;
import com.brivitra.benefit.bean.team.RespTeamDetail;
import com.brivitra.benefit.bean.team.RespTeamUserInfo;
import com.brivitra.benefit.bean.valet_server.RespRegID;
import com.brivitra.benefit.bean.valet_server.RespRegPhone;
import com.brivitra.benefit.bean.valet_server.RespRegRecord;
import com.lansaza.mvp.model.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * api base
 */

public interface Api {

    /*我的 用户主页信息*/
    @GET("v1.0/share_details/userHomePageInfo")
    Observable<RespUserPageInfo> getUserPageInfo();

    /*用户角色切换*/
    @GET("v1.0/share_details/changeRole")
    Observable<RespChangeRole> getChangeRole(@Query("number") String number,@Query("type") int type);
    /*我的 用户详细信息*/
    @GET("v1.0/share_details/selectUserDetail")
    Observable<RespBenefit> getUserDetail();

    /*我的 获取业绩*/
    @GET("v1.0/perinfo/statisPerOrder")
    Observable<RespPerformanceList> getPerformanceList();

    /*我的 获取规则*/
    @GET("admin/v1.0/rule_indent/rule_indent")
    Observable<RespRules> getRules();

    /*业务查询 获取业绩*/
    @GET("v1.0/perinfo/perstatis")
    Observable<RespPerformance> getPerformance(@Query("type") int type, @Query("yearQuarterMonth") int yearMonth);

    /*业务查询 获取商品列表按订单号*/
    @GET("v1.0/achievementShow/getListByOrderId")
    Observable<RespGoods> getGoodsByOrderId(@Query("orderId") String orderId, @Query("goodsId") String goodsId);

    /*业务查询 获取业绩详情*/
    @GET("v1.1/perinfo/perSumDetail")
    Observable<RespPerformanceDetail> getPerformanceDetail(@Query("orderNumber") String orderId);

    /*业务查询 获取业绩状态*/
    @GET("v1.0/perinfo/perSumDetail")
    Observable<RespPerformanceState> getPerformanceState(@Query("orderNumber") String orderId);

    /*业务查询 业绩变更提示(查看所有变更记录) */
    @GET("v1.0/performanceChange/performanceChangeInfo")
    Observable<PerHistoryBean> getPerformanceChangeInfo();

    /*业务查询 业绩变更为会员*/
    @GET("v1.0/crm_levelchange/myUpdelegate")
    Observable<RespUpdelegate> getUpdelegate();

    /*业务查询 业绩变更信息*/
    @GET("v1.0/crm_myupdelegate/memberChangeInfo")
    Observable<RespChangeInfo> getMemberChangeInfo();

    /*业务查询 业绩变更信息*/
    @GET("v1.0/crm_myupdelegate/updeleteChangeInfo")
    Observable<RespChangeInfo> getUpdelegateChangeInfo();


    /*代金券 获取列表*/
    @GET("v1.0/generalize/money")
    Observable<RespGeneralize> getGeneralize();

    /*代金券 获取列表2*/
    @GET("v1.0/generalize/money/list/")
    Observable<RespGeneralizeList> getGeneralizeMoneyList(@Query("type") int type,
                                                          @Query("currentPage") int currentPage,
                                                          @Query("pageSize") int pageSize);

    /*代金券 获取各分享人*/
    @GET("v1.0/generalize/money/sum")
    Observable<RespGeneralizeMoney> getGeneralizeMoneySum();

    /*推广 获取推广人数*/
    @GET("v1.0/generalize/people/sum")
    Observable<RespGeneralizePeople> getGeneralizePeopleSum();

    /*推广 获取人数排行*/
    @GET("v1.0/generalize/rank")
    Observable<RespRank> getRank();

    /*推广 获取推广成果*/
    @GET("v1.0/generalize/result")
    Observable<RespResult> getResult();

    /*推广 获取各等级人数*/
    @GET("v1.0/generalize/peopleCount")
    Observable<RespPeopleCount> getPeopleCount();

    /*推广 获取用户信息列表*/
    @GET("v1.0/generalize/user/")
    Observable<RespGeneralizeUser> getGeneralizeUsers(@Query("type") int type,
                                                      @Query("currentPage") int currentPage,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("level") String level);

    /*资质 获取变更提示*/
    @GET("v1.0/crm_myupdelegate/getDownInfo")
    Observable<RespDownInfo> getDownInfo();

    /*资质 获取更多信息*/
    @GET("v1.0/crm_mystarteam/getStarTeam")
    Observable<RespStarTeam> getStarTeam();

    /**
     * Fetches a page of profit-share records. The page number and page size go into the path, so a
     * call with 2 and 20 requests share_info/param/2/20. The two int filters are always sent
     * because primitives cannot be null. The three String filters are dropped from the query when
     * passed as null, which is how a caller leaves out the time range.
     */
    @GET("v1.0/share_info/param/{currentPage}/{pageSize}")
    Observable<RespProfits> getProfits(@Path("currentPage") int currentPage,
                                       @Path("pageSize") int pageSize,
                                       @Query("stateType") int stateType,
                                       @Query("sumType") int sumType,
                                       @Query("timeType") String timeType,
                                       @Query("startTime") String startTime,
                                       @Query("endTime") String endTime);

    /**
     * Looks up share details for the records named in shareBenefitNumbers. The value is sent as
     * one query string, so several numbers must already be combined by the caller in whatever form
     * the server expects. A null argument sends the request with no filter at all.
     */
    @GET("v1.0/share_details/selectShareDetail")
    Observable<RespReward> getShareReward(@Query("shareBenefitNumbers") String shareBenefitNumbers);


    /**
     * Loads the customer summary for one user. The userId is a long and is written into the query
     * in decimal form, so it is always present. Unlike the paged customer lists below, this call
     * takes no page arguments.
     */
    @GET("v1.0/yylm_mycustomer/MycustomerNumber")
    Observable<RespCustomers> getCustomers(@Query("userId") long userId);

    /*客户 获取注册会员*/
    @GET("v1.0/yylm_mycustomer/RegisterUserInfo/{currentPage}/{pageSize}")
    Observable<RespReg> getRegCustomers(@Path("currentPage") int currentPage,
                                        @Path("pageSize") int pageSize,
                                        @Query("levelNumber") String levelNumber,
                                        @Query("phoneOrName") String phoneOrName);

    /*客户 获取达人*/
    @GET("v1.0/yylm_mycustomer/BigCustomerUserInfo/{currentPage}/{pageSize}")
    Observable<RespMaxCustomer> getMaxCustomers(@Path("currentPage") int currentPage,
                                                @Path("pageSize") int pageSize,
                                                @Query("phoneOrName") String phoneOrName);

    /*客户 获取时间升级*/
    @GET("v1.0/yylm_mycustomer/DateFansRetailInfo/{currentPage}/{pageSize}")
    Observable<RespFans> getDateFans(@Path("currentPage") int currentPage,
                                     @Path("pageSize") int pageSize,
                                     @Query("status") int status);

    /*客户 获取有价值的客户*/
    @GET("v1.0/yylm_mycustomer/WorthUserInfo/{currentPage}/{pageSize}")
    Observable<RespVip> getVipCustomers(@Path("currentPage") int currentPage,
                                        @Path("pageSize") int pageSize,
                                        @Query("levelNumber") String levelNumber,
                                        @Query("phoneOrName") String phoneOrName);

    /**
     * Pages through customer change history, with page number and size in the path. The type and
     * status ints are always sent, so the caller has to pick a concrete value for each. roleNumber
     * is a String and is omitted from the query when null; this is the same parameter that
     * getCustomerChangeNum takes for its counts.
     */
    @GET("v1.0/yylm_mycustomer/MyCustomerChangeInfo/{currentPage}/{pageSize}")
    Observable<RespHistoryCustomer> getHistoryCustomers(@Path("currentPage") int currentPage,
                                                        @Path("pageSize") int pageSize,
                                                        @Query("type") int type,
                                                        @Query("status") int status,
                                                        @Query("roleNumber") String roleNumber);

    /**
     * Fetches star-customer data with no arguments, so the result depends only on the request
     * itself. The path is under crm_mystarcustomer rather than yylm_mycustomer, where the other
     * customer calls sit.
     */
    @GET("v1.0/crm_mystarcustomer/getStarCust")
    Observable<RespStarCust> getStarCustomers();

    /*客户变更信息的数据*/
    @GET("v1.0/yylm_mycustomer/MyCustomerChangeNum")
    Observable<RespCustomerChangeNum> getCustomerChangeNum(@Query("roleNumber") String roleNumber);

    /*获取所有注册信息*/
    @GET("v1.0/registered/info/{currentPage}/{pageSize}")
    Observable<RespRegRecord> getRegRecords(@Path("currentPage") int currentPage,
                                            @Path("pageSize") int pageSize);


    /**
     * Fetches the detail record for one fan, selected by userId. This is one of three single-user
     * lookups under yylm_mycustomer that take the same userId query. They differ only in path and
     * response type.
     */
    @GET("v1.0/yylm_mycustomer/OneFansRetailInfo")
    Observable<RespFansDetail> getFansDetail(@Query("userId") long userId);

    /**
     * Fetches the detail record for one registered member by userId. It is the detail counterpart
     * of the paged list returned by getRegCustomers.
     */
    @GET("v1.0/yylm_mycustomer/MemberRetailInfo")
    Observable<RespRegDetail> getRegDetail(@Query("userId") long userId);

    /**
     * Fetches the detail record for one big customer by userId. It is the detail counterpart of
     * the paged list returned by getMaxCustomers.
     */
    @GET("v1.0/yylm_mycustomer/OneBigCustomerUserInfo")
    Observable<RespMaxCustomerDetail> getMaxCustomerDetail(@Query("userId") long userId);


    /**
     * Lists orders for one user under the qt/order/v1 prefix, which carries no v1.0 segment. All
     * four arguments are primitives, so each is always sent as a query value. Paging here uses a
     * startRow query value, whereas the other paged calls in this interface take currentPage as a
     * path segment.
     */
    @GET("qt/order/v1/queryOrderList")
    Observable<RespCusOrder> getCusOrders(@Query("status") int status,
                                          @Query("userId") long userId,
                                          @Query("startRow") int startRow,
                                          @Query("pageSize") int pageSize);


    /**
     * Loads team summary figures for one user by userId. It takes no page arguments; the paged
     * member list comes from getTeamUserInfo.
     */
    @GET("v1.0/yylm_myteam/YylmMyTeamNumber")
    Observable<RespTeam> getTeam(@Query("userId") long userId);


    /*获取我的团队信息 */
    @GET("v1.0/yylm_myteam/teamInfo/{currentPage}/{pageSize}")
    Observable<RespTeamUserInfo> getTeamUserInfo(
            @Path("currentPage") int currentPage,
            @Path("pageSize") int pageSize,
            @Query("delegateId") long delegateId,
            @Query("ruleNumber") String ruleNumber,
            @Query("status") int status);

    /**
     * Fetches the detail record for one team member by userId. It is the detail counterpart of the
     * paged list returned by getTeamUserInfo.
     */
    @GET("v1.0/yylm_myteam/teamUserInfo")
    Observable<RespTeamDetail> getTeamDetail(@Query("userId") long userId);


    /*获取业绩调整列表 transferRecord*/
    @GET("v1.0/perinfo/peradjust/{currentPage}/{pageSize}")
    Observable<RespPerformanceOrder> getPerformanceOrders(
            @Path("currentPage") int currentPage,
            @Path("pageSize") int pageSize,
            @Query("ruleNumber") String ruleNumber,
            @Query("type") int type,
            @Query("yearQuarterMonth") int yearQuarterMonth);


    /*登记处 识别身份证*/
    @POST("v1.0/registered/cardId")
    Observable<RespRegID> postRegId(@Body RequestBody body);

    /*登记处 识别手机*/
    @POST("v1.0/registered/phone")
    Observable<RespRegPhone> postRegPhone(@Body RequestBody body);

    /*登记处 获取验证码*/
    @GET("v1.0/registered/")
    Observable<BaseResponse> sendVerifyCode(@Query("phone") String number,
                                            @Query("voice") boolean voice);

    /*好友 获取好友*/
    @GET("v1.0/yylm_myfriends/MyFrinds/{currentPage}/{pageSize}")
    Observable<RespFriends> getFriends(@Path("currentPage") int currentPage,
                                       @Path("pageSize") int pageSize,
                                       @Query("status") int status,
                                       @Query("phoneOrName") String phoneOrName);

    /*好友 获取好友数目*/
    @GET("v1.0/yylm_myfriends/MyFrindsNum")
    Observable<RespFriendsums> getFriendsNum(@Query("status") int status);


    /**
     * Posts a member remark. The RequestBody is sent as given, so its content and media type are
     * set when the caller creates it. The response is converted into RespFriendsums, the same type
     * that getFriendsNum returns.
     */
    @POST("v1.0/member_remark/")
    Observable<RespFriendsums> postMemberRemark(@Body RequestBody body);

    /*上级 获取上级信息*/
    @GET("v1.0/mysuperior")
    Observable<RespSuperior> getMySuperior();


    /*oa系统--------------转正审批-*/

    //获取转正总数信息
    @GET("v1.0/evaluation/my_evaluation/sum")
    Observable<MysuperiorSum> getMySuperiorSum();

    //获取转正列表信息
    @GET("v1.0/evaluation/my_evaluation/list/{type}/{currentPage}/{pageSize}")
    Observable<Mysuperiorlist> getMySuperiorList(@Path("type") int type,
                                                 @Path("currentPage") int currentPage,
                                                 @Path("pageSize") int pageSize);

    /*上级 提交评分*/
    @POST("v1.0/evaluation/")
    Observable<BaseResponse> postEvaluation(@Body RequestBody body);


    /*私人故事 获取年分信息*/
    @GET("v1.0/share_details/selectSumOddInfo")
    Observable<RespStatements> getStatements(@Query("sumOdd") String sumOdd);

    /**
     * Fetches the data for the info-completion page. It uses the same number and type query names
     * as getChangeRole. A null number is left out of the query, while type is always sent.
     */
    @GET("v1.0/share_details/perfectInfo")
    Observable<RespPerfectInfo> getPerfectInfo(@Query("number") String number, @Query("type") int type);


    /**
     * Fetches level-change data for the account named by accountId. Because accountId is a String,
     * passing null sends the request with no account filter.
     */
    @GET("v1.0/crm_myupdelegate/levelChange")
    Observable<RespLevelChange> getLevelChange(@Query("accountId") String accountId);


    /*==========================------------------------------------------换房接口*/


    /*资质 换房 创客明细*/
    @GET("v1.0/yylm_mycustomer/OneFansRetailInfo1dddd")
    Observable<RespSubstitutePay> getSubstitutePay(@Query("userId") long userId);

    /**
     * Requests the same path with the same userId query as getSubstitutePay. The two methods
     * differ only in the type the response body is converted into, so both results come from one
     * server response shape.
     */
    @GET("v1.0/yylm_mycustomer/OneFansRetailInfo1dddd")
    Observable<RespSubstitutePayRecord> getSubstitutePayRecord(@Query("userId") long userId);





}
