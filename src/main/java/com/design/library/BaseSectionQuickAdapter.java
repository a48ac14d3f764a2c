package com.design.library;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.design.library.entity.SectionEntity;

import java.util.List;

/**
 * Adapter for sectioned lists in which some data items are section headers. Items with isHeader
 * set get HEADER_VIEW_TYPE and are inflated from headerLayoutId, while the rest use the layout
 * given to BaseQuickAdapter. Header rows are bound through bindSectionHeader, which subclasses
 * implement; all other rows go through the parent's binding.
 */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder> extends
        BaseQuickAdapter {
    protected static final int HEADER_VIEW_TYPE = 0x00000444;

    protected int headerLayoutId;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Routes RecyclerView's bind call through bindViewHolder below, so header rows reach
        // bindSectionHeader.
        bindViewHolder((K) viewHolder, position);
    }

    public BaseSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        this.headerLayoutId = sectionHeadResId;
    }

    @Override
    protected int resolveItemViewType(int position) {
        T item = (T) mData.get(position);
        // There are only two view types: HEADER_VIEW_TYPE for header items and 0 for everything
        // else.
        if (item.isHeader) {
            return HEADER_VIEW_TYPE;
        } else {
            return 0;
        }
    }

    @Override
    protected BaseViewHolder createDefaultViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW_TYPE) {
            return createBaseViewHolder(inflateLayout(headerLayoutId, parent));
        } else {
            return super.createDefaultViewHolder(parent, viewType);
        }
    }

    @Override
    protected boolean isFixedViewType(int position) {
        return super.isFixedViewType(position) || position == HEADER_VIEW_TYPE;
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, int position) {
        switch (viewHolder.getItemViewType()) {
            case HEADER_VIEW_TYPE:
                prepareHeaderViewHolder(viewHolder);
                // The item is looked up from the layout position minus the header view count; for
                // example, layout position 4 with one header view reads mData index 3.
                bindSectionHeader((K) viewHolder, (T) mData.get(viewHolder.getLayoutPosition() - getHeaderLayoutCount()));
                break;

            default:
                super.bindViewHolder((K) viewHolder, position);
                break;
        }
    }

    protected abstract void bindSectionHeader(K helper, T item);
}
