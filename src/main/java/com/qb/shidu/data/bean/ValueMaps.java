/*
 * Supplies two lookup tables that map the same seventeen label strings to colour strings, one
 * table for text colours and one for background colours. Each getter fills its static map on the
 * first call and then returns that same map object on every later call.
 */
package com.qb.shidu.data.bean;

import java.util.HashMap;

public class ValueMaps {
    /**
     * Shared by every caller of getTxtColors, and empty until that method first runs.
     */
    private static HashMap<String, String> txtColors = new HashMap<>();
    private static HashMap<String, String> bgColors = new HashMap<>();

    /**
     * A label that is not among the seventeen keys gets null from HashMap.get on the returned map.
     */
    public static HashMap<String, String> getTxtColors() {
        // The map is refilled only when it is empty. A caller that clears the returned map
        // triggers a refill on the next call, while one that adds or removes entries changes the
        // map for every later caller.
        if (txtColors.size() == 0) {
            txtColors.put("青春校园", "#FF00C375");
            txtColors.put("现代言情", "#FFFFBF00");
            txtColors.put("都市小说", "#FF3EABFB");
            txtColors.put("科幻末世", "#FF4B3B3B");
            txtColors.put("历史战争", "#FFFF2121");
            txtColors.put("游戏竞技", "#FFD630FE");
            txtColors.put("悬疑推理", "#FFFF6503");
            txtColors.put("仙侠武侠", "#FFFF9300");
            txtColors.put("玄幻奇幻", "#FF4E39FF");
            txtColors.put("二次元", "#FFFF7FA4");
            txtColors.put("古装言情", "#FF9822FF");
            txtColors.put("穿越架空", "#FF03E7FB");
            txtColors.put("架空", "#FF323030");
            txtColors.put("轻小说", "#FF90EE12");
            txtColors.put("编辑推荐", "#FF888888");
            txtColors.put("更新中", "#FFFF9300");
            txtColors.put("已完结", "#FF00C375");
        }
        return txtColors;
    }

    public static HashMap<String, String> getBgColors() {
        if (bgColors.size() == 0) {
            bgColors.put("青春校园", "#FFCCF3E3");
            bgColors.put("现代言情", "#FFFFF6DB");
            bgColors.put("都市小说", "#FFD8EEFE");
            bgColors.put("科幻末世", "#FFDBD8D8");
            bgColors.put("历史战争", "#FFFFD3D3");
            bgColors.put("游戏竞技", "#FFF7D6FF");
            bgColors.put("悬疑推理", "#FFFFE0CC");
            bgColors.put("仙侠武侠", "#FFFFE9CC");
            bgColors.put("玄幻奇幻", "#FFCBC5FE");
            bgColors.put("二次元", "#FFFFD3D3");
            bgColors.put("古装言情", "#FFEAD3FF");
            bgColors.put("穿越架空", "#FFCDFAFE");
            bgColors.put("架空", "#FFF2F3F4");
            bgColors.put("轻小说", "#FFE9FCD0");
            bgColors.put("编辑推荐", "#FFF2F3F4");
            // Every value has the #AARRGGBB form. This one has alpha 33 instead of FF, so this
            // background is partly transparent.
            bgColors.put("更新中", "#33FF9300");
            bgColors.put("已完结", "#FFDCF5EB");
        }
        return bgColors;
    }
}
