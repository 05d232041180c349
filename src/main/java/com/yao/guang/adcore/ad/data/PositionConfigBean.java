/*
 * Holds one ad position's sources as platform and ad id pairs, filled by Gson from the config
 * file. AdLoaderBase creates its loaders in this list order, so the order sets load priority.
 */
package com.yao.guang.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告位配置：按顺序的广告源列表
 */
public class PositionConfigBean {
    private List<PositionConfigItem> items = new ArrayList<>();

    public List<PositionConfigItem> getItems() {
        return items;
    }

    public static class PositionConfigItem {
        private String adPlatform;
        private String adId;

        public String getAdPlatform() {
            return adPlatform;
        }

        public String getAdId() {
            return adId;
        }
    }
}
