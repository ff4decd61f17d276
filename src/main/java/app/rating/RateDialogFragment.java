/*
 * Builds the rating dialog's content view. It inflates the layout and binds widgets to public
 * fields that the click and rating listeners read and change. It also wires those listeners to the
 * rating bar and the three buttons.
 */
package app.rating;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import app.fragment.BaseDialogFragment;

import com.dalrero.co.puzzles.R;

public class RateDialogFragment extends BaseDialogFragment {
   public View closeButton;
   public Button laterButton;
   public Button okButton;
   public TextView messageText;
   public TextView ratingLabel;
   public RatingBar ratingBar;
   public View for4View;
   public EditText feedbackEdit;
   public View hiddenLaterView;

   @Override
   public final View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
      // Inflated with a null parent, so the container argument is not used.
      View root = inflater.inflate(R.layout.dialog_rate, null);
      this.messageText = root.findViewById(R.id.text);
      this.ratingLabel = root.findViewById(R.id.rating_label);
      this.ratingBar = root.findViewById(R.id.rating);
      this.okButton = root.findViewById(R.id.ok);
      this.laterButton = root.findViewById(R.id.later);
      this.closeButton = root.findViewById(R.id.close);
      this.for4View = root.findViewById(R.id.for_4);
      // This uses the same later id as laterButton, so the GONE below hides that button.
      this.hiddenLaterView = root.findViewById(R.id.later);
      this.feedbackEdit = root.findViewById(R.id.edit);
      this.hiddenLaterView.setVisibility(View.GONE);
      // OK stays disabled until the rating listener reports a change.
      this.okButton.setEnabled(false);
      // A maximum of 5 matches the label cases 0 to 5 in the rating listener.
      this.ratingBar.setMax(5);
      this.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
      // Action codes 0, 1 and 2 select the OK, later and close behaviour in the click listener.
      this.okButton.setOnClickListener(new RateButtonClickListener(this, 0));
      this.laterButton.setOnClickListener(new RateButtonClickListener(this, 1));
      this.closeButton.setOnClickListener(new RateButtonClickListener(this, 2));
      return root;
   }
}
