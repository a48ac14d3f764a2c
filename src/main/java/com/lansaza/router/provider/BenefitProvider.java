/*
 * Route path constants for the Benefit module, passed by BenefitIntent to ARouter; each must
 * equal, character for character, the path its target page registers. All share the /benefit/
 * prefix, which ARouter takes as the route group by default.
 */
package com.lansaza.router.provider;

/**
 * function :Benefit模块的路由路径
 */

public interface BenefitProvider {

    /**
     * Paths are matched case-sensitively, so changing a value without changing its page's
     * registration leaves that opener with no route.
     */
    String mySuperiorPath = "/benefit/mysuperior";
    String myTeamDetailPath = "/benefit/myteamdetail";
    String myCustomerPath = "/benefit/mycustomer";
    String promotionPath = "/benefit/promotion";
    String promotionResultPath = "/benefit/promotionresult";
    String promotionRewardPath = "/benefit/promotionreward";
    /**
     * The only value here with an upper-case letter; keep it exactly as written.
     */
    String shareProfitPath = "/benefit/shareProfit";
    /**
     * The value reads adjustmenlist; openAdjustmentList is the opener that sends a Bundle to it.
     */
    String adjustmentListPath = "/benefit/adjustmenlist";
    String runSinglePath = "/benefit/runsingle";
    String qualifiedPath = "/benefit/qualified";
    String valetServerPath = "/benefit/valetserver";
    String customerFollowPath = "/benefit/customerfollow";
    String aboutMePath = "/benefit/aboutme";
    String oaPath = "/benefit/oa";
    String evaluatedListPath = "/benefit/evaluatedlist";
    /**
     * sharepofitfilter is a separate route from shareProfit and is opened with no extras.
     */
    String sharePofitFilterPath = "/benefit/sharepofitfilter";
    String substitutePayPath = "/benefit/substitutepay";
    String substitutePayDetailPath = "/benefit/substitutepaydetail";
    String payRecordPath = "/benefit/payrecord";
    String promotionRecordPath = "/benefit/promotionrecord";
    String sharePath = "/benefit/share";
    String customerListPath = "/benefit/customerlist";
    String customerOrderPath = "/benefit/customerorder";
    String customerDetailPath = "/benefit/customerdetail";
    String consumeRecordPath = "/benefit/consumerecord";
    /**
     * The value reads costomercoupons, as costomergrowthtrack does below; search by these strings
     * to find the pages.
     */
    String customerCouponsPath = "/benefit/costomercoupons";
    /**
     * Read by both openHome and openHomeWithContext, so the two reach the same page.
     */
    String homePath = "/benefit/home";
    String infoPerfectPath = "/benefit/infoperfect";
    String benefitPosterPath = "/benefit/benefitposter";
    String myTeamPath = "/benefit/myteam";
    String groupPath = "/benefit/group";
    String evaluatedPath = "/benefit/evaluated";
    String evaluatedHistoryPath = "/benefit/evaluatedhistory";
    String evaluatedMePath = "/benefit/evaluatedme";
    String myLevelPath = "/benefit/mylevel";
    String levelHistoryPath = "/benefit/levelhis";
    String teamMemberPath = "/benefit/teammember";
    String regConsumerDetailPath = "/benefit/regconsumerdetail";
    String regConsumerListPath = "/benefit/regconsumerlist";
    String maxConsumerPath = "/benefit/maxconsumer";
    String maxConsumerDetailPath = "/benefit/maxconsumerdetail";
    String customerGrowthTrackPath = "/benefit/costomergrowthtrack";
    String performanceQueryPath = "/benefit/performancequery";
    String idRegistrationPath = "/benefit/idregistration";
    String phoneRegistrationPath = "/benefit/phoneregistration";
    String valeBuyRecordPath = "/benefit/valebuyrecord";
    String valeRegistrationPath = "/benefit/valeregistration";
    String profitAdjustmentPath = "/benefit/profitadjustment";
    String higherLevelPath = "/benefit/higherlevel";
    String lowerLevelPath = "/benefit/lowerlevel";
    String statementsPath = "/benefit/statements";
    String withdrawPath = "/benefit/withdraw";
    String marketingCenterPath = "/benefit/marketingcenter";
    String myPerformancePath = "/benefit/myperformance";
    String promotionDemoPath = "/benefit/promotiondemo";
    String exerciseMsgPath = "/benefit/exercisemsg";
    String exerciseJoinPath = "/benefit/exercisejoin";
    String friendsPath = "/benefit/friends";
    String addFriendsPath = "/benefit/addfriends";
    String performanceOrderPath = "/benefit/performanceorder";
    String performanceDetailPath = "/benefit/performancedetail";
    String performanceStateDetailPath = "/benefit/performancestatedetail";
    String performanceTeamPath = "/benefit/performanceteam";
    String myPerformanceTeamPath = "/benefit/myperformanceteam";
    /**
     * Opened by openPerformanceHistory, whose name differs from this constant's.
     */
    String perHistoryPath = "/benefit/perhistory";
    String fansListPath = "/benefit/fanslist";
    String fansDetailPath = "/benefit/fansdetail";
}
