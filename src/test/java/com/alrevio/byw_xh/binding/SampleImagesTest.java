/*
 * Checks the sample-image pages reached from the add-Taobao-account form. Each of the seven
 * example links opens ShowWWImage showing the matching proof name and two images, and the
 * screenshot help opens ShotScreenActivity with seven sample images. Saving is checked by the
 * toast and by counting files in the public Pictures folder before and after a long press.
 */
package com.alrevio.byw_xh.binding;

import android.app.Activity;
import android.os.Environment;
import android.widget.ImageView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.ui.activity.ShotScreenActivity;
import com.alrevio.byw_xh.ui.activity.ShowWWImage;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class SampleImagesTest extends BindingRun {
    /**
     * LINKS and NAMES are paired by index, so the link at position i must open the proof named at
     * position i.
     */
    static final int[] LINKS = {R.id.tv_exa_1, R.id.tv_exa_2, R.id.tv_exa_3, R.id.tv_exa_4, R.id.tv_exa_5,
            R.id.tv_exa_6, R.id.tv_exa_7};
    static final List<String> NAMES = Arrays.asList("信用等级", "支付宝认证", "淘气值", "花呗认证", "账户体验", "默认收货地址", "旺旺性别号");

    /** The add-account form, from the overview's Taobao row. */
    Activity addForm() throws Exception {
        user().buyerAccounts.clear();
        Activity a = openBinding();
        tap(a, R.id.ll_taobao_account);
        title(a, "绑定淘宝账号");
        tap(a, R.id.btn_bundle_account_taobao);
        title(a, "添加淘宝账号");
        return a;
    }

    static int saved() {
        String[] names = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list();
        // list() returns null while the folder does not exist yet. Counting that as zero lets the
        // first save compare 0 with 1.
        return names == null ? 0 : names.length;
    }

    /** Long-presses the image: it is saved into the device's Pictures folder. */
    void save(ImageView image) {
        int before = saved();
        image.performLongClick();
        // The toast and file count are checked right after performLongClick without waiting, so
        // the save must finish within the click itself.
        assertEquals("图片已保存到相册", toast());
        assertEquals(before + 1, saved());
    }

    /** Each of the seven 示例 links opens ShowWWImage with its proof's name and both samples; a long press saves the small one. */
    @Test
    public void examplesShowEachProof() throws Exception {
        Activity form = addForm();
        for (int i = 0; i < LINKS.length; i++) {
            tap(form, LINKS[i]);
            Activity show = next();
            assertEquals(ShowWWImage.class, show.getClass());
            assertEquals(NAMES.get(i), text(show, R.id.tv_ext_name));
            ImageView small = show.findViewById(R.id.iv_code_credit1);
            ImageView big = show.findViewById(R.id.iv_exa_showBig_image);
            // Both images load after the page opens, so the test waits until each has a drawable.
            waitFor(() -> small.getDrawable() != null && big.getDrawable() != null);
            // Only the first page's small image is saved, so the file-count check runs once per
            // test.
            if (i == 0) save(small);
            show.finish();
        }
    }

    /** The screenshot help shows its seven samples; a long press saves one. */
    @Test
    public void screenshotHelpShowsSamples() throws Exception {
        Activity form = addForm();
        tap(form, R.id.tv_add_taobao_exa);
        Activity help = next();
        assertEquals(ShotScreenActivity.class, help.getClass());
        assertEquals("手机上如何截图", text(help, R.id.tv_toolbar_title));
        // Some ids carry a tv_ prefix, yet each is cast to ImageView, so every one must be an
        // ImageView in the layout or the cast fails.
        int[] samples = {R.id.iv_code_credit, R.id.iv_code_account_manager, R.id.tv_code_taoqi, R.id.tv_code_myhuabei,
                R.id.tv_account_exa, R.id.tv_code_delivery, R.id.tv_code_ww_gender};
        for (int id : samples) assertNotNull(((ImageView) help.findViewById(id)).getDrawable());
        save(help.findViewById(R.id.tv_code_taoqi));
    }
}
