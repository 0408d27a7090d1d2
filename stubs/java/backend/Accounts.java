// Stand-in backend (not the real server): binding: real-name check, buyer accounts, bank card, WeChat, provinces.
//
// Rules (where the platform's staff would review a submission, one plain rule decides):
// - Real-name check: realNameAuth(realName, idCard, idCardFront, idCardBack), all required, refused once approved.
//   It passes when idCard has 17 digits and then the GB 11643 check digit of those 17 (0-9 or X); otherwise it
//   fails with the reason "身份证号码校验未通过". The submission shows as pending ("1") at the first getAudiStatus
//   after it; from the next read on it shows the result: "2" approved, or "3" failed with failReason.
// - Buyer accounts live in User.buyerAccounts ("platform" "1" Taobao, "2" JD, "3" PDD). addTbAccount adds a Taobao
//   account while the caller has fewer than the seeded taobaoLimit (checkAdd answers how many more may be added)
//   and no user has bound that account name; changeTaobaoAccount edits one of the caller's own (its name stays).
//   Review, at once on each add or edit: approved ("2") when each of the seven screenshots is a file uploaded to
//   this server, else failed ("3") with the missing ones in failReason. getAccountList lists the caller's
//   accounts of platform "type"; getBindStatus counts a platform as bound when it has an approved account.
// - Bank card, one per user: BundleBanks binds it, BankManager replaces it; both need a seeded bankId, a card
//   number that passes the Luhn check, the holder name equal to the real name and a phone of 11 digits starting
//   with 1. getUserBankInfo answers the card, or before one is bound only the holder name (the real name).
// - WeChat: updateWeChat sets the id once; it cannot be changed afterwards.
package backend;

import backend.Backend.Call;
import backend.Backend.Fail;
import backend.Backend.Handler;
import backend.Backend.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Accounts {
    /** bean.BundleAccountData's fields (getAccountList). */
    static final String[] LIST_KEYS = {"accountName", "auditStatus", "buyerAccountId", "contactName", "contactPhone",
            "deliveryAddress", "failReason", "freezeReason", "freezeTime"};
    /** bean.TaobaoDetailBean's fields (getTaobaoAccountDetail). */
    static final String[] DETAIL_KEYS = {"accountExperienceImg", "accountLevel", "accountName", "addressId", "age",
            "contactName", "contactPhone", "creditRatingImg", "defaultDeliveryAddressImg", "detailAddress", "grade",
            "isHuabei", "myhbAuthenticateImg", "sex", "sexImg", "shoppingType", "taoqiValue", "taoqiValueImg",
            "zfbAuthenticateImg"};
    /** The account fields the app sends, with the reason when one is missing. */
    static final String[][] FIELDS = {{"accountName", "请填写淘宝账号名"}, {"accountLevel", "请填写淘宝等级"},
            {"sex", "请选择用户性别"}, {"isHuabei", "请选择是否支持花呗"}, {"taoqiValue", "请选择淘气值范围"},
            {"contactName", "请填写收货人姓名"}, {"contactPhone", "请填写收货人手机号"}, {"addressId", "请选择收货省份"},
            {"shoppingType", "请选择购物类别"}, {"age", "请选择淘宝年龄"}};
    /** The seven screenshots and their names. */
    static final String[][] SHOTS = {{"creditRatingImg", "信用等级"}, {"zfbAuthenticateImg", "支付宝认证"},
            {"taoqiValueImg", "淘气值"}, {"myhbAuthenticateImg", "花呗认证"}, {"accountExperienceImg", "账户体验"},
            {"defaultDeliveryAddressImg", "默认收货地址"}, {"sexImg", "旺旺性别号"}};

    static void register(Backend b) {
        JsonObject seed;
        try {
            seed = b.load("accounts");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        int taobaoLimit = seed.get("taobaoLimit").getAsInt();
        Map<User, String> pending = new HashMap<>(); // submitted real-name checks: user -> fail reason, "" = passed

        b.on("realNameAuth", true, c -> {
            String name = c.need("realName", "请输入真实姓名").trim();
            String idCard = c.need("idCard", "请输入身份证号").trim();
            c.need("idCardFront", "请上传身份证正反面照片");
            c.need("idCardBack", "请上传身份证正反面照片");
            if ("2".equals(c.user.auditStatus)) throw new Fail("已通过实名认证");
            c.user.realName = name;
            c.user.idCard = idCard;
            c.user.auditStatus = "1";
            c.user.failReason = "";
            pending.put(c.user, idCardValid(idCard) ? "" : "身份证号码校验未通过");
            return "已提交审核";
        });
        Handler status = b.handlers.get("getAudiStatus"); // Auth's answer, then the pending review is decided
        b.on("getAudiStatus", true, c -> {
            Object answer = status.handle(c);
            String reason = pending.remove(c.user);
            if (reason != null) {
                c.user.auditStatus = reason.isEmpty() ? "2" : "3";
                c.user.failReason = reason;
            }
            return answer;
        });

        b.on("getBindStatus", true, c -> {
            Map<String, String> v = new HashMap<>();
            v.put("auditStatus", c.user.auditStatus);
            v.put("isBindTaobao", bound(c.user, "1"));
            v.put("isBindJd", bound(c.user, "2"));
            v.put("isBindPdd", bound(c.user, "3"));
            v.put("isBindBank", c.user.bank == null ? "0" : "1");
            v.put("qqBindStatus", empty(c.user.qqNumber) ? "0" : "1");
            v.put("qqNumber", c.user.qqNumber);
            v.put("wechatStatus", empty(c.user.wechat) ? "0" : "1");
            return v;
        });
        b.on("getAccountList", true, c -> {
            String type = c.str("type") == null ? "1" : c.str("type");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : c.user.buyerAccounts) {
                if (type.equals(s(a.get("platform")))) out.add(pick(a, LIST_KEYS));
            }
            return out;
        });
        b.on("checkAdd", true, c -> new JsonPrimitive(Math.max(0, taobaoLimit - count(c.user, "1"))));
        b.on("getTaobaoAccountDetail", true, c -> {
            Map<String, Object> v = pick(own(c), DETAIL_KEYS);
            v.put("grade", v.get("accountLevel")); // the app reads the level back as "grade"
            return v;
        });
        b.on("addTbAccount", true, c -> {
            for (String[] f : FIELDS) c.need(f[0], f[1]);
            String province = province(seed, c.str("addressId"));
            if (count(c.user, "1") >= taobaoLimit) throw new Fail("淘宝账号上限");
            String name = c.str("accountName").trim();
            for (User u : b.users) {
                for (Map<String, Object> a : u.buyerAccounts) {
                    if ("1".equals(s(a.get("platform"))) && name.equals(s(a.get("accountName")))) {
                        throw new Fail("该淘宝账号已被绑定");
                    }
                }
            }
            Map<String, Object> a = new HashMap<>();
            a.put("buyerAccountId", nextId(b));
            a.put("platform", "1");
            a.put("accountName", name);
            a.put("detailAddress", "");
            a.put("freezeReason", "");
            a.put("freezeTime", "");
            fill(b, a, c, province);
            c.user.buyerAccounts.add(a);
            return "已提交账号审核";
        });
        b.on("changeTaobaoAccount", true, c -> {
            Map<String, Object> a = own(c);
            for (String[] f : FIELDS) c.need(f[0], f[1]);
            fill(b, a, c, province(seed, c.str("addressId")));
            return "已提交账号审核";
        });
        b.on("getProvince", true, c -> seed.getAsJsonArray("provinces"));

        b.on("updateWeChat", true, c -> {
            String wechat = c.need("wechat", "请填写微信号").trim();
            if (!empty(c.user.wechat)) throw new Fail("微信号已绑定，不可修改");
            c.user.wechat = wechat;
            return "微信绑定成功";
        });

        b.on("getBankList", true, c -> seed.getAsJsonArray("banks"));
        b.on("getUserBankInfo", true, c -> {
            if (c.user.bank != null) return c.user.bank;
            Map<String, Object> v = new HashMap<>();
            v.put("accountName", c.user.realName);
            v.put("accountNumber", "");
            v.put("userPhone", "");
            v.put("bankId", "");
            return v;
        });
        b.on("BundleBanks", true, c -> {
            if (c.user.bank != null) throw new Fail("已绑定银行卡");
            c.user.bank = card(seed, c);
            return "绑定银行卡成功";
        });
        b.on("BankManager", true, c -> {
            if (c.user.bank == null) throw new Fail("未绑定银行卡");
            c.user.bank = card(seed, c);
            return "银行卡信息修改成功";
        });
    }

    /** GB 11643: 17 digits, then the check digit of their weighted sum. */
    static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** The card a BundleBanks or BankManager call describes, keyed as bean.UserBankInfo. */
    static Map<String, Object> card(JsonObject seed, Call c) {
        String bankId = c.need("bankId", "请选择开户银行");
        boolean known = false;
        for (JsonElement e : seed.getAsJsonArray("banks")) {
            known |= e.getAsJsonObject().get("bankId").getAsString().equals(bankId);
        }
        if (!known) throw new Fail("请选择开户银行");
        String number = c.need("accountNumber", "请输入银行卡号").trim();
        if (!luhn(number)) throw new Fail("请输入正确的银行卡号");
        String holder = c.need("accountName", "请输入持卡人姓名");
        if (empty(c.user.realName) || !holder.equals(c.user.realName)) throw new Fail("持卡人须与实名认证姓名一致");
        String phone = c.need("phone", "请输入用户手机号").trim();
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        Map<String, Object> bank = new HashMap<>();
        bank.put("accountName", holder);
        bank.put("accountNumber", number);
        bank.put("userPhone", phone);
        bank.put("bankId", bankId);
        return bank;
    }

    /** Writes the sent fields and screenshots into the account, then reviews it. */
    static void fill(Backend b, Map<String, Object> a, Call c, String province) {
        for (String[] f : FIELDS) {
            if (!f[0].equals("accountName")) a.put(f[0], c.str(f[0]));
        }
        a.put("deliveryAddress", province);
        List<String> missing = new ArrayList<>();
        for (String[] shot : SHOTS) {
            String url = c.str(shot[0]) == null ? "" : c.str(shot[0]);
            a.put(shot[0], url);
            if (!uploaded(b, url)) missing.add(shot[1]);
        }
        a.put("auditStatus", missing.isEmpty() ? "2" : "3");
        a.put("failReason", missing.isEmpty() ? "" : "截图缺失：" + String.join("、", missing));
    }

    static boolean uploaded(Backend b, String url) {
        String prefix = b.baseUrl.replace("/api/", "/files/");
        return url.startsWith(prefix) && new File(b.files, url.substring(prefix.length())).isFile();
    }

    static String province(JsonObject seed, String id) {
        for (JsonElement e : seed.getAsJsonArray("provinces")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("provinceId").getAsString().equals(id)) return p.get("provinceName").getAsString();
        }
        throw new Fail("请选择收货省份");
    }

    /** The caller's Taobao account named by buyerAccountId. */
    static Map<String, Object> own(Call c) {
        String id = c.need("buyerAccountId", "买手账号不存在");
        for (Map<String, Object> a : c.user.buyerAccounts) {
            if ("1".equals(s(a.get("platform"))) && id.equals(s(a.get("buyerAccountId")))) return a;
        }
        throw new Fail("买手账号不存在");
    }

    static String nextId(Backend b) {
        long max = 1000;
        for (User u : b.users) {
            for (Map<String, Object> a : u.buyerAccounts) {
                try {
                    max = Math.max(max, Long.parseLong(s(a.get("buyerAccountId"))));
                } catch (NumberFormatException e) {
                    // an id that is not a number takes no part
                }
            }
        }
        return String.valueOf(max + 1);
    }

    static int count(User u, String platform) {
        int n = 0;
        for (Map<String, Object> a : u.buyerAccounts) {
            if (platform.equals(s(a.get("platform")))) n++;
        }
        return n;
    }

    static String bound(User u, String platform) {
        for (Map<String, Object> a : u.buyerAccounts) {
            if (platform.equals(s(a.get("platform"))) && "2".equals(s(a.get("auditStatus")))) return "1";
        }
        return "0";
    }

    static Map<String, Object> pick(Map<String, Object> a, String[] keys) {
        Map<String, Object> v = new HashMap<>();
        for (String k : keys) v.put(k, s(a.get(k)));
        return v;
    }

    /** A stored value as text (seed numbers come in as doubles). */
    static String s(Object o) {
        if (o instanceof Number && ((Number) o).doubleValue() == Math.rint(((Number) o).doubleValue())) {
            return String.valueOf(((Number) o).longValue());
        }
        return o == null ? null : o.toString();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
