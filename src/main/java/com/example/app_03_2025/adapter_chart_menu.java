/*
 * Shows one row per market name from the chartmarketlist layout, painted in the theme color, and
 * tapping a row opens tablechartdata with that name passed under the "market" extra. The row count
 * and each row's text come from the same list, so anything the caller puts in that list becomes a
 * row.
 */
package com.example.app_03_2025;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

class adapter_chart_menu extends RecyclerView.Adapter<adapter_chart_menu.ViewHolder> {

    /**
     * The constructor swaps this empty list for the caller's list reference, so getItemCount and
     * each bind read that list directly.
     */
    ArrayList<String> name = new ArrayList<>();

    Context context;

    public adapter_chart_menu(Context context, ArrayList<String> name) {
        this.name = name;
        this.context = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chartmarketlist, parent, false);
        return new ViewHolder(v);
    }


    @SuppressLint("CheckResult")
        @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.bazarname.setText(name.get(position));
        holder.layout.setBackgroundColor(context.getResources().getColor(R.color.themecolor));
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the held context is not
                // an Activity, such as an application context.
                context.startActivity(
                        new Intent(context, tablechartdata.class).
                                putExtra("market", name.get(position)).
                                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

        });


        // Turning off recycling gives each row a fresh holder, so the position captured by the
        // click listener always matches the row that was tapped.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return name.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        RelativeLayout layout;

        TextView bazarname;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            bazarname = itemView.findViewById(R.id.chartbazarname);

        }
    }

}
