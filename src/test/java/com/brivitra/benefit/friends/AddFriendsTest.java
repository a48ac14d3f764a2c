/*
 * Checks that the add-friend route, fired after a password login, leads to the add-friend activity
 * and that its title bar shows the page's title. The route is fired statically, so the intent it
 * produces is collected from the logged-in home activity and then opened.
 */
package com.brivitra.benefit.friends;

import android.app.Activity;

import com.brivitra.benefit.R;
import com.brivitra.benefit.activity.friends.AddFriendsActivity;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.toolbar.Toolbar;
import com.peltalin.testing.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 添加好友: the friends area's page for adding a friend, opened by its route. */
public class AddFriendsTest extends AppTest {

    @Test
    public void theAddFriendPageOpensUnderItsTitle() throws Exception {
        Activity home = logIn("13800000001", "123456");
        BenefitIntent.openAddFriends();
        // The route call does not hand back the activity, so the intent started from home is
        // picked up and launched here.
        Activity page = open(nextStarted(home));
        assertTrue(page instanceof AddFriendsActivity);
        assertEquals("添加好友", ((Toolbar) page.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());
    }
}
