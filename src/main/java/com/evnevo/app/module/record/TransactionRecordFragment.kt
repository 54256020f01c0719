/*
 * Shows transaction records in a vertical RecyclerView with an empty-state view. setupListeners
 * binds the view model, builds the adapter and starts the load, and onSetupComplete then observes
 * records. Each emitted list replaces the adapter contents and toggles the empty view. Because
 * LiveData hands its latest value to a new observer, a result that arrives before observation
 * starts is still shown.
 */
package com.evnevo.app.module.record

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.view.makeGone
import app.ext.view.observeFragment
import app.ext.view.show
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.BaseFragment
import com.evnevo.app.databinding.TransactionRecordBinding2
import com.evnevo.app.model.TransactionRecordModel
import com.evnevo.app.module.record.adapter.TransactionRecordAdapter

class TransactionRecordFragment : BaseFragment<TransactionRecordBinding2>() {

    companion object {
        fun newInstance() = TransactionRecordFragment()
    }

    private val viewModel by viewModels<TransactionRecordViewModel>()
    /**
     * Assigned in initRecyclerView, so onListChanged must not run before setupListeners has run.
     */
    private lateinit var adapter: TransactionRecordAdapter

    override fun getLayoutId() = R.layout.fragment_transaction_record_layout

    override fun getViewModel(): LoadingViewModel? = viewModel

    override fun initViewModel() {}

    override fun onRestoreState(savedInstanceState: Bundle) {}

    override fun onArgumentsReady(args: Bundle?) {}

    override fun createAppBarData(): AppBarData? {
        return null
    }

    override fun setupListeners() {
        binding.viewModel = viewModel
        binding.appBar.tvTitle.text = getString(R.string.record_trade_note)
        initRecyclerView()
        viewModel.loadRecords()
        // Set empty state views
        binding.viewEmpty.ivEmpty.setImageResource(R.drawable.ic_trade_empty)
        binding.viewEmpty.tvEmpty.text = getText(R.string.data_empty_trade)
    }

    override fun onSetupComplete() {
        super.onSetupComplete()
        observeFragment(viewModel.records) { list -> onListChanged(list) }
    }

    private fun initRecyclerView() {
        adapter = TransactionRecordAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as TransactionRecordModel
        }
        // Vertical and not reversed, so the first record in the list appears at the top.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    private fun onListChanged(list: List<TransactionRecordModel>?) {
        adapter.setList(list)
        // Show empty state when no records
        if (adapter.itemCount == 0) {
            binding.viewEmpty.root.show()
        } else {
            binding.viewEmpty.root.makeGone()
        }
    }
}
