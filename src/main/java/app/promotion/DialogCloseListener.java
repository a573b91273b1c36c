/*
 * Click handler that dismisses the Dialog held by the given PromotionDialog, so that field must be
 * set before any click.
 */
package app.promotion;

import android.view.View;

public class DialogCloseListener implements View.OnClickListener {

    public final PromotionDialog dialog;

    public DialogCloseListener(PromotionDialog promotionDialog) {
        dialog = promotionDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dialog.dismiss();
    }
}
