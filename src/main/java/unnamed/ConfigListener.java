/*
 * Lets outside code see each position config whenever AdManager.readConfig reads one, for loads
 * and preloads alike.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public interface ConfigListener {

    /** 读取广告位配置时回调 */
    void onConfig(String position, PositionConfigBean config);
}
