/*
 * Decides whether the interval from the remote config has elapsed since the last recorded sync,
 * measured on server time, and persists that verdict through TimeSyncPrefs. Server time comes from
 * the HTTP Date header. refreshIfStale launches SyncLoopCoroutine in the background once 2 seconds
 * have passed since lastCheckTime. evaluateSync reads whatever cachedServerTime holds at that
 * moment. The static lastCheckTime and cachedServerTime are exposed to other classes through the
 * access$ methods.
 */
package app.timesync;

import app.online.config.OnlineConfig;
import app.online.config.RemoteConfig;
import app.core.context.AppContext;
import app.core.log.DebugLogger;
import lib.core.net.NetworkUtils;
import lib.keys.Tags;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class TimeSyncManager {
	// 上次刷新服务器时间的系统时间
	public static long lastCheckTime;
	public static final TimeSyncManager INSTANCE = new TimeSyncManager();
	public static final String logTag;
	public static final String serverUrl;

	// 缓存的服务器时间戳
	public static AtomicLong cachedServerTime;

	static {
		Tags tags = Tags.INSTANCE;
		logTag = tags.getTimeSyncLogTag();
		serverUrl = tags.getTimeServerUrl();
		cachedServerTime = new AtomicLong(0L);
		StringDecoderA.decode(new byte[]{}, 152);
	}

	/**
	 * Static accessor that lets ServerTimeFetchCoroutine call the instance request method.
	 */
	public static final long access$requestServerDate(TimeSyncManager manager, String url) {
		return manager.requestServerDate(url);
	}

	public static final AtomicLong access$getCachedServerTime(TimeSyncManager manager) {
		return cachedServerTime;
	}

	public static final String access$getServerUrl(TimeSyncManager manager) {
		return serverUrl;
	}

	public static final void access$setLastCheckTime(TimeSyncManager manager, long time) {
		lastCheckTime = time;
	}

	/**
	 * Any exception from the config or prefs lookup counts as not synced.
	 */
	public final boolean trySync() {
		try {
			return checkAndSync();
		} catch (Exception e) {
			return false;
		}
	}

	public final boolean checkAndSync() {
		RemoteConfig config = OnlineConfig.INSTANCE.getConfigOrDefault();
		if (config != null) {
			Long seconds = StringsKt.toLongOrNull(config.getStatusHost());
			// Example: a statusHost of "3600" gives 3,600,000 ms; a missing or non-numeric value
			// falls back to 86,400 s, which is 86,400,000 ms.
			long expiry = (seconds != null ? seconds.longValue() : 86400L) * 1000L; // 请求服务器时间间隔
			TimeSyncPrefs prefs = TimeSyncPrefs.INSTANCE;
			// A changed interval is stored and always re-evaluated; an unchanged one returns true
			// early only when the stored flag is already true.
			if (prefs.getExpiry() != expiry) {
				prefs.setExpiry(expiry);
			} else if (prefs.isValid()) {
				DebugLogger.log(logTag + StringDecoderB.decode(new byte[]{}, 48) + expiry + "]");
				return true;
			}
			return INSTANCE.evaluateSync(expiry);
		}
		return false;
	}

	public final boolean evaluateSync(long expiry) {
		long currentServerTime = refreshAndGetTime(); // 获取缓存的服务器时间
		TimeSyncPrefs prefs = TimeSyncPrefs.INSTANCE;
		long lastSyncTime = prefs.getLastSyncTime();
		boolean isValid = false;
		if (expiry != 0L) {
			// A server time of 0 means no time has been fetched yet, there is no network, or the
			// request failed.
			if (currentServerTime == 0L) {
				// 没有服务器时间时沿用上次的结果
				isValid = prefs.isValid();
			} else if (lastSyncTime != 0L && expiry - (currentServerTime - lastSyncTime) <= 0L) {
				// Example: with expiry 86,400,000, last sync 1,000,000 and server time 87,400,000,
				// the check is 86,400,000 - 86,400,000 = 0, so the result is true; a stored last
				// sync of 0 always yields false.
				isValid = true;
			}
		} else {
			isValid = true;
		}
		DebugLogger.log(logTag + StringDecoderB.decode(new byte[]{}, 228) + isValid
				+ StringDecoderB.decode(new byte[]{}, 215) + expiry + "]");
		prefs.setValid(isValid);
		return isValid;
	}

	// 请求服务器的日期响应头，失败时异常抛给调用方
	public final long requestServerDate(String url) {
		HttpURLConnection httpConnection = null;
		try {
			httpConnection = (HttpURLConnection) new URL(url).openConnection();
			httpConnection.setRequestMethod(StringDecoderA.decode(new byte[]{}, 236));
			// Connect and read timeouts of 1000 ms each turn a stalled server into an exception,
			// which sends ServerTimeFetchCoroutine to the fallback URL.
			httpConnection.setConnectTimeout(1000);
			httpConnection.setReadTimeout(1000);
			httpConnection.connect();
			long date;
			if (httpConnection.getResponseCode() == 200) {
				httpConnection.disconnect();
				// getDate gives the Date header in milliseconds since the epoch, or 0 when the
				// header is absent.
				date = httpConnection.getDate();
			} else {
				httpConnection.disconnect();
				date = 0L;
			}
			return date;
		} catch (Exception e) {
			if (httpConnection != null) {
				httpConnection.disconnect();
			}
			// Rethrows the original exception unchanged, so the caller's catch sees the real
			// failure type.
			throw sneakyThrow(e);
		}
	}

	public final long refreshAndGetTime() {
		refreshIfStale();
		// Because refreshIfStale only launches an asynchronous fetch, this returns the value
		// cached before that fetch finishes; the value is initially 0.
		return cachedServerTime.get();
	}

	// 通过时间间隔控制网络请求的频率
	public final void refreshIfStale() {
		// lastCheckTime starts at 0, so the first call always passes this check.
		if (System.currentTimeMillis() - lastCheckTime >= 2000L) { // 距上次刷新至少 2 秒才重新请求
			if (NetworkUtils.INSTANCE.isNetworkAvailable(AppContext.getContext())) {
				BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncLoopCoroutine(null)); // 启动协程请求
			} else {
				cachedServerTime.set(0L); // 已无网络
				lastCheckTime = System.currentTimeMillis();
			}
		}
	}

	// 不声明受检异常，原样抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At the call site T is inferred as RuntimeException, so checked exceptions escape without
		// a throws clause; the declared return type lets callers write throw.
		throw (T) thrown;
	}
}
