// Stand-in backend (not the real server): my mission orders, search, work orders.
//
// Rules:
// - getMyOrderList(orderStatus, pageNo from 1, pageSize): the caller's mission orders (Missions' orders, newest
//   first) of that status (-1: all), paged, with the count of each status ("all", "already" 1, "waitDelivery" 2,
//   "waitEvaluation" 3, "waitReturnMoney" 4, "complete" 5, "close" 6). A row (bean MyOrderListData.OrdersBean):
//   activityId is the mission's type (1-5, what the app resumes with), step the order's step, stepName the step
//   ("活动详情", "搜索商品", "浏览商品(n/3)", "待下单" once browsed) or, past browsing, the status name; status is the
//   order status; waitPayTime the ms left of the activity time while browsing or ordering, waitReturnMoneyTime the
//   ms left of the refund window (Payments.REFUND_MS) after the review (status 4); "0" otherwise.
//   operate (what the row offers, as MyOrderFragment acts on it): while browsing [1 关闭活动, 2 继续任务 (resume at
//   the step)]; browsed [1 关闭活动, 3 继续下单 (payment)]; awaiting the review [4 确认收货 (receipt and review)];
//   none otherwise. With two, the app shows the close button and continues by the second.
// - searchOrder(orderSn): the caller's latest order of that number, as a row; "订单不存在" otherwise.
// - Work orders: filed by the caller (createOrder) on one of the caller's orders, or filed by a merchant (seeded
//   in orders.json with the mission's orderSn): those are the caller's related work orders while the caller has an
//   order of that mission. Status 待处理 when filed; 已处理 once closed (closeWorkOrder, by the one who filed it);
//   a handled work order takes no reply and no second close ("工单已处理"). The thread starts with the filed
//   description; createOrderExchange(workOrderId, content) adds the caller's reply. isNewExchange is 1 while a
//   message from someone else is unread (queryWorkOrderDetail reads it); User.newOrderMsg follows the caller's.
// - buyerWorkOrderList(pageNo, pageSize): "workOrderList" (own) and "relationWorkOrderList" (related), each newest
//   first and paged alike.
// - getQuestionList(workOrderType 1 任务工单 / 2 咨询工单): the seeded problem types of that work-order type.
//   checkBuyOrderType(workOrderType, problemType, activitySubOrderSn): the problem type is of that work-order type,
//   the order is the caller's, and its status is one the problem type applies to (seeded "statuses"; empty: any),
//   "该订单当前状态不能提交此问题" otherwise. createOrder checks the same, then needs the description and both pictures.
package backend;

import backend.Backend.Fail;
import backend.Backend.User;
import backend.Missions.Order;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Orders {

    /** A problem type (orders.json): its work-order type and the order statuses it applies to (empty: any). */
    public static class ProblemType {
        public int buyerProblemTypeId, workOrderType;
        public String buyerProblemTypeDesc;
        public List<Integer> statuses = new ArrayList<>();
    }

    /** A work order: filed by user, or by a merchant (user null). unread: a merchant's or staff's message not yet
     *  read (users' own messages never are). */
    public static class WorkOrder {
        public int workOrderId;
        public User user;
        public String orderSn, problemTypeDesc, problemDescription, platformSystemImg, taobaoSystemImg;
        public String createTime, updateTime, status = "待处理";
        /** The thread: fromUserName, createTimeStr, content. */
        public List<Map<String, Object>> exchanges = new ArrayList<>();
        public boolean unread;
    }

    static final Map<Backend, List<WorkOrder>> WORK_ORDERS = new java.util.WeakHashMap<>();

    /** Every work order, oldest first. */
    public static synchronized List<WorkOrder> workOrders(Backend b) {
        List<WorkOrder> list = WORK_ORDERS.get(b);
        if (list == null) {
            list = new ArrayList<>();
            for (JsonElement e : seed(b).getAsJsonArray("merchantWorkOrders")) {
                JsonObject s = e.getAsJsonObject();
                WorkOrder w = Backend.GSON.fromJson(s, WorkOrder.class);
                w.updateTime = w.createTime;
                for (JsonElement m : s.getAsJsonArray("messages")) {
                    add(w, null, m.getAsJsonObject().get("fromUserName").getAsString(),
                            m.getAsJsonObject().get("content").getAsString(), m.getAsJsonObject().get("createTimeStr").getAsString());
                }
                list.add(w);
            }
            WORK_ORDERS.put(b, list);
        }
        return list;
    }

    static JsonObject seed(Backend b) {
        try {
            return b.load("orders");
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    static List<ProblemType> problemTypes(Backend b) {
        List<ProblemType> out = new ArrayList<>();
        for (JsonElement e : seed(b).getAsJsonArray("problemTypes")) out.add(Backend.GSON.fromJson(e, ProblemType.class));
        return out;
    }

    static ProblemType problemType(Backend b, int workOrderType, int id) {
        for (ProblemType p : problemTypes(b)) {
            if (p.workOrderType == workOrderType && p.buyerProblemTypeId == id) return p;
        }
        throw new Fail("请选择问题类型");
    }

    /** A merchant's work order on a mission the user has (had) an order of. */
    static boolean related(Backend b, User u, WorkOrder w) {
        if (w.user != null) return false;
        for (Order o : Missions.orders(b, u)) if (o.orderSn.equals(w.orderSn)) return true;
        return false;
    }

    /** The caller's own or related work order of that workOrderId. */
    static WorkOrder visible(Backend b, Backend.Call c) {
        int id = c.num("workOrderId", -1);
        for (WorkOrder w : workOrders(b)) {
            if (w.workOrderId == id && (w.user == c.user || related(b, c.user, w))) return w;
        }
        throw new Fail("工单不存在");
    }

    static WorkOrder open(Backend b, Backend.Call c) {
        WorkOrder w = visible(b, c);
        if ("已处理".equals(w.status)) throw new Fail("工单已处理");
        return w;
    }

    static void add(WorkOrder w, User from, String name, String content, String time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fromUserName", name);
        m.put("createTimeStr", time);
        m.put("content", content);
        w.exchanges.add(m);
        w.updateTime = time;
        if (from == null) w.unread = true;
    }

    /** User.newOrderMsg (Home's badge): whether any of the user's own or related work orders has an unread message. */
    static void unread(Backend b, User u) {
        u.newOrderMsg = false;
        for (WorkOrder w : workOrders(b)) {
            if (w.unread && (w.user == u || related(b, u, w))) u.newOrderMsg = true;
        }
    }

    static <T> List<T> page(List<T> all, Backend.Call c) {
        return Centre.page(all, c.num("pageNo", 1), c.num("pageSize", Math.max(all.size(), 1)));
    }

    static Map<String, Object> row(WorkOrder w) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("workOrderId", w.workOrderId);
        r.put("problemTypeDesc", w.problemTypeDesc);
        r.put("updateTimeStr", w.updateTime);
        r.put("activitySubOrderSn", w.orderSn);
        r.put("statusStr", w.status);
        r.put("createTimeStr", w.createTime);
        r.put("isNewExchange", w.unread ? 1 : 0);
        return r;
    }

    static String stepName(Order o) {
        if (o.status != Missions.PROCESSING) return o.statusName();
        if (o.browsed()) return "待下单";
        if (o.step == 1) return "活动详情";
        int firstBrowse = Missions.lastBrowseStep(o.mission.orderType) - 2;
        return o.step < firstBrowse ? "搜索商品" : "浏览商品(" + (o.step - firstBrowse + 1) + "/3)";
    }

    static Map<String, Object> operate(int id, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("operateId", id);
        m.put("operateName", name);
        return m;
    }

    /** A row of the orders list (MyOrderListData.OrdersBean). */
    static Map<String, Object> row(Order o) {
        long now = System.currentTimeMillis();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("activityId", Integer.parseInt(o.mission.orderType));
        r.put("step", o.step);
        r.put("orderSn", o.orderSn);
        r.put("shopName", o.mission.shopName);
        r.put("testerName", o.account.get("accountName"));
        r.put("goodsMoney", o.mission.goodsMoney);
        r.put("stepName", stepName(o));
        r.put("activityType", o.mission.orderTypeName);
        r.put("qqNumber", o.mission.qqNumber);
        r.put("golds", o.mission.golds);
        r.put("testerPayPrice", o.payPrice == null ? "" : o.payPrice);
        r.put("productImg", o.mission.productImg);
        r.put("status", String.valueOf(o.status));
        r.put("waitPayTime", String.valueOf(o.status == Missions.PROCESSING ? Math.max(o.deadlineMs() - now, 0) : 0));
        r.put("waitReturnMoneyTime", String.valueOf(o.status == Missions.WAIT_RETURN_MONEY
                ? Math.max(o.statusMs + Payments.REFUND_MS - now, 0) : 0));
        List<Map<String, Object>> ops = new ArrayList<>();
        if (o.status == Missions.PROCESSING) {
            ops.add(operate(1, "关闭活动"));
            ops.add(o.browsed() ? operate(3, "继续下单") : operate(2, "继续任务"));
        } else if (o.status == Missions.WAIT_EVALUATION) {
            ops.add(operate(4, "确认收货"));
        }
        r.put("operate", ops);
        return r;
    }

    /** The problem type fits the work-order type and the caller's order in its present status. */
    static ProblemType check(Backend b, Backend.Call c) {
        ProblemType p = problemType(b, c.num("workOrderType", -1), c.num("problemType", -1));
        Order o = Missions.order(b, c.user, c.need("activitySubOrderSn", "订单不存在"));
        if (!p.statuses.isEmpty() && !p.statuses.contains(o.status)) throw new Fail("该订单当前状态不能提交此问题");
        return p;
    }

    static void register(Backend b) {
        b.on("getMyOrderList", true, c -> {
            int status = c.num("orderStatus", -1);
            List<Order> mine = Missions.orders(b, c.user);
            Collections.reverse(mine);
            int[] counts = new int[7];
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Order o : mine) {
                counts[o.status]++;
                if (status == -1 || o.status == status) rows.add(row(o));
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("all", String.valueOf(mine.size()));
            String[] keys = {null, "already", "waitDelivery", "waitEvaluation", "waitReturnMoney", "complete", "close"};
            for (int i = 1; i < keys.length; i++) r.put(keys[i], String.valueOf(counts[i]));
            r.put("orders", page(rows, c));
            return r;
        });

        b.on("searchOrder", true, c -> row(Missions.order(b, c.user, c.need("orderSn", "请输入订单编号").trim())));

        b.on("buyerWorkOrderList", true, c -> {
            List<Map<String, Object>> own = new ArrayList<>(), relation = new ArrayList<>();
            for (WorkOrder w : workOrders(b)) {
                if (w.user == c.user) own.add(0, row(w));
                else if (related(b, c.user, w)) relation.add(0, row(w));
            }
            unread(b, c.user);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("workOrderList", page(own, c));
            r.put("relationWorkOrderList", page(relation, c));
            return r;
        });

        b.on("queryWorkOrderDetail", true, c -> {
            WorkOrder w = visible(b, c);
            w.unread = false;
            unread(b, c.user);
            Map<String, Object> wo = new LinkedHashMap<>();
            wo.put("createTimeStr", w.createTime);
            wo.put("activitySubOrderSn", w.orderSn);
            wo.put("problemDescription", w.problemDescription);
            wo.put("statusStr", w.status);
            wo.put("platformSystemImg", w.platformSystemImg);
            wo.put("taobaoSystemImg", w.taobaoSystemImg);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("workOrder", wo);
            r.put("exchangeList", w.exchanges);
            r.put("exchangeFlag", "已处理".equals(w.status) ? 0 : 1);
            return r;
        });

        b.on("createOrderExchange", true, c -> {
            WorkOrder w = open(b, c);
            String content = c.need("content", "请输入回复内容");
            add(w, c.user, c.user.userName, content, Backend.now());
            return "回复成功";
        });

        b.on("closeWorkOrder", true, c -> {
            WorkOrder w = open(b, c);
            if (w.user != c.user) throw new Fail("只能关闭自己提交的工单");
            w.status = "已处理";
            w.updateTime = Backend.now();
            return "关闭成功";
        });

        b.on("getQuestionList", true, c -> {
            int type = c.num("workOrderType", -1);
            if (type != 1 && type != 2) throw new Fail("请选择工单类型");
            List<Map<String, Object>> out = new ArrayList<>();
            for (ProblemType p : problemTypes(b)) {
                if (p.workOrderType != type) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("buyerProblemTypeId", p.buyerProblemTypeId);
                m.put("buyerProblemTypeDesc", p.buyerProblemTypeDesc);
                out.add(m);
            }
            return out;
        });

        b.on("checkBuyOrderType", true, c -> {
            check(b, c);
            return "可以提交";
        });

        b.on("createOrder", true, c -> {
            ProblemType p = check(b, c);
            WorkOrder w = new WorkOrder();
            w.problemDescription = c.need("problemDescription", "请输入问题描述");
            w.platformSystemImg = c.need("platformSystemImg", "请上传问题图片");
            w.taobaoSystemImg = c.need("taobaoSystemImg", "请上传问题图片");
            List<WorkOrder> all = workOrders(b);
            int id = 1;
            for (WorkOrder x : all) id = Math.max(id, x.workOrderId + 1);
            w.workOrderId = id;
            w.problemTypeDesc = p.buyerProblemTypeDesc;
            w.user = c.user;
            w.orderSn = c.str("activitySubOrderSn");
            w.createTime = Backend.now();
            add(w, c.user, c.user.userName, w.problemDescription, w.createTime);
            all.add(w);
            return "创建工单成功";
        });
    }
}
