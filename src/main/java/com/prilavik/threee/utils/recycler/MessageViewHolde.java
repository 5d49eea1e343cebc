/*
 * Holds one message row's views, looked up by id once when the holder is built, so the row can be
 * filled again and again without searching the layout each time.
 */
package com.prilavik.threee.utils.recycler;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.R;

public class MessageViewHolde extends RecyclerView.ViewHolder {
    public LinearLayout layout,delete;
    public TextView tv_content,tv_data, tv_title;

    /**
     * Each lookup searches only inside the given row view; an id missing from that layout leaves
     * its field null.
     */
    public MessageViewHolde(View view) {
        super(view);
        layout = (LinearLayout) view.findViewById(R.id.item_layout);
        delete = (LinearLayout) view.findViewById(R.id.delete);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_data = (TextView) view.findViewById(R.id.tv_data);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
    }
}
