package com.mc.cpyr.wxsdk;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.vimedia.social.SocialManager;
import com.vimedia.social.SocialResult;
import com.vimedia.social.SocialResultCallback;

import e.p.b0;
import e.p.j_2;
import e.p.q;
import e.p.r_2;
import e.p.z;

import f.i.a.a.a.j.LifecycleBinder;
import f.i.a.a.b.d.DebugLogger;
import f.i.a.a.c.a.LocalDatabase;
import f.r.a.h.b.a.UserInfo;
import f.r.a.h.c.a.ManagerRegistry;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import k.e_2;
import k.g_2;

public final class WXManager implements q {
    public static final LogHolder LOG_HOLDER = new LogHolder();
    public static final z<Boolean> loginState = new z<>();
    public ResultCallback callback;
    public final e_2<LifecycleBinder> service;
    public final e_2<Gson> gson;
    public final MMKV store;
    public WeakReference<Context> contextRef;
    public r_2 owner;

    static {
        f.d.d.a.a.a.a(new byte[]{}, 47);
        f.d.d.a.a.a.a(new byte[]{}, 226);
    }

    public WXManager(Context context, r_2 owner) {
        service = g_2.b(() -> new LifecycleBinder(this.owner));
        gson = g_2.b(() -> new Gson());
        MMKV mmkv = MMKV.defaultMMKV();
        store = mmkv;
        contextRef = new WeakReference<>(context);
        this.owner = owner;
        loginState.n(isLoggedIn());
        owner.getLifecycle().a(this);
    }

    public final Gson getGson() {
        return gson.getValue();
    }

    @b0(j_2.b.ON_DESTROY)
    public final void onDestroy() {
        LOG_HOLDER.getLogger().error(f.d.d.a.a.a.a(new byte[]{}, 6));
        ManagerRegistry.getInstance().unregister(this);
        callback = null;
    }

    public final boolean isLoggedIn() {
        return store.decodeBool(f.d.d.a.a.b.a(new byte[]{}, 101), false);
    }

    public final LifecycleBinder getService() {
        return service.getValue();
    }

    public final void logout() {
        setFlagInit(false);
        loginState.n(Boolean.FALSE);
        LocalDatabase database = LocalDatabase.INSTANCE;
        database.keyValueDao().delete(f.d.d.a.a.b.a(new byte[]{}, 27)).c(getService().bind()).h();
        database.keyValueDao().delete(f.d.d.a.a.a.a(new byte[]{}, 150)).c(getService().bind()).h();
    }

    // With retry set, a fresh login is started instead of reporting the stored user.
    public final void restoreUserInfo(ResultCallback callback, boolean retry) {
        this.callback = callback;
        LocalDatabase.INSTANCE.keyValueDao()
                .get(f.d.d.a.a.a.a(new byte[]{}, 146)).c(getService().bind()).g(i.a.a.a.d.b.b()).i(new i.a.a.e.d_2<String>() {
            @Override
            public final void c(String json) {
                if (json.length() > 0) {
                    try {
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
                LOG_HOLDER.getLogger().error(f.d.d.a.a.a.a(new byte[]{}, 239));
                if (retry) {
                    login2();
                    return;
                }
                if (callback != null) {
                    callback.onResult(-105, null);
                }
            }
        }, new i.a.a.e.d_2<Throwable>() {
            @Override
            public final void c(Throwable e) {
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
        setFlagInit(true);
        if (info.getUnionId() != null && info.getNick() != null) {
            if (info.getCreateTime() == 0L) {
                info.setCreateTime(System.currentTimeMillis());
            }
            info.setModifyTime(System.currentTimeMillis());
            try {
                String json = getGson().toJson(info);
                LocalDatabase.KeyValueDao dao = LocalDatabase.INSTANCE.keyValueDao();
                String key = f.d.d.a.a.b.a(new byte[]{}, 21);
                i.a.a.b.q saveResult = dao.put(key, json).c(getService().bind());
                i.a.a.g.a.j(saveResult, null, UploadErrorLogger.INSTANCE, 1, null);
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
                if (result != null && result.getRetCode() == 1) {
                    updateUserInfo2();
                } else {
                    LOG_HOLDER.getLogger().error(new StringBuilder()
                            .append(f.d.d.a.a.b.a(new byte[]{}, 18)).append(result != null ? result.getReason() : null).append(']').toString());
                    if (result != null) {
                        Context context = contextRef.get();
                        if (context != null) {
                            String reason = result.getReason();
                            Toast toast = Toast.makeText(context, reason, Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }
                    if (callback != null) {
                        callback.onResult(-104, null);
                    }
                }
            }
        });
    }

    public final void updateUserInfo2() {
        final UserInfo info = new UserInfo();
        SocialManager.getInstance().updateUserInfo(1, new SocialResultCallback() {
            @Override
            public final void onResult(SocialResult result) {
                if (result != null) {
                    HashMap<String, String> map = new HashMap<>();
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
                        sex = sexText != null ? Integer.valueOf(Integer.parseInt(sexText)) : null;
                    } catch (Exception e) {
                        sex = 1;
                    }
                    info.setSex(sex);
                    info.setCountry(map.get(f.d.d.a.a.a.a(new byte[]{}, 217)));
                    info.setProvince(map.get(f.d.d.a.a.b.a(new byte[]{}, 210)));
                    info.setCity(map.get(f.d.d.a.a.b.a(new byte[]{}, 197)));
                    setFlagInit(true);
                    if (callback != null) {
                        callback.onResult(200, info);
                    }
                    setUserInfo(info);
                } else {
                    LOG_HOLDER.getLogger().debug(f.d.d.a.a.b.a(new byte[]{}, 135));
                }
            }
        });
    }

    public interface ResultCallback {
        void onResult(int code, UserInfo info);
    }

    public static final class LogHolder {
        public final DebugLogger.Logger getLogger() {
            DebugLogger.Logger logger = DebugLogger.getLogger(f.d.d.a.a.b.a(new byte[]{}, 51));
            return logger;
        }
    }
}
