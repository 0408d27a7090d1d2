// Stand-in backend (not the real server): centre: capital, withdrawals, bills, violations, quick refund, referral
// rewards, customer service, user info, pay password and log out. Rules: a withdrawal needs the pay password, a
// bound bank card, a cash and/or gold amount within the balances, cash above 1 yuan, at most one a day; golds count
// 1:1 as yuan less a 5% fee (the app's FAQ); it lowers the balances and adds a bill record of type "2". Bills (type
// "1" trades, "2" withdrawals; seeded per phone in centre.json) are listed newest first for the month starting at
// startTime (ms) and, with orderSubSn, only those whose sub-order number contains it; the totals are the sums of the
// listed records' cash and gold changes. Violations are the seeded records of the phone, newest first. Quick refund:
// one entry per bound buyer account; it is open ("1") when the account has completed at least 50 orders
// (centre.json) and has fewer than 3 violations. Referral: the invitees seeded for the phone; the rate is that of
// the highest tier reached. The member level follows the total gold income (levels in centre.json). Changing the pay
// password needs the SMS code of purpose 5. Log out ends the user's sessions.
package backend;

import backend.Backend.Fail;
import backend.Backend.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Centre {
    static void register(Backend b) {
        JsonObject seed;
        try {
            seed = b.load("centre");
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        Map<User, List<Map<String, Object>>> bills = new HashMap<>();
        Map<User, Map<String, Object>> profiles = new HashMap<>();
        int[] nextId = {1000};

        b.on("getCapitalAccount", true, c -> {
            Map<String, Object> v = new HashMap<>();
            v.put("usablePrice", fmt(c.user.money));
            v.put("usableGold", fmt(c.user.golds));
            v.put("bankNumber", c.user.bank == null ? "" : c.user.bank.get("accountNumber"));
            return v;
        });
        b.on("doWithDraw", true, c -> {
            if (c.user.payPassword == null || !c.user.payPassword.equals(c.str("payPasswd"))) throw new Fail("支付密码错误");
            BigDecimal money = amount(c.str("money")), golds = amount(c.str("golds"));
            if (money.signum() == 0 && golds.signum() == 0) throw new Fail("请输入提现金额");
            if (money.signum() > 0 && money.compareTo(BigDecimal.ONE) <= 0) throw new Fail("货款提现必须大于1元");
            if (c.user.bank == null) throw new Fail("请先绑定银行卡");
            String today = Backend.format("yyyy-MM-dd").format(new Date());
            for (Map<String, Object> r : bills(seed, bills, c.user, nextId)) {
                if ("2".equals(r.get("type")) && ((String) r.get("createTime")).startsWith(today)) throw new Fail("每日仅限提现一次");
            }
            if (money.compareTo(BigDecimal.valueOf(c.user.money)) > 0) throw new Fail("可提现现金不足");
            if (golds.compareTo(BigDecimal.valueOf(c.user.golds)) > 0) throw new Fail("可提现金币不足");
            c.user.money = BigDecimal.valueOf(c.user.money).subtract(money).doubleValue();
            c.user.golds = BigDecimal.valueOf(c.user.golds).subtract(golds).doubleValue();
            Map<String, Object> r = new HashMap<>();
            r.put("type", "2");
            r.put("recordName", "提现");
            r.put("typeName", "提现");
            r.put("createTime", Backend.now());
            r.put("money", -money.doubleValue());
            r.put("golds", -golds.doubleValue());
            r.put("changeMoney", "-" + fmt(money.doubleValue()));
            r.put("changeGolds", "-" + fmt(golds.doubleValue()));
            BigDecimal fee = golds.multiply(new BigDecimal("0.05"));
            r.put("handlingFee", fmt(fee.doubleValue()));
            r.put("arrivalMoney", fmt(money.add(golds).subtract(fee).doubleValue()));
            r.put("paymentBalance", fmt(c.user.money));
            r.put("goldsBalance", fmt(c.user.golds));
            r.put("serialNumber", "TX" + Backend.format("yyyyMMddHHmmss").format(new Date()) + nextId[0]);
            bills(seed, bills, c.user, nextId).add(0, r);
            r.put("recordId", String.valueOf(nextId[0]++));
            return "提现申请成功";
        });
        b.on("getBillList", true, c -> {
            String start = c.str("startTime"), sn = c.str("orderSubSn");
            long from = 0, to = Long.MAX_VALUE;
            if (start != null && !start.isEmpty()) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(from = Long.parseLong(start));
                cal.add(Calendar.MONTH, 1);
                to = cal.getTimeInMillis();
            }
            List<Map<String, Object>> found = new ArrayList<>();
            double money = 0, golds = 0;
            for (Map<String, Object> r : bills(seed, bills, c.user, nextId)) {
                long t = time((String) r.get("createTime"));
                if (t < from || t >= to) continue;
                if (sn != null && !sn.isEmpty() && !String.valueOf(r.get("subOrderSn")).contains(sn)) continue;
                found.add(r);
                money += ((Number) r.get("money")).doubleValue();
                golds += ((Number) r.get("golds")).doubleValue();
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : page(found, c.num("pageNo", 1), c.num("pageSize", 20))) {
                Map<String, Object> row = new HashMap<>();
                row.put("recordId", r.get("recordId"));
                row.put("type", r.get("type"));
                row.put("recordName", r.get("recordName"));
                row.put("createTime", r.get("createTime"));
                row.put("recordAmount", change((Number) r.get("money"), "元") + change((Number) r.get("golds"), "金币"));
                rows.add(row);
            }
            Map<String, Object> v = new HashMap<>();
            v.put("money", fmt(money));
            v.put("golds", fmt(golds));
            v.put("billRecords", rows);
            return v;
        });
        b.on("getBillDetail", true, c -> {
            String id = c.need("recordId", "缺少记录编号");
            for (Map<String, Object> r : bills(seed, bills, c.user, nextId)) {
                if (!id.equals(r.get("recordId"))) continue;
                Map<String, Object> v = new HashMap<>(r);
                v.put("type", r.get("recordName"));
                v.put("funds", change((Number) r.get("money"), "元") + change((Number) r.get("golds"), "金币"));
                return v;
            }
            throw new Fail("账单记录不存在");
        });
        b.on("getViolationRecord", true, c -> page(violations(seed, c.user), c.num("pageNo", 1), c.num("pageSize", 15)));
        b.on("getForthWithInfo", true, c -> {
            JsonObject done = seed.getAsJsonObject("buyerAccounts");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> account : c.user.buyerAccounts) {
                String name = String.valueOf(account.get("accountName"));
                JsonObject known = done.has(name) ? done.getAsJsonObject(name) : new JsonObject();
                int complete = known.has("completeOrderCount") ? known.get("completeOrderCount").getAsInt() : 0, black = 0;
                for (Map<String, Object> v : violations(seed, c.user)) if (name.equals(v.get("accountName"))) black++;
                Map<String, Object> q = new HashMap<>();
                q.put("accountName", name);
                q.put("completeOrderCount", String.valueOf(complete));
                // The app draws the violation ring from receiveOrderCount (the older list reads blackCount).
                q.put("receiveOrderCount", String.valueOf(black));
                q.put("blackCount", String.valueOf(black));
                boolean open = complete >= 50 && black < 3;
                q.put("isForthwithFlage", open ? "1" : "0");
                if (known.has("time")) {
                    Map<String, String> record = new HashMap<>();
                    record.put("createTime", String.valueOf(time(known.get("time").getAsString())));
                    q.put(open ? "startRecord" : "endRecord", record);
                }
                out.add(q);
            }
            return out;
        });
        b.on("doRecommend", true, c -> {
            List<Map<String, Object>> invitees = invitees(seed, c.user);
            int count = invitees.size();
            String rate = "0", next = "0";
            int rest = 0;
            for (JsonElement e : seed.getAsJsonArray("recommendTiers")) {
                JsonObject tier = e.getAsJsonObject();
                if (count >= tier.get("invites").getAsInt()) {
                    rate = next = tier.get("percentage").getAsString();
                    rest = 0;
                } else {
                    next = tier.get("percentage").getAsString();
                    rest = tier.get("invites").getAsInt() - count;
                    break;
                }
            }
            Map<String, Object> v = new HashMap<>();
            v.put("inviteUrl", seed.get("inviteUrl").getAsString() + c.user.userName);
            v.put("percentage", rate);
            v.put("nextPercentage", next);
            v.put("restInviteCount", String.valueOf(rest));
            v.put("successInviteCount", String.valueOf(count));
            v.put("totalPrice", fmt(total(invitees, 0)));
            return v;
        });
        b.on("getRecommendDetail", true, c -> {
            List<Map<String, Object>> invitees = invitees(seed, c.user);
            int activities = 0;
            for (Map<String, Object> i : invitees) activities += ((List<?>) i.get("detail")).size();
            String today = Backend.format("yyyy-MM-dd").format(new Date());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> i : page(invitees, c.num("pageNo", 1), c.num("pageSize", 10))) {
                Map<String, Object> row = new HashMap<>();
                row.put("userName", i.get("userName"));
                row.put("detail", i.get("detail"));
                row.put("totalIncome", fmt(total(java.util.Collections.singletonList(i), 0)));
                row.put("todayIncome", fmt(total(java.util.Collections.singletonList(i), time(today + " 00:00:00"))));
                rows.add(row);
            }
            Map<String, Object> v = new HashMap<>();
            v.put("successRegister", String.valueOf(invitees.size()));
            v.put("completeActivity", String.valueOf(activities));
            v.put("totalPrice", fmt(total(invitees, 0)));
            v.put("recommendDetails", rows);
            return v;
        });
        b.on("getCustomer", true, c -> seed.getAsJsonArray("customers"));
        b.on("getUserInfo", true, c -> {
            Map<String, Object> v = new HashMap<>(profile(seed, profiles, c.user));
            String level = "";
            for (JsonElement e : seed.getAsJsonArray("levels")) {
                if (c.user.totalGoldIncome >= e.getAsJsonObject().get("income").getAsDouble()) level = e.getAsJsonObject().get("name").getAsString();
            }
            v.put("accountLevel", level);
            v.put("accountName", c.user.userName);
            v.put("bindPhone", c.user.phone);
            v.put("qqNumber", c.user.qqNumber);
            v.put("wechat", c.user.wechat);
            v.put("realname", c.user.realName);
            return v;
        });
        b.on("updateUser", true, c -> {
            Map<String, Object> p = profile(seed, profiles, c.user);
            p.put("userPic", c.need("userPic", "请上传用户头像"));
            p.put("birthday", c.need("birthday", "请选择生日日期"));
            p.put("cityId", c.need("addressId", "请选择所在城市"));
            p.put("sex", c.need("sex", "请选择用户性别"));
            return "修改成功";
        });
        b.on("updatePayPasd", true, c -> {
            b.checkSmsCode(c.user.phone, "5", c.str("capathSMS"));
            c.user.payPassword = c.need("newPasswd", "请输入新密码");
            return "密码修改成功";
        });
        b.on("doLogout", true, c -> {
            b.tokens.values().removeIf(t -> t[0] == c.user);
            return "退出成功";
        });
    }

    /** The user's bill records, newest first (seeded ones on first use). */
    static List<Map<String, Object>> bills(JsonObject seed, Map<User, List<Map<String, Object>>> bills, User u, int[] nextId) {
        List<Map<String, Object>> list = bills.get(u);
        if (list == null) {
            bills.put(u, list = new ArrayList<>());
            JsonObject all = seed.getAsJsonObject("bills");
            if (all.has(u.phone)) {
                for (JsonElement e : all.getAsJsonArray(u.phone)) {
                    Map<String, Object> r = Backend.GSON.fromJson(e, Map.class);
                    r.put("recordId", String.valueOf(nextId[0]++));
                    list.add(r);
                }
            }
            list.sort((x, y) -> Long.compare(time((String) y.get("createTime")), time((String) x.get("createTime"))));
        }
        return list;
    }

    static List<Map<String, Object>> violations(JsonObject seed, User u) {
        return list(seed.getAsJsonObject("violations"), u.phone);
    }

    static List<Map<String, Object>> invitees(JsonObject seed, User u) {
        return list(seed.getAsJsonObject("referrals"), u.phone);
    }

    static Map<String, Object> profile(JsonObject seed, Map<User, Map<String, Object>> profiles, User u) {
        Map<String, Object> p = profiles.get(u);
        if (p == null) {
            JsonObject all = seed.getAsJsonObject("profiles");
            p = all.has(u.phone) ? Backend.GSON.fromJson(all.get(u.phone), Map.class) : new HashMap<>();
            profiles.put(u, p);
        }
        return p;
    }

    static List<Map<String, Object>> list(JsonObject byPhone, String phone) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (byPhone.has(phone)) for (JsonElement e : byPhone.getAsJsonArray(phone)) out.add(Backend.GSON.fromJson(e, Map.class));
        return out;
    }

    /** The invitees' bounties earned from the given time (ms) on. */
    static double total(List<Map<String, Object>> invitees, long from) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> i : invitees) {
            for (Object d : (List<?>) i.get("detail")) {
                Map<?, ?> row = (Map<?, ?>) d;
                if (((Number) row.get("createTime")).longValue() >= from) sum = sum.add(new BigDecimal(String.valueOf(row.get("bounty"))));
            }
        }
        return sum.doubleValue();
    }

    static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int from = Math.max(0, (pageNo - 1) * pageSize);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + pageSize, all.size())));
    }

    static BigDecimal amount(String text) {
        try {
            BigDecimal v = new BigDecimal(text == null || text.isEmpty() ? "0" : text);
            if (v.signum() < 0) throw new Fail("提现金额不正确");
            return v;
        } catch (NumberFormatException e) {
            throw new Fail("提现金额不正确");
        }
    }

    static long time(String text) {
        try {
            return Backend.format("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(text);
        }
    }

    static String fmt(double v) {
        return String.format("%.2f", v);
    }

    static String change(Number v, String unit) {
        double d = v.doubleValue();
        return d == 0 ? "" : (d > 0 ? "+" : "") + fmt(d) + unit;
    }
}
