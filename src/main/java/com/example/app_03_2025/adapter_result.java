/*
 * Shows one row per market with its name, result, open time and close time, all read from parallel
 * lists at the same position. A status of exactly "1" tints the play icon green, and tapping it
 * opens games with the market name and both number lists. Any other status tints the icon red and
 * only shows a "closed" toast. The chart icon opens tablechartdata for the market in either case.
 */
package com.example.app_03_2025;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

class adapter_result extends RecyclerView.Adapter<adapter_result.ViewHolder> {

    ArrayList<String> name = new ArrayList<>();
    ArrayList<String> result=new ArrayList<>();
    ArrayList<String> open_time=new ArrayList<>();
    ArrayList<String> close_time=new ArrayList<>();
    ArrayList<String> status=new ArrayList<>();
    private ArrayList<String> numbers  = new ArrayList<>();
    private ArrayList<String> numbersingle = new ArrayList<>();
    Context context;

    /**
     * Every list is indexed by the same row position, and the row count comes from result. Each
     * other list must therefore hold at least result.size() entries, or binding a row throws
     * IndexOutOfBoundsException.
     */
    public adapter_result(Context context, ArrayList<String> name, ArrayList<String> result, ArrayList<String> open_time, ArrayList<String> close_time, ArrayList<String> status, ArrayList<String> number, ArrayList<String> numbersingle, ArrayList<String> gameTypes) {
        this.context = context;
        this.name = name;
        this.result = result;
        this.open_time = open_time;
        this.close_time = close_time;
        this.status = status;
        this.numbers = number;
        this.numbersingle=numbersingle;


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.result_layout, parent, false);
        return new ViewHolder(v);
    }


    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.name.setText(name.get(position));
        holder.result.setText(result.get(position));
        holder.open.setText("OPEN: ".concat(open_time.get(position)));
        holder.close.setText("CLOSE: ".concat(close_time.get(position)));
        // This is an exact string match, so "0", "" or " 1" all take the closed branch, while a
        // null status entry throws NullPointerException.
        if (status.get(position).equals("1")){

            holder.playgameimg.setColorFilter(context.getResources().getColor(
                    com.mikepenz.materialize.R.color.md_green_500));
            holder.playgameimg.  setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Spaces in the market name become underscores for games, so "Main Bazar" is
                    // sent as "Main_Bazar". Both number lists travel as extras, with "jodi" set as
                    // the game and "single" as game2.
                    context.startActivity(
                            new Intent(context, games.class).
                                    putExtra("game2","single").
                                    putExtra("market", name.get(position).replace(" ","_")).
                                    putExtra("list",numbers).
                                    putExtra("listgame2",numbersingle).
                                    putExtra("game","jodi").
                                    setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }

            });

        }else {
            // In the closed branch a listener is still attached, so a tap always gets feedback in
            // the form of a toast instead of doing nothing.
            holder.playgameimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context, "Market is closed for betting", Toast.LENGTH_SHORT).show();

                }
            });
            holder.playgameimg.setColorFilter(context.getResources().getColor(R.color.md_red_600));
        }
        holder.openchart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the play action, this passes the market name unchanged, with spaces kept,
                // to tablechartdata.
                context.startActivity(new Intent(context, tablechartdata.class).

                        putExtra("market", name.get(position)).
                        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            }
        });


        // Because rows are not recycled, the listeners and tint set above never carry over from
        // one market row to another.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        // The row count follows the result list, not the name list, so a shorter result list hides
        // the trailing markets.
        return result.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, result,open,close;
        ImageView playgameimg,openchart;


        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            result = view.findViewById(R.id.result);
            open = view.findViewById(R.id.OpenTime);
            close = view.findViewById(R.id.CloseTime);
            playgameimg = view.findViewById(R.id.playgame);
            openchart=view.findViewById(R.id.OpenChart);


        }
    }

}
