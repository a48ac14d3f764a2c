package com.brivitra.benefit.oa;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.activity.oa.EvaluatedActivity;
import com.brivitra.benefit.activity.oa.EvaluatedListActivity;
import com.lansaza.router.provider.BenefitIntent;
import com.peltalin.testing.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** 协同办公: the OA menu, 评价 (the delegates of one's line) and 对我评价. */
@Config(qualifiers = "w360dp-h2000dp")
public class OaTest extends AppTest {

    private static Activity openFromHome(String user, Runnable opener) throws Exception {
        Activity home = logIn(user, "123456");
        opener.run();
        return open(nextStarted(home));
    }

    private static RecyclerView rows(Activity page, int count) {
        RecyclerView list = page.findViewById(R.id.recycler);
        waitUntil(count + " rows", () -> list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void anEvaluationFromTheOaMenuCountsForTheEvaluated() throws Exception {
        // 王强 (渠道机构) rates his superior 李娜, who had one good and one bad evaluation
        Activity oa = openFromHome("13800000003", BenefitIntent::openOa);
        // header + 评价 / 去评价 / 对我的评价
        tap(rows(oa, 4), 2);
        Intent opened = nextStarted(oa);
        assertEquals(EvaluatedListActivity.class.getName(), opened.getComponent().getClassName());
        Activity list = open(opened);
        // his own line: himself, 李娜, 张伟
        RecyclerView people = rows(list, 3);
        waitUntil("row", () -> people.findViewHolderForAdapterPosition(1) != null);
        assertEquals("李娜", text(people.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));
        assertEquals("代表角色：服务代表", text(people.findViewHolderForAdapterPosition(1).itemView, R.id.tv_level));

        tap(people, 0);
        waitForToast("自己不能评价自己");

        tap(people, 1);
        Intent evaluate = nextStarted(list);
        assertEquals(EvaluatedActivity.class.getName(), evaluate.getComponent().getClassName());
        Activity form = open(evaluate);
        type(form, R.id.et_content, "沟通顺畅");
        click(form, R.id.btu_detail);
        waitForToast("评价成功");

        com.landador.common.util.SPUtils.getInstance().clear();
        Activity mine = openFromHome("13800000002", BenefitIntent::openEvaluatedMe);
        RecyclerView received = rows(mine, 4);
        waitUntil("sums", () -> text(mine.getWindow().getDecorView(), R.id.tv_good_sum).equals("2"));
        assertEquals("1", text(mine.getWindow().getDecorView(), R.id.tv_bad_sum));
        assertEquals("67%", text(mine.getWindow().getDecorView(), R.id.tv_good));
        waitUntil("row", () -> received.findViewHolderForAdapterPosition(1) != null);
        assertEquals("评价内容:沟通顺畅", text(received.findViewHolderForAdapterPosition(1).itemView, R.id.tv_server_content));
    }
}
