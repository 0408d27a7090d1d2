// Stand-in backend (not the real server): version check, audit status, SMS and image codes, register, log in
// and passwords. Rules: a version older than the seeded latest one gets the seeded update status
// ("1" optional, "2" forced), otherwise "0"; an SMS code of purpose 0 (register) goes only to an unused phone,
// of any other purpose only to a registered one; log in takes account (user name or phone) and password, or phone
// and an SMS code of purpose 1, and issues a token; register needs an unused phone and user name, the SMS code
// of purpose 0 and the last image code drawn for that phone; a forgotten password is reset with the SMS code of
// purpose 4, a logged-in user's with purpose 2. An SMS code is used up by its first successful check.
package backend;

import backend.Backend.Call;
import backend.Backend.Fail;
import backend.Backend.User;

import java.util.HashMap;
import java.util.Map;

class Auth {
    static void register(Backend b) {
        b.on("getVersion", false, c -> {
            Map<String, String> v = new HashMap<>();
            String latest = b.seed.getAsJsonObject("version").get("version").getAsString();
            boolean older = compare(c.need("version", "缺少版本号"), latest) < 0;
            v.put("status", older ? b.seed.getAsJsonObject("version").get("status").getAsString() : "0");
            v.put("version", latest);
            v.put("context", b.seed.getAsJsonObject("version").get("context").getAsString());
            return v;
        });
        b.on("getAudiStatus", true, c -> {
            Map<String, String> v = new HashMap<>();
            v.put("auditStatus", c.user.auditStatus);
            v.put("failReason", c.user.failReason);
            v.put("idCard", c.user.idCard);
            v.put("realName", c.user.realName);
            return v;
        });
        b.on("getSMSCode", false, c -> {
            String phone = c.need("userPhone", "请填写手机号");
            String type = c.need("type", "缺少验证码类型");
            boolean known = b.userByPhone(phone) != null;
            if (type.equals("0") && known) throw new Fail("该手机号已注册");
            if (!type.equals("0") && !known) throw new Fail("该手机号未注册");
            if (type.equals("5")) b.checkImageCode(phone, c.str("verificationCode"));
            b.newSmsCode(phone, type);
            return "验证码已发送";
        });
        b.on("getImageCode", false, c -> null); // answered as a PNG by Backend.serve
        b.on("doRegister", false, c -> {
            String phone = c.need("userPhone", "请填写手机号");
            String name = c.need("userName", "请填写用户名");
            if (b.userByPhone(phone) != null) throw new Fail("该手机号已注册");
            for (User u : b.users) if (u.userName.equals(name)) throw new Fail("用户名已存在");
            b.checkImageCode(phone, c.str("verificationCode"));
            b.checkSmsCode(phone, "0", c.str("smsVerification"));
            User u = new User();
            u.id = b.users.size() + 1;
            u.userName = name;
            u.phone = phone;
            u.password = c.need("password", "请填写密码");
            u.qqNumber = c.str("qqNumber") == null ? "" : c.str("qqNumber");
            b.users.add(u);
            return "注册成功";
        });
        b.on("doLogin", false, c -> {
            User u;
            if ("2".equals(c.str("type"))) {
                u = b.userByPhone(c.need("phone", "请填写手机号"));
                if (u == null) throw new Fail("该手机号未注册");
                b.checkSmsCode(u.phone, "1", c.str("verification"));
            } else {
                String account = c.need("account", "请填写用户账号");
                u = null;
                for (User x : b.users) if (x.userName.equals(account) || x.phone.equals(account)) u = x;
                if (u == null || !u.password.equals(c.str("password"))) throw new Fail("账号或密码错误");
            }
            Map<String, String> token = new HashMap<>();
            token.put("accessToken", b.issueToken(u));
            token.put("expiresh", String.valueOf(Backend.TOKEN_LIFE_MS / 1000));
            token.put("phone", u.phone);
            return token;
        });
        b.on("doForget", false, c -> {
            User u = b.userByPhone(c.need("phone", "请输入手机号"));
            if (u == null) throw new Fail("该手机号未注册");
            b.checkSmsCode(u.phone, "4", c.str("verification"));
            u.password = c.need("password", "请输入修改密码");
            return "密码修改成功";
        });
        b.on("doResetPass", true, c -> {
            b.checkSmsCode(c.user.phone, "2", c.str("verification"));
            c.user.password = c.need("password", "请输入修改密码");
            return "密码修改成功";
        });
    }

    /** Compares dotted version names numerically. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
