/*
 * Static openers for the Benefit module's pages, each mapping one BenefitProvider path to an
 * ARouter jump. Openers without parameters call BaseIntent.getNavigation and drop its result, so
 * the page gets no extras; openers taking a Bundle go through BaseIntent.navigate, which attaches
 * it to the route. openHomeWithContext alone builds its own route, adding slide animations and
 * CLEAR_TOP and navigating from the caller's Context.
 */
package com.lansaza.router.provider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lansaza.router.R;

/**
 * function : Benefit模块的路由跳转
 */

public class BenefitIntent extends BaseIntent {
    /**
     * Same route as openHomeWithContext, but sets no flags, animation or Context of its own.
     */
    public static void openHome() {
        BaseIntent.getNavigation(BenefitProvider.homePath);
    }

    /**
     * With CLEAR_TOP, if home is already in the task the activities above it are finished rather
     * than home being stacked over them; the slide transition is applied only when context is an
     * Activity.
     */
    public static void openHomeWithContext(Context context){
        ARouter.getInstance().build(BenefitProvider.homePath)
                .withTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * Like every other no-argument opener in this class, the route's return value is discarded and
     * no extras are sent.
     */
    public static void openInfoPerfect() {
        BaseIntent.getNavigation(BenefitProvider.infoPerfectPath);
    }

    public static void openBenefitPoster() {
        BaseIntent.getNavigation(BenefitProvider.benefitPosterPath);
    }

    /**
     * openMyTeam sends nothing, while openMyTeamDetail below requires a Bundle, so only the detail
     * route receives caller data.
     */
    public static void openMyTeam() {
        BaseIntent.getNavigation(BenefitProvider.myTeamPath);
    }

    public static void openMySuperior() {
        BaseIntent.getNavigation(BenefitProvider.mySuperiorPath);
    }

    /**
     * The Bundle becomes the extras of /benefit/myteamdetail through BaseIntent.navigate.
     */
    public static void openMyTeamDetail(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.myTeamDetailPath, bundle);
    }

    public static void openMyCustomer() {
        BaseIntent.getNavigation(BenefitProvider.myCustomerPath);
    }

    public static void openPromotion() {
        BaseIntent.getNavigation(BenefitProvider.promotionPath);
    }

    public static void openPromotionResult() {
        BaseIntent.getNavigation(BenefitProvider.promotionResultPath);
    }

    public static void openPromotionReward() {
        BaseIntent.getNavigation(BenefitProvider.promotionRewardPath);
    }

    /**
     * Targets /benefit/shareProfit, whose capital P must match the registered route exactly.
     */
    public static void openShareProfit(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.shareProfitPath, bundle);
    }

    /**
     * The route string is /benefit/adjustmenlist, the value to search for when locating the target
     * page.
     */
    public static void openAdjustmentList(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.adjustmentListPath, bundle);
    }

    /**
     * Forwards the caller's Bundle to /benefit/runsingle as its extras.
     */
    public static void openRunSingle(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.runSinglePath, bundle);
    }

    public static void openQualified() {
        BaseIntent.getNavigation(BenefitProvider.qualifiedPath);
    }

    public static void openValetServer() {
        BaseIntent.getNavigation(BenefitProvider.valetServerPath);
    }

    public static void openCustomerFollow() {
        BaseIntent.getNavigation(BenefitProvider.customerFollowPath);
    }

    public static void openAboutMe() {
        BaseIntent.getNavigation(BenefitProvider.aboutMePath);
    }

    public static void openOa() {
        BaseIntent.getNavigation(BenefitProvider.oaPath);
    }

    public static void openEvaluatedList() {
        BaseIntent.getNavigation(BenefitProvider.evaluatedListPath);
    }

    /**
     * Opens /benefit/sharepofitfilter with no extras, unlike openShareProfit, which carries a
     * Bundle.
     */
    public static void openSharePofitFilter() {
        BaseIntent.getNavigation(BenefitProvider.sharePofitFilterPath);
    }

    public static void openSubstitutePay() {
        BaseIntent.getNavigation(BenefitProvider.substitutePayPath);
    }

    /**
     * Takes no Bundle, so the detail page gets no extras from this call.
     */
    public static void openSubstitutePayDetail() {
        BaseIntent.getNavigation(BenefitProvider.substitutePayDetailPath);
    }

    public static void openPayRecord() {
        BaseIntent.getNavigation(BenefitProvider.payRecordPath);
    }

    public static void openShare() {
        BaseIntent.getNavigation(BenefitProvider.sharePath);
    }

    public static void openPromotionRecord() {
        BaseIntent.getNavigation(BenefitProvider.promotionRecordPath);
    }

    /**
     * This run of openers, through openWithdraw, all forward a caller Bundle; its keys must be the
     * ones each target page reads, since BaseIntent only hands it to ARouter.
     */
    public static void openCustomerList(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.customerListPath, bundle);
    }

    public static void openCustomerOrder(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.customerOrderPath, bundle);
    }

    public static void openCustomerDetail(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.customerDetailPath, bundle);
    }

    public static void openConsumeRecord(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.consumeRecordPath, bundle);
    }

    /**
     * The path value reads costomercoupons, and openCustomerGrowthTrack's reads
     * costomergrowthtrack; the pages must be registered under those exact strings.
     */
    public static void openCustomerCoupons(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.customerCouponsPath, bundle);
    }

    public static void openCustomerGrowthTrack(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.customerGrowthTrackPath, bundle);
    }

    public static void openIdRegistration(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.idRegistrationPath, bundle);
    }

    public static void openPerformanceQuery(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.performanceQueryPath, bundle);
    }

    public static void openPhoneRegistration(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.phoneRegistrationPath, bundle);
    }

    public static void openValeBuyRecord(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.valeBuyRecordPath, bundle);
    }

    public static void openValeRegistration(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.valeRegistrationPath, bundle);
    }

    public static void openProfitAdjustment(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.profitAdjustmentPath, bundle);
    }

    public static void openStatements(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.statementsPath, bundle);
    }

    /**
     * openLowerLevel and openHigherLevel use separate routes but forward their Bundle the same
     * way.
     */
    public static void openLowerLevel(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.lowerLevelPath, bundle);
    }

    public static void openHigherLevel(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.higherLevelPath, bundle);
    }

    public static void openWithdraw(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.withdrawPath, bundle);
    }

    /**
     * From here to openAddFriends the openers take no arguments, so these routes receive no
     * extras.
     */
    public static void openMarketingCenter() {
        BaseIntent.getNavigation(BenefitProvider.marketingCenterPath);
    }

    public static void openMyPerformance() {
        BaseIntent.getNavigation(BenefitProvider.myPerformancePath);
    }

    public static void openPromotionDemo() {
        BaseIntent.getNavigation(BenefitProvider.promotionDemoPath);
    }

    public static void openExerciseMsg() {
        BaseIntent.getNavigation(BenefitProvider.exerciseMsgPath);
    }

    public static void openExerciseJoin() {
        BaseIntent.getNavigation(BenefitProvider.exerciseJoinPath);
    }

    public static void openFriends() {
        BaseIntent.getNavigation(BenefitProvider.friendsPath);
    }

    public static void openAddFriends() {
        BaseIntent.getNavigation(BenefitProvider.addFriendsPath);
    }
    /**
     * The order, detail and state-detail pages take a Bundle, while the team and history openers
     * after them do not.
     */
    public static void openPerformanceOrder(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.performanceOrderPath, bundle);
    }
    public static void openPerformanceDetail(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.performanceDetailPath, bundle);
    }
    public static void openPerformanceStateDetail(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.performanceStateDetailPath, bundle);
    }
    public static void openPerformanceTeam() {
        BaseIntent.getNavigation(BenefitProvider.performanceTeamPath);
    }
    public static void openMyPerformanceTeam() {
        BaseIntent.getNavigation(BenefitProvider.myPerformanceTeamPath);
    }
    /**
     * Uses perHistoryPath, whose value is /benefit/perhistory.
     */
    public static void openPerformanceHistory() {
        BaseIntent.getNavigation(BenefitProvider.perHistoryPath);
    }
    public static void openFansList() {
        BaseIntent.getNavigation(BenefitProvider.fansListPath);
    }
    /**
     * Only the fans detail route carries a caller Bundle; openFansList sends none.
     */
    public static void openFansDetail(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.fansDetailPath, bundle);
    }
    public static void openGroup() {
        BaseIntent.getNavigation(BenefitProvider.groupPath);
    }
    /**
     * openEvaluated forwards a Bundle, whereas the evaluated history and me openers below send
     * nothing.
     */
    public static void openEvaluated(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.evaluatedPath, bundle);
    }
    public static void openEvaluatedHistory() {
        BaseIntent.getNavigation(BenefitProvider.evaluatedHistoryPath);
    }
    public static void openEvaluatedMe() {
        BaseIntent.getNavigation(BenefitProvider.evaluatedMePath);
    }
    /**
     * The Bundle is attached to /benefit/mylevel as the page's extras.
     */
    public static void openMyLevel(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.myLevelPath, bundle);
    }
    public static void openTeamMember(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.teamMemberPath, bundle);
    }

    /**
     * Takes no Bundle, although the list and the max consumer routes below take one, so this page
     * opens with no extras.
     */
    public static void openRegConsumerDetail() {
        BaseIntent.getNavigation(BenefitProvider.regConsumerDetailPath);
    }
    public static void openRegConsumerList(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.regConsumerListPath, bundle);
    }
    /**
     * Each of these two forwards the caller's Bundle to its own route.
     */
    public static void openMaxConsumer(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.maxConsumerPath, bundle);
    }
    public static void openMaxConsumerDetail(Bundle bundle) {
        BaseIntent.navigate(BenefitProvider.maxConsumerDetailPath, bundle);
    }

}
