package app.sdk.open.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.context.AppContext;

/** The open module's settings, read from its preferences at start: whether launches are reported as events. */
public final class OpenConfig {
    public static final OpenConfig Companion = new OpenConfig();
    public static final String PREFS = "open_config";
    public static final String KEY_REPORT_LAUNCHES = "report_launches";

    private boolean reportLaunches = true;

    private OpenConfig() {
    }

    public void init() {
        SharedPreferences prefs = AppContext.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        reportLaunches = prefs.getBoolean(KEY_REPORT_LAUNCHES, true);
    }

    public boolean isReportLaunches() {
        return reportLaunches;
    }
}
