/*
 * Stands in for the app's backend (stub server): the data behind every answer. It holds the seed's
 * tables (users, roles, customers, orders, performance, shares, promotions, teams, friends,
 * remarks, evaluations, registrations, ...) as JSON rows, plus what the app posts (sessions, SMS
 * codes, push registrations, role changes, ...), and the sums and look-ups the handlers compute.
 * Access is serialised by the server (one request at a time touches it).
 */
package com.peltalin.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

public final class Store {

    /** How long a generated SMS code stays valid. */
    static final long SMS_CODE_TTL_MS = 5 * 60 * 1000L;

    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
    private static final Pattern SEED_DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}(:\\d{2})?)?");

    private final JsonObject tables;
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Whole days from the seed's clock to today: every seed date moves forward by them. */
    private final long shiftDays;

    private static final class SmsCode {
        final String code;
        final long expires;

        SmsCode(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    Store(JsonObject seed) {
        this.tables = seed;
        String clock = seed.has("clock") && !seed.get("clock").isJsonNull() ? seed.get("clock").getAsString() : null;
        this.shiftDays = clock == null ? 0L : ChronoUnit.DAYS.between(LocalDate.parse(clock), LocalDate.now());
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            if (!table.getKey().equals("clock")) {
                table.setValue(moveDates(table.getValue()));
            }
        }
    }

    // ------------------------------------------------------------------ time

    /** The server's "now": the real time. Month sums and new records use it. */
    long now() {
        return System.currentTimeMillis();
    }

    /** The seed's element with each date text in it moved forward by shiftDays. */
    private JsonElement moveDates(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, moveDates(a.get(i)));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                field.setValue(moveDates(field.getValue()));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(seedDate(e.getAsString()));
        }
        return e;
    }

    /**
     * A seed text as the server holds it: a "yyyy-MM-dd[ HH:mm[:ss]]" date moved forward by the
     * whole days from the seed's clock to today (same time of day), any other text as it is.
     */
    String seedDate(String text) {
        if (shiftDays == 0L || !SEED_DATE.matcher(text).matches()) {
            return text;
        }
        SimpleDateFormat f = new SimpleDateFormat(DATE_PATTERNS[text.length() == 19 ? 0 : text.length() == 16 ? 1 : 2]);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(parseTime(text));
        day.add(Calendar.DATE, (int) shiftDays);
        return f.format(day.getTime());
    }

    static boolean sameMonth(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.MONTH) == cb.get(Calendar.MONTH);
    }

    static long parseTime(String s) {
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat f = new SimpleDateFormat(pattern);
            f.setLenient(false);
            try {
                if (s.length() == pattern.length()) {
                    return f.parse(s).getTime();
                }
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        throw new IllegalArgumentException("not a date: " + s);
    }

    /** A time field as epoch millis: a number is taken as is, a "yyyy-MM-dd[ HH:mm[:ss]]" text parsed. */
    static long time(JsonObject row, String key) {
        JsonElement e = row.get(key);
        if (e == null || e.isJsonNull()) {
            return 0L;
        }
        if (e.getAsJsonPrimitive().isNumber()) {
            return e.getAsLong();
        }
        return parseTime(e.getAsString());
    }

    /** ISO 8601 (UTC) text of a time, the form Gson's default Date adapter reads. */
    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    // ------------------------------------------------------------------ rows

    /** The rows of a table (created empty when the seed has none). */
    List<JsonObject> rows(String table) {
        if (!tables.has(table) || !tables.get(table).isJsonArray()) {
            tables.add(table, new JsonArray());
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : tables.getAsJsonArray(table)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    void insert(String table, JsonObject row) {
        rows(table);
        tables.getAsJsonArray(table).add(row);
    }

    /** Removes the rows of a table for which the filter holds; returns how many went. */
    int delete(String table, java.util.function.Predicate<JsonObject> filter) {
        rows(table);
        int n = 0;
        for (Iterator<JsonElement> it = tables.getAsJsonArray(table).iterator(); it.hasNext(); ) {
            if (filter.test(it.next().getAsJsonObject())) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    /** The next free numeric id of a table (its largest "id" plus one). */
    long nextId(String table) {
        long max = 0;
        for (JsonObject row : rows(table)) {
            max = Math.max(max, lng(row, "id"));
        }
        return max + 1;
    }

    /** The first row whose field equals the value (compared as text), or null. */
    JsonObject find(String table, String key, Object value) {
        String v = String.valueOf(value);
        for (JsonObject row : rows(table)) {
            if (v.equals(str(row, key))) {
                return row;
            }
        }
        return null;
    }

    /** All rows whose field equals the value (compared as text). */
    List<JsonObject> where(String table, String key, Object value) {
        String v = String.valueOf(value);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (v.equals(str(row, key))) {
                out.add(row);
            }
        }
        return out;
    }

    static String str(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double dbl(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? 0d : e.getAsDouble();
    }

    static long lng(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? 0L : e.getAsLong();
    }

    static int integer(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean bool(JsonObject row, String key, boolean def) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsBoolean();
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Rounds to 2 decimals (money) or 4 (rates). */
    static double round(double v, int decimals) {
        double f = Math.pow(10, decimals);
        return Math.round(v * f) / f;
    }

    /** True when any of the row's fields contains the text (no text matches every row). */
    static boolean contains(JsonObject row, String text, String... keys) {
        if (isEmpty(text)) {
            return true;
        }
        for (String key : keys) {
            String v = str(row, key);
            if (v != null && v.contains(text)) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ users and roles

    JsonObject user(long id) {
        return find("users", "id", id);
    }

    /** A user by login name or mobile number, of the given account kind ("member" or "company"). */
    JsonObject userByLogin(String login, String kind) {
        if (isEmpty(login)) {
            return null;
        }
        for (JsonObject u : rows("users")) {
            String k = isEmpty(str(u, "kind")) ? "member" : str(u, "kind");
            if (k.equals(kind) && (login.equals(str(u, "username")) || login.equals(str(u, "phone")))) {
                return u;
            }
        }
        return null;
    }

    /** Whether a mobile number belongs to any account or customer. */
    boolean mobileKnown(String mobile) {
        return find("users", "phone", mobile) != null || find("users", "username", mobile) != null
                || find("customers", "phone", mobile) != null;
    }

    /** Name to show for a person row: name, else nickName, else "待完善". */
    static String displayName(JsonObject row) {
        if (!isEmpty(str(row, "name"))) {
            return str(row, "name");
        }
        if (!isEmpty(str(row, "nickName"))) {
            return str(row, "nickName");
        }
        return "待完善";
    }

    /** The role levels in the seed's order (lowest first). */
    List<JsonObject> roles() {
        return rows("roles");
    }

    JsonObject role(String roleNumber) {
        return find("roles", "roleNumber", roleNumber);
    }

    int roleIndex(String roleNumber) {
        List<JsonObject> roles = roles();
        for (int i = 0; i < roles.size(); i++) {
            if (String.valueOf(roleNumber).equals(str(roles.get(i), "roleNumber"))) {
                return i;
            }
        }
        return -1;
    }

    String roleName(String roleNumber) {
        JsonObject role = role(roleNumber);
        return role == null ? null : str(role, "name");
    }

    /** Delegates hold a role number starting with "3" (30001 渠道机构, 30002 服务代表, 30003 区域代表). */
    static boolean isDelegate(JsonObject user) {
        String r = str(user, "roleNumber");
        return r != null && r.startsWith("3");
    }

    /** Users whose superior is the given user. */
    List<JsonObject> subordinates(long userId) {
        return where("users", "superiorId", userId);
    }

    /** Everyone below the given user, nearest first (not the user). */
    List<JsonObject> downline(long userId) {
        List<JsonObject> out = new ArrayList<>();
        Set<Long> seen = new HashSet<>();
        seen.add(userId);
        Deque<Long> queue = new ArrayDeque<>();
        queue.add(userId);
        while (!queue.isEmpty()) {
            for (JsonObject sub : subordinates(queue.poll())) {
                long id = lng(sub, "id");
                if (seen.add(id)) {
                    out.add(sub);
                    queue.add(id);
                }
            }
        }
        return out;
    }

    /** The users above the given one, direct superior first. */
    List<JsonObject> uplines(long userId) {
        List<JsonObject> out = new ArrayList<>();
        Set<Long> seen = new HashSet<>();
        JsonObject u = user(userId);
        while (u != null && seen.add(lng(u, "id"))) {
            long sup = lng(u, "superiorId");
            u = sup == 0 ? null : user(sup);
            if (u != null) {
                out.add(u);
            }
        }
        return out;
    }

    /** The remark the owner gave another person, or null. */
    String remarkOf(long ownerId, long targetId) {
        for (JsonObject r : where("remarks", "userId", ownerId)) {
            if (lng(r, "targetId") == targetId) {
                return str(r, "remark");
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ sums

    /** Sum of a user's performance records. */
    double performanceOf(long userId) {
        double sum = 0;
        for (JsonObject p : where("performance", "userId", userId)) {
            sum += dbl(p, "amount");
        }
        return round(sum, 2);
    }

    /** Performance of a user and everyone below. */
    double teamPerformance(long userId) {
        double sum = performanceOf(userId);
        for (JsonObject u : downline(userId)) {
            sum += performanceOf(lng(u, "id"));
        }
        return round(sum, 2);
    }

    /** Sum of a user's share (profit) records of one type ("maibao", "tongbao", "cash"). */
    double shareSum(long userId, String shareType) {
        double sum = 0;
        for (JsonObject s : where("shares", "userId", userId)) {
            if (shareType.equals(str(s, "shareType"))) {
                sum += dbl(s, "shareBenefitMoney");
            }
        }
        return round(sum, 2);
    }

    /** Sum of a customer's orders. */
    double orderSum(long customerId) {
        double sum = 0;
        for (JsonObject o : where("orders", "customerId", customerId)) {
            sum += dbl(o, "amount");
        }
        return round(sum, 2);
    }

    // ------------------------------------------------------------------ sessions and SMS codes

    /** Starts a session for the user and returns its new random token. */
    String issueToken(long userId) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        String token = hex(b);
        sessions.put(token, userId);
        return token;
    }

    /** The user of a token, or null when the token is missing or unknown. */
    JsonObject userByToken(String token) {
        if (isEmpty(token)) {
            return null;
        }
        Long id = sessions.get(token);
        return id == null ? null : user(id);
    }

    /** Generates, keeps and returns a fresh 6-digit code for one purpose ("login", "reg", ...). */
    String newSmsCode(String purpose, String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(purpose + ":" + mobile, new SmsCode(code, System.currentTimeMillis() + SMS_CODE_TTL_MS));
        lastSms.put(mobile, code);
        return code;
    }

    /** Checks a code; a matching, unexpired code is used up. */
    boolean checkSmsCode(String purpose, String mobile, String code) {
        SmsCode kept = smsCodes.get(purpose + ":" + mobile);
        if (kept == null || code == null || System.currentTimeMillis() > kept.expires || !kept.code.equals(code.trim())) {
            return false;
        }
        smsCodes.remove(purpose + ":" + mobile);
        return true;
    }

    String lastSmsCode(String mobile) {
        return lastSms.get(mobile);
    }

    static String sha256(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte x : bytes) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }
}
