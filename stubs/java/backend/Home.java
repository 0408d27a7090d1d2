// Stand-in backend (not the real server): home page: banners, badges, user centre. Rules: the banners are the
// seeded ones in seed order, each a 360x160 PNG of its seeded colour stored as a file of this server on the first
// getBannerList (its URL needs the server's address); checkOrderMsg answers true while the caller has an unread
// work-order message (User.newOrderMsg), checkIsAccountFreeze true while the caller's account is frozen
// (User.frozen); getUserCenter answers the caller's name, phone, golds, money (two decimals) and total gold income.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

class Home {
    static void register(Backend b) {
        List<Map<String, String>> banners = new ArrayList<>();
        b.on("getBannerList", false, c -> {
            if (banners.isEmpty()) {
                for (JsonElement e : b.load("home").getAsJsonArray("banners")) {
                    JsonObject seed = e.getAsJsonObject();
                    Map<String, String> banner = new HashMap<>();
                    banner.put("bannerId", seed.get("bannerId").getAsString());
                    banner.put("url", b.storeFile("banner" + banner.get("bannerId") + ".png",
                            png(Color.decode(seed.get("color").getAsString()))));
                    banners.add(banner);
                }
            }
            return banners;
        });
        b.on("checkOrderMsg", true, c -> new JsonPrimitive(c.user.newOrderMsg));
        b.on("checkIsAccountFreeze", true, c -> new JsonPrimitive(c.user.frozen));
        b.on("getUserCenter", true, c -> {
            Map<String, String> v = new HashMap<>();
            v.put("username", c.user.userName);
            v.put("userPhone", c.user.phone);
            v.put("golds", plain(c.user.golds));
            v.put("money", String.format("%.2f", c.user.money));
            v.put("totalGoldIncome", plain(c.user.totalGoldIncome));
            return v;
        });
    }

    static String plain(double d) {
        return new BigDecimal(String.valueOf(d)).stripTrailingZeros().toPlainString();
    }

    static byte[] png(Color color) throws IOException {
        BufferedImage img = new BufferedImage(360, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 360, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
