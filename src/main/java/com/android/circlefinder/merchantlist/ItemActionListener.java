package com.android.circlefinder.merchantlist;

import android.view.View;

/**
 * Callback for an action on a list row, given the view and the action's code.
 */
public interface ItemActionListener {
   void onItemAction(View view, int action);
}
