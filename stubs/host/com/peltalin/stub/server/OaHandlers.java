/*
 * Stands in for the app's backend (stub server): OA evaluations (EvaluatedActivity) — the
 * logged-in user rates a superior (current or former); the evaluation is stored in table
 * evaluations and counts in every later answer that reads it (e.g. the home page's good-opinion
 * rate of the person rated).
 */
package com.peltalin.stub.server;

import com.google.gson.JsonObject;

final class OaHandlers {

    private OaHandlers() {
    }

    static void register(Router r) {
        r.post("v1.0/evaluation", OaHandlers::submitEvaluation);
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
