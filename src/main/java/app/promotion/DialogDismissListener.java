/*
 * Dismiss callback tied to a PromotionDialog; its constructor and onDismiss take no action.
 */
package app.promotion;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {

    public DialogDismissListener(PromotionDialog promotionDialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
