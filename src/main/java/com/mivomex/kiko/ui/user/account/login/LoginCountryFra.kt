/*
 * Shows the phone area codes as one flat list under letter headers, with a side letter index that
 * follows the scrolling. loadData asks the view model to load the areas, and observeData flattens
 * the grouped reply into countries and hands it to the adapter. Letter taps and scrolling both end
 * in showGroup, which sets the floating header and marks the letter in the index. A tapped row
 * writes its code into the activity-scoped LoginViewModel, where the phone input step observes it,
 * and then goes back.
 */
package com.mivomex.kiko.ui.user.account.login

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.user.login.PhoneCountry
import com.mivomex.kiko.databinding.LoginPhoneCountryFraBinding
import com.mivomex.kiko.databinding.LoginPhoneCountryItemBinding
import com.mivomex.kiko.ui.base.BaseVMFragment
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

/**
 * Area code list (kiko/sms/phone_area_list), grouped by initial letter, with a letter index beside it.
 * Picking an area sets LoginViewModel.countryCode and goes back.
 */
class LoginCountryFra : BaseVMFragment<LoginViewModel, LoginPhoneCountryFraBinding>() {

    /**
     * Flattened copy of the latest list, read by the letter index and showGroup. It stays empty
     * until the first emission, so letter taps and scrolls before then find nothing and change
     * nothing.
     */
    private var countries: List<PhoneCountry> = emptyList()

    /**
     * Activity scope gives this screen the same instance as LoginPhoneInputFra, so the picked code
     * reaches that step without any arguments.
     */
    override fun createViewModel(): LoginViewModel = getActivityViewModel<LoginViewModel>()

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<PhoneCountry>(R.layout.login_phone_country_item)
            // The header test compares each row with the row before it, so it relies on each
            // group's areas being adjacent, as flattening the groups keeps them. For example,
            // pinyinLeft values A, A, B put headers on positions 0 and 2 only.
            onBind {
                val item = getBinding<LoginPhoneCountryItemBinding>()
                val model = getModel<PhoneCountry>()
                // The letter heads the first area of its group only.
                val firstOfGroup = modelPosition == 0 ||
                        getModel<PhoneCountry>(modelPosition - 1).pinyinLeft != model.pinyinLeft
                // An empty header string hides the header even when the row starts a group.
                item.titleGroup.isVisible = firstOfGroup && model.getHeaderStr().isNotEmpty()
                item.typeText.text = model.getHeaderStr()
                item.contentText.text = model.countryName
                item.codeText.text = model.getCountryCodeStr()
                item.root.setOnSafeClickListener {
                    // Assigning value sets the code at once on the main thread, before the back
                    // press removes this view and its observers.
                    viewModel.countryCode.value = model.getCountryCodeStr()
                    // The back press goes through the activity's back handling, which pops this
                    // step off the fragment stack.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }

    override fun initListener() {
        // indexOfFirst gives the first row of the letter's group, so the scroll lands on that
        // group's header row; a letter with no areas gives -1 and is ignored.
        binding.sideBar.onLetterSelected = { letter ->
            val index = countries.indexOfFirst { it.pinyinLeft == letter }
            if (index >= 0) {
                (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                // The header and index are set here directly, rather than waiting for the scroll
                // callback.
                showGroup(index)
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // findFirstVisibleItemPosition returns -1 when no row is shown, and getOrNull in
                // showGroup then makes it return without doing anything.
                showGroup((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
            }
        })
    }

    override fun loadData() {
        viewModel.loadPhoneCountries()
    }

    override fun observeData() {
        // Each emission replaces the whole list and jumps the header back to the first group.
        viewModel.phoneCountryList.observe(viewLifecycleOwner) { groups ->
            countries = groups.flatten()
            binding.recyclerView.models = countries
            showGroup(0)
        }
    }

    /** Shows the group of the area at [position] above the list and marks its letter in the index. */
    private fun showGroup(position: Int) {
        // Any position outside the list, including -1, returns here and leaves the header and
        // index as they were.
        val header = countries.getOrNull(position)?.getHeaderStr() ?: return
        binding.nowTypeText.text = header
        // The header string is used as the index letter; selectLetter does not call
        // onLetterSelected, so scrolling cannot trigger another scroll.
        binding.sideBar.selectLetter(header)
    }
}
