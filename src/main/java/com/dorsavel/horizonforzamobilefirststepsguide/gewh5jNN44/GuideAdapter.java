/*
 * Shows a fixed array of GuideItem in a RecyclerView. onCreateViewHolder inflates one list_item
 * row, and its ViewHolder looks up the five views once. onBindViewHolder copies the item at each
 * position into those views. The item count is the array's length, so the list shows exactly the
 * array's entries.
 */
package com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN44;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavel.horizonforzamobilefirststepsguide.R;

/** Shows each guide whole in one row: name, icon, first text, picture and second text. */
public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.ViewHolder> {
    /**
     * Keeps the caller's array as given. Changes to its entries appear only when a row is bound
     * again.
     */
    private final GuideItem[] listdata;
    private final Context context;

    public GuideAdapter(GuideItem[] listdata, Context context) {
        this.listdata = listdata;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row root's layout params apply. attachToRoot is false
        // because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1; with 6 items, that is indexes 0 to 5.
        GuideItem item = listdata[position];
        holder.textName.setText(item.getName());
        // Both image fields hold drawable resource ids, not bitmaps.
        holder.imageView.setImageResource(item.getImageId());
        holder.textDescription.setText(item.getDescription());
        holder.imageView2.setImageResource(item.getImageId2());
        holder.textDescription2.setText(item.getDescription2());
    }

    @Override
    public int getItemCount() {
        return listdata.length;
    }

    /**
     * Caches the view lookups, so binding a recycled row does not search its tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textName;
        final ImageView imageView;
        final TextView textDescription;
        final ImageView imageView2;
        final TextView textDescription2;

        ViewHolder(View itemView) {
            super(itemView);
            textName = itemView.findViewById(R.id.textName);
            imageView = itemView.findViewById(R.id.imageView);
            textDescription = itemView.findViewById(R.id.textDescription);
            imageView2 = itemView.findViewById(R.id.imageView2);
            textDescription2 = itemView.findViewById(R.id.textDescription2);
        }
    }
}
