// Stand-in for the platform's backend API (not the real server): a small HTTP server on 127.0.0.1 that answers
// the app's ApiService calls from its own in-memory state, seeded from stubs/data/backend/seed.json.
// It speaks the app's encoding: requests are {"data": TestDemo.encryption(json)}, answers are BaseResultEntity
// JSON {"code", "reason", "result": TestDemo.encryption(json), "dateTime"}; code "200" is success, "401" an
// unknown or expired token (reason "未登录", the reason the app logs out on). SMS codes are random per phone and
// purpose and printed on this console (a stand-in for the SMS gateway). Areas register their calls from their own
// classes (see handlers()).
package backend;

import com.alrevio.byw_xh.util.TestDemo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;

import javax.imageio.ImageIO;

public class Backend {
    /** A call failed: answered with this code and reason. */
    public static class Fail extends RuntimeException {
        final String code;
        public Fail(String code, String reason) { super(reason); this.code = code; }
        public Fail(String reason) { this("500", reason); }
    }

    /** One request: its parameters (decrypted) and the caller, when its token is valid. */
    public static class Call {
        public final JsonObject params;
        public final User user;
        public String fileName;
        public byte[] file;
        Call(JsonObject params, User user) { this.params = params; this.user = user; }
        public String str(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
        public String need(String key, String reason) {
            String v = str(key);
            if (v == null || v.isEmpty()) throw new Fail(reason);
            return v;
        }
        public int num(String key, int dflt) {
            String v = str(key);
            return v == null || v.isEmpty() ? dflt : Integer.parseInt(v);
        }
    }

    public interface Handler { Object handle(Call call) throws Exception; }

    public static class User {
        public int id;
        public String userName, phone, password, qqNumber = "", wechat = "", payPassword;
        public String auditStatus = "0", realName = "", idCard = "", failReason = "";
        public double money, golds, totalGoldIncome;
        public boolean frozen, newOrderMsg;
        /** Bound buyer accounts (Accounts area): keys as bean.BundleAccountData and TaobaoDetailBean, plus "platform". */
        public List<Map<String, Object>> buyerAccounts = new ArrayList<>();
        /** The bound bank card (Accounts area), keys as bean.UserBankInfo; null when none. */
        public Map<String, Object> bank;
    }

    public static final long TOKEN_LIFE_MS = 7L * 24 * 3600 * 1000;
    public static final Gson GSON = new Gson();

    public final JsonObject seed;
    public final List<User> users = new ArrayList<>();
    final Map<String, Object[]> tokens = new HashMap<>();          // token -> {User, expiry ms}
    final Map<String, String> smsCodes = new HashMap<>();          // phone|type -> code
    final Map<String, String> imageCodes = new HashMap<>();        // phone -> code
    final Map<String, Handler> handlers = new HashMap<>();
    final List<String> open = new ArrayList<>();                   // calls that need no token
    final File files;
    final Random random = new Random();
    HttpServer server;
    public String baseUrl;

    public Backend() throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = GSON.fromJson(e, User.class);
            users.add(u);
        }
        files = Files.createTempDirectory("backend-files").toFile();
        handlers();
    }

    /** Starts on 127.0.0.1 (port 0: any free one) and points the app's base URL setting at it. */
    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::serve);
        server.createContext("/files/", this::serveFile);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        System.setProperty("byw.api.url", baseUrl);
        System.out.println("[backend] listening on " + baseUrl);
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public void on(String name, boolean needsToken, Handler h) {
        handlers.put(name, h);
        if (!needsToken) open.add(name);
    }

    void handlers() {
        Auth.register(this);
        on("uploadImage", true, c -> new JsonPrimitive(storeFile(c.fileName, c.file)));
        Home.register(this);
        Accounts.register(this);
        Missions.register(this);
        Payments.register(this);
        Orders.register(this);
        Centre.register(this);
    }

    /** An area's own seed data: stubs/data/backend/NAME.json. */
    public JsonObject load(String name) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/" + name + ".json")) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ---- state helpers for the areas ----

    public User userByPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    public String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, new Object[]{u, System.currentTimeMillis() + TOKEN_LIFE_MS});
        return t;
    }

    public void forgetToken(String token) { tokens.remove(token); }

    /** Makes every token of the user expire now (as time passing would). */
    public void expireTokens(User u) {
        for (Object[] v : tokens.values()) if (v[0] == u) v[1] = 0L;
    }

    public String newSmsCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "|" + type, code);
        System.out.println("[backend] SMS to " + phone + " (type " + type + "): " + code);
        return code;
    }

    /** Checks and uses up an SMS code. */
    public void checkSmsCode(String phone, String type, String code) {
        String key = phone + "|" + type;
        if (code == null || !code.equals(smsCodes.get(key))) throw new Fail("验证码错误");
        smsCodes.remove(key);
    }

    /** Checks the code of the last captcha image drawn for the phone (case ignored). */
    public void checkImageCode(String phone, String code) {
        String image = imageCodes.get(phone);
        if (image == null || !image.equalsIgnoreCase(code)) throw new Fail("图形验证码错误");
    }

    public String lastSmsCode(String phone, String type) { return smsCodes.get(phone + "|" + type); }

    public String lastImageCode(String phone) { return imageCodes.get(phone); }

    public String storeFile(String name, byte[] data) throws IOException {
        String stored = UUID.randomUUID().toString().substring(0, 8) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "");
        Files.write(new File(files, stored).toPath(), data);
        return baseUrl.replace("/api/", "/files/") + stored;
    }

    public static String now() {
        return format("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Dates are written and days counted in the users' zone, GMT+8 (as WithdrawFragment's hours rule). */
    static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return f;
    }

    byte[] imageCode(String phone) throws IOException {
        String code = String.format("%04d", random.nextInt(10000));
        imageCodes.put(phone, code);
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 44);
        g.setColor(new Color(40, 40, 160));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        g.drawString(code, 14, 32);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- HTTP ----

    void serve(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        byte[] body = readAll(ex.getRequestBody());
        Map<String, Object> answer = new HashMap<>();
        try {
            JsonObject params = new JsonObject();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && (type == null || !type.startsWith("multipart/"))) {
                JsonObject wrapped = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                if (!wrapped.has("data")) throw new Fail("400", "请求格式错误");
                params = new JsonParser().parse(TestDemo.decode(wrapped.get("data").getAsString())).getAsJsonObject();
            }
            User user = null;
            Object[] t = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
            if (t != null && (Long) t[1] > System.currentTimeMillis()) user = (User) t[0];
            Handler h = handlers.get(name);
            if (h == null) throw new Fail("404", "接口不存在: " + name);
            if (user == null && !open.contains(name)) throw new Fail("401", "未登录");
            if (name.equals("getImageCode")) {
                byte[] png = imageCode(params.get("userPhone").getAsString());
                ex.getResponseHeaders().set("Content-Type", "image/png");
                send(ex, png);
                return;
            }
            Object result;
            synchronized (this) {
                if (user != null) Payments.settle(this, user);
                Call call = new Call(params, user);
                if (type != null && type.startsWith("multipart/")) part(call, type, body);
                result = h.handle(call);
            }
            answer.put("code", "200");
            answer.put("reason", result instanceof String ? result : "成功");
            answer.put("result", TestDemo.encryption(result instanceof String ? "{}" : GSON.toJson(result)));
        } catch (Fail f) {
            answer.put("code", f.code);
            answer.put("reason", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            answer.put("code", "500");
            answer.put("reason", "服务器错误: " + e);
        }
        answer.put("dateTime", now());
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** Reads the multipart part "img" (the only part the app sends) into the call. */
    static void part(Call call, String type, byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String p : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = p.indexOf("\r\n\r\n");
            if (head < 0 || !p.substring(0, head).contains("name=\"img\"")) continue;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(p.substring(0, head));
            call.fileName = m.find() ? m.group(1) : "img";
            call.file = p.substring(head + 4, p.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
        }
        if (call.file == null) throw new Fail("缺少图片");
    }

    void serveFile(HttpExchange ex) throws IOException {
        File f = new File(files, new File(ex.getRequestURI().getPath()).getName());
        if (!f.isFile()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        send(ex, Files.readAllBytes(f.toPath()));
    }

    static void send(HttpExchange ex, byte[] data) throws IOException {
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }
}
