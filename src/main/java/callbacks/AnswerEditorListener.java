/*
 * Maps the keyboard's Done action onto checkAnswer of the level 1 puzzle screen.
 */
package callbacks;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalrero.co.puzzles.activity.PuzzleL1Activity;

/**
 * The keyboard's OK checks the answer, as the send button does.
 */
public final class AnswerEditorListener implements TextView.OnEditorActionListener {
    public final PuzzleL1Activity activity;

    public AnswerEditorListener(PuzzleL1Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any other action returns false, so the platform's default handling still applies.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        activity.checkAnswer(view);
        // True tells the platform that the action was handled.
        return true;
    }
}
