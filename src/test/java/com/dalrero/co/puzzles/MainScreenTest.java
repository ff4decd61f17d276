/*
 * Drives the main menu under Robolectric. Each test sets preferences or the network state first,
 * then opens MainActivity with an empty intent, because the checks concern what happens when the
 * screen opens. It then reads preferences, started intents, toasts and dialogs. Screens reached
 * from the menu are opened with follow(), which also checks which class the intent targets.
 */
package com.dalrero.co.puzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import com.dalrero.co.puzzles.activity.AnswerBonusActivity;
import com.dalrero.co.puzzles.activity.BonusActivity;
import com.dalrero.co.puzzles.activity.MainActivity;
import com.dalrero.co.puzzles.activity.OfferPuzzleActivity;
import com.dalrero.co.puzzles.activity.PlayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainScreenTest extends ScreenTest {
    private MainActivity main() {
        return open(MainActivity.class, new Intent());
    }

    /**
     * With no isFirstLaunchh flag stored, opening the screen is expected to empty p1 and store the
     * flag as false. idle() drains the main looper, where the stubbed ad executors post their
     * tasks, so the ad start has run before adManager and launchStarted are read.
     */
    @Test
    public void firstLaunchClearsProgressAndStartsAdsOnce() {
        prefs("p1").edit().putBoolean("saved_mark0", false).commit();
        MainActivity main = main();
        assertTrue(prefs("p1").getAll().isEmpty());
        assertFalse(prefs("isFirstLaunchh").getBoolean("isFirstLaunchh", true));
        idle();
        assertTrue(main.adManager.isReady());
        assertTrue(main.launchStarted.get());
    }

    /**
     * A flag already false marks a later launch, so the p2 mark must survive.
     */
    @Test
    public void laterLaunchKeepsProgress() {
        prefs("isFirstLaunchh").edit().putBoolean("isFirstLaunchh", false).commit();
        prefs("p2").edit().putBoolean("saved_mark3", false).commit();
        main();
        assertFalse(prefs("p2").getBoolean("saved_mark3", true));
    }

    @Test
    public void offlineConsentUpdateStartsNoAds() {
        offline();
        MainActivity main = main();
        idle();
        assertFalse(main.launchStarted.get());
    }

    /**
     * started() consumes the next started intent, so each link is read once. After offline() the
     * Telegram button must start nothing and toast instead.
     */
    @Test
    public void menuOpensScreensAndLinks() {
        MainActivity main = main();
        click(main, R.id.btnPlay);
        follow(main, PlayActivity.class);
        click(main, R.id.btnOfferPuzzle);
        follow(main, OfferPuzzleActivity.class);
        click(main, R.id.btnBonus);
        follow(main, BonusActivity.class);
        click(main, R.id.tvPrivacyPolicy);
        assertEquals("https://sites.google.com/view/sample-site", started(main).getDataString());
        click(main, R.id.btnChannelTelegram);
        assertEquals(Intent.ACTION_VIEW, started(main).getAction());
        offline();
        click(main, R.id.btnChannelTelegram);
        assertEquals(null, started(main));
        assertEquals(string(R.string.toast_no_internet_connection), toast());
    }

    @Test
    public void bonusButtonOpensAnswer() {
        BonusActivity bonus = open(BonusActivity.class, new Intent());
        // The button is found by its position under the layout root, not by id, so reordering that
        // layout changes what is clicked.
        ViewGroup content = bonus.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
        follow(bonus, AnswerBonusActivity.class);
    }

    /**
     * Only p1 to p3 are expected to be emptied; p4 keeps its mark. The dialog must ignore Back and
     * close only from its positive button, once the looper has run.
     */
    @Test
    public void deleteResultsKeepsUsersPuzzlesAndShowsMessage() {
        MainActivity main = main();
        for (String file : new String[] {"p1", "p2", "p3", "p4"}) {
            prefs(file).edit().putBoolean("saved_mark0", false).commit();
        }
        click(main, R.id.btnDelRes);
        assertTrue(prefs("p1").getAll().isEmpty() && prefs("p2").getAll().isEmpty() && prefs("p3").getAll().isEmpty());
        assertFalse(prefs("p4").getBoolean("saved_mark0", true));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Результаты удалены", shadowOf(dialog).getMessage());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }
}
