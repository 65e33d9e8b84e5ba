/*
 * Constant names for the background works: the alive-step work's name, keys and messages; sixteen
 * per-step keys from alive_step_0 to alive_step_15; and the tags, names and messages of the
 * app-alive and online-config works. Every method returns a fixed literal.
 */
package lib.base.common.res.strings;

/** Work names, keys, events and messages of the background works (alive steps, app alive, online-config update). */
public final class ShareStrings {
    public static final ShareStrings INSTANCE = new ShareStrings();

    private ShareStrings() {
    }

    public String workName() {
        return "AliveStWork";
    }

    public String stepIndexKey() {
        return "alive_step_index";
    }

    public String lastRunKey() {
        return "alive_step_last";
    }

    public String startMessage() {
        return "started";
    }

    public String nextRunMessage() {
        return "next alive step at";
    }

    /**
     * One key per step, numbered 0 to 15, with the suffix matching the method name; there is no
     * key here for a step above 15.
     */
    public String stepKey0() {
        return "alive_step_0";
    }

    public String stepKey1() {
        return "alive_step_1";
    }

    public String stepKey2() {
        return "alive_step_2";
    }

    public String stepKey3() {
        return "alive_step_3";
    }

    public String stepKey4() {
        return "alive_step_4";
    }

    public String stepKey5() {
        return "alive_step_5";
    }

    public String stepKey6() {
        return "alive_step_6";
    }

    public String stepKey7() {
        return "alive_step_7";
    }

    public String stepKey8() {
        return "alive_step_8";
    }

    public String stepKey9() {
        return "alive_step_9";
    }

    public String stepKey10() {
        return "alive_step_10";
    }

    public String stepKey11() {
        return "alive_step_11";
    }

    public String stepKey12() {
        return "alive_step_12";
    }

    public String stepKey13() {
        return "alive_step_13";
    }

    public String stepKey14() {
        return "alive_step_14";
    }

    public String stepKey15() {
        return "alive_step_15";
    }

    /**
     * Names a separate work: getWorkName returns "app_alive", which differs from workName()'s
     * "AliveStWork".
     */
    public String getTag() {
        return "AppAliveWork";
    }

    public String getWorkName() {
        return "app_alive";
    }

    public String getCfgWorkTag() {
        return "OlCfgUpdate";
    }

    public String getCfgCheckMessage() {
        return "online config check";
    }

    public String getConfigKey() {
        return "online config";
    }

    public String getCfgUpdateMessage() {
        return "online config update";
    }
}
