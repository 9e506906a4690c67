/*
 * Interleaves a wrapped adapter's rows with native-ad rows. Arithmetic on interval splits
 * positions into ad slots and item slots; item slots are handed to the wrapped adapter with their
 * item index, and ad slots get an item_native_ad TextView that a subclass fills through loadAd and
 * show. Builder sets the ad unit, the wrapped adapter and the interval, which defaults to 1.
 */
package com.garvario.helper.utils.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvario.helper.R;

/** The wrapped adapter's rows with a native-ad row after every adItemInterval of them. */
public abstract class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * -1 must differ from every view type the wrapped adapter returns.
     */
    private static final int AD_TYPE = -1;

    final String adUnitId;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final int interval;

    NativeAdAdapter(Builder<?> builder) {
        adUnitId = builder.adUnitId;
        adapter = builder.adapter;
        interval = builder.interval;
    }

    abstract void loadAd(TextView row);

    /** Collapses the row when there is no ad. */
    static void show(TextView row, String headline) {
        row.setText(headline);
        row.getLayoutParams().height = headline == null ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        row.requestLayout();
    }

    private boolean isAd(int position) {
        // Every (interval+1)th position is an ad: with interval 2, those are positions 2, 5 and 8.
        return (position + 1) % (interval + 1) == 0;
    }

    private int itemPosition(int position) {
        // Subtracts the ads before this position: with interval 2, position 3 gives 3 - 4/3 = 2
        // and position 6 gives 6 - 7/3 = 4.
        return position - (position + 1) / (interval + 1);
    }

    @Override
    public int getItemCount() {
        int items = adapter.getItemCount();
        // An ad follows each full group only: 5 items at interval 2 give 5 + 2 = 7 rows, and the
        // list ends on an item.
        return items + items / interval;
    }

    @Override
    public int getItemViewType(int position) {
        return isAd(position) ? AD_TYPE : adapter.getItemViewType(itemPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != AD_TYPE)
            return adapter.onCreateViewHolder(parent, viewType);
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_native_ad, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isAd(position)) {
            adapter.onBindViewHolder(holder, itemPosition(position));
            return;
        }
        // Blanks the row before loading so a recycled row drops its old headline; an empty string
        // is not null, so the row keeps WRAP_CONTENT until the ad answers.
        show((TextView) holder.itemView, "");
        loadAd((TextView) holder.itemView);
    }

    public abstract static class Builder<A extends NativeAdAdapter> {
        private final String adUnitId;
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
        private int interval = 1;

        @SuppressWarnings("unchecked")
        Builder(String adUnitId, RecyclerView.Adapter<?> adapter) {
            this.adUnitId = adUnitId;
            this.adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        }

        public Builder<A> adItemInterval(int interval) {
            this.interval = interval;
            return this;
        }

        public abstract A build();
    }
}
