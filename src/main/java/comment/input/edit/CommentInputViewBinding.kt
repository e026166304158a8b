/*
 * Passes the textChanged inverse listener to CommentInputView; note the attribute name differs
 * from CommentEditView's.
 */
package comment.input.edit

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import fm.awa.liverpool.ui.comment.input.CommentInputView

@BindingAdapter("textChanged")
fun CommentInputView.bindInverseBindingListener(listener: InverseBindingListener?) {
    setInverseBindingListener(listener)
}
