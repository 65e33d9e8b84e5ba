/*
 * Runs a social-SDK login session tied to a LifecycleOwner, keeping booleans in MMKV and user JSON
 * in the local key-value database. restoreUserInfo reads stored JSON and either reports it or,
 * when retry is set, falls through to login2. login2 calls SocialManager login, and on success
 * updateUserInfo2 fetches the profile, reports it with code 200 and saves it through setUserInfo.
 * All results go to the one stored callback: 200 with a profile, -104 when login fails, -105 when
 * nothing usable was read. Database writes are bound through a LifecycleBinder built from owner,
 * and on destroy the manager unregisters and drops the callback.
 */
package com.mc.cpyr.wxsdk;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.vimedia.social.SocialManager;
import com.vimedia.social.SocialResult;
import com.vimedia.social.SocialResultCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.core.log.DebugLogger;

import app.base.LifecycleBinder;
import app.base.db.LocalDatabase;
import app.base.ManagerRegistry;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class WXManager implements LifecycleObserver {
    /**
     * Static, so every instance and UploadErrorLogger share the same logger lookup.
     */
    public static final LogHolder LOG_HOLDER = new LogHolder();
    /**
     * Shared across instances; the constructor seeds it from isLoggedIn and logout pushes false.
     * setValue requires the main thread, so both must be called there.
     */
    public static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    /**
     * Only one caller at a time: each restoreUserInfo call replaces it, and the SDK callbacks in
     * login2 and updateUserInfo2 report to whichever is current.
     */
    public ResultCallback callback;
    /**
     * The lambda reads this.owner at first use, which is after the constructor has assigned it.
     */
    public final Lazy<LifecycleBinder> service;
    public final Lazy<Gson> gson;
    public final MMKV store;
    /**
     * Held weakly so the manager does not keep the context alive; login2 skips its toast once it
     * is cleared.
     */
    public WeakReference<Context> contextRef;
    public LifecycleOwner owner;

    static {
        f.d.d.a.a.a.a(new byte[]{}, 47);
        f.d.d.a.a.a.a(new byte[]{}, 226);
    }

    public WXManager(Context context, LifecycleOwner owner) {
        service = LazyKt.lazy(() -> new LifecycleBinder(this.owner));
        gson = LazyKt.lazy(() -> new Gson());
        store = MMKV.defaultMMKV();
        contextRef = new WeakReference<>(context);
        this.owner = owner;
        loginState.setValue(isLoggedIn());
        // Registering as an observer is what makes onDestroy run; the constructor therefore has to
        // be called on the main thread.
        owner.getLifecycle().addObserver(this);
    }

    public final Gson getGson() {
        return gson.getValue();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        LOG_HOLDER.getLogger().error(f.d.d.a.a.a.a(new byte[]{}, 6));
        ManagerRegistry.getInstance().unregister(this);
        // Clearing the callback means SDK or database results that arrive after destroy reach no
        // caller.
        callback = null;
    }

    public final boolean isLoggedIn() {
        // Returns false when the key has never been written.
        return store.decodeBool(f.d.d.a.a.b.a(new byte[]{}, 101), false);
    }

    public final LifecycleBinder getService() {
        return service.getValue();
    }

    public final void logout() {
        setFlagInit(false);
        loginState.setValue(Boolean.FALSE);
        LocalDatabase database = LocalDatabase.INSTANCE;
        // Both deletes are fire-and-forget: they subscribe with no handlers, and completion is
        // tied to the owner's lifecycle.
        database.keyValueDao().delete(f.d.d.a.a.b.a(new byte[]{}, 27)).compose(getService().bind()).subscribe();
        database.keyValueDao().delete(f.d.d.a.a.a.a(new byte[]{}, 150)).compose(getService().bind()).subscribe();
    }

    // With retry set, a fresh login is started instead of reporting the stored user.
    public final void restoreUserInfo(ResultCallback callback, boolean retry) {
        // Stored before the async read so that a later login2 outcome reports to this caller.
        this.callback = callback;
        LocalDatabase.INSTANCE.keyValueDao()
                .get(f.d.d.a.a.a.a(new byte[]{}, 146)).compose(getService().bind()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public final void accept(String json) {
                // An empty string counts as nothing stored.
                if (json.length() > 0) {
                    try {
                        // Parsing runs even with retry set. If the JSON is malformed and retry is
                        // true, the catch skips the -105 branch and control reaches login2 below.
                        UserInfo userInfo = getGson().fromJson(json, UserInfo.class);
                        if (retry) {
                            login2();
                            return;
                        }
                        if (callback != null) {
                            callback.onResult(200, userInfo);
                        }
                        return;
                    } catch (Exception e) {
                        LOG_HOLDER.getLogger().debug(f.d.d.a.a.a.a(new byte[]{}, 171) + e.getMessage());
                        if (!retry) {
                            if (callback != null) {
                                callback.onResult(-105, null);
                            }
                            return;
                        }
                    }
                    login2();
                    return;
                }
                // Empty data follows the same rule: with retry it goes to login2, otherwise it
                // reports -105.
                LOG_HOLDER.getLogger().error(f.d.d.a.a.a.a(new byte[]{}, 239));
                if (retry) {
                    login2();
                    return;
                }
                if (callback != null) {
                    callback.onResult(-105, null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // A failed read is treated like empty data.
                LOG_HOLDER.getLogger().debug(f.d.d.a.a.b.a(new byte[]{}, 110) + e.getMessage());
                if (retry) {
                    login2();
                } else if (callback != null) {
                    callback.onResult(-105, null);
                }
            }
        });
    }

    public final void setUserInfo(UserInfo info) {
        // The flag is set even when the record below is not saved.
        setFlagInit(true);
        // Nothing is stored unless both unionId and nick are present.
        if (info.getUnionId() != null && info.getNick() != null) {
            // A createTime of 0 is treated as unset, so the first save stamps it and later saves
            // keep it; modifyTime is refreshed on every save.
            if (info.getCreateTime() == 0L) {
                info.setCreateTime(System.currentTimeMillis());
            }
            info.setModifyTime(System.currentTimeMillis());
            try {
                String json = getGson().toJson(info);
                LocalDatabase.KeyValueDao dao = LocalDatabase.INSTANCE.keyValueDao();
                String key = f.d.d.a.a.b.a(new byte[]{}, 21);
                // Each value the put emits is passed to UploadErrorLogger.
                dao.put(key, json).compose(getService().bind()).subscribe(UploadErrorLogger.INSTANCE::invoke);
            } catch (Exception e) {
                LOG_HOLDER.getLogger().debug(f.d.d.a.a.b.a(new byte[]{}, 196) + e.getMessage());
            }
        }
    }

    public final void setFlagInit(boolean value) {
        store.encode(f.d.d.a.a.b.a(new byte[]{}, 25), value);
    }

    public final void login2() {
        SocialManager.getInstance().login(1, new SocialResultCallback() {
            @Override
            public final void onResult(SocialResult result) {
                LOG_HOLDER.getLogger().error(f.d.d.a.a.a.a(new byte[]{}, 249) + result + "]");
                // Only a non-null result with retCode 1 counts as success.
                if (result != null && result.getRetCode() == 1) {
                    updateUserInfo2();
                } else {
                    LOG_HOLDER.getLogger().error(new StringBuilder()
                            .append(f.d.d.a.a.b.a(new byte[]{}, 18)).append(result != null ? result.getReason() : null).append(']').toString());
                    // The SDK's reason is shown only when there is a result and the context is
                    // still alive.
                    if (result != null) {
                        Context context = contextRef.get();
                        if (context != null) {
                            String reason = result.getReason();
                            Toast toast = Toast.makeText(context, reason, Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }
                    // Every failure, including a null result, reports -104.
                    if (callback != null) {
                        callback.onResult(-104, null);
                    }
                }
            }
        });
    }

    public final void updateUserInfo2() {
        // Final so the anonymous callback can fill it in.
        final UserInfo info = new UserInfo();
        SocialManager.getInstance().updateUserInfo(1, new SocialResultCallback() {
            @Override
            public final void onResult(SocialResult result) {
                if (result != null && result.getRetCode() == 1) {
                    HashMap<String, String> map = new HashMap<>();
                    // getHashMap fills the map that is passed to it.
                    result.getHashMap(map);
                    LOG_HOLDER.getLogger().info(f.d.d.a.a.a.a(new byte[]{}, 84) + map + "]");
                    info.setUnionId(map.get(f.d.d.a.a.a.a(new byte[]{}, 230)));
                    info.setNick(map.get(f.d.d.a.a.a.a(new byte[]{}, 90)));
                    info.setPicUrl(map.get(f.d.d.a.a.a.a(new byte[]{}, 218)));
                    info.setVip(map.get(f.d.d.a.a.a.a(new byte[]{}, 31)));
                    info.setExtraInfo(map.get(f.d.d.a.a.a.a(new byte[]{}, 53)));
                    Integer sex;
                    try {
                        String sexText = map.get(f.d.d.a.a.a.a(new byte[]{}, 128));
                        // A missing value gives null. A non-numeric value such as "x" makes
                        // parseInt throw, so the catch sets 1.
                        sex = sexText != null ? Integer.valueOf(Integer.parseInt(sexText)) : null;
                    } catch (Exception e) {
                        sex = 1;
                    }
                    info.setSex(sex);
                    info.setCountry(map.get(f.d.d.a.a.a.a(new byte[]{}, 217)));
                    info.setProvince(map.get(f.d.d.a.a.b.a(new byte[]{}, 210)));
                    info.setCity(map.get(f.d.d.a.a.b.a(new byte[]{}, 197)));
                    setFlagInit(true);
                    // The caller gets 200 before the profile is saved, so it is notified even when
                    // setUserInfo skips saving for a missing unionId or nick.
                    if (callback != null) {
                        callback.onResult(200, info);
                    }
                    setUserInfo(info);
                } else {
                    // On this path no result reaches the callback.
                    LOG_HOLDER.getLogger().debug(f.d.d.a.a.b.a(new byte[]{}, 135));
                }
            }
        });
    }

    /**
     * The codes are 200 with a profile, -104 for a failed login, and -105 when no stored user
     * could be read.
     */
    public interface ResultCallback {
        void onResult(int code, UserInfo info);
    }

    public static final class LogHolder {
        public final DebugLogger.LogWriter getLogger() {
            // Looks the logger up by a fixed tag on every call instead of caching it.
            return DebugLogger.getInstance(f.d.d.a.a.b.a(new byte[]{}, 51));
        }
    }
}
