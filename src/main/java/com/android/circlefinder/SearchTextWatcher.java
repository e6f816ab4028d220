/*
 * Re-runs the cell query on every edit. After each change it copies the search field's full text
 * into the activity's keyword and calls fetchData with GETCELL. The before-change and on-change
 * hooks do nothing.
 */
package com.android.circlefinder;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
    final SearchLocateActivity activity;

    SearchTextWatcher(SearchLocateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        activity.keyword = activity.searchEdit.getText().toString();
        activity.fetchData(QueryType.GETCELL);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                       int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                   int count) {
    }
}
