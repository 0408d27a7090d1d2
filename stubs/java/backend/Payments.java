// Stand-in backend (not the real server): payment, receipt and review, refund, review detail.
//
// Rules (orders and their status values are Missions'; every call here works on the caller's latest order of the
// mission, "订单不存在" when none):
// - The clock (settle, run before every call of a logged-in user): the merchant ships a paid order SHIP_MS (24 h)
//   after its payment: WAIT_DELIVERY -> WAIT_EVALUATION. The platform refunds a reviewed order once the refund
//   window the app counts down (REFUND_MS, 36 h from the first accepted commitRecommend) has passed:
//   WAIT_RETURN_MONEY -> SUCCESS, and the user's money gains the price the mission asks (takePrice, the goods
//   the user paid for) and the user's golds and total gold income gain the mission's bounty (golds).
//   statusMs is when the order entered its status; a test lets time pass by moving it back.
// - getPaymentInfo(orderSn): for an order browsed to its end (Missions: browsed()) or paid (any later status but
//   CLOSED): the mission's product price, count, total to pay (actralPrice = takePrice), shop, pay method, the
//   buyer account's name (orderAccount), the pay deadline "time" (ms; the activity's deadline, Order.deadlineMs())
//   and what was recorded: payPrice, payPic and, under "orderSn", the Taobao order number (the app pre-fills its
//   Taobao order number field from it); "" when none. Before the end of browsing: "请先完成浏览步骤"; closed:
//   "订单已关闭".
// - doOrderPay(orderSn, payPrice, payPic, tbOrderSn): accepted for an order browsed to its end, or paid and not yet
//   shipped (a correction), before the pay deadline ("付款时间已过"); payPrice must be a positive amount, tbOrderSn
//   and payPic not empty. Records them; the first payment sets WAIT_DELIVERY and payTime (a correction keeps the
//   shipping clock).
// - getRecommend(orderSn): for a paid order: the review the mission asks (RecoData): context (its suggested text),
//   pics (the merchant's pictures) and evaluateType in the app's codes, from the mission's (Missions header):
//   "0" none -> "1" 不评价; "1" 5 stars -> "2" without suggested text, "3" with it; "2" quality -> "4" 优质好评;
//   "3" text and pictures -> "5" 图文好评.
// - commitRecommend(orderSn, evaluationPic, buyersShow): accepted once shipped (WAIT_EVALUATION; "商家尚未发货"
//   while WAIT_DELIVERY) and again while the refund is awaited (a correction, the refund clock keeps running);
//   evaluationPic is required, buyersShow too when the mission asks text and pictures ("请上传买家秀"). Records them;
//   the first sets WAIT_RETURN_MONEY.
// - getEvaluationDetail(orderSn): the mission's review text (shopEvaluation) and pictures (shopPics), and the
//   review picture the user sent (buyerEvaluationPic, "" before the review).
package backend;

import backend.Backend.Fail;
import backend.Missions.Mission;
import backend.Missions.Order;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

class Payments {
    static final long SHIP_MS = 24 * 3600 * 1000L, REFUND_MS = 36 * 3600 * 1000L;

    /** Applies the clock to the user's orders (see the header). */
    static void settle(Backend b, Backend.User u) {
        long now = System.currentTimeMillis();
        for (Order o : Missions.orders(b, u)) {
            if (o.status == Missions.WAIT_DELIVERY && now >= o.statusMs + SHIP_MS) {
                o.status = Missions.WAIT_EVALUATION;
                o.statusMs += SHIP_MS;
            }
            if (o.status == Missions.WAIT_RETURN_MONEY && now >= o.statusMs + REFUND_MS) {
                o.status = Missions.SUCCESS;
                o.statusMs += REFUND_MS;
                double golds = Double.parseDouble(o.mission.golds);
                u.money = new BigDecimal(String.valueOf(u.money)).add(new BigDecimal(o.mission.takePrice)).doubleValue();
                u.golds += golds;
                u.totalGoldIncome += golds;
            }
        }
    }

    static boolean paid(Order o) {
        return o.status >= Missions.WAIT_DELIVERY && o.status != Missions.CLOSED;
    }

    static String orNone(String s) {
        return s == null ? "" : s;
    }

    static void register(Backend b) {
        b.on("getPaymentInfo", true, c -> {
            Order o = Missions.order(b, c.user, c.need("orderSn", "订单不存在"));
            if (o.status == Missions.CLOSED) throw new Fail("订单已关闭");
            if (!o.browsed() && !paid(o)) throw new Fail("请先完成浏览步骤");
            Mission m = o.mission;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("productPrice", m.productPrice);
            r.put("productCount", m.productCount);
            r.put("actralPrice", m.takePrice);
            r.put("shopName", m.shopName);
            r.put("orderAccount", o.account.get("accountName"));
            r.put("payMethod", m.payMethod);
            r.put("orderSn", orNone(o.tbOrderSn));
            r.put("payPrice", orNone(o.payPrice));
            r.put("payPic", orNone(o.payPic));
            r.put("time", String.valueOf(o.deadlineMs()));
            return r;
        });

        b.on("doOrderPay", true, c -> {
            Order o = Missions.order(b, c.user, c.need("orderSn", "订单不存在"));
            if (!o.browsed() && o.status != Missions.WAIT_DELIVERY) {
                throw new Fail(o.status == Missions.PROCESSING ? "请先完成浏览步骤" : "订单状态已改变");
            }
            if (System.currentTimeMillis() > o.deadlineMs()) throw new Fail("付款时间已过");
            BigDecimal price;
            try {
                price = new BigDecimal(c.need("payPrice", "请输入付款金额"));
            } catch (NumberFormatException e) {
                throw new Fail("付款金额有误");
            }
            if (price.signum() <= 0) throw new Fail("付款金额有误");
            String tbOrderSn = c.need("tbOrderSn", "请输入淘宝订单号");
            String payPic = c.need("payPic", "请上传支付截图");
            o.payPrice = price.toPlainString();
            o.tbOrderSn = tbOrderSn;
            o.payPic = payPic;
            if (o.status == Missions.PROCESSING) {
                o.status = Missions.WAIT_DELIVERY;
                o.statusMs = System.currentTimeMillis();
                o.payTime = Backend.now();
            }
            return "支付成功";
        });

        b.on("getRecommend", true, c -> {
            Order o = Missions.order(b, c.user, c.need("orderSn", "订单不存在"));
            if (!paid(o)) throw new Fail("订单未付款");
            Mission m = o.mission;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("context", orNone(m.evaluateContext));
            r.put("evaluateType", appType(m));
            r.put("pics", m.evaluatePics);
            return r;
        });

        b.on("commitRecommend", true, c -> {
            Order o = Missions.order(b, c.user, c.need("orderSn", "订单不存在"));
            if (o.status == Missions.WAIT_DELIVERY) throw new Fail("商家尚未发货");
            if (o.status != Missions.WAIT_EVALUATION && o.status != Missions.WAIT_RETURN_MONEY) {
                throw new Fail("订单状态已改变");
            }
            String evaluationPic = c.need("evaluationPic", "请上传评论截图");
            String buyersShow = c.str("buyersShow");
            if ("3".equals(o.mission.evaluateType) && (buyersShow == null || buyersShow.isEmpty())) {
                throw new Fail("请上传买家秀");
            }
            o.evaluationPic = evaluationPic;
            o.buyersShow = buyersShow;
            if (o.status == Missions.WAIT_EVALUATION) {
                o.status = Missions.WAIT_RETURN_MONEY;
                o.statusMs = System.currentTimeMillis();
            }
            return "提交成功";
        });

        b.on("getEvaluationDetail", true, c -> {
            Order o = Missions.order(b, c.user, c.need("orderSn", "订单不存在"));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("shopEvaluation", orNone(o.mission.evaluateContext));
            r.put("shopPics", o.mission.evaluatePics);
            r.put("buyerEvaluationPic", orNone(o.evaluationPic));
            return r;
        });
    }

    /** The mission's review type in the app's codes (see the header). */
    static String appType(Mission m) {
        switch (String.valueOf(m.evaluateType)) {
            case "1":
                return orNone(m.evaluateContext).isEmpty() ? "2" : "3";
            case "2":
                return "4";
            case "3":
                return "5";
            default:
                return "1";
        }
    }
}
