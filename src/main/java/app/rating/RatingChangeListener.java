/*
 * Enables the OK button on any rating change and shows the label for the whole-star value.
 */
package app.rating;

import android.widget.RatingBar;

import com.dalrero.co.puzzles.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
   public final RateDialogFragment dialog;

   public RatingChangeListener(RateDialogFragment dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
      RateDialogFragment fragment = this.dialog;
      // Enabling comes before the switch, so even a value outside the cases enables OK.
      fragment.okButton.setEnabled(true);
      // The float is truncated, so 3.5 shows label 3, and values outside 0 to 5 leave the label
      // unchanged.
      switch((int)rating) {
         case 0:
            fragment.ratingLabel.setText(R.string.dialog_rate_label0);
            return;
         case 1:
            fragment.ratingLabel.setText(R.string.dialog_rate_label1);
            return;
         case 2:
            fragment.ratingLabel.setText(R.string.dialog_rate_label2);
            return;
         case 3:
            fragment.ratingLabel.setText(R.string.dialog_rate_label3);
            return;
         case 4:
            fragment.ratingLabel.setText(R.string.dialog_rate_label4);
            return;
         case 5:
            fragment.ratingLabel.setText(R.string.dialog_rate_label5);
            return;
         default:
      }
   }
}
