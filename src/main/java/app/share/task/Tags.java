package app.share.task;

/** Tags and event labels of the reward-ad task. */
public final class Tags {
    private Tags() {
    }

    public static String getTagPrefix() {
        return "share_task";
    }

    public static String getFirstLabel() {
        return "share_task_shown";
    }

    public static String getSecondLabel() {
        return "share_task_rewarded";
    }
}
