package com.mivomex.kiko.config.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ext.inflateGenericBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with a view binding inflated from the VB type argument. The hooks run in the order of
 * BaseVMActivity (initListener, initView, initData, observeData) once the view exists.
 * With expanded = true the sheet opens fully expanded and skips the collapsed state.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding>(
    private val expanded: Boolean = false
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /** Theme of the dialog; null keeps the default bottom sheet theme. */
    open fun getThemeResId(): Int? = null

    /** Height of the sheet in px; null wraps the content. */
    open fun getDialogHeight(): Int? = null

    open fun initListener() {}

    open fun initView() {}

    open fun initData() {}

    open fun observeData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs here in
        // onCreate.
        getThemeResId()?.let { setStyle(STYLE_NORMAL, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached here; the fragment adds the returned root itself.
        binding = inflateGenericBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initView()
        initData()
        observeData()
    }

    override fun onStart() {
        super.onStart()
        // Only a BottomSheetDialog has a behavior; any other dialog skips sizing and expanding.
        val behavior = (dialog as? BottomSheetDialog)?.behavior ?: return
        getDialogHeight()?.let { height ->
            (view?.parent as? View)?.layoutParams?.height = height
            behavior.peekHeight = height
        }
        if (expanded) {
            // Dragging down then hides the sheet instead of stopping at the collapsed state.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
