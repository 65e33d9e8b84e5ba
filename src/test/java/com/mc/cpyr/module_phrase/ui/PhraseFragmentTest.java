/*
 * Adds PhraseFragment to a bare FragmentActivity, taps grid tiles and checks the collect count,
 * the claim button and the guide popup. The claim only goes through once five tiles are collected,
 * after which the counters start over. Before each test the static database handle is cleared, so
 * every run opens a new database.
 */
package com.mc.cpyr.module_phrase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mc.cpyr.module_phrase.db.PhraseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import lib.app.base.phrase.databinding.PhraseFragmentPhraseBinding;

@RunWith(RobolectricTestRunner.class)
public class PhraseFragmentTest {
    /** The app's database object outlives a Robolectric test; this test's install opens its own, as a new install does. */
    @Before
    public void freshInstall() throws ReflectiveOperationException {
        // getDeclaredField throws NoSuchFieldException if the field is renamed, which fails setup
        // before any test runs.
        Field instance = PhraseDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // For a static field the target object is ignored, so null works there. The second null
        // clears the cached instance.
        instance.set(null, null);
    }

    @Test
    public void tilesCollectAndTheButtonClaimsOnlyAfterFive() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhraseFragment fragment = new PhraseFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the work the fragment posted while being created, such as filling the grid, before
        // the binding is read.
        shadowOf(Looper.getMainLooper()).idle();
        PhraseFragmentPhraseBinding binding = fragment.getBinding();
        // The grid holds 12 tiles.
        assertEquals(12, binding.phraseGrid.getAdapter().getItemCount());

        for (int i = 0; i < 4; i++) {
            binding.phraseGrid.getChildAt(i).performClick();
            // Each tap is idled separately so its update is applied before the next tap.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After four tiles, one more is needed to reach five.
        assertEquals(1, (int) fragment.remainingCount);
        assertTrue(binding.totalCountText.getText().toString().endsWith("40"));
        binding.actionButton.performClick();
        // With only four collected, pressing the button claims nothing, and the draw count stays
        // at 4.
        assertEquals(4, fragment.getPhraseViewModel().getSummary().getValue().getCollectInfo().getDrawCount());

        binding.phraseGrid.getChildAt(4).performClick();
        binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fifth tile makes the claim go through. The draw count resets to 0 and five tiles are
        // needed again.
        assertEquals(0, fragment.getPhraseViewModel().getSummary().getValue().getCollectInfo().getDrawCount());
        assertEquals(5, (int) fragment.remainingCount);

        // Five more virtual seconds let the delayed guide popup appear and be marked as shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotNull(fragment.popupView);
        assertTrue(fragment.getPhraseViewModel().getGuideItem().isGuideShown());
    }
}
