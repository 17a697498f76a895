/*
 * Shows a plain DialogFragment whose title and text come from the arguments bundle set by
 * newInstance. The close icon dismisses it.
 */
package com.mivomex.kiko.ui.story.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.mivomex.kiko.databinding.StoryCreateExampleDialogBinding
import com.quatevex.jump.basic.ext.setOnSafeClickListener

/**
 * Shows one full creation example: the field label as title and the example text.
 */
class CreateStoryExampleDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = StoryCreateExampleDialogBinding.inflate(inflater, container, false)
        // Fragment arguments survive recreation, so the text comes back after a configuration
        // change. Without newInstance, both fields stay empty.
        binding.tvTitle.text = arguments?.getString("title")
        binding.tvContent.text = arguments?.getString("content")
        // dismissAllowingStateLoss avoids the exception dismiss() throws once the state has been
        // saved.
        binding.ivClose.setOnSafeClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    companion object {
        fun newInstance(title: String, content: String) = CreateStoryExampleDialog().apply {
            arguments = bundleOf("title" to title, "content" to content)
        }
    }
}
