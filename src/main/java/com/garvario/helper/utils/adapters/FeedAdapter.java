/*
 * Binds feed items to item_feed rows: each row gets the item's title, its image loaded by Glide
 * through the given context, and a learn-more control that reports the item's index to
 * itemCallBack. A NativeAdAdapter can wrap it and pass it item indices instead of list positions.
 */
package com.garvario.helper.utils.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvario.helper.R;
import com.garvario.helper.utils.interfaces.ItemCallBack;
import com.garvario.helper.utils.models.feedmodels.Data;

import java.util.ArrayList;

/**
 * One row per feed item: its image, its title and a learn-more control.
 */
public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<Data> items;
    private final ItemCallBack itemCallBack;
    private final Context context;

    public FeedAdapter(ArrayList<Data> items, ItemCallBack itemCallBack, Context context) {
        this.items = items;
        this.itemCallBack = itemCallBack;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous holder is enough because binding looks its views up by id each time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        // Here position is already an item index, because a wrapping NativeAdAdapter converts list
        // positions before calling.
        Data item = items.get(position);
        ((TextView) row.findViewById(R.id.title)).setText(item.getTitle());
        Glide.with(context).load(item.getImage()).into((ImageView) row.findViewById(R.id.image));
        // position is the index in items, also where an ad adapter wraps this one.
        row.findViewById(R.id.learnMore).setOnClickListener(view -> itemCallBack.onLearnMoreClick(position));
    }

    @Override
    public int getItemCount() {
        // There is one row per item; only a wrapper adds ad rows.
        return items.size();
    }
}
