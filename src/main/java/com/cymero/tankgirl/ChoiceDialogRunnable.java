/*
 * Shows a two-button alert dialog when run; each button's listener closes it and hands "OK" or
 * "NO" to the one shared callback.
 */
package com.cymero.tankgirl;

import android.app.AlertDialog;

class ChoiceDialogRunnable implements Runnable {
	private final String title;
	private final String msg;
	private final clickCallback callback;
	
	ChoiceDialogRunnable(String title, String msg, clickCallback callback) {
		this.title = title;
		this.msg = msg;
		this.callback = callback;
	}	
	
	@Override
	public void run() {
		// Uses the context stored by androidHelper.init, so init must come first.
		AlertDialog.Builder builder = new AlertDialog.Builder(androidHelper.mContext); 
	    builder.setTitle(title);
	    builder.setMessage(msg);      
	    builder.setPositiveButton("确认", new ChoiceOkListener(this, callback));         
	    builder.setNegativeButton("放弃", new ChoiceCancelListener(this, callback));
	    builder.show();  
	}
}
