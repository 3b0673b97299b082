/*
 * Handles the positive button of the ChoiceDialogRunnable dialog: it dismisses the dialog, then
 * reports "OK" to the callback when one was given.
 */
package com.cymero.tankgirl;

import android.content.DialogInterface;

class ChoiceOkListener implements DialogInterface.OnClickListener {
	final ChoiceDialogRunnable owner;
    ChoiceOkListener(ChoiceDialogRunnable owner, clickCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

	private final clickCallback callback;

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
        // With a null callback the dialog just closes.
        if(null != callback)
        	callback.onClick("OK");
    }
}
