/*
 * Exercises the phrase game's view model over a PhraseDatabase opened under its NAME. It covers
 * collecting tiles, how collects count toward a round, what survives a reopened database, and
 * claiming a reward. A new database and view model are made before each test, and the database is
 * closed after it. The claim test sets the ending of the next rewarded ad through AdsManager.
 */
package lib.app.base.phrase.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.mc.cpyr.lib_common.data.config.PriceConfig;
import com.mc.cpyr.module_phrase.db.PhraseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import modules.main.ads.manager.AdsManager;
import ads.ShareResult;
import lib.app.base.phrase.model.CollectInfo;
import lib.app.base.phrase.model.PhraseItem;

@RunWith(RobolectricTestRunner.class)
public class PhraseGameTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private PhraseDatabase db;
    private PhraseViewModel vm;
    private FragmentActivity activity;

    @Before
    public void open() {
        db = PhraseDatabase.create(context, PhraseDatabase.NAME);
        vm = new PhraseViewModel(db.getPhraseDao());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void close() {
        db.close();
    }

    private CollectInfo info() {
        // Reads LiveData values straight through getValue without observing, so each assertion
        // sees the state left by the last call.
        return vm.getSummary().getValue().getCollectInfo();
    }

    private void collect(int position) {
        vm.collect(activity, vm.getPhraseData().getValue().getPhraseList().get(position));
    }

    @Test
    public void collectsAreStoredAndKeptAcrossARestart() {
        // A new database holds 12 phrase tiles.
        assertEquals(12, vm.getPhraseData().getValue().getPhraseList().size());
        collect(0);
        collect(2);
        // Two collects give two draws and a total of 20, which is 10 per collect; five collects
        // later give 50.
        assertEquals(2, info().getDrawCount());
        assertEquals(20, info().getTotal());
        assertEquals(Integer.valueOf(2), vm.getClickCount().getValue());
        assertEquals(Integer.valueOf(0), vm.getItemChange().getValue().getIndex());
        assertEquals(Integer.valueOf(1), vm.getAwardAnimation().getValue());
        // With tiles 0 and 2 collected, the guide moves to tile 1, the lowest tile not yet
        // collected.
        assertEquals(1, vm.getGuideItem().getPosition());

        // Closing and re-creating the database under the same name, then building a new view
        // model, stands for an app restart. The draws, tile 2's collected flag and the cash
        // progress must come back from storage.
        db.close();
        db = PhraseDatabase.create(context, PhraseDatabase.NAME);
        PhraseViewModel restarted = new PhraseViewModel(db.getPhraseDao());
        assertEquals(2, restarted.getSummary().getValue().getCollectInfo().getDrawCount());
        assertTrue(restarted.getPhraseData().getValue().getPhraseList().get(2).isCollected());
        assertEquals(20, restarted.getPhraseData().getValue().getCashList().get(0).getProgress());

        // clearAllTables empties every table, so the DAO then returns no phrase items.
        db.clearAllTables();
        assertEquals(0, db.getPhraseDao().getPhraseItems().size());
    }

    @Test
    public void aTileCountsOnceARoundAndTheRoundStopsAtFive() {
        collect(3);
        // Collecting the same tile twice in a round counts once.
        collect(3);
        assertEquals(1, info().getDrawCount());
        // Starting from one draw, tiles 4 to 7 bring the count to DRAWS_PER_CLAIM (5). The
        // collects of tiles 8 and 9 are refused, so tile 9 stays uncollected.
        for (int i = 4; i < 10; i++) {
            collect(i);
        }
        assertEquals(PhraseViewModel.DRAWS_PER_CLAIM, info().getDrawCount());
        assertFalse(vm.getPhraseData().getValue().getPhraseList().get(9).isCollected());
    }

    @Test
    public void claimPaysOnlyAfterFiveAndAWatchedAd() {
        // PriceConfig's balance is a shared singleton, so the test compares against the value read
        // before the claim rather than a fixed amount.
        float before = PriceConfig.INSTANCE.getBalance();
        for (int i = 0; i < 4; i++) {
            collect(i);
        }
        // With only four draws, the claim changes nothing: the count and the balance stay as they
        // were.
        vm.claimReward(activity);
        assertEquals(4, info().getDrawCount());
        assertEquals(before, PriceConfig.INSTANCE.getBalance(), 0f);

        collect(4);
        // The next rewarded ad is set to end in FAILED, so the claim with five draws pays nothing
        // and keeps the draws.
        AdsManager.instance.endNextRewardedWith(ShareResult.FAILED);
        vm.claimReward(activity);
        assertEquals(5, info().getDrawCount());
        assertEquals(before, PriceConfig.INSTANCE.getBalance(), 0f);

        // With no ending set, the claim pays. The five draws of 10 become 50 used and a cash
        // amount of 50, which adds 0.5 to the balance. The count then resets to 0, the award
        // animation becomes type 2, the tiles are cleared and the guide returns to tile 0.
        vm.claimReward(activity);
        assertEquals(0, info().getDrawCount());
        assertEquals(50, info().getUsed());
        assertEquals(50, vm.getSummary().getValue().getCashInfo().getAmount());
        assertEquals(before + 0.5f, PriceConfig.INSTANCE.getBalance(), 0.001f);
        assertEquals(Integer.valueOf(2), vm.getAwardAnimation().getValue());
        assertFalse(vm.getPhraseData().getValue().getPhraseList().get(0).isCollected());
        assertEquals(0, vm.getGuideItem().getPosition());
    }
}
