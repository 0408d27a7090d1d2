/*
 * Checks two parts of the home page that the backend feeds. The banner's first image must be
 * fetched, decoded and drawn. The work-order dot and the freeze notice must follow the user
 * record, and they must update after a round trip through another tab.
 */
package com.alrevio.byw_xh.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alrevio.byw_xh.R;
import com.alrevio.byw_xh.util.UserState;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeBannerBadgesTest extends HomeRun {

    /** The banner shows the stand-in's first banner image (its seeded colour), loaded by the app's Glide image loader. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bannerShowsServedImages() throws Exception {
        Activity main = mainLoggedIn();
        // The banner's first child is taken as the shown image, and waitFor polls until the loader
        // has set a drawable on it.
        ImageView image = (ImageView) ((ViewGroup) main.findViewById(R.id.b_home)).getChildAt(0);
        waitFor(() -> image.getDrawable() != null);
        assertEquals(3, UserState.getInstance().getBannerList().size());
        // Banner URLs are the API base with "/api/" replaced by "/files/", so the images are
        // served by the same backend.
        assertTrue(UserState.getInstance().getBannerList().get(0).startsWith(backend.baseUrl.replace("/api/", "/files/")));
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The centre pixel keeps the check away from any edges; the colour is compared as a whole
        // ARGB int, so alpha must match as well.
        assertEquals(0xFFF4511E, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    /** The work-order dot and the freeze notice follow the stand-in; a return to Home refreshes them. */
    @Test
    public void badgesFollowBackendAndRefreshOnReturn() throws Exception {
        // The flag is set before mainLoggedIn so the very first home load already sees a new
        // work-order message.
        Backend.User user = backend.userByPhone(PHONE);
        user.newOrderMsg = true;
        Activity main = mainLoggedIn();
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_tip).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_tip_bind).getVisibility());

        user.newOrderMsg = false;
        user.frozen = true;
        // Leaving for the centre tab and coming back to home is the return that makes home fetch
        // again; the badges only flip if that fetch happens.
        click(main, R.id.tv_tab_center);
        click(main, R.id.tv_tab_home);
        assertEquals(View.GONE, main.findViewById(R.id.iv_tip).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_tip_bind).getVisibility());
        assertTrue(texts(main.findViewById(R.id.nsv_home)).contains("您的账号已被冻结，请联系客服"));
    }
}
