/*
 * Walks the team screens for seeded users. The path runs from the team's level cells to the member
 * list of a level, with its search filters, then to one member's page with a dial intent and
 * counts, and on to the level below that member. Other cases cover screens opened with no id,
 * which fall back to the logged-in user, empty teams and filters that end on the empty page, and a
 * level of eleven members that loads its last one on pull-up. The rows helper waits for the
 * adapter, its exact count and the last holder, and row reads without waiting, so row is only used
 * after rows.
 */
package com.brivitra.benefit.team;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.activity.team.MyTeamDetailActivity;
import com.brivitra.benefit.activity.team.TeamMemberActivity;
import com.lansaza.router.provider.BenefitIntent;
import com.peltalin.host.StartApp;
import com.peltalin.testing.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的团队: the levels of one's team, the members of a level, and one member's page. */
@Config(qualifiers = "w360dp-h2000dp")
public class TeamTest extends AppTest {

    private static RecyclerView rows(View root, int count) {
        RecyclerView list = root.findViewById(R.id.recycler);
        // The adapter can still be null while the screen sets up, and for a count of 0 there is no
        // last holder to wait for.
        waitUntil(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && (count == 0 || list.findViewHolderForAdapterPosition(count - 1) != null));
        return list;
    }

    private static String row(RecyclerView list, int position, int id) {
        // There is no wait here, so the position must already be bound by an earlier rows call.
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    private static String title(Activity page) {
        return ((com.lansaza.view.toolbar.Toolbar) page.findViewById(R.id.titleBar)).getCenterTextView().getText().toString();
    }

    private static Activity next(Activity from, Class<?> screen) throws Exception {
        Intent intent = nextStarted(from);
        // The target class is checked by component name before the screen is built, so a wrong
        // route fails here rather than on a missing view.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    @Test
    public void fromTheTeamToAMemberAndTheirTeam() throws Exception {
        // 张伟's team: 李娜 and 孙磊 (服务代表), 王强 and 赵敏 (渠道机构), 刘洋 and 陈静 (会员)
        Activity home = logIn("13800000001", "123456");
        BenefitIntent.openMyTeam();
        Activity team = open(nextStarted(home));
        RecyclerView cells = rows(team.getWindow().getDecorView(), 3);
        assertEquals("张伟联盟", row(cells, 0, R.id.tv_team_representative));
        // The team count of 6 matches the six members in the comment above.
        assertEquals("6", row(cells, 0, R.id.tv_teamrepresentative));
        assertEquals("下级渠道机构2", row(cells, 1, R.id.tv_representative_team));

        tap(cells, 1);
        Activity level = next(team, MyTeamDetailActivity.class);
        // The level screen takes its title from the tapped cell.
        assertEquals("渠道机构", title(level));
        RecyclerView members = rows(level.getWindow().getDecorView(), 2);
        assertEquals("王强", row(members, 0, R.id.tv_name));
        assertEquals("区域：广东省广州市天河区", row(members, 0, R.id.tv_region));
        assertEquals("完成业绩：5.80万", row(members, 0, R.id.tv_per));
        assertEquals("赵敏", row(members, 1, R.id.tv_name));
        // The search icon reveals the filter choices; the chosen filter leaves one member, and
        // tv_all brings both back.
        level.findViewById(R.id.iv_sreach).performClick();
        level.findViewById(R.id.tv_no_subordinate).performClick();
        waitUntil("赵敏 alone", () -> members.getAdapter().getItemCount() == 1 && "赵敏".equals(row(members, 0, R.id.tv_name)));
        level.findViewById(R.id.tv_all).performClick();
        rows(level.getWindow().getDecorView(), 2);

        tap(members, 0);
        Activity member = next(level, TeamMemberActivity.class);
        View root = member.getWindow().getDecorView();
        // header + 王强's 会员 below him (刘洋, 陈静)
        RecyclerView counts = rows(root, 2);
        waitUntil("header", () -> text(root, R.id.tv_name).equals("王强"));
        assertEquals("手机: 13800000003", text(root, R.id.tv_phone));
        assertEquals("负责区域：天河路385号", text(root, R.id.tv_area));
        // Row 1 counts the two members below this person.
        assertEquals("2个", row(counts, 1, R.id.tv_count));
        root.findViewById(R.id.iv_phone).performClick();
        // The phone icon starts an intent whose data is a tel: URI with the member's number.
        assertEquals("tel:13800000003", nextStarted(member).getDataString());

        tap(counts, 1);
        // Tapping the count row opens the level list of the people it counts.
        Activity below = next(member, MyTeamDetailActivity.class);
        assertEquals("会员", title(below));
        RecyclerView people = rows(below.getWindow().getDecorView(), 2);
        assertEquals("刘洋", row(people, 0, R.id.tv_name));
    }

    @Test
    public void withoutAnIdTheScreensShowTheLoggedInUsersOwnTeam() throws Exception {
        Activity home = logIn("13800000003", "123456");
        // With a null argument, the member page shows the logged-in user.
        BenefitIntent.openTeamMember(null);
        Activity member = open(nextStarted(home));
        waitUntil("own page", () -> text(member.getWindow().getDecorView(), R.id.tv_name).equals("王强"));

        BenefitIntent.openMyTeam();
        Activity team = open(nextStarted(member));
        assertEquals("下级会员2", row(rows(team.getWindow().getDecorView(), 1), 0, R.id.tv_representative_team));
    }

    @Test
    public void emptyTeamsAndLevelsShowTheEmptyPage() throws Exception {
        // 刘洋 (会员) has no one below him
        Activity home = logIn("13800000004", "123456");
        BenefitIntent.openMyTeam();
        Activity team = open(nextStarted(home));
        waitUntil("empty page", () -> StartApp.visibleTexts(team.getWindow().getDecorView()).contains("暂无数据"));
        // 重新加载 asks again (for the stored user) and lands on the empty page again
        int asked = server.requests().size();
        // The request log size is taken before the tap, so only requests made after it are
        // searched for the team-number call.
        team.findViewById(R.id.bt_status_empty_click).performClick();
        waitUntil("asked again", () -> server.requests().subList(asked, server.requests().size()).stream()
                .anyMatch(r -> r.endsWith("yylm_myteam/YylmMyTeamNumber")));
        waitUntil("empty page again", () -> StartApp.visibleTexts(team.getWindow().getDecorView()).contains("暂无数据"));

        // 王强's 会员 (刘洋, 陈静) have no one below them
        com.landador.common.util.SPUtils.getInstance().clear();
        // Preferences are cleared first so this login does not inherit the previous user's stored
        // state.
        home = logIn("13800000003", "123456");
        android.os.Bundle level = new android.os.Bundle();
        level.putString("title", "下级会员");
        level.putString("number", "10001");
        // The route takes the level's title and number in the bundle.
        BenefitIntent.openMyTeamDetail(level);
        Activity members = open(nextStarted(home));
        rows(members.getWindow().getDecorView(), 2);
        // This filter leaves none of the two members, so the empty page replaces the list.
        members.findViewById(R.id.tv_subordinate).performClick();
        waitUntil("empty page", () -> StartApp.visibleTexts(members.getWindow().getDecorView()).contains("暂无数据"));
    }

    @Test
    public void aLevelOfMoreThanAPageLoadsTheRestOnPullingUp() throws Exception {
        // 周涛 leads no named team; eleven 会员 are below him
        Activity home = logIn("13800000011", "123456");
        BenefitIntent.openMyTeam();
        Activity team = open(nextStarted(home));
        RecyclerView cells = rows(team.getWindow().getDecorView(), 1);
        assertEquals("暂无团队", row(cells, 0, R.id.tv_team_representative));
        assertEquals("下级会员11", row(cells, 0, R.id.tv_representative_team));

        BenefitIntent.openTeamMember(null);
        Activity own = open(nextStarted(team));
        tap(rows(own.getWindow().getDecorView(), 2), 1);
        Activity level = next(own, MyTeamDetailActivity.class);
        // The first page stops at ten, and dragging up from near the bottom fetches the eleventh
        // member.
        RecyclerView members = rows(level.getWindow().getDecorView(), 10);
        drag(level.findViewById(R.id.easylayout), 1500, 100);
        waitUntil("the eleventh", () -> members.getAdapter().getItemCount() == 11);
    }
}
