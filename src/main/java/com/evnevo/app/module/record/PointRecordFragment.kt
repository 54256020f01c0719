/*
 * Shows a member's point records in a vertical list, with an empty view when there are none.
 * setupListeners puts the view model into the binding, seeds memberInfo from MemberPrefs, builds
 * the adapter and then requests the records. onSetupComplete observes records, which fill the
 * adapter and toggle the empty view, and recordType, which picks the empty image and text.
 * Fragments are made through newInstance, which stores the type in the arguments bundle.
 */
package com.evnevo.app.module.record

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.BaseFragment
import com.evnevo.app.databinding.PointRecordBinding
import com.evnevo.app.model.PointRecordModel
import com.evnevo.app.module.record.adapter.PointRecordAdapter
import com.evnevo.app.utils.MemberPrefs
import app.ext.view.makeGone
import app.ext.view.observeFragment
import app.ext.view.show

class PointRecordFragment : BaseFragment<PointRecordBinding>() {

    companion object {
        private const val ARG_SELECT_TYPE = "select_type"

        fun newInstance(type: Int) = buildFragment(type)

        private fun buildFragment(type: Int): PointRecordFragment {
            return PointRecordFragment().also {
                val args = Bundle()
                args.putInt(ARG_SELECT_TYPE, type)
                it.arguments = args
            }
        }
    }

    private val recordViewModel: PointRecordViewModel by viewModels()

    /**
     * This is lateinit, so bindList would throw if records arrived before setupRecyclerView had
     * run.
     */
    private lateinit var adapter: PointRecordAdapter

    private fun setupRecyclerView() {
        adapter = PointRecordAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as PointRecordModel
        }
        binding.recordList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recordList.adapter = adapter
    }

    /**
     * Visibility is decided from adapter.itemCount after the new list is set, so an empty list
     * shows the empty view and a list with items hides it.
     */
    private fun bindList(list: List<PointRecordModel>?) {
        adapter.setList(list)
        if (adapter.itemCount == 0) {
            binding.emptyView.root.show()
        } else {
            binding.emptyView.root.makeGone()
        }
    }

    private fun showEmptyView(type: String?) {
        // "income" and "expenses" share one image and differ only in text; null or any other value
        // leaves the empty view as it was.
        when (type) {
            "income" -> {
                binding.emptyView.ivEmpty.setImageResource(R.drawable.ic_point_empty)
                binding.emptyView.tvEmpty.text = getText(R.string.data_empty_point_get)
            }
            "expenses" -> {
                binding.emptyView.ivEmpty.setImageResource(R.drawable.ic_point_empty)
                binding.emptyView.tvEmpty.text = getText(R.string.data_empty_point_used)
            }
        }
    }

    /**
     * Hands the base class this fragment's view model.
     */
    override fun getViewModel(): LoadingViewModel? = recordViewModel

    override fun getLayoutId() = R.layout.fragment_point_record_layout

    override fun onRestoreState(savedInstanceState: Bundle) {
    }

    override fun onArgumentsReady(args: Bundle?) {
    }

    override fun createAppBarData(): AppBarData? {
        return null
    }

    override fun initViewModel() {
    }

    override fun setupListeners() {
        binding.record = recordViewModel
        // memberInfo is filled before loadRecords is called, so the binding has member data before
        // any records arrive.
        recordViewModel.memberInfo.value = MemberPrefs.memberInfo
        binding.toolbar.tvTitle.text = getString(R.string.record_point_note)
        // The adapter must exist before the load starts, because the results are delivered through
        // bindList.
        setupRecyclerView()

        recordViewModel.loadRecords()
    }

    override fun onSetupComplete() {
        super.onSetupComplete()
        // observe
        observeFragment(recordViewModel.records) {
            bindList(it)
        }
        observeFragment(recordViewModel.recordType) {
            showEmptyView(it)
        }
    }
}
