/*
 * A generic base for view-binding RecyclerView adapters. Subclasses supply how to inflate a
 * binding, how to fill it from an item, and how to react to a tap. Data lives in items, an
 * AdapterList tied to this adapter, so editing it refreshes the list. onCreateViewHolder calls
 * createBinding, onBindViewHolder reaches bindItem through the holder, and a tap reaches
 * onItemClick with the item at the tapped position.
 */
package com.ralsatra.mall.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class CommonRecyclerAdapter<T, VB : ViewBinding> :
    RecyclerView.Adapter<CommonRecyclerAdapter<T, VB>.ViewHolder>() {
    val items = AdapterList<T>(this)
    private fun dispatchItemClick(
        adapter: CommonRecyclerAdapter<T, VB>,
        holder: ViewHolder,
        pos: Int,
        view: View
    ) {
        // The item is looked up at tap time, not bind time, so it matches what items holds when
        // the user taps.
        adapter.onItemClick(holder.itemView, pos, adapter.items[pos])
    }

    abstract fun onItemClick(itemView: View, pos: Int, item: T)
    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB
    abstract fun bindItem(binding: VB, item: T)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = createBinding(inflater, parent)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
        // The listener is replaced on every bind and reads the holder's current position when
        // tapped.
        holder.itemView.setOnClickListener { view ->
            val pos = holder.adapterPosition
            // adapterPosition is NO_POSITION while the holder is detached or a change is pending;
            // the tap is then dropped, so items is never indexed with it.
            if (pos != RecyclerView.NO_POSITION) dispatchItemClick(this, holder, pos, view)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The class is inner so that bind can call the outer adapter's bindItem.
     */
    inner class ViewHolder(val binding: VB) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(item: T) {
            bindItem(binding, item)
        }
    }
}
