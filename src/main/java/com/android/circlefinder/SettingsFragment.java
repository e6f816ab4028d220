/*
 * Settings screen that inflates its layout, sets its title, and hides the search button and
 * several rows. One switch on view id routes clicks to the login, share, feedback and about
 * screens.
 */
package com.android.circlefinder;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.circlefinder.activity.AboutAct;
import com.android.circlefinder.activity.FeedbackAct;
import com.android.circlefinder.activity.LoginActivity;

public final class SettingsFragment extends Fragment implements View.OnClickListener {
    private View rootView;

    @Override
    public final void onClick(View v) {
        // Ids without a case, such as set_style and city_change, pass through the switch and do
        // nothing.
        switch (v.getId()) {
            case R.id.setting_login:
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // Login starts through the host activity, so the result for request code 26208
                // goes to the activity's onActivityResult, not to this fragment's.
                getActivity().startActivityForResult(intent, 26208);
                break;
            case R.id.setting_share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "分享");
                share.putExtra(Intent.EXTRA_TEXT, "Share to others.");
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The share intent carries a fixed subject and text, and the chooser is titled
                // with the host activity's title.
                startActivity(Intent.createChooser(share, getActivity().getTitle()));
                break;
            case R.id.setting_feedback:
                Intent feedback = new Intent(getActivity(), FeedbackAct.class);
                startActivity(feedback);
                break;
            case R.id.setting_about:
                Intent about = new Intent(getActivity(), AboutAct.class);
                startActivity(about);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot set to false, because the fragment framework attaches the
        // returned view to container itself.
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        final TextView tv = (TextView) rootView.findViewById(R.id.title_tv);
        tv.setText(R.string.settings);

        ImageButton searchButton = (ImageButton) rootView.findViewById(R.id.show_search_btn);
        searchButton.setVisibility(View.GONE);

        rootView.findViewById(R.id.setting_login).setOnClickListener(this);
        rootView.findViewById(R.id.setting_share).setOnClickListener(this);
        rootView.findViewById(R.id.setting_feedback).setOnClickListener(this);
        rootView.findViewById(R.id.set_style).setOnClickListener(this);
        rootView.findViewById(R.id.setting_about).setOnClickListener(this);
        rootView.findViewById(R.id.city_change).setOnClickListener(this);
        // The hidden rows take no space in the layout, so only login, share, feedback, style and
        // about stay visible.
        rootView.findViewById(R.id.loning_status_tv).setVisibility(View.GONE);
        rootView.findViewById(R.id.city_change).setVisibility(View.GONE);
        rootView.findViewById(R.id.gp_tv).setVisibility(View.GONE);
        rootView.findViewById(R.id.choose_style).setVisibility(View.GONE);
        rootView.findViewById(R.id.show_search_btn).setVisibility(View.GONE);
        rootView.findViewById(R.id.loning_status_tv).setVisibility(View.GONE);
        return rootView;
    }
}
