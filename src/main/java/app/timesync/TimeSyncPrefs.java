/*
 * Persists three sync values in PrefsStore under fixed keys: the last sync time, the interval in
 * milliseconds, and the valid flag that TimeSyncManager reads and writes.
 */
package app.timesync;

import lib.core.prefs.PrefsStore;
import lib.keys.Tags;
import app.strings.StringDecoderA;

public final class TimeSyncPrefs {
	public static final TimeSyncPrefs INSTANCE = new TimeSyncPrefs();
	public static final String lastSyncTimeKey;
	public static final String validKey;
	public static final String expiryKey;

	static {
		Tags tags = Tags.INSTANCE;
		lastSyncTimeKey = tags.getLastSyncTimeKey();
		validKey = tags.getSyncValidKey();
		expiryKey = StringDecoderA.decode(new byte[]{}, 65);
		StringDecoderA.decode(new byte[]{}, 4);
	}

	public final long getLastSyncTime() {
		return PrefsStore.INSTANCE.getLong(lastSyncTimeKey, 0L);
	}

	public final long getExpiry() {
		// The -1 default can never equal a computed interval, which is seconds times 1000 and so
		// stays even after overflow; the first checkAndSync therefore always stores the interval.
		return PrefsStore.INSTANCE.getLong(expiryKey, -1L);
	}

	public final boolean isValid() {
		return PrefsStore.INSTANCE.getBoolean(validKey, false);
	}

	public final void setLastSyncTime(long value) {
		PrefsStore.INSTANCE.putLong(lastSyncTimeKey, value);
	}

	public final void setExpiry(long value) {
		PrefsStore.INSTANCE.putLong(expiryKey, value);
	}

	public final void setValid(boolean value) {
		PrefsStore.INSTANCE.putBoolean(validKey, value);
	}
}
