/*
 * Drives the form validator the way forms use it. A Regular is made for a view with a display
 * name, rules are chained on it, and it is added to a Validator. validate() then says whether
 * every field passed, and errors() holds the messages. The error helper does this for one EditText
 * and returns the first message or null. Each case therefore pins one rule and the Chinese message
 * built from the field name and the rule's bounds or date. The last test uses a CheckBox and a
 * ValidationListener instead.
 */
package com.lansaza.validator;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Each rule family of the form validator, with the message the user is shown. */
@RunWith(RobolectricTestRunner.class)
public class RegularTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void numberRulesCheckTheirBounds() {
        // The bound appears in the message: 5 under min(10) reports 10.
        assertEquals("金额不能小于10", error("5", "金额", r -> r.min(10)));
        assertEquals("金额不能大于100", error("150", "金额", r -> r.max(100L)));
        assertEquals("金额必须介于1和5之间", error("7", "金额", r -> r.between(1, 5)));
        assertNull(error("3", "金额", r -> r.between(1, 5)));
        // digits(6) needs exactly six digits; 12345 has five.
        assertEquals("卡号必须是6位数字", error("12345", "卡号", r -> r.digits(6)));
        // Seven digits fall outside 4 to 6, while the five checked next fall inside.
        assertEquals("卡号必须是4到6位数字", error("1234567", "卡号", r -> r.digitsBetween(4, 6)));
        assertNull(error("12345", "卡号", r -> r.digitsBetween(4, 6)));
    }

    @Test
    public void lengthRulesCountCharacters() {
        assertEquals("昵称不能少于3个字符", error("ab", "昵称", r -> r.minLength(3)));
        assertEquals("昵称不能超过4个字符", error("abcde", "昵称", r -> r.maxLength(4)));
        // Length counts characters, so four Han characters fit maxLength(4) just as four letters
        // would.
        assertNull(error("汉字汉字", "昵称", r -> r.maxLength(4)));
    }

    @Test
    public void patternRulesMatchTheWholeText() {
        // One digit makes the whole text fail alpha, so a partial match is not enough.
        assertEquals("账号只能包含字母", error("ab1", "账号", Regular::alpha));
        // The space is outside alphaDash's set; underscore and hyphen are inside it, as the
        // passing case below shows.
        assertEquals("账号只能包含字母、数字、短横线和下划线", error("a b", "账号", Regular::alphaDash));
        assertEquals("账号只能包含字母和数字", error("a_b", "账号", Regular::alphaNum));
        assertNull(error("a_b-1", "账号", Regular::alphaDash));
        // a@b is rejected, while the address with a multi-part domain below passes.
        assertEquals("邮箱不是有效的邮箱地址", error("a@b", "邮箱", Regular::email));
        assertNull(error("a.b@mail.example.com", "邮箱", Regular::email));
        assertEquals("主页不是有效的网址", error("not a url", "主页", Regular::url));
        assertNull(error("https://www.example.com/a?b=1", "主页", Regular::url));
        // The regex rule's message is a plain format error that does not echo the pattern.
        assertEquals("编号格式不正确", error("12a", "编号", r -> r.regex("\\d{3}")));
    }

    @Test
    public void typeRulesParseTheText() {
        // text that doesn't parse counts as empty unless the field is required
        assertNull(error("1.5", "数量", Regular::integer));
        // With required(), the unparsable 1.5 is kept and reported as not an integer.
        assertEquals("数量必须是整数", error("1.5", "数量", r -> r.required().integer()));
        assertEquals("数量必须是数字", error("abc", "数量", r -> r.required().numeric()));
        // 1.5 is numeric, so unlike integer it passes without required().
        assertNull(error("1.5", "数量", Regular::numeric));
        // Month 13 is rejected rather than rolled over into the next year.
        assertEquals("生日不是有效的日期", error("2020-13-01", "生日", r -> r.date("yyyy-MM-dd")));
    }

    @Test
    public void dateRulesCompareWithTheNamedOrGivenDay() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Yesterday is computed from the clock, so the case holds on any run date.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // "today" resolves to the current day, so yesterday fails afterDateString while a
        // far-future day passes.
        assertEquals("日期必须晚于今天", error(day.format(yesterday.getTime()), "日期", r -> r.afterDateString("today")));
        assertNull(error("2999-01-01", "日期", r -> r.afterDateString("today")));

        // The Date constructor counts years from 1900 and months from 0, giving 1 January 2024 in
        // local time.
        Date newYear = new Date(2024 - 1900, Calendar.JANUARY, 1);
        assertEquals("日期必须早于2024-01-01",
                error("2024-02-01", "日期", r -> r.date("yyyy-MM-dd").beforeDate(newYear)));
        assertEquals("日期必须晚于2024-01-01",
                error("2023-12-31", "日期", r -> r.date("yyyy-MM-dd").afterDate(newYear)));
    }

    @Test
    public void acceptedNeedsTheBoxTickedAndEmptyOptionalFieldsPass() {
        CheckBox agree = new CheckBox(activity);
        Validator validator = new Validator();
        // acceptedRule checks a CheckBox's ticked state rather than text.
        validator.addRegular(Regular.forViewWithName(agree, "协议").acceptedRule());
        final List<String> heard = new ArrayList<>();
        validator.setListener(new ValidationListener() {
            @Override
            public void onErrors(List<String> errors) {
                heard.addAll(errors);
            }

            @Override
            public void onSuccess() {
                heard.add("ok");
            }
        });
        // The unticked box fails and onErrors gets its message; after ticking, onSuccess fires.
        // That gives the order asserted below.
        validator.validate();
        agree.setChecked(true);
        validator.validate();
        assertEquals("[请同意协议, ok]", heard.toString());

        // Without required(), an empty field skips min, so optional fields pass.
        assertNull(error("", "金额", r -> r.min(10)));
        // only the last failing rule of a field is reported
        assertEquals("金额不能大于1", error("abc", "金额", r -> r.required().numeric().max(1L)));
    }

    /**
     * Lets each case add its rules and return the Regular, either as a lambda or as a method
     * reference such as Regular::alpha.
     */
    private interface Rules {
        Regular add(Regular regular);
    }

    /**
     * Makes a new EditText and Validator on every call, so cases share no state.
     */
    private String error(String text, String name, Rules rules) {
        EditText field = new EditText(activity);
        field.setText(text);
        Validator validator = new Validator();
        validator.addRegular(rules.add(Regular.forViewWithName(field, name)));
        return validator.validate() ? null : validator.errors().get(0);
    }
}
