package com.alrevio.byw_xh.mission;

import android.app.Activity;

import com.alrevio.byw_xh.R;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The special mission's entrance step. */
public class SpecialTest extends MissionRun {

    /** The special step shows the entrance and the Taobao code, which the button copies; Next goes to browsing. */
    @Test
    public void showsTheCodeAndGoesOnToBrowsing() throws Exception {
        Activity look = taken("M20190006");
        tap(look, R.id.btn_activity_detial_next);
        assertEquals("搜索宝贝", title(look));
        assertTrue(screen(look).containsAll(Arrays.asList("M20190006", "特别任务", "淘口令进店", "￥AbC1234XyZ￥",
                "淘口令打开截图", "商品详情截图", "余额", "浏览完成后付款")));
        click(look, R.id.btn_so_deeper_copy);
        assertEquals("￥AbC1234XyZ￥", clipboard());
        assertEquals("复制成功", toast());

        tap(look, R.id.btn_activity_sodetial_next);
        assertEquals("主宝贝浏览步骤一", title(look));
        assertEquals(3, order("M20190006").step);
    }
}
