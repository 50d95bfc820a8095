package telnera.com.telnera;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The loader shown while a request runs. Only one shows at a time: a new message replaces the
 * one showing, and dismissing with nothing showing does nothing.
 */
public class CustomAlertDialog {

    private ProgressDialog progressDialog;

    public void showCustomAlert(Context context, String message) {
        dismissCustomAlert();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissCustomAlert() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
