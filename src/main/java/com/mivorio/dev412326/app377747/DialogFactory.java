package com.mivorio.dev412326.app377747;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

final class DialogFactory {

    /**
     * Dialog 0: the page could not be loaded, with an OK button that closes it.
     */
    static Dialog createDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.page_load_error)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
