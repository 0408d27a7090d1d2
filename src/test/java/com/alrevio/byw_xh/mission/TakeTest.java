package com.alrevio.byw_xh.mission;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.alrevio.byw_xh.R;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import backend.Missions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Pick a buyer account and take the mission. */
public class TakeTest extends MissionRun {

    /** Only the accounts allowed for the mission can be picked; taking it opens the detail step. */
    @Test
    public void takesWithAnAllowedAccount() throws Exception {
        account("101", "tb_zhang", 3);
        account("102", "tb_new", 1);
        Activity look = open(hall(), "M20190004");
        assertEquals("选择垫付类型和买号", title(look));
        Map<String, Boolean> enabled = new HashMap<>();
        for (View row : rows((RecyclerView) look.findViewById(R.id.rv_choice_account))) {
            RadioButton rb = row.findViewById(R.id.rb_item_buyer_account);
            enabled.put(rb.getText().toString(), rb.isEnabled());
        }
        assertEquals(Boolean.TRUE, enabled.get("tb_zhang"));
        assertEquals(Boolean.FALSE, enabled.get("tb_new"));

        take(look, "tb_zhang");
        assertEquals("抢单成功", toast());
        assertEquals("活动详情", title(look));
        assertEquals("101", order("M20190004").account.get("buyerAccountId"));
        assertEquals(1, order("M20190004").step);
    }

    /** A mission someone took meanwhile is refused with the reason; the screen stays. */
    @Test
    public void missionTakenMeanwhileShowsReason() throws Exception {
        account("101", "tb_zhang", 3);
        Activity look = open(hall(), "M20190002");
        Backend.User other = new Backend.User();
        other.phone = "13800000009";
        Missions.Order o = new Missions.Order();
        o.orderSn = "M20190002";
        o.mission = Missions.mission(backend, "M20190002");
        o.user = other;
        Missions.orders(backend).add(o);

        take(look, "tb_zhang");
        assertEquals("该任务已被领取", toast());
        assertEquals("选择垫付类型和买号", title(look));
        assertTrue(Missions.orders(backend, backend.userByPhone(PHONE)).isEmpty());
    }

    /** Without an approved account the hint shows and confirming asks for an account. */
    @Test
    public void noAccountShowsHint() throws Exception {
        Activity look = open(hall(), "M20190002");
        assertEquals(View.VISIBLE, look.findViewById(R.id.ll_choice_account).getVisibility());
        click(look, R.id.btn_choice_account_confirm);
        assertEquals("请选择合适买号", toast());
    }

    /** From Home's list every account can be picked; one the mission does not allow is refused by the platform. */
    @Test
    public void homeListRefusesAnAccountNotAllowed() throws Exception {
        account("102", "tb_new", 1);
        Activity main = home();
        RecyclerView homeList = main.findViewById(R.id.rv_mission_order);
        for (View row : rows(homeList)) {
            if (texts(row).contains("M20190003")) row.findViewById(R.id.btn_get_mission).performClick();
        }
        settle();
        dialog("温馨提示").findViewById(R.id.btn_mission_order_click).performClick();
        Activity look = next();
        take(look, "tb_new");
        assertEquals("该买号不能做此任务", toast());
        assertFalse(look.isFinishing());
        assertTrue(Missions.orders(backend, backend.userByPhone(PHONE)).isEmpty());
    }
}
