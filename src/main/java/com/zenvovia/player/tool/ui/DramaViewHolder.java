/*
 * Holds the id, title and total text views of one drama row, looked up once when the row's view is
 * created so that each bind can fill them without searching the view again.
 */
package com.zenvovia.player.tool.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.quickviewdrama.R;

import annotation.ContextScope;

public class DramaViewHolder extends RecyclerView.ViewHolder {
    public TextView idView;
    public TextView titleView;
    public TextView totalView;

    public DramaViewHolder(@NonNull @ContextScope View itemView) {
        super(itemView);
        idView=itemView.findViewById(R.id.tv_drama_id);
        titleView=itemView.findViewById(R.id.tv_drama_title);
        totalView=itemView.findViewById(R.id.tv_drama_total);
    }
}
