package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * Applied to each config item before any loader is created for it.
 */
public interface AdFilter {

    /** true 时跳过该广告源 */
    boolean filter(PositionConfigBean.PositionConfigItem item);
}
