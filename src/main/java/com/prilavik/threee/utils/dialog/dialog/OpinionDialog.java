/*
 * Copies each bean's name into a string list for a stock ArrayAdapter with the platform's one-line
 * row layout. Rows therefore keep the order of the given list, and the reported position indexes
 * straight back into it.
 */
package com.prilavik.threee.utils.dialog.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.prilavik.threee.R;
import com.prilavik.threee.utils.common.BaseDialog;
import com.prilavik.threee.utils.dialog.bean.OpinionAdapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of feedback types; a tap reports the row's position in the given list.
 */
public class OpinionDialog extends BaseDialog {

    private OnItemListener listener;

    public OpinionDialog(Context context, List<OpinionAdapterBean> list) {
        super(context);
        setContentView(R.layout.dialog_opinion);
        getWindow().setGravity(Gravity.BOTTOM);
        // Width MATCH_PARENT makes the sheet span the screen, and WRAP_CONTENT lets its height
        // follow the rows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        List<String> names = new ArrayList<>();
        for (OpinionAdapterBean bean : list) {
            names.add(bean.getName());
        }
        ListView listView = findViewById(R.id.lv_opinion);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // With no listener set, a tap does nothing and the dialog stays open; dismissing is
            // left to the listener.
            if (listener != null) {
                listener.onItemListener(position);
            }
        });
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    public interface OnItemListener {
        void onItemListener(int position);
    }
}
