package com.ixlenia.athome.myads.mgr

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells a list page which rows are on screen, so it can show the ads of those rows: after each
 * scroll, and once after the first layout, [attach]'s callback gets the visible positions.
 */
class NativeAdInserter {
    private var recyclerView: RecyclerView? = null
    private var listener: RecyclerView.OnScrollListener? = null

    fun attach(recyclerView: RecyclerView, onVisible: (List<Int>) -> Unit) {
        detach()
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                report(rv, onVisible)
            }
        }
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.post { report(recyclerView, onVisible) }
        this.recyclerView = recyclerView
        listener = scrollListener
    }

    fun detach() {
        listener?.let { recyclerView?.removeOnScrollListener(it) }
        listener = null
        recyclerView = null
    }

    private fun report(rv: RecyclerView, onVisible: (List<Int>) -> Unit) {
        val manager = rv.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        if (first < 0 || last < first) return
        onVisible((first..last).toList())
    }
}
