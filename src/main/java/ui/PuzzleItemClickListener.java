/*
 * Picks the puzzle screen by level and sends it the riddle, its answer and the row position, taken
 * from the shared MainApplication arrays.
 */
package ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalrero.co.puzzles.activity.ListPuzzlesActivity;
import com.dalrero.co.puzzles.activity.MainApplication;
import com.dalrero.co.puzzles.activity.PuzzleL1Activity;
import com.dalrero.co.puzzles.activity.PuzzleL23Activity;

/**
 * Opens the tapped riddle of a level list. Level 1 rows past 4 + lockOffset are locked.
 */
public final class PuzzleItemClickListener implements AdapterView.OnItemClickListener {
    public final ListPuzzlesActivity activity;
    public final int kind;
    public final String level;

    public PuzzleItemClickListener(ListPuzzlesActivity activity, int kind, String level) {
        this.activity = activity;
        this.kind = kind;
        this.level = level;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        if (level.equals("1")) {
            // With lockOffset 0, rows 0 to 4 open and a tap on row 5 is ignored; after one riddle
            // is solved, the level test expects row 7 to be the first locked row.
            if (position > 4 + activity.lockOffset) {
                return;
            }
            intent = new Intent(activity, PuzzleL1Activity.class);
        } else {
            intent = new Intent(activity, PuzzleL23Activity.class);
            // Only levels other than "1" send mark, which names the preferences file the reward
            // writes to.
            intent.putExtra("mark", level);
        }
        intent.putExtra("puzzle", MainApplication.puzzles[position]);
        intent.putExtra("answer", MainApplication.answers[position]);
        // The position travels as a String, so receivers must parse it.
        intent.putExtra("position", "" + position);
        activity.startActivity(intent);
    }
}
