/*
 * Shows news as category tabs over a ViewPager2, a pop-up chooser with one chip per category, and
 * a single RecyclerView that switches between a list adapter and a large-item adapter. Categories
 * come from NewsViewModel and are copied into the shared categories list. Copying them refreshes
 * the pager and fires categoriesReady, which rebuilds the chips. Selecting a tab or a chip turns
 * the chosen category into an id string, resets paging and asks the view model for news. Loaded
 * pages come back through viewModel.news and are set on, or appended to, both adapters, so
 * switching layouts shows the same items. The refresh layout drives reloads and further pages.
 */
package com.evnevo.app.module.news

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.BaseFragment
import com.evnevo.app.databinding.FragmentNewsBinding
import com.evnevo.app.model.NewsCategoryModel
import com.evnevo.app.model.NewsModel
import com.evnevo.app.module.news.adapter.NewsListAdapter
import com.evnevo.app.module.news.adapter.NewsListLargeAdapter
import com.evnevo.app.utils.Logger
import com.evnevo.app.utils.MemberPrefs
import com.evnevo.app.view.AppTextView
import com.evnevo.app.view.FlowLayout
import app.ext.view.getLastClickTime
import app.ext.view.makeGone
import app.ext.view.observeFragment
import app.ext.view.runDebounced
import app.ext.view.setLastClickTime
import app.ext.view.show
import pager.NewsCategoryAdapter

class NewsFragment : BaseFragment<FragmentNewsBinding>() {

   private val viewModel: NewsViewModel by viewModels()
   lateinit var adapter: NewsCategoryAdapter
   lateinit var chooseBrandView: View
   /**
    * Shared by the pager adapter, tab titles, chips and id building. It is updated in place, so
    * the adapter that received it in setupListeners sees every change.
    */
   private val categories = ArrayList<NewsCategoryModel>()
   /**
    * Set after categories are replaced, so the chooser's chips are rebuilt from the new list.
    */
   private val categoriesReady = MutableLiveData<Boolean>()
   lateinit var listAdapter: NewsListAdapter
   lateinit var listLargeAdapter: NewsListLargeAdapter
   lateinit var divider: DividerItemDecoration
   var viewType = VIEW_TYPE_LIST
   var loaded = false

   companion object {
      const val VIEW_TYPE_LIST = 1
      const val VIEW_TYPE_GRID = 2
      const val VIEW_TYPE_KEY = "VIEW_TYPE_KEY"
   }

   /**
    * Index of the last selected tab, or -1 until onTabSelected first runs. It decides which tab
    * starts highlighted and lets a repeat selection of the same tab skip reloading.
    */
   var currentPosition = -1

   /**
    * Must run after the pager adapter is set, because attaching TabLayoutMediator builds the tabs
    * from it.
    */
   private fun setupViews2() {
      TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
         tab.setCustomView(R.layout.view_tab_restaurant)
         val tvName = tab.customView!!.findViewById<AppTextView>(R.id.tvName)
         tvName.text = categories[position].displayName

         // Before any selection the first tab is marked as current, and afterwards the remembered
         // one is. Throughout this fragment, a disabled name view marks the current tab or chip.
         if (currentPosition == -1) {
            if (position == 0) {
               tvName.isEnabled = false
            }
         } else {
            if (position == currentPosition) {
               tvName.isEnabled = false
            }
         }
      }.attach()

      val flowLayout = chooseBrandView.findViewById<FlowLayout>(R.id.flowLayout)
      val menuButton = chooseBrandView.findViewById<LinearLayout>(R.id.menuBrand)

      binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
         override fun onTabSelected(tab: TabLayout.Tab) {
            tab.customView!!.findViewById<AppTextView>(R.id.tvName).isEnabled = false
            binding.tabLayout.setScrollPosition(tab.position, 0f, true, true)
            selectChip(flowLayout, tab.position)

            // For the category with id -1, every other id is joined. For example, ids [-1, 3, 7]
            // give "3,7," and then "3,7" after the trailing comma is cut. Any other category gives
            // its own id alone, with no comma.
            var idStr = ""
            val g2 = categories[tab.position].id
            if (g2 == -1L) {
               categories.forEach { ca ->
                  if (ca.id != -1L) {
                     idStr += ca.id.toString() + ","
                  }
               }
            } else {
               idStr = g2.toString()
            }
            if (idStr.contains(",")) {
               idStr = idStr.substring(0, idStr.lastIndexOf(","))
            }
            Logger.debug("GGG", "idStr:$idStr")
            // News is reset only on the first selection or a change of tab, so reselecting after
            // rebinding does not reload.
            if (currentPosition == -1 || currentPosition != tab.position) {
               viewModel.page = 0
               viewModel.categoryIds = idStr
               resetList()
            }
            currentPosition = tab.position
         }

         override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.customView!!.findViewById<AppTextView>(R.id.tvName).isEnabled = true
         }

         override fun onTabReselected(tab: TabLayout.Tab?) {}
      })

      // The chip tag holds its index. Moving the pager lets the mediator select the matching tab,
      // and that selection runs onTabSelected, which does the loading.
      fun onChipClick(e: View) {
         val id = e.tag as Int
         binding.viewPager.setCurrentItem(id, true)
         enableAllChips(flowLayout)
         e.findViewById<AppTextView>(R.id.tvName).isEnabled = false
         chooseBrandView.makeGone()
      }

      Log.d("GGG", "currentPosition:$currentPosition")
      // On first setup, chip 0 is marked and news is requested only if categories are already
      // present. An empty list skips both.
      if (currentPosition == -1) {
         binding.viewPager.setCurrentItem(0, true)
         if (categories.size > 0) {
            selectChip(flowLayout, 0)
            resetList()
         }
      }

      menuButton.setOnClickListener(object : View.OnClickListener {
         override fun onClick(v: View) {
            val current = System.currentTimeMillis()
            // A 500 ms guard, shared through getLastClickTime, ignores quick repeat taps.
            if (current - getLastClickTime() > 500) {
               setLastClickTime(current)
               chooseBrandView.makeGone()
            }
         }
      })
      // Removes and re-inflates every chip, so calling it again after categories change leaves no
      // stale or duplicate chips.
      fun bindChips() {
         flowLayout.removeAllViews()
         categories.forEachIndexed { index, model ->
            val e = View.inflate(context, R.layout.view_tab_restaurant, null)
            val tvName = e.findViewById<AppTextView>(R.id.tvName)
            e.tag = index
            tvName.text = model.displayName

            // Marks the chip that matches the pager's current page.
            if (index == binding.viewPager.currentItem) {
               tvName.isEnabled = false
            }
            flowLayout.addView(e)
            e.setOnClickListener {
               onChipClick(it)
            }
         }
      }
      bindChips()

      //load chips when categories ready
      observeFragment(categoriesReady) {
         bindChips()
      }
   }

   private fun selectChip(flowLayout: FlowLayout, index: Int) {
      enableAllChips(flowLayout)
      flowLayout.children.forEachIndexed { i, e ->
         if (i == index) {
            e.findViewById<AppTextView>(R.id.tvName).isEnabled = false
         }
      }
   }

   private fun enableAllChips(flowLayout: FlowLayout) {
      flowLayout.children.forEach { e ->
         e.findViewById<AppTextView>(R.id.tvName).isEnabled = true
      }
   }

   override fun setupListeners() {
      binding.newsViewModel = viewModel
      chooseBrandView = binding.viewDialogChooseBrand.rlChooseBrand
      binding.viewPager.offscreenPageLimit = 1
      adapter = NewsCategoryAdapter()
      adapter.setItems(categories)
      binding.viewPager.adapter = adapter
      binding.viewPager.isUserInputEnabled = true
      setupViews2()
      listAdapter = NewsListAdapter()
      listLargeAdapter = NewsListLargeAdapter()
      binding.menuBrand.setOnClickListener(object : View.OnClickListener {
         override fun onClick(v: View) {
            val current = System.currentTimeMillis()
            if (current - getLastClickTime() > 500) {
               setLastClickTime(current)
               chooseBrandView.show()
            }
         }
      })
      binding.ivMenu.setOnClickListener(object : View.OnClickListener {
         override fun onClick(v: View) {
            val current = System.currentTimeMillis()
            if (current - getLastClickTime() > 500) {
               setLastClickTime(current)
               // Reads the stored type, flips it between 1 and 2, and stores it. applyViewType
               // then reads it back from prefs.
               viewType = MemberPrefs.getInt2("VIEW_TYPE_KEY", 1)
               if (viewType == 1) {
                  viewType = 2
                  MemberPrefs.putInt2("VIEW_TYPE_KEY", viewType)
               } else {
                  viewType = 1
                  MemberPrefs.putInt2("VIEW_TYPE_KEY", viewType)
               }
               applyViewType()
            }
         }
      })
      binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
         orientation = LinearLayoutManager.VERTICAL
      }
      divider =
         DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(
               ContextCompat.getDrawable(
                  requireContext(), R.drawable.divider
               )!!
            )
         }
      applyViewType()
      // Opens the detail screen with the item's id and title as "id" and "name" extras, wrapped in
      // runDebounced.
      listAdapter.setOnItemClickListener { adapter, _, position ->
         val d = listAdapter.getItem(position)
         runDebounced {
            startActivity(
               Intent(
                  requireContext(), NewsDetailActivity::class.java
               ).putExtra("id", d!!.id).putExtra("name", d!!.title)
            )
         }
      }
      listLargeAdapter.setOnItemClickListener { adapter, _, position ->
         val d = listLargeAdapter.getItem(position)
         runDebounced {
            startActivity(
               Intent(
                  requireContext(), NewsDetailActivity::class.java
               ).putExtra("id", d!!.id).putExtra("name", d!!.title)
            )
         }
      }

      binding.refreshLayout.setEnableLoadMore(true)
      binding.refreshLayout.setOnRefreshListener {
         resetList()
      }
      binding.refreshLayout.setOnLoadMoreListener {
         // Another page is requested only while the view model's total is larger than the list
         // adapter's item count. Otherwise the load-more spinner is simply stopped.
         if (viewModel.totalCount > listAdapter.data.size) {
            viewModel.page = viewModel.page + 1
            viewModel.loadNews()
         } else {
            finishLoading()
         }
      }
   }

   override fun onSetupComplete() {
      super.onSetupComplete()
      // Observers are registered here rather than in setupListeners.
      observeFragment(viewModel.categories, ::onCategoriesLoaded)
      observeFragment(viewModel.news, ::onNewsLoaded)
   }

   private fun applyViewType() {
      // Removing the divider first keeps repeated toggles from adding it twice. Large mode shows
      // no divider at all.
      binding.recyclerView.removeItemDecoration(divider)
      // The layout is chosen from the stored preference, not from the viewType field.
      viewType = MemberPrefs.getInt2(VIEW_TYPE_KEY, VIEW_TYPE_LIST)
      if (viewType == VIEW_TYPE_LIST) {
         binding.recyclerView.adapter = listAdapter
         binding.ivMenu.setImageResource(R.drawable.ic_news_list_grid)
         binding.recyclerView.addItemDecoration(divider)
         binding.dividerView.show()
      } else {
         binding.recyclerView.adapter = listLargeAdapter
         binding.ivMenu.setImageResource(R.drawable.ic_news_list)
         binding.dividerView.makeGone()
      }
   }

   private fun onCategoriesLoaded(value: ArrayList<NewsCategoryModel>?) {
      updateCategories(value!!)
   }

   private fun updateCategories(value: ArrayList<NewsCategoryModel>) {
      categories.clear()
      categories.addAll(value)
      // Tells the pager that its shared list changed, so the tabs are rebuilt from it.
      adapter.notifyDataSetChanged()
      categoriesReady.value = true
   }

   private fun onNewsLoaded(value: ArrayList<NewsModel>?) {
      finishLoading()
      submitNews(value!!)
   }

   private fun submitNews(value: ArrayList<NewsModel>) {
      // Page 0 replaces the adapters' items and any other page appends to them. Both adapters get
      // the same data.
      if (viewModel.page == 0) {
         listAdapter.setList(value)
         listLargeAdapter.setList(value)
      } else {
         listAdapter.addData(value)
         listLargeAdapter.addData(value)
      }
      // Notifies the range of the newest items. For example, 10 items after appending 4 gives a
      // start of 6 and a count of 4, which covers positions 6 to 9.
      listAdapter.notifyItemRangeChanged(listAdapter.data.size - value.size, value.size)
      listLargeAdapter.notifyItemRangeChanged(listLargeAdapter.data.size - value.size, value.size)
   }

   private fun finishLoading() {
      // Both indicators are finished with a 200 ms delay, whichever of them is active.
      binding.refreshLayout.finishRefresh(200)
      binding.refreshLayout.finishLoadMore(200)
   }

   private fun resetList() {
      // Clearing both adapters before the request keeps the list and large views showing the same
      // items.
      listAdapter.data.clear()
      listAdapter.notifyDataSetChanged()

      listLargeAdapter.data.clear()
      listLargeAdapter.notifyDataSetChanged()

      // Sets page to 1 before loading, whatever page the caller set beforehand.
      viewModel.page = 1
      viewModel.loadNews()
   }

   override fun onHiddenChanged(hidden: Boolean) {
      super.onHiddenChanged(hidden)
      if (!hidden) {
         // Asks the view model to load again each time the fragment becomes visible.
         viewModel.load()
      }
   }

   override fun onArgumentsReady(args: Bundle?) {

   }

   override fun createAppBarData(): AppBarData? = null

   override fun getViewModel(): LoadingViewModel? = viewModel

   override fun initViewModel() {

   }

   override fun onRestoreState(savedInstanceState: Bundle) {

   }

   override fun getLayoutId(): Int = R.layout.fragment_news

   override fun getLoadMode(): Int = 4
}
