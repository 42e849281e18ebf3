/*
 * Binds a list of NewsBean to RecyclerView rows inflated from item_news, each showing its item's
 * title and time; the row count is the list's size at the moment it is asked.
 */
package com.vallerex.siqi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallerex.siqi.R;
import com.vallerex.siqi.bean.NewsBean;

import java.util.List;

/** A row per news item: its title and time. */
public class NewsDetailAdapter extends RecyclerView.Adapter<NewsDetailAdapter.Holder> {
    private final Context context;
    /**
     * Held by reference, not copied, so changes the owner makes later show once the RecyclerView
     * is told to rebind.
     */
    private final List<NewsBean> list;

    public NewsDetailAdapter(Context context, List<NewsBean> list, String type) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.title.setText(list.get(position).title);
        holder.time.setText(list.get(position).time);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView title, time;

        Holder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.news_title);
            time = (TextView) view.findViewById(R.id.news_time);
        }
    }
}
