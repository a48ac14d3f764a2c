/*
 * Stands in for the app's backend (stub server): OA evaluations (EvaluatedActivity) — the
 * logged-in user rates a superior (current or former); the evaluation is stored in table
 * evaluations and counts in every later answer that reads it (e.g. the home page's good-opinion
 * rate of the person rated, 对我评价's sums and list). 评价's list of the people above the user
 * (EvaluatedListActivity) is QualifiedHandlers' myUpdelegate.
 */
package com.peltalin.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class OaHandlers {

    private OaHandlers() {
    }

    static void register(Router r) {
        r.post("v1.0/evaluation", OaHandlers::submitEvaluation);
        r.get("v1.0/evaluation/my_evaluation/sum", OaHandlers::evaluationSum);
        r.get("v1.0/evaluation/my_evaluation/list/{type}/{currentPage}/{pageSize}", OaHandlers::evaluationList);
    }

    /**
     * MysuperiorSum: {goodEvaluation, badEvaluation} = the evaluations the user received of each
     * type, goodEvaluationSum = the good ones' share of all as a percentage text ("67%", "0%" with
     * none).
     */
    private static JsonObject evaluationSum(Call c) {
        int good = 0;
        int bad = 0;
        for (JsonObject e : c.store.where("evaluations", "toUserId", c.userId())) {
            if (Store.integer(e, "evaluationType") == 1) {
                good++;
            } else {
                bad++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("goodEvaluation", good);
        data.addProperty("badEvaluation", bad);
        data.addProperty("goodEvaluationSum", (good + bad == 0 ? 0 : Math.round(good * 100.0 / (good + bad))) + "%");
        return Reply.ok(data);
    }

    /**
     * Mysuperiorlist: one page {totalPage, items} of the evaluations the user received, newest
     * first; type 1 only good, 0 only bad, anything else (2) all. Each item: {evaluationType,
     * content, createTime, and the evaluator's headPortrait, name, nickName, remarkName (the user's
     * remark), delegateName (level)}; an anonymous evaluator shows as 匿名 with no picture.
     */
    private static JsonObject evaluationList(Call c) {
        Store s = c.store;
        long me = c.userId();
        int type = c.integer("type", 2);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : s.where("evaluations", "toUserId", me)) {
            int t = Store.integer(e, "evaluationType");
            if ((type == 0 || type == 1) && t != type) {
                continue;
            }
            JsonObject from = s.user(Store.lng(e, "fromUserId"));
            boolean anonymous = Store.bool(e, "anonymous", false) || from == null;
            JsonObject o = new JsonObject();
            o.addProperty("evaluationType", t);
            o.addProperty("content", Store.str(e, "content"));
            o.addProperty("createTime", Store.time(e, "createTime"));
            o.addProperty("headPortrait", anonymous ? null : Store.str(from, "headPicture"));
            o.addProperty("nickName", anonymous ? "匿名" : Store.str(from, "nickName"));
            o.addProperty("name", anonymous ? null : Store.str(from, "name"));
            o.addProperty("remarkName", anonymous ? null : s.remarkOf(me, Store.lng(from, "id")));
            o.addProperty("delegateName", from == null ? null : s.roleName(Store.str(from, "roleNumber")));
            rows.add(o);
        }
        rows.sort((a, b) -> Long.compare(Store.lng(b, "createTime"), Store.lng(a, "createTime")));
        return Reply.ok(Reply.page(c, rows));
    }

    /**
     * BaseResponse for the JSON body {content, evaluationUserId, evaluationType (1 good, 0 bad),
     * anonymous}. Refused for oneself, for an unknown person and for someone who is not and was
     * not the user's superior.
     */
    private static JsonObject submitEvaluation(Call c) {
        Store s = c.store;
        long me = c.userId();
        long target = c.lng("evaluationUserId", 0L);
        if (target == 0L) {
            return Reply.fail(400, "请选择评价对象");
        }
        if (target == me) {
            return Reply.fail(400, "自己不能评价自己");
        }
        if (s.user(target) == null) {
            return Reply.fail(400, "评价对象不存在");
        }
        if (!isSuperiorOf(s, target, me)) {
            return Reply.fail(400, "只能评价您的上级");
        }
        int type = c.integer("evaluationType", -1);
        if (type != 0 && type != 1) {
            return Reply.fail(400, "评价类型不正确");
        }
        String content = c.str("content");
        JsonObject e = new JsonObject();
        e.addProperty("id", s.nextId("evaluations"));
        e.addProperty("fromUserId", me);
        e.addProperty("toUserId", target);
        e.addProperty("evaluationType", type);
        e.addProperty("content", content == null ? "" : content.trim());
        e.addProperty("anonymous", c.bool("anonymous", false));
        e.addProperty("createTime", s.now());
        s.insert("evaluations", e);
        return Reply.ok("评价成功");
    }

    /** Whether someone is above the user now, or was the user's superior before a change. */
    static boolean isSuperiorOf(Store s, long someone, long userId) {
        for (JsonObject up : s.uplines(userId)) {
            if (Store.lng(up, "id") == someone) {
                return true;
            }
        }
        for (JsonObject change : s.where("superiorChanges", "userId", userId)) {
            if (Store.lng(change, "fromSuperiorId") == someone) {
                return true;
            }
        }
        return false;
    }
}
