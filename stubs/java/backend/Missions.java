// Stand-in backend (not the real server): published missions and the user's mission orders, step by step.
//
// Rules:
// - Published missions are seed data (stubs/data/backend/missions.json, what merchants publish). The hall
//   (getOrderList) offers every mission of the asked platform type ("type", 1 = Taobao) that no live order
//   holds, paged by pageNo (from 1) and pageSize (all when not sent); "count" is the number offered. Each
//   offered mission lists, in "buyerAccounts", the ids of the caller's approved buyer accounts
//   (auditStatus "2") of the mission's platform whose accountLevel (the app's level ids: 1 = 2心 ...
//   11 = 2皇冠) is at least the mission's minLevel.
// - getBuyerAccount(orderSn) lists the caller's approved accounts of the mission's platform (accountId,
//   accountName), allowed or not; TakeOrder(accountId, orderSn) takes the mission with one of those
//   allowed for it ("该买号不能做此任务" otherwise). A mission held by a live order (anyone's) is refused
//   with "该任务已被领取"; a closed order lets the mission go back to the hall.
// - An order's number is its mission's orderSn. Steps are numbered as the app numbers them
//   (MissionLookThroughActivity.doActivity): type "2": 1 detail, 2 search, 3-5 browse; types "1"/"3"/"4":
//   1 detail, 2-3 deep search, 4-6 browse; type "5": 1 detail, 2 special search, 3-5 browse. Steps 1 (all
//   types) and 2 (type "5") only show data; every other step is submitted with getOrderDetial.
//   Order.step is the step the user is on (what the app resumes with as activityStep): 1 after taking,
//   the next step after each accepted submit, and payStep() (the last browse step + 1) once browsing is
//   done. getActivityStepDetial for a step beyond the user's, past a step still to submit, is refused
//   ("请按步骤完成任务"); reading a step reached through show-only steps moves the user onto it.
//   getOrderDetial accepts a submitted step the user has reached (again, for an earlier one) and records
//   what was sent with it (picture URLs, picJson); a step ahead is refused ("请按步骤完成任务").
//   The last browse step of a mission with payAfterMinutes is refused, until that long after taking it,
//   with the milliseconds still to wait as the reason (the app shows a countdown dialog).
// - Activity time: the countdowns (overTime, ordersTime) end limitMinutes after taking.
// - Browse pictures use the app's fixed picNameIds: 1 shop comparison (3 pictures), 20 search, 2 browse to
//   the bottom, 3 reviews, 4 ask everyone, 5 WangWang chat, 6 collect product, 7 collect shop, 8 cart,
//   9 ordered unpaid. Browse page 1 shows 1/2/20, page 2 3-5, page 3 6-9.
// - CheckShopName(orderSn, name): the name (trimmed) must be the shop name or the WangWang name.
// - doCloseOrder(orderSn, failReasonId 1-4) closes a live order still being browsed (status 1):
//   status CLOSED, failReason the chosen reason's text.
//
// Order status values (Order.status), aligned with MyOrderFragment's tabs (orderStatus it sends: -1 all):
//   1 PROCESSING        已接手: browsing steps; with step == payStep() (browsed()) it awaits payment
//   2 WAIT_DELIVERY     待发货: paid, awaiting shipment
//   3 WAIT_EVALUATION   待评价: shipped, awaiting the review (commitRecommend)
//   4 WAIT_RETURN_MONEY 待返款: reviewed, awaiting the refund
//   5 SUCCESS           已完成
//   6 CLOSED            已关闭 (closed by the buyer or the merchant; failReason says why)
// Other areas (Payments, Orders) read and move orders through Missions.orders(b), orders(b, user),
// order(b, user, orderSn), holder(b, orderSn) and mission(b, orderSn); they set status and statusMs.
package backend;

import backend.Backend.Fail;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Missions {
    public static final int PROCESSING = 1, WAIT_DELIVERY = 2, WAIT_EVALUATION = 3, WAIT_RETURN_MONEY = 4,
            SUCCESS = 5, CLOSED = 6;
    public static final String[] STATUS_NAMES = {"", "已接手", "待发货", "待评价", "待返款", "已完成", "已关闭"};
    /** doCloseOrder's failReasonId 1-4 (the close dialog's choices) -> reason text. */
    public static final String[] CLOSE_REASONS = {null, "不想做了", "找不到商品", "商品价格不符", "其他原因"};

    /** A picture the mission asks for: picNameId (the app's fixed ids, see the header) and its name. */
    public static class Pic {
        public String picNameId, picName;
    }

    /** A competing product: the pictures asked of it; param describes it. */
    public static class Competitor {
        public String param;
        public List<Pic> picNames = new ArrayList<>();
    }

    /** A keyword searched before the main product (deep search step 2), with the competitors to browse. */
    public static class FrontKeyWord {
        public String keyWords, sortMethod, priceRange, deliveryAddress;
        public List<Competitor> competitors = new ArrayList<>();
    }

    /** A published mission (seed data, keys as in missions.json). */
    public static class Mission {
        public String orderSn, platform = "1", orderType, orderTypeName, goodsMoney, golds, productImg;
        public List<String> tags = new ArrayList<>();
        /** Shop, product and what the buyer pays. */
        public String shopName, wwName, productName, productPrice, productCount, takePrice, productPic;
        /** Main search: keywords, sort, price range, ship-from, location. */
        public String keyWords, sortMethod, priceRange, deliveryAddress, location;
        /** Minutes the buyer has from taking it to finishing it (the activity countdown). */
        public int limitMinutes;
        /** Minutes from taking it before the last browse step may be submitted (pre-sale wait); 0: none. */
        public int payAfterMinutes;
        /** Detail: finish time, account level asked, search method, pay method and time, remark. */
        public String completeTime, level, method, payMethod, payTime, remarks;
        /** Lowest buyer-account level (accountLevel, the app's level id) allowed. */
        public int minLevel;
        /** Required screenshots (detail step). */
        public List<String> requires = new ArrayList<>();
        /** Special mission ("5"): entrance, Taobao code, the merchant's step screenshots. */
        public int entranceTypeId;
        public String entranceTypeName, taokouling;
        public List<String> stepScreenshots = new ArrayList<>();
        /** Deep search ("1", "3", "4"): keywords searched first (step 2), competitors browsed (step 3). */
        public List<FrontKeyWord> frontKeyWords = new ArrayList<>();
        public List<Competitor> competitors = new ArrayList<>();
        /** Browse steps: the pictures asked (all three pages; the app splits them by id). */
        public List<Pic> picNames = new ArrayList<>();
        /** Review the merchant asks (RecoData): type "0" none, "1" 5-star, "2" quality, "3" text+pictures. */
        public String evaluateType, evaluateContext;
        public List<String> evaluatePics = new ArrayList<>();
        /** Merchant's QQ (my orders list). */
        public String qqNumber;
    }

    /** A user's mission order. */
    public static class Order {
        public String orderSn;
        public Mission mission;
        public Backend.User user;
        /** The buyer account used (a map of user.buyerAccounts). */
        public Map<String, Object> account;
        public int status = PROCESSING;
        /** The step the user is on (see the header). */
        public int step = 1;
        public String takeTime;
        public long takeMs;
        /** Submitted steps: step -> the picture URLs and values sent with it (parameter name -> value). */
        public Map<Integer, Map<String, String>> steps = new LinkedHashMap<>();
        public String failReason = "";
        /** Payment, review and refund (Payments area). */
        public String payPrice, payPic, tbOrderSn, payTime, evaluationPic, buyersShow;
        public long statusMs;

        /** The last browse step + 1: where the order waits for payment. */
        public int payStep() { return lastBrowseStep(mission.orderType) + 1; }
        public boolean browsed() { return status == PROCESSING && step >= payStep(); }
        /** When the activity time runs out (ms). */
        public long deadlineMs() { return takeMs + mission.limitMinutes * 60000L; }
        public String statusName() { return STATUS_NAMES[status]; }
    }

    static final String KEY = "missions";

    /** All published missions (seed), by orderSn, in seed order. */
    @SuppressWarnings("unchecked")
    public static Map<String, Mission> missions(Backend b) {
        return (Map<String, Mission>) state(b).get("missions");
    }

    public static Mission mission(Backend b, String orderSn) {
        Mission m = missions(b).get(orderSn);
        if (m == null) throw new Fail("订单不存在");
        return m;
    }

    /** Every order, oldest first. */
    @SuppressWarnings("unchecked")
    public static List<Order> orders(Backend b) {
        return (List<Order>) state(b).get("orders");
    }

    /** The user's orders, oldest first. */
    public static List<Order> orders(Backend b, Backend.User user) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders(b)) if (o.user == user) out.add(o);
        return out;
    }

    /** The user's latest order of that mission; Fail "订单不存在" when none. */
    public static Order order(Backend b, Backend.User user, String orderSn) {
        Order found = null;
        for (Order o : orders(b)) if (o.user == user && o.orderSn.equals(orderSn)) found = o;
        if (found == null) throw new Fail("订单不存在");
        return found;
    }

    /** The live (not closed) order holding the mission, or null. */
    public static Order holder(Backend b, String orderSn) {
        for (Order o : orders(b)) if (o.orderSn.equals(orderSn) && o.status != CLOSED) return o;
        return null;
    }

    public static int lastBrowseStep(String orderType) {
        return "1".equals(orderType) || "3".equals(orderType) || "4".equals(orderType) ? 6 : 5;
    }

    /** Steps that only show data (no getOrderDetial). */
    static boolean showOnly(String orderType, int step) {
        return step == 1 || step == 2 && "5".equals(orderType);
    }

    static final Map<Backend, Map<String, Object>> STATES = new java.util.WeakHashMap<>();

    static synchronized Map<String, Object> state(Backend b) {
        Map<String, Object> s = STATES.get(b);
        if (s == null) {
            s = new HashMap<>();
            Map<String, Mission> missions = new LinkedHashMap<>();
            try {
                for (JsonElement e : b.load(KEY).getAsJsonArray("missions")) {
                    Mission m = Backend.GSON.fromJson(e, Mission.class);
                    missions.put(m.orderSn, m);
                }
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            s.put("missions", missions);
            s.put("orders", new ArrayList<Order>());
            STATES.put(b, s);
        }
        return s;
    }

    /** The caller's approved buyer accounts that may do the mission. */
    static List<Map<String, Object>> allowedAccounts(Backend.User u, Mission m) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : u.buyerAccounts) {
            if (!"2".equals(String.valueOf(a.get("auditStatus")))) continue;
            if (!m.platform.equals(String.valueOf(a.get("platform"))) || level(a) < m.minLevel) continue;
            out.add(a);
        }
        return out;
    }

    static int level(Map<String, Object> account) {
        Object v = account.get("accountLevel");
        try {
            return v == null ? 0 : (int) Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The caller's live order of that mission, still being browsed. */
    static Order browsing(Backend b, Backend.Call c) {
        Order o = order(b, c.user, c.need("orderSn", "订单不存在"));
        if (o.status != PROCESSING) throw new Fail("订单状态已改变");
        return o;
    }

    /** Whether every step from the user's current one up to (not including) step is show-only. */
    static boolean reachable(Order o, int step) {
        for (int s = o.step; s < step; s++) if (!showOnly(o.mission.orderType, s)) return false;
        return true;
    }

    static String first(Backend.Call c, String... keys) {
        for (String k : keys) if (c.str(k) != null && !c.str(k).isEmpty()) return c.str(k);
        return null;
    }

    /** A submitted value of the order's browse steps (latest submit first). */
    static String submitted(Order o, String key) {
        String v = "";
        for (Map<String, String> s : o.steps.values()) if (s.get(key) != null && !s.get(key).isEmpty()) v = s.get(key);
        return v;
    }

    static List<Map<String, String>> picNames(List<Pic> pics, String pathKey) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Pic p : pics) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("picNameId", p.picNameId);
            m.put("picName", p.picName);
            m.put("param", null);
            m.put(pathKey, "");
            out.add(m);
        }
        return out;
    }

    /** Step 1 (and the special step 2): OrderDetialData / SpecialActivityData. */
    static Map<String, Object> detail(Order o) {
        Mission m = o.mission;
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("orderSn", o.orderSn);
        r.put("completeTime", m.completeTime);
        r.put("level", m.level);
        r.put("method", m.method);
        r.put("payMethod", m.payMethod);
        r.put("payTime", m.payTime);
        r.put("remarks", m.remarks);
        r.put("requires", m.requires);
        r.put("entranceTypeId", m.entranceTypeId);
        r.put("entranceTypeName", m.entranceTypeName);
        r.put("taokouling", m.taokouling);
        return r;
    }

    /** Normal search step: SearchCommodityData. */
    static Map<String, Object> search(Order o) {
        Mission m = o.mission;
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("keyWords", m.keyWords);
        r.put("sortMethod", m.sortMethod);
        r.put("priceRange", m.priceRange);
        r.put("deliveryAddress", m.deliveryAddress);
        r.put("location", m.location);
        r.put("overTime", String.valueOf(o.deadlineMs()));
        return r;
    }

    /** Deep search step 2: one SearchDeeperData per keyword. */
    static List<Map<String, Object>> deepKeyWords(Order o) {
        List<Map<String, Object>> out = new ArrayList<>();
        int id = 1;
        for (FrontKeyWord k : o.mission.frontKeyWords) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("searchKeyWords", k.keyWords);
            r.put("sortMethod", k.sortMethod);
            r.put("priceRange", k.priceRange);
            r.put("deliveryAddress", k.deliveryAddress);
            r.put("ordersTime", String.valueOf(o.deadlineMs()));
            List<Map<String, Object>> results = new ArrayList<>();
            for (Competitor cp : k.competitors) {
                Map<String, Object> res = new LinkedHashMap<>();
                res.put("picNames", picNames(cp.picNames, "picNamePath"));
                results.add(res);
            }
            Map<String, Object> pic = new LinkedHashMap<>();
            pic.put("forntKeyWordsId", String.valueOf(id));
            pic.put("frontKeyWordsPicId", String.valueOf(id++));
            pic.put("competingProductResults", results);
            pic.put("competingProductPics", new ArrayList<>());
            List<Object> pics = new ArrayList<>();
            pics.add(pic);
            r.put("frontKeyWordsPic", pics);
            out.add(r);
        }
        return out;
    }

    /** Deep search step 3: SearchDeeper2Data. */
    static Map<String, Object> deepMain(Order o) {
        Mission m = o.mission;
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("searchKeyWords", m.keyWords);
        r.put("sortMethod", m.sortMethod);
        r.put("priceRange", m.priceRange);
        r.put("deliveryAddress", m.deliveryAddress);
        r.put("location", m.location);
        r.put("ordersTime", String.valueOf(o.deadlineMs()));
        List<Map<String, Object>> products = new ArrayList<>();
        for (Competitor cp : m.competitors) {
            List<Map<String, String>> pics = picNames(cp.picNames, "picImagePath");
            for (Map<String, String> p : pics) p.put("param", cp.param);
            Map<String, Object> pr = new LinkedHashMap<>();
            pr.put("picNames", pics);
            products.add(pr);
        }
        r.put("competingProducts", products);
        r.put("competingProductPics", new ArrayList<>());
        return r;
    }

    /** Browse steps: GlanceOver1Data (the pictures asked, and those already sent). */
    static Map<String, Object> browse(Order o) {
        Mission m = o.mission;
        Map<String, Object> general = new LinkedHashMap<>();
        general.put("mainBrowsePic", submitted(o, "browsePice"));
        general.put("mainSearchPic", submitted(o, "searchPic"));
        for (String k : new String[]{"evaluationBrowse", "askEveryone", "wwChat", "collectionProduct", "collectionShop",
                "addShoppingCart", "notPay", "shopAround1", "shopAround2", "shopAround3"}) general.put(k, submitted(o, k));
        Map<String, Object> common = new LinkedHashMap<>();
        common.put("shopName", m.shopName);
        common.put("wwName", m.wwName);
        common.put("remark", m.remarks);
        common.put("productPrice", m.productPrice);
        common.put("takePrice", m.takePrice);
        common.put("mainSearchKeyWords", m.keyWords);
        common.put("productPic", m.productPic);
        common.put("ordersTime", String.valueOf(o.deadlineMs()));
        for (int i = 0; i < 5; i++) common.put("stepScreenshot" + (i + 1), i < m.stepScreenshots.size() ? m.stepScreenshots.get(i) : "");
        common.put("picNames", picNames(m.picNames, "picImagePath"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("generalOrder", general);
        r.put("stepCommon", common);
        return r;
    }

    static void register(Backend b) {
        state(b);

        b.on("getOrderList", true, c -> {
            String type = c.str("type");
            List<Map<String, Object>> offered = new ArrayList<>();
            for (Mission m : missions(b).values()) {
                if (type != null && !type.equals(m.platform)) continue;
                if (holder(b, m.orderSn) != null) continue;
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("orderSn", m.orderSn);
                o.put("orderType", m.orderType);
                o.put("orderTypeName", m.orderTypeName);
                o.put("goodsMoney", m.goodsMoney);
                o.put("golds", m.golds);
                o.put("productImg", m.productImg);
                o.put("tags", m.tags);
                List<String> ids = new ArrayList<>();
                for (Map<String, Object> a : allowedAccounts(c.user, m)) ids.add(String.valueOf(a.get("buyerAccountId")));
                o.put("buyerAccounts", ids);
                offered.add(o);
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("count", String.valueOf(offered.size()));
            r.put("orders", Orders.page(offered, c));
            return r;
        });

        b.on("getBuyerAccount", true, c -> {
            Mission m = mission(b, c.need("orderSn", "订单不存在"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : c.user.buyerAccounts) {
                if (!"2".equals(String.valueOf(a.get("auditStatus"))) || !m.platform.equals(String.valueOf(a.get("platform")))) continue;
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("accountId", String.valueOf(a.get("buyerAccountId")));
                r.put("accountName", a.get("accountName"));
                out.add(r);
            }
            return out;
        });

        b.on("TakeOrder", true, c -> {
            Mission m = mission(b, c.need("orderSn", "订单不存在"));
            String accountId = c.need("accountId", "请选择合适买号");
            if (holder(b, m.orderSn) != null) throw new Fail("该任务已被领取");
            Map<String, Object> account = null;
            for (Map<String, Object> a : allowedAccounts(c.user, m)) {
                if (accountId.equals(String.valueOf(a.get("buyerAccountId")))) account = a;
            }
            if (account == null) throw new Fail("该买号不能做此任务");
            Order o = new Order();
            o.orderSn = m.orderSn;
            o.mission = m;
            o.user = c.user;
            o.account = account;
            o.takeMs = o.statusMs = System.currentTimeMillis();
            o.takeTime = Backend.now();
            orders(b).add(o);
            return "抢单成功";
        });

        b.on("getActivityStepDetial", true, c -> {
            Order o = browsing(b, c);
            int step = Integer.parseInt(c.need("step", "缺少步骤"));
            String type = o.mission.orderType;
            if (step < 1 || step > lastBrowseStep(type)) throw new Fail("步骤不存在");
            if (step > o.step) {
                if (!reachable(o, step)) throw new Fail("请按步骤完成任务");
                o.step = step;
            }
            if (step == 1 || step == 2 && "5".equals(type)) return detail(o);
            if ("2".equals(type) && step == 2) return search(o);
            if (step == 2) return deepKeyWords(o);
            if (step == 3 && lastBrowseStep(type) == 6) return deepMain(o);
            return browse(o);
        });

        b.on("getOrderDetial", true, c -> {
            Order o = browsing(b, c);
            int step = Integer.parseInt(c.need("step", "缺少步骤"));
            int last = lastBrowseStep(o.mission.orderType);
            if (step < 1 || step > last || showOnly(o.mission.orderType, step)) throw new Fail("步骤不存在");
            if (step > o.step && !reachable(o, step)) throw new Fail("请按步骤完成任务");
            long wait = o.takeMs + o.mission.payAfterMinutes * 60000L - System.currentTimeMillis();
            // The app reads this step's refusal as the milliseconds still to wait.
            if (step == last && wait > 0) throw new Fail(String.valueOf(wait));
            Map<String, String> sent = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : c.params.entrySet()) {
                if (e.getValue().isJsonNull() || e.getKey().equals("orderSn") || e.getKey().equals("step")) continue;
                sent.put(e.getKey(), e.getValue().getAsString());
            }
            String shop = first(c, "collectShop", "collectionShop", "collectionshop");
            if (shop != null) sent.put("collectionShop", shop);
            o.steps.put(step, sent);
            o.step = Math.max(o.step, step + 1);
            return "提交成功";
        });

        b.on("CheckShopName", true, c -> {
            Order o = browsing(b, c);
            String name = c.need("name", "请输入店铺名或旺旺名").trim();
            if (!name.equals(o.mission.shopName) && !name.equals(o.mission.wwName)) throw new Fail("店铺名不正确");
            return "验证成功";
        });

        b.on("doCloseOrder", true, c -> {
            Order o = order(b, c.user, c.need("orderSn", "订单不存在"));
            if (o.status != PROCESSING) throw new Fail("订单状态已改变，不能关闭");
            int id = c.num("failReasonId", -1);
            if (id < 1 || id >= CLOSE_REASONS.length) throw new Fail("请选择关闭活动原因");
            o.status = CLOSED;
            o.statusMs = System.currentTimeMillis();
            o.failReason = CLOSE_REASONS[id];
            return "关闭成功";
        });
    }
}
