/*
 * Binds chart rows from three parallel lists: the row at position i shows the date, market and
 * number at index i in the three text views of resultchartlayout.
 */
package com.example.app_03_2025;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * One chart row per result: its date, market and number, read from three parallel lists.
 */
class adapter_table_chat_data extends RecyclerView.Adapter<adapter_table_chat_data.ViewHolder> {

    /**
     * The lists are held by reference as given, so all three must keep the same length while the
     * list is on screen.
     */
    ArrayList<String> date;
    ArrayList<String> game;
    ArrayList<String> number;
    Context context;

    public adapter_table_chat_data(Context context, ArrayList<String> date, ArrayList<String> game, ArrayList<String> number) {
        this.context = context;
        this.date = date;
        this.game = game;
        this.number = number;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.resultchartlayout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.date.setText(date.get(position));
        holder.game.setText(game.get(position));
        holder.number.setText(number.get(position));
    }

    @Override
    public int getItemCount() {
        // The count comes from date alone, so game and number need at least as many entries or
        // onBindViewHolder throws.
        return date.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView date, game, number;

        public ViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.chartdate);
            game = view.findViewById(R.id.gamenamechart);
            number = view.findViewById(R.id.gamenumberchart);
        }
    }
}
