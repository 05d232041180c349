/*
 * Robolectric tests for SdkFacade's static API, run against a blank activity. They cover loading
 * and showing a banner and fanning events out to every listener kind. They also cover report
 * caching and flushing to ReportServer, permission answers, fallback when a scene has no ad,
 * platform blocking through preferences, ignoring failures from a destroyed loader, preload
 * argument checks, and debug-only logging. Callbacks arrive as main-looper posts, so each load
 * idles the looper before asserting. Because the facade's settings are static, tests empty the
 * cache first or reset the listeners they set.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import report.ReportServer;

@RunWith(RobolectricTestRunner.class)
public class SdkFacadeTest {
    /**
     * One recorder serves all three callback interfaces, and events keeps call order so that
     * sequences and duplicates can be asserted.
     */
    static class Rec implements AdCallback, AdListener, LegacyListener {
        final List<String> events = new ArrayList<>();
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdFailed(String msg) { events.add("failed"); }
        public void onAdExposure() { events.add("exposure"); }
        public void onAdClicked() { events.add("clicked"); }
        public void onAdClosed() { events.add("closed"); }
    }

    private final Rec rec = new Rec();
    private Activity activity;
    private ViewGroup content;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    private void load(String scene, Rec callback) {
        SdkFacade.loadAd(activity, scene, "", callback);
        // Runs the callbacks the load posted before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void loadAd_showsBanner_eventsOnce_updateReplaces() {
        load("1", rec);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61)); // banner refresh: onADReceive twice more
        // The banner is the content view's first child. Its child 0 is the ad strip and its child
        // 1 is the close control.
        ViewGroup banner = (ViewGroup) content.getChildAt(0);
        banner.getChildAt(0).performClick();
        banner.getChildAt(1).performClick();
        // Each event appears once, even though refreshing delivered onADReceive three times in
        // all.
        assertEquals(asList("loaded", "exposure", "clicked", "closed"), rec.events);
        // Closing the banner removes it from the content view.
        assertNull(banner.getParent());

        // Calling updateAd twice replaces the first banner instead of stacking a second one,
        // leaving a single child.
        SdkFacade.updateAd(activity, "1", "token", null, rec);
        shadowOf(getMainLooper()).idle();
        View first = content.getChildAt(0);
        SdkFacade.updateAd(activity, "1", "token", null, rec);
        shadowOf(getMainLooper()).idle();
        assertNull(first.getParent());
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void reports_cachedThenFlushed_sdkFacts() {
        // The cache is shared between tests, so it is emptied first to make the count exact.
        SdkFacade.clearCache();
        SdkFacade.setUserProperty("vip", "1");
        SdkFacade.reportEvent();
        SdkFacade.reportCode(7);
        SdkFacade.reportPageView();
        SdkFacade.reportAppOpen();
        // setUserProperty adds nothing to the cache, and each of the four report calls adds one
        // entry.
        assertEquals(4, SdkFacade.getCacheSize());
        ReportServer.RECEIVED.clear();
        SdkFacade.flushEvents();
        assertEquals(0, SdkFacade.getCacheSize());
        assertEquals(4, ReportServer.RECEIVED.size());
        // Entries arrive in call order: the reportEvent entry at index 0 carries the user
        // properties, then code 7, then the page view, then the app open.
        assertEquals(7, ReportServer.RECEIVED.get(1).get("code"));
        assertEquals("page_view", ReportServer.RECEIVED.get(2).get("type"));
        assertEquals("app_open", ReportServer.RECEIVED.get(3).get("type"));
        assertEquals(Collections.singletonMap("vip", "1"), ReportServer.RECEIVED.get(0).get("user"));
        // clearCache also discards a report that was never flushed.
        SdkFacade.reportInstall();
        SdkFacade.clearCache();
        assertEquals(0, SdkFacade.getCacheSize());

        // The uuid stays the same from call to call.
        assertEquals(SdkFacade.getUuid(), SdkFacade.getUuid());
        assertEquals("com.torrerix.component", SdkFacade.getPackageName(activity));
        assertTrue(SdkFacade.isInitialized(activity));
    }

    @Test
    public void listeners_hearLoadEvents() {
        Rec global = new Rec(), def = new Rec(), legacy = new Rec();
        List<String> configs = new ArrayList<>();
        SdkFacade.setGlobalCallback(global);
        // A null ad listener is accepted and does not stop the default listener from hearing
        // events.
        SdkFacade.setAdListener(null);
        SdkFacade.setDefaultAdListener(def);
        SdkFacade.setConfigListener((position, config) -> configs.add(position));
        SdkFacade.registerLegacyListener(activity, legacy);
        load("1", rec);
        // Preloading positions 2 and 3 notifies the config listener but adds no load events to the
        // recorders.
        SdkFacade.preloadAds(asList(2, 3), 320, 50, 640, 100);
        for (Rec r : asList(rec, global, def, legacy)) {
            assertEquals(asList("loaded", "exposure"), r.events);
        }
        assertEquals(global, SdkFacade.getGlobalCallback());
        assertEquals(asList("1", "2", "3"), configs);
        // The static listeners are cleared so later tests do not receive these events.
        SdkFacade.setGlobalCallback(null);
        SdkFacade.setDefaultAdListener(null);
        SdkFacade.setConfigListener(null);
    }

    @Test
    public void requestPermission_grantedOrDenied() {
        // Only CAMERA is granted and RECORD_AUDIO stays denied, so the answers come back true then
        // false, without idling the looper.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        List<Boolean> answers = new ArrayList<>();
        SdkFacade.requestPermission(activity, Manifest.permission.CAMERA, (list, granted) -> answers.add(granted));
        SdkFacade.requestPermission(activity, Manifest.permission.RECORD_AUDIO, (list, granted) -> answers.add(granted));
        assertEquals(asList(true, false), answers);
    }

    @Test
    public void noAd_triesNextAndFallback() {
        SdkFacade.clearCache();
        // Scene 3 has no ad for any of its items. Only one failure reaches the callback, after
        // every item has been tried.
        load("3", rec);
        assertEquals(asList("failed"), rec.events);
        assertEquals(3, SdkFacade.getCacheSize()); // one no-ad result per item
        Rec fallback = new Rec();
        // Scene 2 does return a banner, shown as the only child of the content view.
        load("2", fallback);
        assertEquals(asList("loaded", "exposure"), fallback.events);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void blockedPlatform_isSkipped() {
        // Writing false under the platform key in the SDK's preferences blocks that platform. The
        // load then fails without showing a banner or caching a result.
        SpConfig.getPrefs("").edit().putBoolean("GDT", false).commit();
        SdkFacade.clearCache();
        load("1", rec);
        assertEquals(asList("failed"), rec.events);
        assertEquals(0, content.getChildCount());
        assertEquals(0, SdkFacade.getCacheSize());
    }

    @Test
    public void invalidLoaderFailure_isIgnored() {
        AdLoaderStrategy strategy = new AdLoaderStrategy(new AdPosition("1"), new PositionConfigBean());
        // The listener field is set directly rather than through SdkFacade.
        strategy.listener = rec;
        AdLoader loader = newLoader(strategy);
        // A failure from a destroyed loader is dropped, and only a live loader's failure reaches
        // the listener.
        loader.destroy();
        strategy.onLoadFailed(loader);
        assertTrue(rec.events.isEmpty());
        strategy.onLoadFailed(newLoader(strategy));
        assertEquals(asList("failed"), rec.events);
    }

    private AdLoader newLoader(AdLoaderStrategy strategy) {
        return new AdLoader(activity, new AdRequestParams("1", ""), new PositionConfigBean.PositionConfigItem(),
                strategy, rec, "test");
    }

    @Test
    public void preloadAds_rejectsBadInput() {
        // A null list, an empty list and a zero width each throw IllegalArgumentException before
        // anything is loaded.
        assertThrows(IllegalArgumentException.class, () -> SdkFacade.preloadAds(null, 1, 1, 1, 1));
        assertThrows(IllegalArgumentException.class, () -> SdkFacade.preloadAds(Collections.emptyList(), 1, 1, 1, 1));
        assertThrows(IllegalArgumentException.class, () -> SdkFacade.preloadAds(asList(1), 0, 1, 1, 1));
    }

    @Test
    public void logs_onlyInDebugMode() {
        // Logs under the AdLoaderStrategy tag appear only while debug mode is on. The test
        // switches it back off at the end for the tests that follow.
        SdkFacade.setDebugMode(activity, false);
        load("1", rec);
        assertTrue(ShadowLog.getLogsForTag("AdLoaderStrategy").isEmpty());
        SdkFacade.setDebugMode(activity, true);
        load("1", rec);
        assertFalse(ShadowLog.getLogsForTag("AdLoaderStrategy").isEmpty());
        SdkFacade.setDebugMode(activity, false);
    }
}
