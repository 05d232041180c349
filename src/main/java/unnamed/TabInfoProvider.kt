package unnamed

import com.torrerix.audit.data.TorreRixAuditTabInfoData

/**
 * 标签信息提供者
 */
abstract class TabInfoProvider {
    /**
     * 从审计数据创建标签
     */
    abstract fun createTab(tabData: TorreRixAuditTabInfoData): AuditTab
}
