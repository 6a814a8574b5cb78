package com.oblevik.dingdang.business.classs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.oblevik.dingdang.databinding.DialogItemSwitchClasssBinding;
import com.ralvotro.libbase.OnItemClickListener;

import java.util.List;
import java.util.Set;

/**
 * Class rows of the switch-class popup. A row is checked while its classId (as a string) is in
 * selectIds; the listener toggles it and calls notifyItemChanged.
 */
public class SwitchClasssAdapter extends RecyclerView.Adapter<SwitchClasssAdapter.SwitchClasssVH> {
    private Context context;
    private List<ClasssBo> list;
    private Set<String> selectIds;
    private OnItemClickListener<ClasssBo> listener;

    public SwitchClasssAdapter(Context context, List<ClasssBo> list, Set<String> selectIds, OnItemClickListener<ClasssBo> listener) {
        this.context = context;
        this.list = list;
        this.selectIds = selectIds;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SwitchClasssVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SwitchClasssVH(DialogItemSwitchClasssBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SwitchClasssVH holder, int position) {
        ClasssBo bo = list.get(position);
        holder.binding.setData(bo);
        holder.binding.executePendingBindings();
        holder.binding.ck.setChecked(selectIds.contains(bo.getClassId() + ""));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, bo, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class SwitchClasssVH extends RecyclerView.ViewHolder {
        DialogItemSwitchClasssBinding binding;

        SwitchClasssVH(DialogItemSwitchClasssBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
