/*
 * Fragment that inflates its layout and binds tvClassiftText when its view is first created;
 * initTV does nothing, so the text keeps the layout's value.
 */
package com.prilavik.threee.ui.classification.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavik.threee.R;

public class ClassifyGoodsFragment extends Fragment {

    @BindView(R.id.tv_classift_text)
    TextView tvClassiftText;


    private Context context;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in a field, so inflation, binding and initTV run only on the
        // first call; later calls return the same view object.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_classify_goods, container, false);
            //绑定初始化
            ButterKnife.bind(this, view);
            context = getContext();
            //初始化文字
            initTV();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /*
     * 初始化文字
     * */
    private void initTV() {

    }
}
