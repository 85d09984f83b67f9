// Stand-in for the XUI library (com.xuexiang.xui), which Maven Central does not serve: the
// RecyclerView holder that the app's adapters extend.
package com.xuexiang.xui.adapter.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only a constructor, while the library's holder also caches child views and offers helpers to
 * find and set them.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
