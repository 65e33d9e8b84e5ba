/*
 * Drives the phrase page from PhraseDao: every change is written to the database first, then
 * post() re-reads it and republishes the tiles, the cash cells and the summary. The constructor
 * calls post() once, so observers have data as soon as the model exists. collect() inserts a draw
 * record, reposts, then signals the click count, the first cash cell whose progress moved, and
 * award animation 1. claimReward() proceeds only once the round has DRAWS_PER_CLAIM draws; after a
 * rewarded ad it pays the unclaimed coins into PriceConfig and signals animation 2. All values go
 * out through setValue, so these methods must be called on the main thread.
 */
package lib.app.base.phrase.page;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mc.cpyr.lib_common.data.config.PriceConfig;
import com.mc.cpyr.module_phrase.db.PhraseDao;
import com.mc.cpyr.module_phrase.db.PhraseRecord;

import java.util.List;

import ads.ShareResult;
import app.ad.AdHelper;
import lib.app.base.phrase.model.CashInfo;
import lib.app.base.phrase.model.CashItem;
import lib.app.base.phrase.model.CollectInfo;
import lib.app.base.phrase.model.ItemChange;
import lib.app.base.phrase.model.PhraseData;
import lib.app.base.phrase.model.PhraseItem;
import lib.app.base.phrase.model.PhraseSummary;
import kotlin.Unit;

/**
 * The phrase game: each tile can be collected once a round for its coins; after {@link #DRAWS_PER_CLAIM} collects the
 * round's coins are claimed through a rewarded ad, paid into the wallet ({@link #COINS_PER_YUAN} coins a yuan) and a
 * new round starts. All state lives in the phrase database.
 */
public final class PhraseViewModel extends ViewModel {
    public static final int DRAWS_PER_CLAIM = 5;
    public static final int COINS_PER_YUAN = 100;
    /**
     * Placement key passed to AdHelper for the claim's rewarded ad.
     */
    static final String CLAIM_PLACEMENT = "phrase_claim";

    private final PhraseDao dao;
    private final MutableLiveData<PhraseData> phraseData = new MutableLiveData<>();
    private final MutableLiveData<PhraseSummary> summary = new MutableLiveData<>();
    private final MutableLiveData<ItemChange> itemChange = new MutableLiveData<>();
    private final MutableLiveData<Integer> awardAnimation = new MutableLiveData<>();
    private final MutableLiveData<Integer> clickCount = new MutableLiveData<>();

    public PhraseViewModel(PhraseDao dao) {
        this.dao = dao;
        post();
    }

    public MutableLiveData<PhraseData> getPhraseData() { return phraseData; }

    public MutableLiveData<PhraseSummary> getSummary() { return summary; }

    public MutableLiveData<ItemChange> getItemChange() { return itemChange; }

    public MutableLiveData<Integer> getAwardAnimation() { return awardAnimation; }

    public MutableLiveData<Integer> getClickCount() { return clickCount; }

    /**
     * Returns the dao's guide tile swapped for the tile at the same index in the posted list, so a
     * flag such as guideShown set on it is seen on the object the adapter binds. It relies on a
     * tile's position being its index in that list, and falls back to the dao's object when either
     * value is null.
     */
    public PhraseItem getGuideItem() {
        PhraseItem guide = dao.getGuideItem();
        PhraseData data = phraseData.getValue();
        return guide == null || data == null ? guide : data.getPhraseList().get(guide.getPosition());
    }

    /** Collects a tile not yet collected this round, while the round still wants collects. */
    public void collect(FragmentActivity activity, PhraseItem item) {
        // A tile already collected this round is ignored, and so is any tap once the round has
        // DRAWS_PER_CLAIM draws. For example, with 5 draws recorded nothing happens until a claim.
        if (item.isCollected() || dao.getCollectInfo().getDrawCount() >= DRAWS_PER_CLAIM) {
            return;
        }
        // Progress snapshot taken before the insert, diffed against the list post() returns to
        // find which cell moved.
        List<CashItem> before = dao.getCashItems();
        PhraseRecord record = new PhraseRecord();
        record.kind = PhraseRecord.KIND_DRAW;
        record.position = item.getPosition();
        record.word = item.getWord();
        record.coins = item.getCoins();
        record.createdAt = System.currentTimeMillis();
        dao.insert(record);
        List<CashItem> after = post();
        clickCount.setValue(dao.getCollectInfo().getClickCount());
        // The two lists are compared index by index, so they must come back in the same order and
        // length. Only the first changed cell is announced; for example, progress [3,0] becoming
        // [4,0] posts ItemChange(0).
        for (int i = 0; i < after.size(); i++) {
            if (after.get(i).getProgress() != before.get(i).getProgress()) {
                itemChange.setValue(new ItemChange(i));
                break;
            }
        }
        // Animation code 1 follows a collect; claimReward uses 2.
        awardAnimation.setValue(1);
    }

    /** Once the round has its collects, plays the rewarded ad and, when it is watched, pays the round's coins. */
    public void claimReward(FragmentActivity activity) {
        if (dao.getCollectInfo().getDrawCount() < DRAWS_PER_CLAIM) {
            return;
        }
        // The callback runs when the ad reports back. Only REWARDED pays out; any other result
        // leaves the round's draws in place, so the claim can be tried again.
        AdHelper.instance.show(CLAIM_PLACEMENT, activity.getSupportFragmentManager(), result -> {
            if (result == ShareResult.REWARDED) {
                CollectInfo info = dao.getCollectInfo();
                // The unclaimed coins are total minus used, read before claimAll changes them. For
                // example, total 250 and used 100 gives 150 coins, paid as 150 / 100f = 1.5 yuan;
                // the float division keeps the fraction.
                int coins = info.getTotal() - info.getUsed();
                dao.claimAll();
                PriceConfig.INSTANCE.addAmount(coins / (float) COINS_PER_YUAN);
                post();
                awardAnimation.setValue(2);
            }
            // The Kotlin function type of the callback must return Unit.
            return Unit.INSTANCE;
        });
    }

    /**
     * Reads the cash cells and collect info fresh from the dao and publishes both. It returns the
     * cash list so collect() can diff it without a second query.
     */
    private List<CashItem> post() {
        List<CashItem> cash = dao.getCashItems();
        CollectInfo info = dao.getCollectInfo();
        phraseData.setValue(new PhraseData(cash, dao.getPhraseItems()));
        summary.setValue(new PhraseSummary(new CashInfo(info.getUsed()), info));
        return cash;
    }
}
