/*
 * Renders each market entry as a card: a title, a total-amount line, and a grid of number/amount
 * cells built in code from the entry's "group" list. Each list element is a map with "title",
 * "totalAmount" and "group", where "group" holds maps with "number" and "amount" strings.
 * onCreateViewHolder inflates the card layout, the ViewHolder caches its three views, and
 * onBindViewHolder rebuilds the grid on every bind. The list passed to the constructor is kept and
 * read directly, so getItemCount and binding follow its current contents.
 */
package com.example.app_03_2025;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class market_analysis_adapter extends RecyclerView.Adapter<market_analysis_adapter.ViewHolder> {
    private Context context;
    /**
     * Each element backs one card, and its index here is the adapter position.
     */
    private ArrayList<HashMap<String, Object>> marketDataList;

    public market_analysis_adapter(Context context, ArrayList<HashMap<String, Object>>  marketDataList) {
        this.context = context;
        this.marketDataList = marketDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.marketanalysislayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HashMap<String, Object> data =  marketDataList.get(position);

        // Setting title and total amount
        holder.title.setText((String) data.get("title"));
        Object totalAmountObj = data.get("totalAmount");
        // A missing total shows as 0; any other object uses its toString, so an Integer 2500 reads
        // "Total Amount: Rs. 2500".
        String totalAmountStr = totalAmountObj != null ? totalAmountObj.toString() : "0";
        holder.totalAmount.setText("Total Amount: Rs. " + totalAmountStr);

        // Getting "group" data from HashMap
        ArrayList<HashMap<String, String>> groupData = (ArrayList<HashMap<String, String>>) data.get("group");
        holder.gridLayout.setColumnCount(10);
        // Recycled holders still carry the previous entry's cells, so those are cleared before the
        // new ones are added.
        holder.gridLayout.removeAllViews();
        int column = 0;
        int row = 0;

        // Each item fills one column across two grid rows, with the number above the amount; after
        // ten items the column wraps to 0 and the row pair advances. For example, i = 12 lands in
        // column 2 with row = 1, so its cells sit in grid rows 2 and 3.
        for (int i = 0; i < groupData.size(); i++) {
            HashMap<String, String> item = groupData.get(i);

            // Creating first cell (number)
            TextView numView = new TextView(context);
            numView.setText(item.get("number"));
            numView.setPadding(8, 8, 8, 4);
            numView.setTextSize(16);
            numView.setTextColor(Color.BLACK);
            numView.setBackground(getBorderDrawable()); // Adding border
            numView.setGravity(Gravity.CENTER);

            // Creating second cell (amount with red color)
            TextView amtView = new TextView(context);
            amtView.setText(item.get("amount"));
            amtView.setPadding(8, 4, 8, 8);
            amtView.setTextSize(14);
            amtView.setTextColor(Color.RED);
            amtView.setBackground(getBorderDrawable()); // Adding border
            amtView.setGravity(Gravity.CENTER);

            // Setting layout parameters
            GridLayout.LayoutParams numParams = new GridLayout.LayoutParams();
            numParams.rowSpec = GridLayout.spec(row * 2);
            numParams.columnSpec = GridLayout.spec(column, 1f);
            // Zero width with column weight 1 makes the ten columns share the grid width equally
            // instead of sizing to their text.
            numParams.width = 0;
            numParams.setGravity(Gravity.FILL);
            numView.setLayoutParams(numParams);

            GridLayout.LayoutParams amtParams = new GridLayout.LayoutParams();
            amtParams.rowSpec = GridLayout.spec(row * 2 + 1);
            amtParams.columnSpec = GridLayout.spec(column, 1f);
            amtParams.width = 0;
            amtParams.setGravity(Gravity.FILL);
            amtView.setLayoutParams(amtParams);

            // Adding items to grid layout
            holder.gridLayout.addView(numView);
            holder.gridLayout.addView(amtView);

            column++;
            if (column == 10) {
                column = 0;
                row++;
            }
        }
    }

    @Override
    public int getItemCount() {
        return marketDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, totalAmount;
        GridLayout gridLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            totalAmount = itemView.findViewById(R.id.totalAmount);
            gridLayout = itemView.findViewById(R.id.gridLayout);
        }
    }

    /**
     * Returns a new gray-stroked rounded rectangle on each call, so every cell gets its own
     * Drawable. A Drawable keeps one set of bounds and one callback view, so one instance is not
     * shared across cells.
     */
    private GradientDrawable getBorderDrawable() {
        GradientDrawable border = new GradientDrawable();
        border.setStroke(2, Color.GRAY); // Border width and color
        border.setCornerRadius(8); // Rounded corners
        return border;
    }
}
