/*
 * Covers the list of puzzles sent by users, under the ru qualifier set by the class Config. The
 * flow goes from PlayActivity to the list, into one puzzle, then through its answer and next
 * buttons. Further tests cover the empty, offline and English cases. The list screen is kept as
 * its controller, so the test can stop and restart it and see its marks refresh.
 */
package com.dalrero.co.puzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrero.co.puzzles.activity.ListPuzzlesUsersActivity;
import com.dalrero.co.puzzles.activity.PlayActivity;
import com.dalrero.co.puzzles.activity.PuzzleUserActivity;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@Config(qualifiers = "ru")
public class UsersPuzzlesTest extends ScreenTest {
    /**
     * Each row is a map taken from the list's adapter.
     */
    private static Map<?, ?> row(ListView list, int row) {
        return (Map<?, ?>) list.getAdapter().getItem(row);
    }

    private static String text(PuzzleUserActivity puzzle, int id) {
        return ((TextView) puzzle.findViewById(id)).getText().toString();
    }

    @Test
    public void publishedPuzzlesOpenAndShowAnswerAfterInterstitial() {
        PlayActivity play = open(PlayActivity.class, new Intent());
        click(play, R.id.btnUsersPuzzles);
        // build rather than open keeps the controller for the restart below.
        ActivityController<ListPuzzlesUsersActivity> controller = build(ListPuzzlesUsersActivity.class, started(play));
        ListView list = controller.get().userList;
        assertEquals(3, list.getCount());
        assertEquals("Про снег", row(list, 0).get("title"));
        assertEquals("Маша", row(list, 2).get("login"));
        // Clicks row 1 with no view and id 1, so the second puzzle opens.
        list.performItemClick(null, 1, 1);
        PuzzleUserActivity puzzle = follow(controller.get(), PuzzleUserActivity.class);
        assertEquals("Про часы", text(puzzle, R.id.tvTitle4));
        // The first press is expected to leave the answer blank. The second shows it and stores
        // saved_mark1 as false in p4.
        click(puzzle, R.id.btnLookAnswerUserPuzzle);
        assertEquals("", text(puzzle, R.id.tvLookAnswerUserPuzzle));
        click(puzzle, R.id.btnLookAnswerUserPuzzle);
        assertEquals("Ответ: часы", text(puzzle, R.id.tvLookAnswerUserPuzzle));
        assertFalse(prefs("p4").getBoolean("saved_mark1", true));
        // After stop and restart, row 1 must show the green mark.
        controller.pause().stop().restart();
        assertEquals(R.drawable.green_mark, row(list, 1).get("mark"));
        click(puzzle, R.id.btnNext4);
        puzzle = follow(puzzle, PuzzleUserActivity.class);
        assertEquals("Про кота", text(puzzle, R.id.tvTitle4));
        // Next on the last puzzle only toasts and starts nothing.
        click(puzzle, R.id.btnNext4);
        assertEquals(string(R.string.toast_last_riddle), toast());
        assertNull(started(puzzle));
    }

    @Test
    public void emptyListGoesBackToTheListScreen() {
        Intent intent = new Intent();
        // All four lists are empty, so the puzzle screen is expected to start the list screen as
        // soon as it opens.
        for (String list : new String[] {"arr_uid_puzzle", "arr_name_puzzle", "arr_text_puzzle", "arr_answer_puzzle"}) {
            intent.putStringArrayListExtra(list, new ArrayList<>());
        }
        PuzzleUserActivity puzzle = open(PuzzleUserActivity.class, intent);
        assertEquals(ListPuzzlesUsersActivity.class.getName(), started(puzzle).getComponent().getClassName());
    }

    @Test
    public void offlineListIsRefused() {
        offline();
        PlayActivity play = open(PlayActivity.class, new Intent());
        click(play, R.id.btnUsersPuzzles);
        assertEquals(string(R.string.toast_no_internet_connection), toast());
        assertNull(started(play));
    }

    @Test
    @Config(qualifiers = "en")
    public void englishHasNoUsersPuzzles() {
        PlayActivity play = open(PlayActivity.class, new Intent());
        click(play, R.id.btnUsersPuzzles);
        assertEquals("This section is not yet available in English", toast());
        assertNull(started(play));
    }
}
