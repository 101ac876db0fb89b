package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One tile of a main menu list; view is its icon.
 */
public final class ServerItemHolder extends RecyclerView.ViewHolder {
    public final ImageView view;

    public ServerItemHolder(View itemView, ImageView view) {
        super(itemView);
        this.view = view;
    }
}
