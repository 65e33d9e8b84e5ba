package app.analytics;

import app.core.events.EventSender;

/** The stats events of the reward dialogs. */
public final class AwardTracker {
    public static final AwardTracker INSTANCE = new AwardTracker();
    public static final AwardTracker instance = INSTANCE;

    private AwardTracker() {
    }

    public void trackShown() { EventSender.send("award_shown"); }
    public void trackSkipped() { EventSender.send("award_skipped"); }
    public void trackClaim() { EventSender.send("award_claim"); }
    public void trackClickStart() { EventSender.send("award_click_start"); }
    public void trackClickEnd() { EventSender.send("award_click_end"); }
    public void trackResultConfirmed() { EventSender.send("award_result_confirmed"); }
    public void trackResultCancelled() { EventSender.send("award_result_cancelled"); }
    public void trackClick() { EventSender.send("award_click"); }
    public void trackView() { EventSender.send("award_view"); }
    public void onFirstAwardShow() { EventSender.send("award_first_show"); }
    public void onFirstAwardClose() { EventSender.send("award_first_close"); }
    public void onWatchAdClick() { EventSender.send("award_watch_ad_click"); }
    public void onSecondEntryShow() { EventSender.send("award_entry2_show"); }
    public void onThirdEntryShow() { EventSender.send("award_entry3_show"); }
    public void onFourthEntryShow() { EventSender.send("award_entry4_show"); }
    public void onSecondEntryClose() { EventSender.send("award_entry2_close"); }
    public void onThirdEntryClose() { EventSender.send("award_entry3_close"); }
    public void onFourthEntryClose() { EventSender.send("award_entry4_close"); }
    public void onSecondEntryConfirm() { EventSender.send("award_entry2_confirm"); }
    public void onThirdEntryConfirm() { EventSender.send("award_entry3_confirm"); }
    public void onFourthEntryConfirm() { EventSender.send("award_entry4_confirm"); }
    public void trackClose() { EventSender.send("money_task_close"); }
    public void trackConfirmClick() { EventSender.send("money_task_confirm_click"); }
    public void trackAward() { EventSender.send("money_task_award"); }
    public void trackSuccess() { EventSender.send("money_task_success"); }
    public void trackCancel() { EventSender.send("money_task_cancel"); }
    public void onDialogShown() { EventSender.send("withdraw_shown"); }
    public void trackPageView() { EventSender.send("reward_page_view"); }
    public void trackLoaded() { EventSender.send("scratch_card_loaded"); }
    public void onWithdrawClicked() { EventSender.send("withdraw_click"); }
    public void onCloseClicked() { EventSender.send("withdraw_close"); }

    public void trackGoClick() { EventSender.send("lottery_go_click"); }
    public void trackFirst() { EventSender.send("lottery_red_packet_1"); }
    public void trackSecond() { EventSender.send("lottery_red_packet_2"); }
    public void trackThird() { EventSender.send("lottery_red_packet_3"); }

    public static String getShowTag() { return "award_entry1_show"; }
    public static String getCloseTag() { return "award_entry1_close"; }
    public static String getConfirmTag() { return "award_entry1_confirm"; }
}
