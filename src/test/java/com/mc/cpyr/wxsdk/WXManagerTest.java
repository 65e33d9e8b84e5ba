/*
 * Tests WXManager's login, user-info refresh, restore and logout against a queued SocialManager
 * result and the app's local stores. The test class is itself the LifecycleOwner given to the
 * manager and is moved to RESUMED before each test. signIn queues the result the next login reads,
 * the callback keeps the last code and user in fields, and stored reads the persisted user JSON
 * from LocalDatabase's key-value table. After each test the queued result is cleared.
 */
package com.mc.cpyr.wxsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
import com.vimedia.social.SocialManager;
import com.vimedia.social.SocialResult;

import java.util.HashMap;
import java.util.Map;

import f.d.d.a.a.a;
import f.d.d.a.a.b;
import app.base.db.LocalDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXManagerTest implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private int code;
    private UserInfo user;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Before
    public void resume() {
        // RESUMED makes this owner active, so lifecycle-bound observers in the manager receive
        // updates during the test.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @After
    public void signOut() {
        // Without this, the next test could find a sign-in left behind by this one.
        SocialManager.getInstance().setResult(null);
    }

    private WXManager manager() {
        WXManager manager = new WXManager(RuntimeEnvironment.getApplication(), this);
        // Replaces the manager's callback, so each report overwrites the code and user read by the
        // assertions.
        manager.callback = (code, info) -> {
            this.code = code;
            this.user = info;
        };
        return manager;
    }

    /**
     * Builds the login fields under keys the decoders return. The city entry is always the same
     * value.
     */
    private static void signIn(String unionId, String nick, String sex) {
        Map<String, String> values = new HashMap<>();
        values.put(a.a(new byte[]{}, 230), unionId);
        values.put(a.a(new byte[]{}, 90), nick);
        values.put(a.a(new byte[]{}, 128), sex);
        values.put(b.a(new byte[]{}, 197), "Hangzhou");
        // Queues a result with code 1 and message "ok" on the shared SocialManager. The next
        // login2 reads it.
        SocialManager.getInstance().setResult(new SocialResult(1, "ok", values));
    }

    private static String stored() {
        // blockingGet waits for the single read, so the value is there before the assertions run.
        return LocalDatabase.INSTANCE.keyValueDao().get(b.a(new byte[]{}, 21)).blockingGet();
    }

    @Test
    public void loginParsesStoresAndReportsTheUser() {
        signIn("union-1", "Lin", "2");
        manager().login2();

        // A successful login reports code 200 along with the parsed user.
        assertEquals(200, code);
        assertEquals("union-1", user.getUnionId());
        assertEquals("Lin", user.getNick());
        JsonObject json = JsonParser.parseString(stored()).getAsJsonObject();
        assertEquals("union-1", json.get("unionId").getAsString());
        assertEquals("Hangzhou", json.get("city").getAsString());
        // The sex "2" from the result is stored as the number 2.
        assertEquals(2, json.get("sex").getAsInt());
        assertTrue(json.get("createTime").getAsLong() > 0);
        // The flag's default is false, so true shows the login wrote it.
        assertTrue(MMKV.defaultMMKV().decodeBool(b.a(new byte[]{}, 25), false));
    }

    @Test
    public void aUserWithoutUnionIdIsReportedButNotStored() {
        // No union id and a sex that is not a number.
        signIn(null, "Lin", "not a number");
        manager().login2();

        assertEquals(200, code);
        // The unparsable sex becomes 1 in the reported user.
        assertEquals(1, new Gson().toJsonTree(user).getAsJsonObject().get("sex").getAsInt());
        // A user without a union id is not stored, so the stored value is empty.
        assertEquals("", stored());
    }

    @Test
    public void failedLoginShowsTheReason() {
        // Nothing is queued, so the login fails.
        manager().login2();

        // Code -104 with no user, and the reason is shown in a toast.
        assertEquals(-104, code);
        assertNull(user);
        assertEquals("not signed in", ShadowToast.getTextOfLatestToast());

        // The refresh fails in the same way and reports -104, and the login flag stays unset.
        manager().updateUserInfo2();
        assertEquals("a failed user-info refresh reports no sign-in", -104, code);
        assertNull(user);
        assertFalse(MMKV.defaultMMKV().decodeBool(b.a(new byte[]{}, 25), false));
    }

    @Test
    public void restoreWithNothingStoredFailsOrLogsInAgain() {
        WXManager manager = manager();
        // Nothing is stored and the flag is false, so the restore reports -105 instead of logging
        // in again.
        manager.restoreUserInfo(manager.callback, false);
        ShadowLooper.idleMainLooper();
        assertEquals(-105, code);

        signIn("union-2", "Wu", "1");
        // With the flag true and a sign-in queued, the restore falls back to a fresh login and
        // reports the new user.
        manager.restoreUserInfo(manager.callback, true);
        ShadowLooper.idleMainLooper();
        assertEquals(200, code);
        assertEquals("union-2", user.getUnionId());
    }

    @Test
    public void logoutClearsTheLoginState() {
        signIn("union-3", "Li", "1");
        WXManager manager = manager();
        manager.login2();
        manager.logout();

        assertEquals(Boolean.FALSE, WXManager.loginState.getValue());
        // The default is true here, so reading false proves logout wrote the flag.
        assertFalse(MMKV.defaultMMKV().decodeBool(b.a(new byte[]{}, 25), true));
    }
}
