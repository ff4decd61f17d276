/*
 * Robolectric tests that drive the riddle screens with taps and keyboard actions and then check
 * toasts, launched intents, view texts and the marks on list rows. They depend on the bundled
 * riddle resources and their counts.
 */
package com.dalrero.co.puzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalrero.co.puzzles.activity.AnswerL1Activity;
import com.dalrero.co.puzzles.activity.ListPuzzlesActivity;
import com.dalrero.co.puzzles.activity.MainActivity;
import com.dalrero.co.puzzles.activity.PuzzleL1Activity;
import com.dalrero.co.puzzles.activity.PuzzleL23Activity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class LevelPlayTest extends ScreenTest {
    /**
     * The level goes in the "mark" extra, which the list screen reads to choose its riddles.
     */
    private static ActivityController<ListPuzzlesActivity> list(String level) {
        return build(ListPuzzlesActivity.class, new Intent().putExtra("mark", level));
    }

    private static Object mark(ListPuzzlesActivity list, int row) {
        // Each adapter row is a map whose "mark" value is a drawable id, such as lock_mark or
        // green_mark.
        return ((Map<?, ?>) list.puzzleAdapter.getItem(row)).get("mark");
    }

    private static void tap(ListPuzzlesActivity list, int row) {
        // The row serves as both position and id; the view is null because the click listeners
        // never read it.
        list.puzzleList.performItemClick(null, row, row);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void levelListsHaveAllRiddles() {
        // The three levels hold 43, 32 and 44 riddles, and level 1 must have one answer for each
        // riddle.
        assertEquals(43, list("1").get().puzzleList.getCount());
        assertEquals(32, list("2").get().puzzleList.getCount());
        assertEquals(44, list("3").get().puzzleList.getCount());
        assertEquals(43, app.getResources().getStringArray(R.array.answer_level1).length);
    }

    @Test
    public void rightAnswerShowsItAndUnlocksTwoRows() {
        ActivityController<ListPuzzlesActivity> controller = list("1");
        ListPuzzlesActivity list = controller.get();
        // Row 5 is the first locked row, so a tap on it must start nothing.
        assertEquals(R.drawable.lock_mark, mark(list, 5));
        tap(list, 5);
        assertNull(started(list));
        tap(list, 0);
        PuzzleL1Activity puzzle = follow(list, PuzzleL1Activity.class);
        // Row 0 opens riddle 1, so the title shows the position plus one.
        assertEquals("Загадка 1", text(puzzle, R.id.tvTitle1));
        click(puzzle, R.id.btnSendAnswer);
        assertEquals(string(R.string.toast_enter_answer), toast());
        puzzle.answerInput.setText("кот");
        click(puzzle, R.id.btnSendAnswer);
        assertEquals(string(R.string.toast_wrong), toast());
        // Input that looks like a regex is also rejected, so the answer is not matched as a
        // pattern.
        puzzle.answerInput.setText(".*");
        click(puzzle, R.id.btnSendAnswer);
        assertEquals(string(R.string.toast_wrong), toast());
        assertNull(started(puzzle));
        // Surrounding spaces and upper case are tolerated, and "ель" is accepted even though the
        // answer screen shows "ёлка".
        puzzle.answerInput.setText(" ЕЛЬ ");
        puzzle.answerInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(string(R.string.toast_right), toast());
        // A right answer closes the puzzle screen and opens the answer screen.
        assertTrue(puzzle.isFinishing());
        AnswerL1Activity answer = follow(puzzle, AnswerL1Activity.class);
        assertEquals("Ответ: ёлка", text(answer, R.id.tvAnswer1));
        // Restarting the list rebuilds the marks: riddle 1 turns green, row 6 opens and row 7 is
        // now the first locked row.
        controller.pause().stop().restart();
        assertEquals(R.drawable.green_mark, mark(list, 0));
        assertEquals(R.drawable.red_mark, mark(list, 6));
        assertEquals(R.drawable.lock_mark, mark(list, 7));
    }

    @Test
    public void answerScreenMovesOnAndStopsAtLastRiddle() {
        // The answer holds parts split by semicolons, and the expected text joins the first word,
        // "капуста", with the last part, " (кочан капусты)".
        Intent intent = new Intent().putExtra("puzzle", "?").putExtra("answer", ";капуста;кочан; (кочан капусты)").putExtra("position", "11");
        AnswerL1Activity answer = open(AnswerL1Activity.class, intent);
        assertEquals("Ответ: капуста (кочан капусты)", text(answer, R.id.tvAnswer1));
        click(answer, R.id.btnAnswerNext1);
        // Position 11 is riddle 12, so Next opens riddle 13.
        PuzzleL1Activity next = follow(answer, PuzzleL1Activity.class);
        assertEquals("Загадка 13", text(next, R.id.tvTitle1));
        // Position 42 is the last of the 43 level 1 riddles, so Next only shows a toast.
        answer = open(AnswerL1Activity.class, intent.putExtra("position", "42"));
        click(answer, R.id.btnAnswerNext1);
        assertEquals(string(R.string.toast_last_riddle), toast());
        assertNull(started(answer));
        click(answer, R.id.btnAnswerHome1);
        Intent home = started(answer);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Home must clear the activities stacked above the main screen.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void oddRiddlesShowAnswerEvenOnesAfterRewardedAd() {
        // In level 2, row 0 shows its answer directly and row 1 shows it after the rewarded ad;
        // both set their saved_mark flag in p2 to false.
        ListPuzzlesActivity list = list("2").get();
        tap(list, 0);
        PuzzleL23Activity first = follow(list, PuzzleL23Activity.class);
        click(first, R.id.btnLookAnswer);
        assertEquals("Ответ: время", text(first, R.id.tvLookAnswer));
        assertFalse(prefs("p2").getBoolean("saved_mark0", true));
        click(first, R.id.btnNext23);
        PuzzleL23Activity second = follow(first, PuzzleL23Activity.class);
        assertEquals("Загадка 2", text(second, R.id.tvTitle23));
        click(second, R.id.btnLookAnswer);
        assertEquals("Ответ: имя", text(second, R.id.tvLookAnswer));
        assertFalse(prefs("p2").getBoolean("saved_mark1", true));
    }

    @Test
    public void evenRiddleOfflineHasNoAdAndNoAnswer() {
        // Offline, the last riddle of level 3 (row 43) can neither show its answer nor move on.
        offline();
        ListPuzzlesActivity list = list("3").get();
        tap(list, 43);
        PuzzleL23Activity puzzle = follow(list, PuzzleL23Activity.class);
        click(puzzle, R.id.btnLookAnswer);
        assertEquals(string(R.string.toast_no_internet_connection), toast());
        assertEquals("", text(puzzle, R.id.tvLookAnswer));
        click(puzzle, R.id.btnNext23);
        assertEquals(string(R.string.toast_last_riddle), toast());
        assertNull(started(puzzle));
    }
}
