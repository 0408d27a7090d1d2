package com.alrevio.byw_xh.mission;

import android.app.Activity;

import com.alrevio.byw_xh.R;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Step 1, the mission's detail. */
public class DetailTest extends MissionRun {

    /** The detail shows what the mission asks; tapping the remark copies it; Next goes to the normal search. */
    @Test
    public void showsTheMissionAndGoesOnToSearch() throws Exception {
        Activity look = taken("M20190001");
        assertTrue(screen(look).containsAll(Arrays.asList("M20190001", "当天完成", "2心以上", "手淘搜索", "花呗或余额",
                "浏览完成后付款", "请货比三家后下单，勿催发货", "搜索结果截图", "商品详情截图")));
        click(look, R.id.tv_normal_activity_detail_remark);
        assertEquals("请货比三家后下单，勿催发货", clipboard());
        assertEquals("复制成功", toast());

        tap(look, R.id.btn_activity_detial_next);
        assertEquals("搜索宝贝", title(look));
        assertEquals("陶瓷马克杯 大容量", text(look, R.id.tv_normal_activity_search_searchKey));
    }
}
