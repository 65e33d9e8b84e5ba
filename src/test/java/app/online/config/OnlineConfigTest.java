/*
 * Robolectric tests of OnlineConfig against a local ConfigServer that serves the JSON in a
 * temporary file, signed with a key. setUp fixes the app identity, points the API at the server,
 * and clears the shared subscription and live data, so each test starts from the default config.
 * Fetching runs off the main thread, so checks poll through await.
 */
package app.online.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.common.base.core.cache.store.CacheStore;
import app.common.base.res.text.ShareStrings;
import app.core.context.AppContext;
import app.online.AppInfo;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import lib.common.ConfigKeys;
import lib.core.prefs.PrefsStore;
import stub.configserver.ConfigServer;
import util.json.parse.JsonParser;

@RunWith(RobolectricTestRunner.class)
public class OnlineConfigTest {
    /**
     * Sets ads to on, which the tests read back to tell this config apart from cached ones.
     */
    private static final String CONFIG = "{\"params\":{\"ads\":\"on\"},\"statusHost\":\"3600\"}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File configFile;
    private ConfigServer server;
    private final OnlineConfig config = OnlineConfig.INSTANCE;

    @Before
    public void setUp() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        AppInfo.instance.appId = "app-1";
        AppInfo.instance.channel = "test";
        AppInfo.instance.userId = "";
        AppInfo.instance.signKey = "key-1";
        configFile = folder.newFile("config.json");
        Files.write(configFile.toPath(), CONFIG.getBytes(StandardCharsets.UTF_8));
        // The server signs with key-1, matching AppInfo's signKey, so responses verify unless a
        // test changes the key.
        server = new ConfigServer(configFile, "key-1");
        ApiProvider.baseUrl = server.getBaseUrl();
        // OnlineConfig keeps its subscription and live data in static fields, so an earlier test's
        // fetch is disposed and the values are reset.
        if (OnlineConfig.subscription != null) {
            OnlineConfig.subscription.dispose();
        }
        OnlineConfig.subscription = null;
        OnlineConfig.configLiveData.setValue(OnlineConfig.defaultConfig);
        OnlineConfig.updateTimeLiveData.setValue(null);
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times with 20 ms sleeps, about ten seconds in all, idling the main
        // looper so posted live-data updates land, then asserts a last time.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }

    private static boolean eventLogged(String event) {
        // An event counts as logged when a message under the sender's tag starts with its name
        // followed by a space.
        return ShadowLog.getLogsForTag(app.core.events.EventSender.TAG).stream().anyMatch(log -> log.msg.startsWith(event + " "));
    }

    private static RemoteConfig parse(String json) {
        return JsonParser.fromJson(json, RemoteConfig.class);
    }

    @Test
    public void forcedUpdateFetchesSignedStoresAndPublishes() throws Exception {
        config.update(true);

        await(config::isEnabled);
        assertEquals("on", config.getParam("ads"));
        // A missing parameter reads as an empty string, not null.
        assertEquals("", config.getParam("missing"));
        assertNotNull(config.getUpdateTimeLiveData().getValue());
        assertEquals(1, server.getRequestCount());
        String cached = RuntimeEnvironment.getApplication().getSharedPreferences("cache_store", Context.MODE_PRIVATE)
                .getString(StringDecoderA.decode(new byte[]{}, 82), null);
        assertTrue(cached.contains("\"ads\":\"on\""));
        // The stored version must equal the config file's last-modified time; it is written
        // asynchronously, hence the await.
        String version = String.valueOf(configFile.lastModified());
        await(() -> version.equals(PrefsStore.INSTANCE.getString(ConfigKeys.INSTANCE.getRespStatusKey(), null)));
    }

    @Test
    public void startPublishesTheCachedConfigUnlessOneIsActive() throws Exception {
        String startKey = StringDecoderB.decode(new byte[]{}, 58);
        // Seeds the cache under the start key; reportStart must publish it without any request.
        CacheStore.Companion.getDao().put(startKey, parse(CONFIG)).blockingGet();

        config.reportStart();
        await(config::isEnabled);
        assertEquals("on", config.getParam("ads"));

        CacheStore.Companion.getDao().put(startKey, parse("{\"params\":{\"ads\":\"off\"}}")).blockingGet();
        // With a config already active, a second reportStart leaves ads at on and still makes no
        // request.
        config.reportStart();
        ShadowLooper.idleMainLooper();
        assertEquals("on", config.getParam("ads"));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void updateWithoutForceUsesAValidCacheElseFetches() throws Exception {
        String updateKey = StringDecoderA.decode(new byte[]{}, 69);
        CacheStore.Companion.getDao().put(updateKey, parse("{\"params\":{\"ads\":\"cached\"}}")).blockingGet();
        config.update(false);
        await(config::isEnabled);
        assertEquals("cached", config.getParam("ads"));
        assertEquals(0, server.getRequestCount());

        // Resetting to the default makes the second update observable; a cache with empty params
        // is not used, so update fetches the file's ads=on.
        OnlineConfig.configLiveData.setValue(OnlineConfig.defaultConfig);
        CacheStore.Companion.getDao().put(updateKey, parse("{\"params\":{}}")).blockingGet();
        config.update(false);
        await(() -> "on".equals(config.getParam("ads")));
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void refusedSignatureIsRetriedThenReported() throws Exception {
        AppInfo.instance.signKey = "other-key";
        config.update(true);

        await(() -> config.getUpdateTimeLiveData().getValue() != null);
        // One first request plus ErrorMapper.MAX_RETRIES retries; the wrong key makes each one
        // fail, yet the update time is still set.
        assertEquals(1 + ErrorMapper.MAX_RETRIES, server.getRequestCount());
        assertFalse(config.isEnabled());
        assertTrue(eventLogged(ShareStrings.INSTANCE.getFetchFailedEvent()));
    }

    @Test
    public void invalidConfigFromServerIsNotPublishedAndIsReported() throws Exception {
        // Served config with empty params must be reported by event, set the update time and leave
        // the config disabled.
        Files.write(configFile.toPath(), "{\"params\":{}}".getBytes(StandardCharsets.UTF_8));
        config.update(true);

        await(() -> eventLogged(StringDecoderB.decode(new byte[]{}, 123)));
        assertNotNull(config.getUpdateTimeLiveData().getValue());
        assertFalse(config.isEnabled());
    }
}
