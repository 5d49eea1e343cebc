/*
 * Fills a ClassifyFragment's view fields from an inflated layout and routes clicks on two views to
 * its onViewClicked. A binding serves one cycle: the constructor sets every field and listener,
 * and unbind nulls the fields and detaches the listeners, throwing if called a second time.
 */
package com.prilavik.threee.ui.classification.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.prilavik.threee.newutils.viepager.AutoScrollRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null means the bindings were already released.
     */
    private ClassifyFragment target;

    /**
     * Kept so unbind can detach the listener; the fragment's own rlMessage field is nulled
     * separately.
     */
    private View rlMessageView;

    private View imgClickView;

    public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from the
        // layout or the view has another type, so the layout must contain each of these ids.
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Looked up once and then cast, because this one view both fills rlMessage and receives
        // the click listener.
        view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
        target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        rlMessageView = view;
        // The debouncing listener drops clicks that arrive in quick succession after one has been
        // handled, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", AutoScrollRecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", RelativeLayout.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.linCla = Utils.findRequiredViewAsType(source, R.id.lin_cla, "field 'linCla'", LinearLayout.class);
        target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", ImageView.class);
        target.relA = Utils.findRequiredViewAsType(source, R.id.rel_a, "field 'relA'", LinearLayout.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
        // This view gets no field, only a click listener; both listeners call the same
        // onViewClicked, so the fragment must tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.img_click, "method 'onViewClicked'");
        imgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        }

        @Override
        public void unbind() {
        ClassifyFragment target = this.target;
        if (target == null) {
            // A second unbind ends here, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

            target.ivSearch = null;
            target.tvTitle = null;
            target.rlMessage = null;
            target.recycler = null;
            target.refresh = null;
            target.kong = null;
            target.txtName = null;
        target.linCla = null;
        target.txt = null;
        target.relA = null;
        target.top = null;

            // Removing the listeners breaks the references from these views back to the fragment
            // that the anonymous listeners hold.
            rlMessageView.setOnClickListener(null);
            rlMessageView = null;
            imgClickView.setOnClickListener(null);
            imgClickView = null;
            }
            }
