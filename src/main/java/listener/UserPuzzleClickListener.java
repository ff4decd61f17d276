/*
 * Opens PuzzleUserActivity for a tapped row and passes the row position together with all four
 * shared lists, so the next screen picks the puzzle by index.
 */
package listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalrero.co.puzzles.activity.ListPuzzlesUsersActivity;
import com.dalrero.co.puzzles.activity.MainApplication;
import com.dalrero.co.puzzles.activity.PuzzleUserActivity;

/**
 * Opens the tapped users' puzzle with the lists it is taken from.
 */
public final class UserPuzzleClickListener implements AdapterView.OnItemClickListener {
    public final ListPuzzlesUsersActivity activity;
    public final int kind;

    public UserPuzzleClickListener(ListPuzzlesUsersActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position must point to the same entry in all four MainApplication lists, and the
        // lists are sent whole; view and id are not used.
        Intent intent = new Intent(activity, PuzzleUserActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("arr_uid_puzzle", MainApplication.puzzleIds);
        intent.putStringArrayListExtra("arr_name_puzzle", MainApplication.puzzleTitles);
        intent.putStringArrayListExtra("arr_text_puzzle", MainApplication.puzzleTexts);
        intent.putStringArrayListExtra("arr_answer_puzzle", MainApplication.puzzleAnswers);
        activity.startActivity(intent);
    }
}
