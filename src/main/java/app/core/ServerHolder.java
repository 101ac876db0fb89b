package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.lorrenia.Activity.MA;

import java.util.ArrayList;

import org.garranix.garranix.databinding.ItemImagmainBinding;

/**
 * Adapter of the main menu's tile lists. A tap shakes the tile and then tells the listener its
 * position; a long press plays the press animation. An itemWidth of 0 or less keeps the layout's
 * width.
 */
public final class ServerHolder extends ItemAdapter {
    public MA activity;
    public ArrayList<Integer> icons;
    public MenuListener listener;
    public float itemWidth;
    public ServerPicker serverPicker;

    @Override
    public final int getItemCount() {
        return icons != null ? icons.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemImagmainBinding binding = ItemImagmainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ServerItemHolder(binding.getRoot(), binding.itmImagemain);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServerItemHolder item = (ServerItemHolder) holder;
        item.view.setImageResource(icons.get(position));
        if (itemWidth > 0) {
            ViewGroup.LayoutParams lp = item.itemView.getLayoutParams();
            lp.width = (int) itemWidth;
            item.itemView.setLayoutParams(lp);
        }
        item.itemView.setOnClickListener(new ShakeClickListener(this, item, position));
        item.itemView.setOnLongClickListener(new LongClickAnimator(this, item, position));
    }
}
