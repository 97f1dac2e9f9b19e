/*
 * Shows a ranked book list in a RecyclerView. bind installs the adapter once per view and hands it
 * the list. setBooks swaps lists and moves the change listener from the old ObservableList to the
 * new one, and every list change redraws all rows.
 */
package com.zalratec.vmnovel.ui.activity.main.rank

import android.databinding.ObservableList
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.data.entity.Books

/** Rank rows (it_rank: tvName, tvAuthor); follows an ObservableList's changes. */
class RankAdapter : RecyclerView.Adapter<RankAdapter.Holder>() {
    private var books: List<Books.Book> = emptyList()

    /**
     * Every change redraws all rows, not just the changed range, because each row shows its
     * 1-based rank and an insert or removal shifts the numbers of all rows below it.
     */
    private val listCallback = object : ObservableList.OnListChangedCallback<ObservableList<Books.Book>>() {
        override fun onChanged(sender: ObservableList<Books.Book>?) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<Books.Book>?, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(sender: ObservableList<Books.Book>?, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(sender: ObservableList<Books.Book>?, from: Int, to: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<Books.Book>?, start: Int, count: Int) = notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun setBooks(list: List<Books.Book>?) {
        // Handing over the same list again keeps the one registered listener and skips the redraw.
        if (list === books) return
        (books as? ObservableList<Books.Book>)?.removeOnListChangedCallback(listCallback)
        // Null becomes an empty list, so getItemCount is 0; a plain List gets no listener, so
        // later changes to it are not observed.
        books = list ?: emptyList()
        (books as? ObservableList<Books.Book>)?.addOnListChangedCallback(listCallback)
        notifyDataSetChanged()
    }

    override fun getItemCount() = books.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.it_rank, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val book = books[position]
        // Position 0 with name "A" shows "1. A"; a null name leaves "1. ".
        holder.tvName.text = "${position + 1}. ${book.book_name ?: ""}"
        holder.tvAuthor.text = book.author
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById<TextView>(R.id.tvName)!!
        val tvAuthor: TextView = view.findViewById<TextView>(R.id.tvAuthor)!!
    }

    companion object {
        /** Gives [rv] a linear layout and a RankAdapter if it lacks them, and shows [books]. */
        @JvmStatic
        fun bind(rv: RecyclerView, books: List<Books.Book>?) {
            if (rv.layoutManager == null) rv.layoutManager = LinearLayoutManager(rv.context)
            // An existing RankAdapter is reused, so calling bind again only changes the list.
            val adapter = rv.adapter as? RankAdapter ?: RankAdapter().also { rv.adapter = it }
            adapter.setBooks(books)
        }
    }
}
