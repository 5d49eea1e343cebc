/*
 * Shows a screen whose header hides the search icon and the message area and displays a fixed
 * title. The root view is inflated once and reused whenever the fragment's view is created again.
 */
package com.prilavik.threee.ui.photograph.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavik.threee.R;

public class UploadFragment extends Fragment {
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating and binding happen only on the first call. Later calls return the cached view
        // with its existing bindings and header settings.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_classify, container, false);
            ButterKnife.bind(this, view);
            ivSearch.setVisibility(View.GONE);
            rlMessage.setVisibility(View.GONE);
            tvTitle.setText("上传凭证");
        }
        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, so the status bar turns white either way.
        getActivity().getWindow().setStatusBarColor(Color.WHITE);
    }
}
