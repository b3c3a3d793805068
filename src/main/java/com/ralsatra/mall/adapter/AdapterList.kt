/*
 * An ArrayList tied to one RecyclerView adapter. Each mutating override first calls the ArrayList
 * method and then notifies that adapter, so callers change data only through this list and the
 * view stays in step. Most changes send a full notifyDataSetChanged. Only removeAt, removeRange
 * and remove(element) send targeted removal notifications, so the adapter can animate those.
 */
package com.ralsatra.mall.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView数据适配器链表，适合少量数据适配器
 *
 */
class AdapterList<T>(private val adapter: RecyclerView.Adapter<*>) : ArrayList<T>() {


    override fun add(element: T): Boolean
    {
        val result = super.add(element)
        adapter.notifyDataSetChanged()
        return result
    }

    override fun addAll(elements: Collection<T>): Boolean
    {
        val result = super.addAll(elements)
        adapter.notifyDataSetChanged()
        return result
    }

    override fun clear()
    {
        super.clear()
        adapter.notifyDataSetChanged()
    }

    override fun removeAll(elements: Collection<T>): Boolean
    {
        val result = super.removeAll(elements)
        adapter.notifyDataSetChanged()
        return result
    }

    /**
     * clear and addAll here are the overriding versions, so this sends three full notifications in
     * a row; update below does the same swap with one.
     */
    fun clearAndAdd(list: Collection<T>)
    {
        clear()
        addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Calls the superclass methods directly, so the adapter gets a single notification after the
     * whole swap.
     */
    fun update(list: Collection<T>)
    {
        super.clear()
        super.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun add(index: Int, element: T)
    {
        super.add(index, element)
        adapter.notifyDataSetChanged()
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean
    {
        val result = super.addAll(index, elements)
        adapter.notifyDataSetChanged()
        return result
    }

    override fun removeAt(index: Int): T
    {
        // The index reported is the removed item's old position. For example, removing index 2
        // from 5 items reports position 2, and items 3 and 4 move up.
        val result = super.removeAt(index)
        adapter.notifyItemRemoved(index)
        return result
    }

    override val size: Int
        get() = super.size

    override fun removeRange(fromIndex: Int, toIndex: Int)
    {
        super.removeRange(fromIndex, toIndex)
        // second argument is the number of removed items
        adapter.notifyItemRangeRemoved(fromIndex, toIndex - fromIndex)
    }

    override fun set(index: Int, element: T): T
    {
        val result = super.set(index, element)
        adapter.notifyDataSetChanged()
        return result
    }

    override fun remove(element: T): Boolean
    {
        // The index must be taken before removal, because afterwards the element is gone. indexOf
        // finds the first equal element, which is the same one super.remove deletes.
        val index = this.indexOf(element)
        //那我就先移除item
        val result = super.remove(element)
        adapter.notifyItemRemoved(index)
        return result
    }

}
