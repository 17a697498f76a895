package androidx.compose.foundation.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedString.Range
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle

internal class TextAnnotatorScope(private val initialText: AnnotatedString) {
    var styledText: AnnotatedString = initialText

    fun replaceStyle(range: Range<LinkAnnotation>, style: SpanStyle?) {
        // Set once the link annotation itself has been visited; the following span style over the same range is replaced
        var linkFound = false
        // Always maps from initialText, so each call discards any style replaced by an earlier
        // call.
        styledText = initialText.mapAnnotations { annotation ->
            if (linkFound && annotation.item is SpanStyle && annotation.start == range.start && annotation.end == range.end) {
                Range(style ?: SpanStyle(), annotation.start, annotation.end)
            } else {
                annotation
            }.also {
                // Reassigned on every annotation, so only the one directly after the link is
                // checked.
                linkFound = range == annotation
            }
        }
    }
}
