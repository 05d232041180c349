package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * 广告SDK统一调用入口
 */
public class SdkFacade {

    /**
     * 获取SDK版本号
     *
     * @return SDK版本号
     */
    public static int getSdkVersion() {
        return AdSdkCore.getSdkVersion();
    }

    /**
     * 获取SDK渠道号
     *
     * @return SDK渠道号
     */
    public static String getChannel() {
        return AdSdkCore.getChannel();
    }

    /**
     * 上报安装
     *
     * @param jsonObject 上报数据
     */
    public static void reportInstall(JSONObject jsonObject) {
        AdSdkCore.getInstance().reportInstall(jsonObject);
    }

    /**
     * 设置日志打印
     *
     * @param context 上下文
     * @param debug   是否开启日志
     */
    public static void setDebugMode(Context context, boolean debug) {
        AdSdkCore.getInstance().setDebugMode(context, debug);
    }

    /**
     * 是否初始化
     *
     * @param context 上下文
     * @return 是否初始化
     */
    public static boolean isInitialized(Context context) {
        return AdSdkCore.getInstance().isInitialized(context);
    }

    /**
     * 上报事件
     */
    public static void reportEvent() {
        reportEventWithExtras(null);
    }

    /**
     * 上报事件
     *
     * @param jsonObject 事件
     */
    public static void reportEventWithExtras(JSONObject jsonObject) {
        AdSdkCore.getInstance().reportEvent(jsonObject);
    }

    /**
     * 上报广告展示
     */
    public static void reportExposure() {
        reportExposureWithExtras(null);
    }

    /**
     * 获取设备ID
     *
     * @param context 上下文
     * @return 设备ID
     */
    public static String getDeviceId(Context context) {
        return AdSdkCore.getInstance().getDeviceId(context);
    }

    /**
     * 上报广告展示
     *
     * @param jsonObject 广告展示信息
     */
    public static void reportExposureWithExtras(JSONObject jsonObject) {
        AdSdkCore.getInstance().reportExposure(jsonObject);
    }

    /**
     * 获取uuid
     *
     * @return uuid
     */
    public static String getUuid() {
        return AdSdkCore.getInstance().getUuid();
    }

    /**
     * 上报启动
     */
    public static void reportLaunch() {
        reportLaunchWithExtras(null);
    }

    /**
     * 上报自定义
     *
     * @param jsonObject 自定义
     */
    public static void reportCustom(JSONObject jsonObject) {
        AdSdkCore.getInstance().reportCustom(jsonObject);
    }

    /**
     * 加载广告
     *
     * @param context    上下文
     * @param scene      场景
     * @param token      广告统一标志
     * @param adCallback 广告回调接口
     */
    public static void loadAd(Context context, String scene, String token, AdCallback adCallback) {
        loadAdWithExtras(context, scene, token, null, adCallback);
    }

    /**
     * 加载广告
     *
     * @param context    上下文
     * @param scene      场景
     * @param token      广告统一标志
     * @param jsonObject 信息
     * @param adCallback 广告回调接口
     */
    public static void loadAdWithExtras(Context context,
                                        String scene,
                                        String token,
                                        JSONObject jsonObject,
                                        AdCallback adCallback) {

        AdSdkCore.getInstance().loadAdWithExtras(context, scene, token, jsonObject, adCallback);
    }

    /**
     * 上报行为
     */
    public static void reportAction() {
        reportActionWithExtras(null);
    }

    /**
     * 获取包名
     *
     * @param context 上下文
     * @return 包名
     */
    public static String getPackageName(Context context) {
        return AdSdkCore.getInstance().getPackageName(context);
    }

    /**
     * 刷新事件
     */
    public static void flushEvents() {
        AdSdkCore.getInstance().flushEvents();
    }

    /**
     * 设置广告监听器
     *
     * @param adListener 广告监听器
     */
    public static void setAdListener(AdListener adListener) {
        AdSdkCore.getInstance().setAdListener(adListener);
    }

    /**
     * 上报页面浏览
     */
    public static void reportPageView() {
        AdSdkCore.getInstance().reportPageView(null);
    }

    /**
     * 获取缓存大小
     *
     * @return 缓存大小
     */
    public static int getCacheSize() {
        return AdSdkCore.getInstance().getCacheSize();
    }

    /**
     * 上报行为
     *
     * @param jsonObject 行为
     */
    public static void reportActionWithExtras(JSONObject jsonObject) {
        AdSdkCore.getInstance().reportActionWithExtras(jsonObject);
    }

    /**
     * 上报启动
     *
     * @param jsonObject 启动
     */
    public static void reportLaunchWithExtras(JSONObject jsonObject) {
        AdSdkCore.getInstance().reportLaunchWithExtras(jsonObject);
    }

    /**
     * 上报下载
     *
     * @param jsonObject 下载
     */
    public static void reportDownload(JSONObject jsonObject) {
        AdSdkCore.getInstance().reportDownload(jsonObject);
    }

    /**
     * 获取全局回调
     *
     * @return 全局回调
     */
    public static AdCallback getGlobalCallback() {
        return AdSdkCore.getInstance().getGlobalCallback();
    }

    /**
     * 清除缓存
     */
    public static void clearCache() {
        AdSdkCore.getInstance().clearCache();
    }

    /**
     * 设置用户属性
     *
     * @param key   键
     * @param value 值
     */
    public static void setUserProperty(String key, String value) {
        AdSdkCore.getInstance().setUserProperty(key, value);
    }

    /**
     * 上报代码
     *
     * @param code 代码
     */
    public static void reportCode(int code) {
        reportCodeWithExtras(code, null);
    }

    /**
     * 上报代码
     *
     * @param code       代码
     * @param jsonObject 代码
     */
    public static void reportCodeWithExtras(int code, JSONObject jsonObject) {
        AdSdkCore.getInstance().reportCodeWithExtras(code, jsonObject);
    }

    /**
     * 设置全局回调
     *
     * @param adCallback 全局回调
     */
    public static void setGlobalCallback(AdCallback adCallback) {
        AdSdkCore.getInstance().setGlobalCallback(adCallback);
    }

    /**
     * 设置配置信息监听器
     *
     * @param configListener 配置信息监听器
     */
    public static void setConfigListener(ConfigListener configListener) {
        AdSdkCore.getInstance().setConfigListener(configListener);
    }

    /**
     * 上报启动
     */
    public static void reportStartup() {
        reportStartup(null);
    }

    /**
     * 预加载广告
     *
     * @param adTypes   广告标志
     * @param width1     广告宽
     * @param height1   广告高
     * @param width2     广告宽
     * @param height2   广告高
     */
    public static void preloadAds(List<Integer> adTypes, int width1, int height1, int width2, int height2) {
        preloadAdsWithExtras(adTypes, width1, height1, width2, height2, null);
    }

    /**
     * 预加载广告
     *
     * @param adTypes    广告标志
     * @param width1      广告宽
     * @param height1    广告高
     * @param width2      广告宽
     * @param height2    广告高
     * @param jsonObject 信息
     * @throws IllegalArgumentException 非法参数
     */
    public static void preloadAdsWithExtras(List<Integer> adTypes,
                                            int width1,
                                            int height1,
                                            int width2,
                                            int height2,
                                            JSONObject jsonObject) throws IllegalArgumentException {

        AdSdkCore.getInstance().preloadAdsWithExtras(adTypes, width1, height1, width2, height2, jsonObject);
    }

    /**
     * 设置进程名
     *
     * @param processName 进程名
     */
    public static void setProcessName(String processName) {
        AdSdkCore.getInstance().setProcessName(processName);
    }

    /**
     * 上报安装
     */
    public static void reportInstall() {
        reportInstall(null);
    }

    /**
     * 获取广告管理器
     *
     * @return 广告管理器
     */
    public static AdManager getAdManager() {
        return AdManager.getInstance();
    }

    /**
     * 申请权限
     *
     * @param context      上下文
     * @param permission   权限
     * @param callback     回调
     */
    public static void requestPermission(Context context, String permission, PermissionCallback callback) {
        PermissionHelper.requestPermission(context, permission, callback);
    }

    /**
     * 注册兼容过时的广告监听器
     *
     * @param context       上下文
     * @param legacyListener 兼容过时的广告监听器
     */
    @Deprecated
    public static void registerLegacyListener(Context context, LegacyListener legacyListener) {
        LegacyRegistry.register(context, legacyListener);
    }

    /**
     * 注册兼容过时的广告监听器
     *
     * @param context       上下文
     * @param legacyListeners 兼容过时的广告监听器
     */
    @Deprecated
    public static void registerLegacyListeners(Context context, List<LegacyListener> legacyListeners) {
        LegacyRegistry.registerAll(context, legacyListeners);
    }

    /**
     * 上报应用打开
     */
    public static void reportAppOpen() {
        AdSdkCore.getInstance().reportAppOpen(null);
    }

    /**
     * 获取应用版本号
     *
     * @return 应用版本号
     */
    public static String getAppVersion() {
        return AdSdkCore.getInstance().getAppVersion();
    }

    /**
     * 更新广告
     *
     * @param context        上下文
     * @param scene          场景
     * @param token          广告标志
     * @param jsonObject     信息
     * @param callback 广告回调
     */
    public static void updateAd(Context context, String scene, String token, JSONObject jsonObject, AdCallback callback) {
        AdSdkCore.getInstance().updateAd(context, scene, token, jsonObject, callback);
    }

    /**
     * 上报应用关闭
     *
     * @param jsonObject 应用关闭
     */
    public static void reportAppClose(JSONObject jsonObject) {
        AdSdkCore.getInstance().reportAppClose(jsonObject);
    }

    /**
     * 设置默认广告监听器
     *
     * @param defAdListener 广告监听器
     */
    public static void setDefaultAdListener(AdListener defAdListener) {
        AdSdkCore.getInstance().setDefaultAdListener(defAdListener);
    }

    /**
     * 上报启动
     *
     * @param jsonObject 启动
     */
    public static void reportStartup(JSONObject jsonObject) {
        AdSdkCore.getInstance().reportStartup(jsonObject);
    }
}
