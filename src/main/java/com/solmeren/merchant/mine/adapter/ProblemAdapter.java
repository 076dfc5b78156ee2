/*
 * Displays a list of Problem titles with no footer row and a single holder type for every
 * position. setProblems swaps in a new list and redraws; until then the list is null and the count
 * is zero. Tapping a row starts ProblemDetailActivity with the problem's id under the extra key
 * "id".
 */
package com.solmeren.merchant.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.Problem;
import com.solmeren.merchant.mine.ProblemDetailActivity;

import java.util.List;

public class ProblemAdapter extends RecyclerView.Adapter<ProblemAdapter.ViewHolder> {

    Context context;
    List<Problem> problems;

    public ProblemAdapter(Context context) {
        this.context = context;
    }

    public void setProblems(List<Problem> problems) {
        this.problems = problems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list means no rows, so nothing is bound before setProblems is called.
        return problems != null ? problems.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The position never reaches problems.size() because there is no footer, so every row gets
        // type 1, and onCreateViewHolder does not read the type.
        return position == problems.size() ? 2 : 1;
    }

    @NonNull
    @Override
    public ProblemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_problem_adapter_0092, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProblemAdapter.ViewHolder holder, int position) {
        Problem problem = problems.get(position);
        holder.tvTitle.setText(problem.getTitle());

        // The listener is replaced on each bind, so a recycled row opens the problem it currently
        // shows.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProblemDetailActivity.class);
                intent.putExtra("id", problem.getId());
                context.startActivity(intent);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
