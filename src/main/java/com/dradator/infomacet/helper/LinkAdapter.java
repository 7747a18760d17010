/*
 * Shows a list of LinkModel entries in a RecyclerView, with the location text and a camera or
 * camera-off icon for each row depending on its active flag. The adapter keeps a reference to the
 * list it was given rather than a copy, so it reads whatever that list holds at bind time. Row
 * clicks go from the view holder to the listener set through setClickListener, which receives the
 * clicked LinkModel.
 */
package com.dradator.infomacet.helper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradator.infomacet.R;

import java.util.ArrayList;

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkAdapterViewHolder> {

    /**
     * Stays null until setClickListener is called, and clicks are ignored while it is null.
     */
    private ItemClickListener mClickListener;
    private ArrayList<LinkModel> itemList;
    private Context context;

    public LinkAdapter(ArrayList<LinkModel> itemList, Context context) {
        this.itemList = itemList;
        this.context  = context;
    }

    @Override
    public LinkAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_links, parent, false);
        return new LinkAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LinkAdapterViewHolder holder, int position){
        holder.textLokasi.setText(itemList.get(position).getLokasi());
        // Both branches set the icon because a recycled holder would otherwise keep the previous
        // row's image.
        if (itemList.get(position).isAktif()){
            holder.imageAktif.setImageResource(R.drawable.ic_videocam_indigo_500_48dp);
        } else {
            holder.imageAktif.setImageResource(R.drawable.ic_videocam_off_indigo_500_48dp);
        }
    }

    @Override
    public int getItemCount(){
        return itemList.size();
    }

    public class LinkAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView textLokasi;
        ImageView imageAktif;

        public LinkAdapterViewHolder(View itemView){
            super(itemView);
            textLokasi     = itemView.findViewById(R.id.text_lokasi);
            imageAktif     = itemView.findViewById(R.id.image_status);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition maps the clicked row back to its current index in itemList.
            if (mClickListener != null) mClickListener.onItemClick(view, itemList.get(getAdapterPosition()));
        }
    }

    public void setClickListener(ItemClickListener itemClickListener){
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, LinkModel item);
    }
}
