/*
 * Small JSON helpers: one wraps a map in an org.json JSONObject, and the other reads an asset file
 * as UTF-8 text.
 */
package com.alrevio.byw_xh.util;

import android.content.Context;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class JsonUtil {

    /**
     * Map 转为 JSON 对象
     */
    public static JSONObject jsonEnclose(Map map) {
        return new JSONObject(map);
    }

    /**
     * 读取 assets 中的文件，读取失败时返回已读到的内容
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks, so lines are joined with nothing between them. This
                // is harmless for JSON but changes other text.
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
