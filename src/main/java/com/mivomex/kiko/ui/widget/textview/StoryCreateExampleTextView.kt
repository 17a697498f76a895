/*
 * Shows a story example in a dashed, rounded card whose expandable text never stays expanded. The
 * init block inflates the layout into this vertical LinearLayout and looks up the text view once.
 * bind() must then be called to supply the fragment manager, id and content. Expanding the text
 * collapses it again and opens the full example in a dialog.
 */
package com.mivomex.kiko.ui.widget.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.mivomex.kiko.R
import com.mivomex.kiko.ui.story.create.CreateStoryExampleDialog
import com.quatevex.jump.basic.ext.applyGradientBackground
import app.ext.addFragmentIfAbsent


class StoryCreateExampleTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attributeSet, defStyleAttr) {

    private var storyId:String = ""
    private val contentView:ExpandableTextView
    private var fragmentManager:FragmentManager?=null
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_story_create_example, this, true)
        // The layout must contain tvContent; the non-null assertion throws during construction
        // otherwise.
        contentView = findViewById<ExpandableTextView>(R.id.tvContent)!!

    }


    /**
     * Each call replaces the stored manager and id, resets the text, repaints both backgrounds and
     * installs a new expand listener. The listener captures this call's parameters rather than
     * reading the fields, so it always uses the values passed in that call.
     */
    fun bind(fragmentManager: FragmentManager, id:String, content:String){
        this@StoryCreateExampleTextView.fragmentManager = fragmentManager
        this@StoryCreateExampleTextView.storyId = id
        contentView.text = content
        // The tag gets a pill shape (radius 100) and the root a dashed 1px border with 4px dashes
        // and gaps.
        findViewById<View>(R.id.tvTag)!!.applyGradientBackground(R.color.black_10, radius = 100F)
        findViewById<ConstraintLayout>(R.id.llRoot)!!.applyGradientBackground(colors = R.color.black_10, radius = 8F, strokeColor = R.color.black_20, strokeWidth = 1, dashWidth = 4, dashSpace = 4)
        contentView.setExpandListener(object:ExpandableTextView.OnExpandListener{
            override fun onShrink(view: ExpandableTextView) {
            }

            override fun onExpand(view: ExpandableTextView) {
                // Keep the text collapsed and show the full example in a dialog instead
                contentView.collapse()
                // The dialog gets the same id and content that were bound, and is added through
                // the manager passed to this bind call.
                CreateStoryExampleDialog.newInstance(id, content).addFragmentIfAbsent(
                    fragmentManager
                )

            }

        })
    }

}
