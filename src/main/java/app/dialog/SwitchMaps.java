/*
 * Builds lookup tables that map an enum value's ordinal to a case number for a when-statement. The
 * nth value listed gets the number n, counting from 1, and every value not listed stays 0, the
 * no-match case. Several fields share one array.
 */
package app.dialog;

import ads.ShareResult;
import app.util.AwardState;

/** The reward dialogs' when-mappings (Kotlin's $EnumSwitchMapping$ arrays): the case number of each enum value by ordinal. */
public final class SwitchMaps {
    public static final int[] awardStateMap = cases(AwardState.values().length, AwardState.PRIMARY, AwardState.SECONDARY);
    public static final int[] awardStateMapB = awardStateMap;
    public static final int[] awardStateMapC = cases(AwardState.values().length, AwardState.DEFAULT);
    public static final int[] resultStateMap = awardStateMap;
    public static final int[] shareResultMap = cases(ShareResult.values().length, ShareResult.SHOWN, ShareResult.REWARDED, ShareResult.CLOSED, ShareResult.FAILED);
    public static final int[] CLOSE_ENTRY = cases(AwardState.values().length, AwardState.DEFAULT, AwardState.PRIMARY, AwardState.SECONDARY, AwardState.TERTIARY);
    public static final int[] SHOW_ENTRY = CLOSE_ENTRY;
    public static final int[] CONFIRM_ENTRY = CLOSE_ENTRY;
    public static final int[] AD_RESULT = cases(ShareResult.values().length, ShareResult.REWARDED, ShareResult.FAILED);

    private SwitchMaps() {
    }

    /**
     * Example: cases(n, DEFAULT, PRIMARY) sets map[DEFAULT.ordinal()] = 1 and
     * map[PRIMARY.ordinal()] = 2, and leaves all others at 0. A value listed twice keeps its later
     * number.
     */
    private static int[] cases(int size, Enum<?>... values) {
        int[] map = new int[size];
        for (int i = 0; i < values.length; i++) {
            map[values[i].ordinal()] = i + 1;
        }
        return map;
    }
}
