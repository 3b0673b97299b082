/*
 * Handles the negative button of the ChoiceDialogRunnable dialog: it dismisses the dialog, then
 * reports "NO" to the callback when one was given.
 */
package com.cymero.tankgirl;

import android.content.DialogInterface;

class ChoiceCancelListener implements DialogInterface.OnClickListener {
	final ChoiceDialogRunnable owner;
    ChoiceCancelListener(ChoiceDialogRunnable owner, clickCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

	private final clickCallback callback;

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
        if(null != callback)
        	callback.onClick("NO");
    }
}
