/*
 * Reacts to message 100 on the activity's thread: while the progress dialog is showing it
 * dismisses it, then shows a location-failure toast when arg1 is -1 or otherwise calls
 * openRoutePlan.
 */
package com.android.circlefinder;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class DiscountDetailCodeHandler extends Handler {
    final DiscountDetailCodeActivity activity;

    DiscountDetailCodeHandler(final DiscountDetailCodeActivity discountDetailCodeActivity) {
        this.activity = discountDetailCodeActivity;
    }

    @Override
    public final void handleMessage(final Message message) {
        switch (message.what) {
            case 100:
                // If the dialog is already gone the message does nothing here; each break only
                // leaves the switch, so super.handleMessage still runs for every message.
                if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                    this.activity.progressDialog.dismiss();
                    if (message.arg1 == -1) {
                        Toast.makeText(this.activity, "获取位置失败，请重试", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    this.activity.openRoutePlan();
                    break;
                }
        }
        super.handleMessage(message);
    }
}
